/*
 * Describes one country by its Chinese and English names, area code, codes and image URL.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class CountryEntity(
    var zhName: String = "",
    var areaCode: String = "",
    var enName: String = "",
    var countryImageUrl: String = "",
    var twoCode: String = "",
    var name: String = "",
    var isoCode: String = "",
) : Serializable {

}
