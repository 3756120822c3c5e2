/*
 * Room row keyed by lang that holds one info string, with Gson reading lang from the JSON key of
 * the same name.
 */
package com.hb.coin.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class SpotLabelEntity {

    @PrimaryKey
    @SerializedName("lang")
    var lang: String = ""
    var info: String = ""
}
