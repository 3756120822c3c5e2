/*
 * Snapshot of price levels for a symbol, postable through LiveEventBus, holding a direction, price
 * bounds and ItemsBean rows of amount, price and totalAmount.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class PanEntity : LiveEvent, Serializable {
    var maxAmount = 0.0
    var highestPrice: String? = null
    var lowestPrice: String? = null
    var minAmount: String? = null
    var direction: String? = null
    var symbol: String? = null
    var items: List<ItemsBean>? = null
    var isSpot: Boolean = true

    var time = 0L

    class ItemsBean : Serializable {
        /**
         * amount : 7007.28
         * price : -
         */
        var amount = 0.0
        /**
         * price is a String, so a placeholder such as the "-" in the sample above can be stored
         * where a number would not fit.
         */
        var price = "0"
        var totalAmount = 0.0
        var isEmpty = false
    }
}
