/*
 * Top-level helpers that turn market figures, given as strings or doubles, into display text for
 * TextView and EditText: prices with a currency sign, shortened volumes, signed percentages in
 * green or red, buy/sell labels and contract amounts in one of three unit types. The arithmetic
 * goes through BigDecimalUtils mul, div and format, then getThous, and wipeZeros trims each result
 * before it is shown. The price helpers read the currency symbol and rate from AppConfigUtils each
 * time they are called, so a change there shows up on the next call. The last group offers several
 * extensions again as plain functions whose first parameter is the receiver, each with its own JVM
 * name.
 */
package com.hb.coin.common

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.utils.NumThousUtils.getThous
import com.module.common.extension.textToString
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.BigDecimalUtils.div
import com.module.common.utils.BigDecimalUtils.doubleToString
import com.module.common.utils.BigDecimalUtils.mul
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils.getColor
import com.module.common.utils.UIUtils.getString

import net.csdn.roundview.RoundTextView

/**
 * 值文本
 */
fun TextView.valueText(entity: CurrencyAllEntity, price: String, priceScale: Int) {
    // A blank price clears the view instead of reaching mul, which would otherwise be handed an
    // empty number.
    if (price.isBlank())
        text = ""
    else {
        // The prefix is "₮" only when fullName is exactly "USDT"; any other entity uses its own
        // symbol. The price is multiplied by entity.rate at priceScale and then trimmed.
        val unitSp = (
                (if (entity.fullName == "USDT") "₮" else entity.symbol) +
                        getThous(
                    mul(price, entity.rate, priceScale).wipeZeros()
                )
                )
        text = unitSp
    }
}

/**
 * price精度修改（根据币币相关的价格小数位处理数据）
 */
fun TextView.valueText(price: String, priceScale: Int) {
    if (price.isBlank()) {
        text = ""
    } else {
        //1、根据后台配置的小数位对价格进行修改
        val priceTemp1 = doubleToString(price.toDouble(), priceScale)
        //2、根据后台设置的汇率进行扩展，最终的小数位保持跟第一步传递的小数位
        val priceTemp2 =
            mul(priceTemp1, AppConfigUtils.currencyRate.toString(), priceScale).wipeZeros()
        //3、如果第2部算出来的值小于 0.00001 传递的小数位没有控制，类似 0.0+5个0+有效数字
        // 因为pricePrecision小数位控制
        if (priceTemp2.toDouble() < 0.00001) {
            // Very small converted prices skip getThous and go through getPriceEX, which shortens
            // the leading zeros. Larger prices keep their digits and go through getThous.
            text = AppConfigUtils.currencySymbol + getPriceEX(priceTemp2)
        } else {
            text = AppConfigUtils.currencySymbol + getThous(priceTemp2)
        }
    }
}

/**
 * 价格小数点后至少5个0时，压缩为 0.0{0的个数}有效数字 的形式
 */
fun getPriceEX(price: String): String {
    // Any price above 1 is returned unchanged, so only fractional values can be shortened.
    if (price.toDouble() > 1) return price
    val list = price.split(".")
    if (list.size > 1) {
        // The fraction needs more than five digits and must start with five zeros; otherwise the
        // price comes back as it was.
        if (list[1].length > 5) {
            val str = list[1].substring(0, 5)
            if ("00000" == str) {
                // c counts the zeros so far and k marks where the significant digits start. Both
                // begin at 5 because the first five zeros are already checked.
                var c = 5 // 总共的0的个数
                var k = 5
                // Each further zero moves k one place right and adds one to c. The first non-zero
                // digit fixes k and ends the loop.
                for (i in k until list[1].length - 1) {
                    val s = list[1].substring(i, i + 1)
                    if (s != "0") {
                        k = i
                        break
                    }
                    k = i + 1
                    c++
                }
                val lastStr = list[1].substring(k)
                // The "{$c}" template puts the zero count inside literal braces. Example:
                // "0.00000012" has fraction "00000012"; index 5 is '0', so c becomes 6 and k
                // becomes 6; index 6 is '1', so the loop stops. The tail is "12" and the result is
                // "0.0{6}12".
                var str1="0.0{$c}$lastStr"
                return  str1
            }
        }
    }
    return price
}



