/*
 * Bundles a Locale with its lngTag, lng and valueType strings.
 */
package com.module.common.data

import java.util.Locale

class LanguageEntity(val locale: Locale, val lngTag:String, val lng:String, val valueType:String) {
}
