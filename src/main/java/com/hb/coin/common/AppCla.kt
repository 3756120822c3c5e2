package com.hb.coin.common

import android.text.TextUtils
import com.hb.coin.utils.NumThousUtils
import com.module.common.data.entity.PanEntity
import com.module.common.utils.BigDecimalUtils.div
import com.module.common.utils.BigDecimalUtils.mul
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Rates of 1 or more are scaled by mul and passed to NumThousUtils.getThous; smaller rates are
 * scaled with ROUND_UP passed in, and a result that is still zero returns "0.00".
 */
fun getPrice(usdRate: Double, scale: Int): String {
    if (usdRate >= 1) {
        return NumThousUtils.getThous(wipeZeros(mul(usdRate.toString(), "1", scale)))
    } else {
        var mul = wipeZeros(mul(BigDecimal(usdRate).toPlainString().toString(), "1", scale, BigDecimal.ROUND_UP))
        var toDouble = mul.toDouble()
        if (toDouble == 0.0) {
            return "0.00"
        } else {
            val split = mul.split(".")
            if (split.size > 1) {
                // Compacts only when the fraction has more than five digits and its first five are
                // all zeros.
                if (split[1].length > 5) {
                    val substring = split[1].substring(0, 5)
                    if (substring == "00000") {
                        var zoreNum = 5
                        var index = 5
                        // Counts the zeros after the fifth: for fraction "0000001234" the loop
                        // sees '0' at 5 (zoreNum 6), then '1' at 6, so index is 6 and the tail is
                        // "1234".
                        for (i in index..split[1].length - 1) {
                            val substring1 = split[1].substring(i, i + 1)
                            if (substring1 == "0") {
                                zoreNum++
                            } else {
                                index = i
                                break
                            }
                        }
                        val substring1 = split[1].substring(index)
                        // The braces are literal and only $zoreNum is interpolated, giving
                        // "0.0{6}1234" in the example above; getPrice2 expands it.
                        return "0.0{$zoreNum}$substring1"
                    }
                }
            }
        }
        // Values that are not compacted are recomputed the same way and returned without thousands
        // grouping.
        return wipeZeros(mul(BigDecimal(usdRate).toPlainString().toString(), "1", scale, BigDecimal.ROUND_UP))
    }
}

/**
 * Prices above 1 are returned as given; values up to 1 get the same compaction, and an uncompacted
 * price is returned as passed in, not as the wipeZeros result.
 */
fun getPrice(price: String): String {
    var toDouble = price.toDouble()
    if (toDouble > 1) {
        return price
    } else {
        var mul = wipeZeros(price)
        val split = mul.split(".")
        if (split.size > 1) {
            if (split[1].length > 5) {
                val substring = split[1].substring(0, 5)
                if (substring == "00000") {
                    var zoreNum = 5
                    var index = 5
                    for (i in index..split[1].length - 1) {
                        val substring1 = split[1].substring(i, i + 1)
                        if (substring1 == "0") {
                            zoreNum++
                        } else {
                            index = i
                            break
                        }
                    }
                    val substring1 = split[1].substring(index)
                    return "0.0{$zoreNum}$substring1"
                }
            }
        }
    }
    return price
}

/**
 * Expands the compact form: "0.0{6}1234" becomes "0." plus six zeros plus "1234", so
 * "0.0000001234"; the text before "{" is rebuilt, not copied. Strings without "{" go to
 * NumThousUtils.clearThous.
 */
fun getPrice2(price: String): String {
    if (price.contains("{")) {
        var indexOf = price.indexOf("{")
        var indexOf2 = price.indexOf("}")
        if (indexOf < price.length) {
            val zoreNum = price.substring(indexOf + 1, indexOf2).toInt()
            var s = ""
            for (i in 0 until zoreNum) {
                s += "0"
            }
            val substring = price.substring(indexOf2 + 1)
            return "0.$s$substring"
        } else {
            return price
        }
    } else {
        return NumThousUtils.clearThous(price)
    }
}

