/*
 * Serializable LiveEvent with the user's profile, login token and referral data; strings default
 * to empty, while country and location default to null and need checks before use.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class UserInfoEntity : LiveEvent, Serializable{
    var id = 0
    var username: String = ""
    var country: CountryEntity? = null
    //区管还是非区管
    var location: LocationEntity? = null
    var promotionCode: String  = ""//邀请码
    var promotionPrefix = ""//分享的二维码前缀
    var realName = ""//获取用户真实姓名
    var memberLevel = ""//用户等级
    var token = "" //用户登录密钥
    var key = ""
    var secondLevel = 1
    var firstLevel = 1
    var loginCount = 0
    var superPartner: String  = ""
    var uid :String = ""
    var signInAbility = false
    var memberRate: String = ""
}