/**
 * 值文本-成交量 有精度控制
 */
fun TextView.valueTextVolThous(
    entity: CurrencyAllEntity, vol: Double, priceScale: Int,
    about: String,
) {
    // vol.toString() can come out in E notation, so numberToPlain first turns it into plain digits
    // before the BigDecimal steps.
    val numberToPlain = BigDecimalUtils.numberToPlain(vol.toString(), 4)
    text = when {
        else -> {
            // The about text goes in front of the currency sign. The volume is scaled by
            // entity.rate, then passed through mul with "1" at priceScale again before trimming.
            about + (if (entity.fullName == "USDT") "₮" else entity.symbol) + getThous(
                mul(mul(numberToPlain, entity.rate, priceScale), "1", priceScale).wipeZeros()
            )
        }
    }
}

/**
 * 值文本-成交量 有精度控制
 */
fun TextView.valueTextVol(entity: CurrencyAllEntity, vol: Double, priceScale: Int) {
    // Unlike valueTextVolThous, this helper does not apply entity.rate. It only rounds the plain
    // volume to priceScale.
    val numberToPlain = BigDecimalUtils.numberToPlain(vol.toString(), 4)
    // The same product is passed to showVol twice, once as a Double for the range checks and once
    // as a string for the largest division. entity.fullName is the lng argument, so only "CNY"
    // gets the wan/yi units.
    text = when {
        else -> {
            (if (entity.fullName == "USDT") "₮" else entity.symbol) +
                    showVol(
                        mul(
                            numberToPlain,
                            "1", priceScale
                        ).toDouble(), entity.fullName,
                        mul(numberToPlain, "1", priceScale)
                    )
        }
    }
}

/**
 *  处理  成交量，如果是 vol 小于1.需返回 0.xx
 */
fun showVol(vol: Double, lng: String, temp: String): String {
    // With "CNY" the volume is grouped in units of 10^4 and 10^8. Any other lng uses K, M and B at
    // 10^3, 10^6 and 10^9. Example: 25000 under CNY becomes 2.5 divided at scale 2, plus the wan
    // string.
    return if (lng == "CNY") {
        when {
            vol >= 10000 && vol < 100000000 -> getThous(
                div(
                    (vol / 10000).toString(),
                    "1", 2
                )
            ) + getString(R.string.wan)

            // This branch divides temp, the plain string, rather than vol.toString(). A Double
            // prints in E notation from 10^7 up, for example "1.0E8".
            vol >= 100000000 -> getThous(
                div(
                    temp,
                    "100000000", 2
                )
            ) + getString(R.string.yi)

            else -> {
                // Values below the first cut-off are only rounded to 2 places through div by "1".
                getThous(div(vol.toString(), "1", 2))
            }
        }
    } else {
        when {
            // Example: 2500.0 falls in the first range and is divided by 1000 at scale 2, then "K"
            // is added.
            vol >= 1000 && vol < 1000000 -> getThous(div(vol.toString(), "1000", 2)) + "K"
            vol >= 1000000 && vol < 1000000000 -> getThous(
                div(
                    vol.toString(),
                    "1000000", 2
                )
            ) + "M"

            vol >= 1000000000 -> getThous(
                div(
                    vol.toString(),
                    "1000000000", 2
                )
            ) + "B"

            else -> {
                getThous(div(vol.toString(), "1", 2))
            }
        }
    }
}

/**
 *  处理 市值 成交量，
 */
