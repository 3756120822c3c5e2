/*
 * Describes a fiat currency for display by its code, language, unit symbol and label, and can be
 * passed as a Parcelable or a Serializable. DEFAULT supplies a ready US dollar setting. EMPTY is
 * an unset instance that isEmpty reports as empty.
 */
package com.tortato.exchange.arch.provider.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class LegalInfo : Parcelable, Serializable {

    var currency: String? = null

    var language: String? = null

    var unit: String? = null

    var label: String? = null

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        currency = parcel.readString()
        language = parcel.readString()
        unit = parcel.readString()
        label = parcel.readString()
    }

    /**
     * Language is left out, so settings for the same currency in different languages compare
     * equal. Anything that is not a LegalInfo falls back to identity comparison and so is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LegalInfo) {
            other.currency == currency && other.unit == unit && other.label == label
        } else {
            super.equals(other)
        }
    }

    /**
     * True when either currency or unit is null or blank, whatever the label or language.
     */
    fun isEmpty(): Boolean {
        return currency.isNullOrBlank() || unit.isNullOrBlank()
    }

    companion object {

        val DEFAULT: LegalInfo = LegalInfo().apply {
            currency = "USD"
            language = "en"
            unit = "\$"
            label = "USD"
        }

        val EMPTY = LegalInfo()

        @JvmField
        val CREATOR = object : Parcelable.Creator<LegalInfo> {
            override fun createFromParcel(parcel: Parcel): LegalInfo {
                return LegalInfo(parcel)
            }

            override fun newArray(size: Int): Array<LegalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(language)
        parcel.writeString(unit)
        parcel.writeString(label)
    }
}