/**
 * Counts the digits after the point: "0.01" gives 2, "10" gives 0, and "5." gives 0 because the
 * trailing empty part is dropped.
 */
fun getJd(jd: String): Int {
    val s = jd.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
    return if (s.size != 1) s[1].length else 0
}

/**
 * Returns one zero fewer than the string's length, so "10" gives "0" and "100" gives "00".
 */
fun getZore(jd: String): String {
    var s = ""
    for (i in 1 until jd.length) {
        s += "0"
    }
    return s
}

/**
 * 获取间隔
 */
fun getMinScale(scale: Int): String {
    // Scale 3 gives "0." plus two zeros plus "1", which is "0.001"; scale 0 or less gives "1".
    return if (scale <= 0) "1"
    else {
        var builder = StringBuilder()
        builder.append("0.")
        for (i in 0 until scale - 1) {
            builder.append("0")
        }
        builder.append("1")
        builder.toString()
    }
}

/**
 * Rounds each price to the step jd, merges rows with the same resulting price, and returns exactly
 * size rows plus the largest merged amount among them.
 */
fun getBuyListByJd(bean: PanEntity, jd: String, size: Int): PanEntity {
    var bean2 = PanEntity()
    var list = ArrayList<PanEntity.ItemsBean>()

    if (bean.items != null) {
        for (itemsBean in bean.items!!) {
            var bean1 = PanEntity.ItemsBean()
            var price = itemsBean.price
            // Prices below 1 are first rescaled to jd's decimal count through a plain BigDecimal
            // string, which avoids exponent notation.
            if (itemsBean.price.toDouble() < 1) {
                price = mul(BigDecimal(itemsBean.price).toPlainString(), "1", getJd(jd))
            }
            // For steps of 1 or more the price is divided by jd at scale 0 and getZore restores
            // the magnitude: price "12345" with jd "10" gives a quotient near 1234, then "0" is
            // appended.
            if (jd.toDouble() >= 1) {
                if (jd.toDouble() == 1.0) {
                    bean1.price = div(price, jd, 0)
                } else {
                    bean1.price = div(price, jd, 0) + getZore(jd)
                }
            } else {
                // Fractional steps rescale the price to jd's decimal places, for example 2 for
                // "0.01".
                bean1.price = mul(price, "1", getJd(jd))
            }
            bean1.amount = itemsBean.amount
            list.add(bean1)
        }
        val amountList = list
        // The linked map keys on the price text and keeps levels in the order they first appear.
        val map = linkedMapOf<String, ArrayList<PanEntity.ItemsBean>>()
        amountList.forEach {
            map.getOrPut(it.price) { arrayListOf() }.add(it)
        }
//计算分组数量
        val xMap = linkedMapOf<String, Double>()
        // Sums the amounts of every row merged into a level.
        map.forEach {
            var amount = 0.0
            it.value.forEach {
                amount += it.amount
            }
            xMap[it.key] = amount
        }
        val list3 = xMap.toList()
        list.clear()
        var maxAmount = 0.0
        // Levels beyond size are dropped and missing rows become isEmpty placeholders; maxAmount
        // covers only the kept levels, and a size of 0 or less yields an empty list.
        for (i in 0..size - 1) {
            var bean1 = PanEntity.ItemsBean()
            if (i < list3.size) {
                bean1.price = list3[i].first
                bean1.amount = list3[i].second
                if (bean1.amount > maxAmount) {
                    maxAmount = bean1.amount
                }
            } else {
                bean1.isEmpty = true
            }
            list.add(bean1)
        }
        bean2.items = list
        bean2.maxAmount = maxAmount
    }
    // When bean.items is null, a new PanEntity is returned without items or maxAmount being set.
    return bean2
}

/**
 * Follows the same steps as getBuyListByJd; only the final order differs.
 */
