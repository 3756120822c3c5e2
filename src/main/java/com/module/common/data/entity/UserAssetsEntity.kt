/*
 * Serializable LiveEvent with a user's asset totals in USDT and the spot, contract and leveraged
 * account details; those three detail fields stay null until assigned.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/*用户加密货币资产*/
class UserAssetsEntity : LiveEvent , Serializable{
    //加密货币资产 关联币种对应usd汇率， 默认显示USDT
    var rate = 0.0
    //资产总折合额,单位USDT
    var total  = 0.0
    //币币资产折合额,单位USDT
    var spotTotal  = 0.0
    //合约资产折合额,单位USDT
    var futureTotal  = 0.0
    var financeTotal = 0.0 //获取杠杆账户资产折合额
    //现货账户
    var spotAssets: List<SpotAssetsEntity>? = null
    //合约账户
    var futureAssets: ContractBalanceEntity? = null
    var financeAssets : FinanceAssetsEntity?= null
}