fun showVol(str: String, lng: String): String {
    // The input is made plain to 4 places once. The Double is only used to pick the range, while
    // the larger divisions use the original str.
    var sstr = BigDecimalUtils.numberToPlain(str, 4)
    val vol = sstr.toDouble()

    return if (lng == "CNY") {

        when {
            vol >= 10000 && vol < 100000000 -> {
                getThous(div((vol / 10000).toString(), "1", 2)) + getString(R.string.wan)
            }

            vol >= 100000000 && vol < 1000000000000 -> {
                getThous(div(str, "100000000", 2)) + getString(R.string.yi)
            }

            // From 10^12 up, the CNY form divides by 10^12 and uses the wan_yi string.
            vol >= 1000000000000 -> {
                getThous(div(str, "1000000000000", 2)) + getString(R.string.wan_yi)
            }

            else -> {

                // Small CNY values are not rounded here; they go straight to getThous.
                val thous = getThous(vol.toString())
                thous
            }
        }
    } else {

        when {
            vol >= 1000 && vol < 1000000 -> {
                // Unlike the CNY branch, the K/M/B results are not passed through getThous.
                div((vol).toString(), "1000", 2) + "K"
            }

            vol >= 1000000 && vol < 1000000000 -> {
                div(str, "1000000", 2) + "M"
            }

            vol >= 1000000000 -> {
                div(str, "1000000000", 2) + "B"
            }

            else -> {
                // Below 1000 the Double's own toString() is returned, with no rounding.
                vol.toString()
            }
        }
    }


}

/**
 * 货币单位值   获取USDT的单位
 */
fun getCoinUnit(currencyAllEntity: CurrencyAllEntity): String =
    if (currencyAllEntity.fullName == "USDT") "₮" else currencyAllEntity.symbol

/**
 * The extension compiles to the same JVM signature as getCoinUnit(CurrencyAllEntity), so it needs
 * its own JVM name.
 */
@JvmName("getCoinUnitOf")
fun CurrencyAllEntity.getCoinUnit(): String = getCoinUnit(this)

/**
 * color and value
 *
 * @param rate
 */
fun TextView.setColorAndValue(rate: Double) {
    // A zero rate counts as gain: it is shown green with a "+" sign, for example "+0.00%".
    val reta1 = BigDecimalUtils.format(rate.toString(), 2)
    if (rate >= 0) {
        setTextColor(getColor(com.hb.global.R.color.color_green))
        text = "+" + reta1 + "%"
    } else {
        setTextColor(getColor(com.hb.global.R.color.color_red))
        text = reta1 + "%"
    }
}

fun TextView.setColorAndValue2(rate: String) {
    // Empty text and the literal zero forms "0", "0.0" and "0.00" show a neutral "--". Other zero
    // spellings, such as "0.000", fall through to the green branch.
    if (TextUtils.isEmpty(rate) || rate == "0" || rate == "0.0" || rate == "0.00") {
        setTextColor(getColor(com.hb.global.R.color.color_text_main))
        text = "--"
    } else {
        // The sign comes from whether the text contains "-", not from parsing a number.
        if (rate.contains("-")) {
            setTextColor(getColor(com.hb.global.R.color.color_red))
            text = rate.toString()
        } else {
            setTextColor(getColor(com.hb.global.R.color.color_green))
            text = rate.toString()
        }
    }
}

fun TextView.setColorAndValue3(rate: String) {
    // Text containing "0(0%)" is also treated as neutral. Unlike setColorAndValue2, only empty
    // text is replaced by "--"; the zero forms are shown as given.
    if (TextUtils.isEmpty(rate) || rate == "0" || rate == "0.0" || rate == "0.00" || rate.contains(
            "0(0%)"
        )
    ) {
        setTextColor(getColor(com.hb.global.R.color.color_text_main))
        if (TextUtils.isEmpty(rate)) {
            text = "--"
        } else {
            text = rate.toString()
        }

    } else {
        if (rate.contains("-")) {
            setTextColor(getColor(com.hb.global.R.color.color_red))
            text = rate.toString()
        } else {
            setTextColor(getColor(com.hb.global.R.color.color_green))
            text = rate.toString()
        }
    }
}

fun TextView.setColorAndValue4(rate: String) {
    if (TextUtils.isEmpty(rate) || rate == "0" || rate == "0.0" || rate == "0.00") {
        setTextColor(getColor(com.hb.global.R.color.color_text_main))
        text = "--"
    } else {
        if (rate.contains("-")) {
            setTextColor(getColor(com.hb.global.R.color.color_red))
            text = rate.toString()
        } else {
            setTextColor(getColor(com.hb.global.R.color.color_green))
            // A positive value gets a "+" in front unless the text already has one.
            if (rate.contains("+")) {
                text = rate.toString()
            } else {
                text = "+$rate"
            }

        }
    }
}



