/*
 * Carries KYC document types from the data key; the list defaults to null, so check it first.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class KycDocTypeResponse(
    @SerializedName("data")
    var data: List<KycDocTypeEntity>? = null
): BaseResponse()
