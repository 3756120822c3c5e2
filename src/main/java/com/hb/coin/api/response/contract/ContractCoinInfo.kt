package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 合约币种
 * */
data class ContractCoinInfo(
    @SerializedName("symbolInfo") var symbolInfo: ContractCoinEntity? = null,
) : Serializable
