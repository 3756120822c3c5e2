/*
 * Persists the logged-in user's token, id, key, profile, settings and assets in one Paper book,
 * reading and writing each value by its key on every property access. Login state is derived from
 * the stored token. Clearing destroys the whole book, so every property then returns its default.
 */
package com.module.common.utils

import com.module.common.data.entity.UserAssetsEntity
import com.module.common.data.entity.UserInfoEntity
import com.module.common.data.entity.UserSettingEntity
import io.paperdb.Book
import io.paperdb.Paper

object UserInfoUtils {

    private const val USER = "user.db"

    private const val TOKEN = "token"
    private const val USER_ID = "userId"
    private const val KEY = "key"
    private const val USERINFO = "userInfo"
    private const val USERSETING = "userSetting"
    private const val ASSETS = "assets"

    private const val defaultToken = ""
    private const val defaultUserId = 0
    private const val defaultKey = ""
    private var defaultUserInfo: UserInfoEntity? = null
    private var defaultUserSetting: UserSettingEntity? = null
    private val defaultAssets = UserAssetsEntity()

    /**
     * A new Book handle is obtained on each access; the data lives only in Paper storage, not in
     * this object.
     */
    private val userDb: Book
        get() = Paper.book(USER)

    fun clear() {
        userDb.destroy()
    }

    fun isLogin(): Boolean {
        // A token that is missing or only whitespace counts as logged out.
        return token.isNotBlank()
    }

    var token: String
        get() = userDb.read(TOKEN, defaultToken).toString()
        set(value) { userDb.write(TOKEN, value) }

    /**
     * Returns 0 when nothing is stored. The setter ignores null, so assigning null cannot erase a
     * stored id; only clear removes it.
     */
    var userId: Int?
        get() = userDb.read(USER_ID, defaultUserId)
        set(value) {
            value?.let {
                userDb.write(USER_ID, value)

            }
        }

    var key: String
        get() = userDb.read(KEY, defaultKey).toString()
        set(value) { userDb.write(KEY, value) }

    /**
     * Returns null when nothing is stored. As with the other nullable setters, assigning null
     * leaves the stored value unchanged.
     */
    var userInfo: UserInfoEntity?
        get() = userDb.read(USERINFO, defaultUserInfo)
        set(value) {
            value?.let {
                userDb.write(USERINFO, value)
            }
        }

    var userSetting: UserSettingEntity?
        get() = userDb.read(USERSETING, defaultUserSetting)
        set(value) {
            value?.let {
                userDb.write(USERSETING, value)
            }
        }


    /**
     * Unlike userInfo and userSetting, the fallback here is a single UserAssetsEntity created once
     * with this object.
     */
    var assets: UserAssetsEntity?
        get() = userDb.read(ASSETS, defaultAssets)
        set(value) {
            value?.let {
                userDb.write(ASSETS, value)
            }
        }
}
