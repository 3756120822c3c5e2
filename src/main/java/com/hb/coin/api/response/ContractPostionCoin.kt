/*
 * Serializable per-coin contract settings in which every field has a default, so an instance can
 * be built without any values.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class ContractPostionCoin(var coinSymbol:String="",
                               var baseSymbol:String="",
                               var buyMaintenanceMarginRate:String="",
                               var sellMaintenanceMarginRate:String="",
                               var priceScale:Int=-1,
                               var coinScale:Int=8,
                               var closeFee:String="",
                               var coinId:Int=0
):Serializable{

}
