/*
 * One bill record in which most values are kept as strings; only event (Int) and createdAt (Long)
 * are numeric, and both default to 1.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractBillRecordEntity (
var balance:String="" ,
var amount:String ="" ,
var event :Int  = 1,
var createdAt:Long  = 1L,
var fee:String ="" ,
var symbol:String ="" ,
var coin :String="" ,
var pointChange:String ="" ,
var deductionChange:String  = ""
) : Serializable
