/*
 * Holds one page of contract orders: size, totalElements and totalPages describe the paging, and
 * content carries the orders as nested Serializable entities whose prices, amounts and volumes are
 * kept as strings.
 */
package com.hb.coin.api.response

import java.io.Serializable

class ContractOrderListBean : Serializable {
    var size: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
    /**
     * content starts as null, so callers must handle null as well as an empty list.
     */
    var content: List<ContractOrderListEntity>? = null

    class ContractOrderListEntity : Serializable {
        /**
         * currentPrice:最新成交价
         * entrustPrice:委托价格
         * collapsePrice  深仓价格
         * amount  使用保证金   转换/ 买币数量
         */
        var amount: String = "0"
        var closeFee: String = "0"
        var completedTime: Int = 0
        var contractId: String = "0"
        var contractOrderEntrustId: String? = null
        var createTime: Long = 0
        var currentPrice: String = "0"
        var entrustPrice: String = "0"
        var id: String = "0"
        var leverage: String = "0"
        var profitLossDirection: Int = 0
        var shareNumber: String = "0.01"
        var symbol: String = ""
        var coinSymbol: String = ""
        var tradedVolume: String = "0"
        var type: String = ""
        var volume: String = "0"
        var collapsePrice: String = "0"
        var baseCoinScale: Int = 0
        var priceScale: Int = 0
        var coinScale: Int = 0
        /**
         * direction, baseSymbol and entrustType may be null, unlike the other strings, which
         * default to "0" or empty.
         */
        var direction: String? = null
        var baseSymbol: String? = null
        var entrustType: String? = null
        //限价止盈价格
        var takeProfitPrice: String = ""
        //限价止损价格
        var stopLossPrice: String = ""
        //平仓订单触发价格
        var triggerPrice: String = ""
    }
}
