/*
 * Holds two nullable string lists that Gson fills from the JSON keys "api" and "napi".
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NetworkResponse(
    @SerializedName("api")
    var api: MutableList<String>? = null,
    @SerializedName("napi")
    var napi: MutableList<String>? = null
) : Serializable
