/*
 * Holds app-wide observable settings (fiat rate, pricing currency, balance hiding, network mode)
 * and a home-screen futures balance array; init seeds three of them from AppConfigUtils, while
 * hiddenAsset and futuresBalance stay empty until something posts a value.
 */
package com.module.common.data.event

import androidx.lifecycle.ViewModel
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.mvvm.UnPeekLiveData
import com.module.common.utils.AppConfigUtils

class AppViewModel : ViewModel() {
    //---------------------全局-------------------------------
    /**
     * 预设  1法币汇率
     */
    val priceRate = SingleLiveEvent<String>()

    /**
     * 预设  2全局计价方式
     */
    val valueType = SingleLiveEvent<String>()

    /**
     * 预设  3是否隐藏余额
     */
    val hiddenAsset = UnPeekLiveData<Boolean>()

    /**
     * 预设  4网络模式
     */
    val isCont = SingleLiveEvent<Boolean>()

    init {
        // 1
        priceRate.value = if (AppConfigUtils.valueType == "CNY") "7.03" else "1"

        // 2
        valueType.value = AppConfigUtils.valueType

        // 4
        isCont.value = AppConfigUtils.isCont()
    }

    //---------------------首页-------------------------------
    /**
     * 死期资产 资产，未转账
     */
    val futuresBalance = SingleLiveEvent<Array<String>>()
}
