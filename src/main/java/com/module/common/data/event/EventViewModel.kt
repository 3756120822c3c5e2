package com.module.common.data.event

import androidx.lifecycle.ViewModel
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.mvvm.UnPeekLiveData

/**
 *全局- SingleLiveEvent 的事件通常都需要区分观察者。
 */
class EventViewModel : ViewModel() {

    //---------------------全局-------------------------------
    /**
     * 是否登录的原始
     */
    val loginStatusOri = UnPeekLiveData<Boolean>()
    /**
     * 是否登录
     */
    val loginStatus = UnPeekLiveData<Boolean>()

    /**
     * APP 是后台还是前台
     */
    val changeBackground = SingleLiveEvent<Boolean>()

    /**
     * 改变语言
     */
    val changeLanguage = SingleLiveEvent<String>()

    /**
     * 网络变化
     */
    val networkChange = UnPeekLiveData<Boolean>()

    /**
     * 改变首页 底部tabBottom，契约，首页
     */
    val mainSwitch = SingleLiveEvent<String>()

    /**
     * 现货的tabBottom
     */
    val wsSpotDataSwitch = SingleLiveEvent<WsDataEntity>()

    /**
     * 合约的tabBottom
     */
    val wsContractDataSwitch = SingleLiveEvent<WsDataEntity>()

    /**
     * 现货的pan
     */
    val wsSpotPanDataSwitch = SingleLiveEvent<PanEntity>()
}
