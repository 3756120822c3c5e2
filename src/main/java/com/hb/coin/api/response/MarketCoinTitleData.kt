/*
 * Serializable label entry whose fields are all mutable and default to empty or false.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class MarketCoinTitleData(var label:String="",var isSelect:Boolean=false,var type:String="",var from:String=""):Serializable
//合约type=CONTRACT,现货交易type=SPOT