/**
 * A null or blank rate is read as "0.00", so it ends up green with "+0.00%". Any other text must
 * parse as a Double.
 */
fun TextView.setColorAndValue(rate: String?) =
    setColorAndValue((if(rate.isNullOrBlank()) "0.00" else rate).toDouble())

/**
 * 设置红绿文本色值
 * @param rate
 */
fun TextView.setColorWithRate(rate: Double) {
    // Zero counts as positive and gets green.
    if (rate >= 0) {
        setTextColor(getColor(com.hb.global.R.color.color_green))
    } else {
        setTextColor(getColor(com.hb.global.R.color.color_red))
    }
}

/**
 * 设置买卖文本
 * @param isBuy
 */
fun TextView.setBuySell(isBuy: Boolean) {
    when {
        isBuy -> {
            setTextColor(getColor(com.hb.global.R.color.color_green))
            text = getString(R.string.buy)
        }
        else -> {
            setTextColor(getColor(com.hb.global.R.color.color_red))
            text = getString(R.string.sell)
        }
    }
}

fun TextView.setBuySellBg2(isBuy: Boolean) {
    when {
        isBuy -> {
            setTextColor(getColor(com.hb.global.R.color.color_green))
            // This variant also sets a background colour and uses the localized buy/sell strings.
            setBackgroundColor(getColor(com.hb.global.R.color.color_e8fff1))
            text = getString(R.string.buy)
        }
        else -> {
            setTextColor(getColor(com.hb.global.R.color.color_red))
            setBackgroundColor(getColor(com.hb.global.R.color.color_fff2f2))
            text = getString(R.string.sell)
        }
    }
}

/**
 * 设置买卖文本
 * @param isBuy
 * @param txt
 */
fun TextView.setBuySell(isBuy: Boolean, txt: String) {
    // The colour follows isBuy, but the caller's txt is shown as given.
    when {
        isBuy -> {
            setTextColor(getColor(com.hb.global.R.color.color_green))
            text = txt
        }
        else -> {
            setTextColor(getColor(com.hb.global.R.color.color_red))
            text = txt
        }
    }
}

/**
 * 设置买卖文本色与背景色
 * @param isBuy
 */
fun TextView.setBuySellBg(isBuy: Boolean) {
    when {
        isBuy -> {
            // Only colours change here; the text is left as it is.
            setTextColor(getColor(com.hb.global.R.color.color_03ad79))
            setBackgroundColor(getColor(com.hb.global.R.color.color_03ad791a))
        }
        else -> {
            setTextColor(getColor(com.hb.global.R.color.color_e03333))
            setBackgroundColor(getColor(com.hb.global.R.color.color_e033331a))
        }
    }
}

/**
 * 设置张数量文本
 * @param type 0:币本位 1:币合约(u本位合约) 2:U本位合约
 * @param str  张数
 */
fun TextView.setZhang(type: Int, str: String, coin: String) {
    // Types other than 0 and 1 all get the "(USDT)" suffix.
    when (type) {
        0 -> {
            text = str + "(" + getString(R.string.cont) + ")" //"张"
        }
        1 -> {
            text = str + "(" + coin + ")"
        }
        else -> {
            text = str + "(" + "USDT)"
        }
    }
}

/**
 * 设置张数、价格文本
 * @param type 0:币本位 1:币合约 2:U本位合约
 * @param amount      数量（张）
 * @param price        价格
 * @param zhangValue   张的面值
 */
fun TextView.setZhangPrice(
    type: Int, amount: String, price: String, zhangValue: String,
    pricePrecision: Int,
) {
    when (type) {
        0 -> {
            // Type 0 turns the amount into a count of contracts by dividing by the face value at
            // scale 0. Type 1 shows the amount as it is. Type 2 multiplies it by the price. Any
            // other type leaves the text unchanged.
            text = getThous(div(amount, zhangValue, 0).wipeZeros())//"张"
        }
        1 -> {
            text = getThous(mul(amount, "1").wipeZeros())
        }
        2 -> {
            text = getThous(mul(amount, price, pricePrecision).wipeZeros())
        }
    }
}

