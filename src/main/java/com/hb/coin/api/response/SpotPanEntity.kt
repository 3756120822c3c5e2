/*
 * Pairs an ask-side and a bid-side PanEntity, both nullable, defaulting null.
 */
package com.hb.coin.api.response

import com.module.common.data.entity.PanEntity

import java.io.Serializable

class SpotPanEntity : Serializable {
    var ask: PanEntity? = null
    var bid: PanEntity? = null
}
