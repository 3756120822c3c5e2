package com.hb.coin.api.response

import java.io.Serializable

/**
 * Numeric settings such as fees, limits and the quick exchange bounds are kept as strings, so
 * callers must parse them and handle the empty default.
 */
class SpotDetailEntity : Serializable {

    //币币币对
    val symbol: String = ""

    //币币交易基准币种精度
    val baseCoinScale: String = ""

    //基准币种
    val baseSymbol: String = ""

    //计价精度
    var priceScale: Int = 0

    //币币币种
    val coinSymbol: String = ""

    //数量精度
    var coinScale = 0
        /**
         * Only this class can assign these private-set fields, and nothing in it does, so their
         * values come only from deserialization.
         */
        private set

    //玩的里面转的（卖币）手续费
    val fee: String = ""

    //币币允许市价买入
    val enableMarketBuy: String = ""

    //币币允许市价卖出
    val enableMarketSell: String = ""

    //币币交易的最小卖出价格
    val minSellPrice: String = ""

    //是否上架
    val enable: Int = 0

    //买和卖的最大订单总数
    val maxTradingOrder: String = ""

    //撤单时间
    val maxTradingTime: String = ""
    val instrument: String = ""

    //最小交易额
    val minTurnover: String = "0"

    //下单数量
    var minVolume: String? = ""

    //最大交易额
    var maxVolume: Double = 0.toDouble()
        private set

    //清盘日期
    val clearTime: String = ""

    //结算日期
    val endTime: String = ""

    //发行价格百分比
    val publishPrice: String = ""

    //开始结算时间
    val startTime: String = ""

    //兑换规则
    val exchangeable: String = ""

    //交易所发行百分比
    val publishAmount: String = ""

    //最大买单价格
    val maxBuyPrice: String = ""

    //是否启用币币委托
    val enableBuy: String = ""

    //是否启用币币交易卖委托
    val enableSell: String = ""

    //撮合引擎服务是否正常开放(UP/DOWN)
    val marketEngine: String = ""

    //是否新币
    var newCoin: Boolean = false
        private set

    //是否参与分区上线时间连环执行
    var onlineTimeExecFlag: Boolean = false
        private set

    //交易区ID
    var zone = 0
        private set
    val onlineTime: String = ""
    val currentTime: String = ""

    //撮合引擎服务状态
    var engineStatus = 0
        private set

    //买卖籍单手续费
    val externalFee: String = ""

    //是否允许开启做空
    val firstOpenSell: String = ""

    //	火币交易所K线数据服务器州态 0-异常 1-正常
    var exEngineStatus = 0
        private set

    //与海外交易所交互引擎服务状态（0：停止服务 1：允许同步，允许下单 2：允许同步，不允许下单）
    var marketEngineStatus = 0
        private set

    //快捷买入PUSDT最小值，优先级高于默认为最小值， 200 对应200USDT
    val minQuickExchangeUsdtAmount: String = ""

    //快捷买入PUSDT最大值，优先级高于默认为最小值， 10000 对应1W U
    val maxQuickExchangeUsdtAmount: String = ""

    //快速卖出最小数量，优先级高优化默认
    val minQuickExchangeCoinQuantity: String = ""

    //快速卖出最大数数量，优先级高优化默认
    val maxQuickExchangeCoinQuantity: String = ""

    //币币排序顺序值
    var sort = 0
        private set

    //是否支持闪兑
    var quickExchangeOpen: Boolean = false
        private set

    //热门币种排名
    var hotSort = 0
        private set

    //是否可见
    var visible = 0
        private set

    //数量展示精度，如果有值优先级大于系统默认精度
    val showQuantityScale = 4

    //分区运行数量，如：A,B 这时币币页面会展示两条交易区 且会有对应title
    val runningPartition: String = ""
    var publishType = 0
        private set
    var flag = 0
        private set
}
