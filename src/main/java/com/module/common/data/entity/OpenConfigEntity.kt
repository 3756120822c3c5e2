/*
 * Serializable feature switches, postable through LiveEventBus, for offline and quick deposit in
 * CNY and VND.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * Only vndShowFrenchCurrency starts true, so VND quick deposit is on by default while every other
 * switch starts off.
 */
class OpenConfigEntity : LiveEvent, Serializable {
    /**
     * 是否开启CNY支持离线充值
     */
    var cnyShowAdvertiseButton: Boolean = false

    /**
     * 是否开启CNY支持快速充值
     */
    var cnyShowFrenchCurrency: Boolean = false

    /**
     * 是否开启VND支持离线充值
     */
    var vndShowAdvertiseButton: Boolean = false

    /**
     * 是否开启VND支持快速充值
     */
    var vndShowFrenchCurrency: Boolean = true
}