fun getSellListByJd(bean: PanEntity, jd: String, size: Int): PanEntity {
    var bean2 = PanEntity()
    var list = ArrayList<PanEntity.ItemsBean>()
    if (bean.items != null) {
        for (itemsBean in bean.items!!) {
            var bean1 = PanEntity.ItemsBean()
            var price = itemsBean.price
            if (itemsBean.price.toDouble() < 1) {
                price = mul(BigDecimal(itemsBean.price).toPlainString(), "1", getJd(jd))
            }
            if (jd.toDouble() >= 1) {
                if (jd.toDouble() == 1.0) {
                    bean1.price = div(price, jd, 0)
                } else {
                    bean1.price = div(price, jd, 0) + getZore(jd)
                }
            } else {
                bean1.price = mul(price, "1", getJd(jd))
            }
            bean1.amount = itemsBean.amount
            list.add(bean1)
        }
        val amountList = list
        val map = linkedMapOf<String, ArrayList<PanEntity.ItemsBean>>()
        amountList.forEach {
            map.getOrPut(it.price) { arrayListOf() }.add(it)
        }
//计算分组数量
        val xMap = linkedMapOf<String, Double>()
        map.forEach {
            var amount = 0.0
            it.value.forEach {
                amount += it.amount
            }
            xMap[it.key] = amount
        }
        val list3 = xMap.toList()
        list.clear()
        var maxAmount = 0.0
        for (i in 0..size - 1) {
            var bean1 = PanEntity.ItemsBean()
            if (i < list3.size) {
                bean1.price = list3[i].first
                bean1.amount = list3[i].second
                if (bean1.amount > maxAmount) {
                    maxAmount = bean1.amount
                }
            } else {
                bean1.isEmpty = true
            }
            list.add(bean1)
        }
        // Reversing puts the isEmpty placeholders first and the first grouped level last.
        bean2.items = list.reversed()
        bean2.maxAmount = maxAmount
    }
    return bean2
}

/**
 * Truncates without rounding: "1.23456".dealNum(2) gives "1.23", scale 0 gives "1", and -1 or a
 * shorter fraction returns the string unchanged.
 */
fun String.dealNum(scale:Int):String{
    if (scale==-1) return  this
    val split = this.split(".")
    if(split.size>1 &&split[1].length>scale)
        return if (scale == 0) split[0] else split[0]+"."+ split[1].substring(0,scale)
    return this
}

fun getNumber(s: String?):String{
    // Returns the first run of digits, so "ab12c34" gives "12"; null or digit-free input gives "".
    val result = Pattern.compile("\\d+").matcher(s ?: "").let { if(it.find()) it.group() else "" }
    return result
}
/**
 * 去掉字符
 */
fun clearZore(num: String?): String {
    // Null or empty input returns "" before anything is parsed.
    if(TextUtils.isEmpty(num))return ""
    // Trimming removes characters up to a space, commas are removed, and a trailing empty part is
    // dropped, so "12." splits to ["12"]. The integer part must parse as a BigInteger.
    val split = num!!.trim { it <= ' ' }.replace(",","").split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
    // Parsing the integer part drops leading zeros after commas are removed, so "0,012.50" gives "12.50". The
    // fraction digits are kept unchanged.
    val parseInt = split[0].toBigInteger().toString().let { if (split.size > 1 && split[0].startsWith("-") && !it.startsWith("-")) "-$it" else it }
    var result = ""
    // The fraction is appended only when a point and fraction digits exist: "-0.5" keeps its sign
    // through the preceding step and gives "-0.5", while "12." gives "12".
    if(num.contains(".") && split.size > 1){
        result = "$parseInt.${split[1]}"
    }else{
        result = "$parseInt"
    }
    return result
}

/**
 * 最大值
 */
fun getMaxNumber(s1: String, s2: String,s3:String):String{
    // Returns the argument string, not a reformatted value, with the largest double: ("3","5","4")
    // takes the else branch and returns "5". Equal s1 and s2 also fall to the else branch.
    return    when {
        s1.toDouble()>s2.toDouble() ->{
            if(s1.toDouble()<s3.toDouble()){
                s3
            }else{
                s1
            }
        }
        else ->{
            if(s2.toDouble()>s3.toDouble()){
                s2
            }else{
                s3
            }
        }
    }
}
