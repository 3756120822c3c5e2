package com.hb.coin.api.response.contract

import java.io.Serializable

//      委托信息实体
data class ContractEntrustEntity (
        var action: Int = 1,                // 开仓类型
        var symbol: String = "",            // 交易对
        var side: Int = 1,                  // 交易方向
        var price: String = "",             // 委托价格
        var amount: String = "",            // 委托总数量
        var type: Int = 1,                  // 指令类型
        var filledPrice: String = "",       // 成交均价
        var frozen: String = "",            // 冻结资产
        var leverage: Int = 1,              // 杠杆
        var createdAt: Long = 1,            // 委托时间
        var updatedAt: Long = 1,            // 更新时间
        var slPrice: String = "",           // 止损价格
        var spPrice: String = "",           // 止盈价格
        var id: String = "",                // id
        var startPrice: String = "",        // 开单价格
        var triggerPrice: String = "",      // 触发价格
        var status: Int = 1,                // 状态
        var isSetSl: Boolean = false,            // 是否设置止损
        var isSetSp: Boolean = false,            // 是否设置止盈
        var displayType: Int = 1,           // 展示类型
        var filledValue: String = "",       // 成交金额
        var state: Int = 1,                 // 委托单状态
        var filledAmount: String = "",      // 已成交数量
        var fee: String = "",               // 手续费
        var profit: String = "",            // 盈亏
        var positionId: String = "",        // 持仓标识
        var value: String = "",             // 委托金额
        var orderId: String = "",           // 订单id
        var margin: String = "",            // 保证金
        var openPrice: String = ""          // 开仓均价
) : Serializable
