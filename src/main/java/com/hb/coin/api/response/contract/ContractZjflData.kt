/*
 * Wraps a list of ContractZjflEntity items, taken from the nested "data" key of the funding rate
 * response.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContractZjflData(
    //列表数据
    @SerializedName("data")
    var data: List<ContractZjflEntity> = listOf()
):Serializable
