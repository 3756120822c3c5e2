/*
 * Serializable country record; language, localCurrency, sort and name are nullable, sort starts at
 * -1, and every other field starts empty.
 */
package com.module.common.data.entity

import java.io.Serializable

class CountryEntity : Serializable {
    var zhName: String = ""
    var areaCode: String = ""
    var enName: String = ""
    var countryImageUrl: String = ""
    var language: String? = ""
    var localCurrency: String? = ""
    var sort: Int? = -1
    var name: String? = ""
    var twoCode: String = ""
    var isoCode: String = ""
}