/**
 * 设置张数、币数、USDT文本
 * @param type 0:币本位 1:币合约 2:U本位合约
 * @param amount      数量（张）
 * @param price        价格
 * @param zhangValue   张的面值
 */
fun TextView.setZhangPrice(
    type: Int, amount: String, price: String, zhangValue: String,
    pricePrecision: Int, coinScale: Int
) {
    when (type) {
        0 -> {
            // In this overload, type 0 shows the amount as it is and type 1 multiplies it by the
            // face value at coinScale.
            text = getThous(amount.wipeZeros())
        }
        1 -> {
            text = getThous(mul(amount, zhangValue, coinScale).wipeZeros())
        }
        2 -> {
            // Type 2 first turns contracts into a coin amount at coinScale, then multiplies by
            // price at pricePrecision.
            var mul1 = mul(amount, zhangValue, coinScale)
            text = getThous(mul(mul1, price, pricePrecision).wipeZeros())
        }
    }
}

/**
 * 获取张数、币数、USDT文本
 * @param type 0:币本位 1:币合约 2:U本位合约
 * @param amount      数量（张）
 * @param price        价格
 * @param zhangValue   张的面值
 */
fun getZhangPrice(
    type: Int, amount: String, price: String, zhangValue: String,
    pricePrecision: Int
): String {
    // Unlike the setter, this uses else for the last case, so any type other than 0 or 1 takes the
    // amount × price path.
    return when (type) {
        0 -> {
            getThous(div(amount, zhangValue, 0).wipeZeros())//"张"
        }
        1 -> {
            getThous(mul(amount, "1").wipeZeros())
        }
        else -> {
            getThous(mul(amount, price, pricePrecision).wipeZeros())
        }
    }
}

/**
 * 设置张数、币数、USDT文本
 * @param type 0:币本位 1:币合约 2:U本位合约
 * @param amount      数量（张）
 * @param price        价格
 * @param zhangValue   张的面值
 */
fun TextView.setZhangPrice(
    type: Int, amount: String, price: String, zhangValue: String,
    pricePrecision: Int, hasUnit: Boolean = false, coin: String,
) {
    when (type) {
        0 -> {
            // The unit is added, after a space, only when hasUnit is true.
            text =
                getThous(div(amount, zhangValue, 0).wipeZeros()) + (if (hasUnit) " " + getString(R.string.cont) else "")//"张"
        }
        1 -> {
            text = getThous(mul(amount, "1").wipeZeros()) + (if (hasUnit) " " + coin else "")
        }
        2 -> {
            text = getThous(
                mul(amount, price, pricePrecision).wipeZeros()
            ) + (if (hasUnit) " USDT" else "")
        }
    }
}

/**
 * 设置张数、币数、USDT单位文本
 * @param type 0:币本位 1:币合约 2:U本位合约
 *
 */
fun TextView.setZhangUnit(type: Int, coin: String) {
    // No else branch: any type outside 0–2 leaves the text unchanged.
    when (type) {
        0 -> {
            text = getString(R.string.cont) //"张"
        }
        1 -> {
            text = coin
        }
        2 -> {
            text = "USDT"
        }
    }
}

/**
 * 获取张数、币数、USDT单位文本
 * @param type 0:币本位 1:币合约 2:U本位合约
 *
 */
fun getZhangUnit(type: Int, coin: String): String {
    // Any type other than 0 or 1 returns "USDT".
    return when (type) {
        0 -> {
            getString(R.string.cont) //"张"
        }
        1 -> {
            coin
        }
        else -> "USDT"// 2
    }
}


/**
 * 获取币种显示精度
 * @return Int
 */
fun getCoinJd(shareNumber: String): Int {
    // Example: if wipeZeros gives "0.001", the value is below 1, so the result is its length 5
    // minus 2 for "0.", which is 3. Values of 1 or more give 0 decimal places.
    var str = shareNumber.wipeZeros()
    if (str.toDouble() >= 1.0) {
        //取小数位0位
        return 0
    } else {
        //小于1则取去掉"0."后的小数位数
        return str.length - 2
    }
}

