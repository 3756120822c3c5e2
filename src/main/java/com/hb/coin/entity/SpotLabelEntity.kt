package com.hb.coin.entity

import com.google.gson.annotations.SerializedName

class SpotLabelEntity {

    @SerializedName("lang")
    var lang: String = ""
    /**
     * No SerializedName, so Gson matches info by field name.
     */
    var info: String = ""
}
