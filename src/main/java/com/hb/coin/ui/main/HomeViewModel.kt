package com.hb.coin.ui.main

import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.api.response.ActivityStateEntity
import com.hb.coin.api.response.BannerEntity
import com.hb.coin.api.response.NoticeEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.entity.ServiceItemEntity
import com.hb.coin.uniapp.UniHelper
import com.module.common.data.entity.ServiceEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UserInfoUtils

/**
 * 首页: banners, notices, the service grid, the new-member activity, the user setting and the
 * unread message count.
 */
class HomeViewModel : CommonViewModel() {

    val bannerData = SingleLiveEvent<List<BannerEntity>>()
    val noticeData = SingleLiveEvent<List<NoticeEntity>>()
    val serviceList = SingleLiveEvent<List<ServiceItemEntity>>()
    val activityState = SingleLiveEvent<ActivityStateEntity?>()
    val activityConfig = SingleLiveEvent<ActivityConfigEntity?>()
    val userSetting = SingleLiveEvent<UserSettingEntity?>()
    val unReadCount = SingleLiveEvent<Int?>()

    /** Title of each service the grid can show, by service code. */
    private val serviceTitles = mapOf(
        "recharge" to R.string.service_recharge, "withdraw" to R.string.service_withdraw,
        "transfer" to R.string.service_transfer, "spot" to R.string.service_spot,
        "futures" to R.string.service_futures, "quote" to R.string.service_quote,
        "finance" to R.string.service_finance, "invite" to R.string.service_invite,
        "otc" to R.string.service_otc, "notice" to R.string.noticeCenter, "help" to R.string.helpCenter
    )

    /** The grid shown until the user picks services (H5 setService): codes that need login end in "!". */
    private val defaultServices = listOf("recharge!", "withdraw!", "spot", "futures", "quote")

    fun getBannerList() {
        launchOnlyResult({ ApiRepository.getBanner(1, 1, 10, AppConfigUtils.langCode) }, {
            bannerData.value = it.data?.content ?: emptyList()
        }, reTry = { getBannerList() }, type = RequestDisplay.NULL)
    }

    fun getNoticeList() {
        launchOnlyResult2({ ApiRepository.getNotice(1, 10) }, {
            noticeData.value = it.data?.articles ?: emptyList()
        }, reTry = { getNoticeList() }, type = RequestDisplay.NULL)
    }

    /** The services the user keeps on the home page (AppConfigUtils.homeService), codes without a title left out. */
    fun getHomeService() {
        val stored = AppConfigUtils.homeService.orEmpty().ifEmpty {
            defaultServices.map { ServiceEntity().apply { code = it.trimEnd('!'); needLogin = it.endsWith("!") } }
        }
        serviceList.value = stored.filter { it.code in serviceTitles }.map {
            ServiceItemEntity().apply {
                code = it.code
                needLogin = it.needLogin
                title = serviceTitles[it.code]
                imgId = R.drawable.ic_service
            }
        }
    }

    /** The H5 page of each service code, as WebviewActivity takes it. */
    fun getAllServiceRoute(): Map<String, String> =
        UniHelper.pathMap.mapValues { it.value.substringAfter("common?page=") }

    fun getActivityState_2() {
        launchOnlyResult2({ ApiRepository.getActivityState() }, {
            // A code other than "0" posts null, so the card is not kept from an earlier state.
            activityState.value = if (it.code == "0") it.data else null
        }, reTry = { getActivityState_2() }, type = RequestDisplay.NULL)
    }

    fun getActivityConfig_2() {
        launchOnlyResult2({ ApiRepository.getActivityConfig() }, {
            activityConfig.value = if (it.code == "0") it.data else null
        }, reTry = { getActivityConfig_2() }, type = RequestDisplay.NULL)
    }

    fun getUserSetting_2() {
        launchOnlyResult({ ApiRepository.getUserSetting() }, {
            UserInfoUtils.userSetting = it.data
            userSetting.value = it.data
        }, reTry = { getUserSetting_2() }, type = RequestDisplay.NULL)
    }

    fun getUnreadMessageCount() {
        launchOnlyResult({ ApiRepository.getMessageUnreadCount() }, {
            unReadCount.value = it.data
        }, reTry = { getUnreadMessageCount() }, type = RequestDisplay.NULL)
    }
}