fun TextView.setColorWithRate(rate: String?) {
    // A null or blank rate is treated as zero, so the text turns green.
    setColorWithRate((if(rate.isNullOrBlank()) "0.00" else rate).toDouble())
}

/**
 * 去掉末尾的小数点
 *
 * @return String
 */
fun String.dealPoint(): String {
    var str = this
    // Needs a non-empty receiver: substring(length - 1) throws on an empty string. Only one
    // trailing dot is removed.
    if (str.substring(str.length - 1) == ".") {
        str = str.substring(0, str.length - 1)
    }
    return str
}

/**
 * 处理+-
 */
fun String.dealPlusOrMinus(): String =
    if (!this.contains("-")) "+$this" else this


/**
 * 去除币种 _ /
 *
 * @return
 */
fun String.noLineSymbolText() = when {
    // Underscores are checked first. A string with both "_" and "/" loses only the underscores.
    this.contains("_") -> this.replace("_", "")
    this.contains("/") -> this.replace("/", "")
    else -> this
}

/**
 * 分割货币
 * ex btc_cny ==> btc cny
 */
fun String.dividerCurrency(): List<String> = when {
    // "/" takes precedence over "_". With no separator the result is [this, ""], so index 1 is
    // always there, for example "btc" becomes ["btc", ""].
    this.contains("/") -> this.split("/")
    this.contains("_") -> this.split("_")
    else -> arrayListOf(this, "")
}


/**
 * 获取交易对中 / 之前的币种
 */
fun String.getCoin(): String {
    // Only "/" is recognised. A pair such as "btc_usdt" is returned whole.
    return if (this.contains("/")) {
        this.split("/")[0]
    } else {
        this
    }
}

/**
 * 根据值设置文本与背景色
 * 值小于0显示红色背景，否则显示绿色背景
 */
fun RoundTextView.setValueAndBackground(rate: Double) {
    val rate11 = BigDecimalUtils.format(rate.toString(), 2)
    // Zero goes to the green branch but is shown without "+", unlike setColorAndValue.
    if (rate < 0) {
        setBackgroundColor(getColor(com.hb.global.R.color.color_red))
        text = rate11 + "%"
    } else {
        setBackgroundColor(getColor(com.hb.global.R.color.color_green))
        if (rate > 0) {
            text = "+$rate11%"
        } else {
            text = rate11 + "%"
        }
    }
}


fun TextView.setValueAndColor(rate: Double) {
    val rate11 = BigDecimalUtils.format(rate.toString(), 2)
    // Same rules as setValueAndBackground, but applied to the text colour.
    if (rate < 0) {
        setTextColor(getColor(com.hb.global.R.color.color_red))
        text = rate11 + "%"
    } else {
        setTextColor(getColor(com.hb.global.R.color.color_green))
        if (rate > 0) {
            text = "+$rate11%"
        } else {
            text = rate11 + "%"
        }
    }
}

/**
 * 价格文本，根据正负设置红绿色值
 */
fun TextView.setPriceTv(rate: Double) {
    // The value is shown to 2 places with no "%". Positive values get "+" and zero has no sign.
    val rate11 = BigDecimalUtils.format(rate.toString(), 2)
    if (rate < 0) {
        setTextColor(getColor(com.hb.global.R.color.color_red))
        text = rate11.toString()
    } else {
        setTextColor(getColor(com.hb.global.R.color.color_green))
        if (rate > 0) {
            text = "+$rate11"
        } else {
            text = rate11.toString()
        }
    }
}

/**
 * 去掉小数点之后多余的0，
 */
fun String.wipeZeros(): String {
    return BigDecimalUtils.format(this)
 }

fun EditText.setTextSelection(txt: String?) {
    // The cursor is moved to the end only when the new text is not blank; otherwise setText's
    // default cursor position stays.
    setText(txt)
   text?.takeIf { it.isNotBlank() }?.run {
       setSelection(length)
   }
}

