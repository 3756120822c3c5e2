/*
 * Holds one day's asset total in a coin, with its USDT rate, decimal scale and a ready-made
 * display string.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AssetDailyEntity(
	//币种兑USDT汇率
    var coinPrice: Double = 1.0,
  	//币种
    var coinUnit: String = "USDT",
  	//保留小数位
    var priceScale: Int = 0,
  	//日期
    var statDate: String = "", 
  	//资产
    var totalAsset: Double = 0.0,
    //资产汇率显示
    var totalAssetStr: String = "0",
) : Serializable
