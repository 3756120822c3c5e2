package com.module.common.data.entity

import java.io.Serializable

class SpotAssetsEntity : Serializable {
    var coin: String = ""
    var logo: String = ""
    var balance = 0.0//	可用
    var frozenBalance =0.0 //	冻结
    var chg = 0.0 //	double	涨幅
    var total = 0.0 //	double	余额
    var hasSwap = false //	Boolean	是否有币币账户
    var price  = 0.0
    /**
     * Defaults until set: prices keep 4 decimal places and coin amounts keep 18.
     */
    var priceScale = 4
    var coinScale = 18
    var releaseBalance= 0.0  //释放详情
    /**
     * The converted values are kept as strings, unlike the Double balances above.
     */
    var balanceCurrency= ""//可用转换余额
    var totalCurrency= ""//总额法币净值
    var frozenBalanceCurrency= ""//冻结转换余额
    var isShow = true   //总额是否显示
}
