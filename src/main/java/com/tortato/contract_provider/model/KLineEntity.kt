/*
 * Holds one candlestick bar for the chart library's IKLineEntity interface and lets it pass
 * between components as a Parcelable. Each price and volume is kept twice, as text and as a parsed
 * Double. The chart getters read only the Double copies and fall back to zero, so a bar whose
 * Doubles were never filled plots at 0. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.tortato.contract_provider.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrenix.chart.provider.modul.IKLineEntity

class KLineEntity() : Parcelable, IKLineEntity {

    companion object CREATOR : Parcelable.Creator<KLineEntity> {
        override fun createFromParcel(parcel: Parcel): KLineEntity {
            return KLineEntity(parcel)
        }

        override fun newArray(size: Int): Array<KLineEntity?> {
            return arrayOfNulls(size)
        }
    }

    var lineTime: Long? = null
    var dealAmount: String? = null
    var dealValue: String? = null
    var openPrice: String? = null
    var maxPrice: String? = null
    var minPrice: String? = null
    @JvmField
    var closePrice: String? = null
    var symbols: String? = null
    var candleType: String? = null
    /**
     * These are the values the chart getters read. Only setClosePrice derives one from its string,
     * so setting any other string field leaves its getter returning the old value or 0.
     */
    var dealAmountDouble: Double? = null
    var dealValueDouble: Double? = null
    var openPriceDouble: Double? = null
    var maxPriceDouble: Double? = null
    var minPriceDouble: Double? = null
    var closePriceDouble: Double? = null

    /**
     * Reads in the order writeToParcel writes: the timestamp, the eight strings, then the six
     * Doubles. The safe cast turns an unexpected type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        lineTime = parcel.readValue(Long::class.java.classLoader) as? Long
        dealAmount = parcel.readString()
        dealValue = parcel.readString()
        openPrice = parcel.readString()
        maxPrice = parcel.readString()
        minPrice = parcel.readString()
        closePrice = parcel.readString()
        symbols = parcel.readString()
        candleType = parcel.readString()
        dealAmountDouble = parcel.readValue(Double::class.java.classLoader) as? Double
        dealValueDouble = parcel.readValue(Double::class.java.classLoader) as? Double
        openPriceDouble = parcel.readValue(Double::class.java.classLoader) as? Double
        maxPriceDouble = parcel.readValue(Double::class.java.classLoader) as? Double
        minPriceDouble = parcel.readValue(Double::class.java.classLoader) as? Double
        closePriceDouble = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun getOpeningPrice(): Double {
        return openPriceDouble ?: 0.0
    }

    override fun getLowPrice(): Double {
        return minPriceDouble ?: 0.0
    }

    override fun getHighPrice(): Double {
        return maxPriceDouble ?: 0.0
    }

    override fun getTime(): Long {
        return lineTime ?: 0L
    }

    override fun getClosePrice(): Double {
        return closePriceDouble ?: 0.0
    }

    override fun getSymbol(): String {
        return symbols ?: ""
    }

    /**
     * Sets the string field and the parsed closePriceDouble that getClosePrice reads.
     */
    override fun setClosePrice(closePrice: String?) {
        this.closePrice = closePrice
        this.closePriceDouble = closePrice?.toDoubleOrNull()
    }

    override fun getVolume(): Double {
        return dealAmountDouble ?: 0.0
    }

    /**
     * writeValue records a type tag with each value, so null Long and Double fields survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lineTime)
        parcel.writeString(dealAmount)
        parcel.writeString(dealValue)
        parcel.writeString(openPrice)
        parcel.writeString(maxPrice)
        parcel.writeString(minPrice)
        parcel.writeString(closePrice)
        parcel.writeString(symbols)
        parcel.writeString(candleType)
        parcel.writeValue(dealAmountDouble)
        parcel.writeValue(dealValueDouble)
        parcel.writeValue(openPriceDouble)
        parcel.writeValue(maxPriceDouble)
        parcel.writeValue(minPriceDouble)
        parcel.writeValue(closePriceDouble)
    }

    override fun describeContents(): Int {
        return 0
    }
}