/**
 * 根据值设置背景色与文本，使用setBackgroundColor控制背景色
 *
 */
fun TextView.setBgValue(rate: Double) {
    // Unlike the other colour helpers, this reads the colour resource through getString and parses
    // it with Color.parseColor.
    val rate1 = BigDecimalUtils.format(rate.toString(), 2)
    if (rate < 0) {
        setBackgroundColor(
            android.graphics.Color.parseColor(
                getString(com.hb.global.R.color.color_red)
            )
        )
        text = rate1 + "%"
    } else {
        setBackgroundColor(android.graphics.Color.parseColor(getString(com.hb.global.R.color.color_green)))
        if (rate > 0) {
            text = "+$rate1%"
        } else {
            text = rate1 + "%"
        }
    }
}

/**
 * 设置Et聚焦样式
 */
fun setEtFocus(et: EditText) {
    // The cursor goes to the end of any existing text, otherwise to position 0.
    if (!TextUtils.isEmpty(et.textToString)) {
        et.setSelection(et.textToString.length)
    } else {
        et.setSelection(0)
    }
    // The field is made focusable and given focus before the soft keyboard is requested, so the
    // keyboard opens for this view.
    et.isFocusable = true
    et.requestFocus()
    SoftKeyBoardListener.showSoftInput(et)
}




/***
 * 获取当前货币单位
 */
fun getNowCurrency() = CurrencyAllEntity().apply {
    // A new entity is built on each call, tagged "CNY", with the current symbol and rate from
    // AppConfigUtils.
    fullName = "CNY"
    symbol = AppConfigUtils.currencySymbol
    rate = AppConfigUtils.currencyRate.toString()

}

/**
 * The getter calls getNowCurrency each time, so each read returns a new instance with the current
 * settings.
 */
val nowCurrency: CurrencyAllEntity
    @JvmName("nowCurrencyOf") get() = getNowCurrency()

/*
 * The same helpers in the form that takes the receiver as first argument, as many callers write them.
 */
@JvmName("wipeZerosOf")
fun wipeZeros(str: String): String = str.wipeZeros()

/**
 * The same JVM-name rule applies to each wrapper below: an extension compiles to a method whose
 * first parameter is the receiver, so it would clash with a plain function of the same name and
 * parameters.
 */
@JvmName("getCoinOf")
fun getCoin(symbol: String): String = symbol.getCoin()

@JvmName("dividerCurrencyOf")
fun dividerCurrency(symbol: String): List<String> = symbol.dividerCurrency()

@JvmName("setTextSelectionOf")
fun setTextSelection(et: EditText, txt: String?) = et.setTextSelection(txt)

@JvmName("setBgValueOf")
fun setBgValue(tv: TextView, rate: Double) = tv.setBgValue(rate)

@JvmName("setValueAndColorOf")
fun setValueAndColor(tv: TextView, rate: Double) = tv.setValueAndColor(rate)

@JvmName("setColorAndValue2Of")
fun setColorAndValue2(tv: TextView, rate: String) = tv.setColorAndValue2(rate)

@JvmName("setColorAndValue3Of")
fun setColorAndValue3(tv: TextView, rate: String) = tv.setColorAndValue3(rate)

@JvmName("setBuySellBgOf")
fun setBuySellBg(tv: TextView, isBuy: Boolean) = tv.setBuySellBg(isBuy)

@JvmName("valueTextVolThousOf")
fun valueTextVolThous(tv: TextView, entity: CurrencyAllEntity, vol: Double, priceScale: Int, about: String) =
    tv.valueTextVolThous(entity, vol, priceScale, about)

@JvmName("valueTextOf")
fun valueText(tv: TextView, entity: CurrencyAllEntity?, price: String, priceScale: Int) {
    // A null entity leaves the view unchanged instead of clearing it.
    entity?.let { tv.valueText(it, price, priceScale) }
}

/**
 * Both wrappers share the JVM name valueTextOf; their parameter lists differ, so they do not
 * clash.
 */
@JvmName("valueTextOf")
fun valueText(tv: TextView, price: String, priceScale: Int) = tv.valueText(price, priceScale)
