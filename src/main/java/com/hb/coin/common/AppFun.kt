/*
 * Top-level helpers that turn raw server payloads into display entities and convert between the
 * formats the screens use. Contract market rows, depth books and candles arrive as positional
 * string lists; each converter reads fixed indexes and builds one entity. Symbols and candle
 * periods move between several spellings: "btc_usdt" or "BTC/USDT", and "MIN_15", "M15" or "15m".
 * The only shared state is the per-user gift list kept by AppConfigUtils: checkNewGift reads it
 * and setNewGift rewrites and stores it whole. The rest covers image sharing through a messaging
 * app, email checking and small text formatting.
 */
package com.hb.coin.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.tortato.contract_provider.model.KLineEntity
import com.hb.coin.R
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.contract.ContractDepthResponse
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.KChartBean
import com.hb.coin.utils.BitmapUtils
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.UserLocInfoEntity
import com.module.common.data.entity.UserLocListEntity
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.IntentUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import java.util.ArrayList
import java.util.Locale

fun getVersionCode(): Int {
    return 10094
}

/**
 * Returns the flag of the first stored record whose id equals the current user id. It returns true
 * when nothing is stored, when the user id is null, or when no record matches.
 */
fun checkNewGift(isSpot: Boolean): Boolean {
    if (AppConfigUtils.getUserLocInfo() != null) {
        AppConfigUtils.getUserLocInfo()!!.let { locList ->
            val userId = UserInfoUtils.userId
            locList.list.forEach {
                userId?.let { nowId ->
                    if (nowId == it.id) {
                        if (isSpot) {
                            return it.showGiftSpot
                        } else {
                            return it.showGiftContract
                        }
                    }
                }
            }
        }
        return true
    }
    return true
}

fun setNewGift(isSpot: Boolean) {
    val userId = UserInfoUtils.userId
    // A user id of 0 is skipped, so no record is ever saved under id 0.
    if (userId == 0) return
    var userLocInfo: UserLocListEntity? = null
    if (AppConfigUtils.getUserLocInfo() != null) {
        userLocInfo = AppConfigUtils.getUserLocInfo()
        userLocInfo?.let { locList ->
            var isSave = false
            userId?.let { nowId ->
                locList.list.forEachIndexed { index, it ->
                    // 只处理第一条匹配的记录
                    if (!isSave && nowId == it.id) {
                        if (isSpot) {
                            locList.list[index].showGiftSpot = false
                        } else {
                            locList.list[index].showGiftContract = false
                        }
                        isSave = true
                        return@forEachIndexed
                    }
                }
            }
            // If no record matched, a new one is appended with only the chosen flag cleared; the
            // other flag keeps the entity default.
            if (!isSave) {
                val newEntity = UserLocInfoEntity()
                userId?.let {
                    newEntity.id = it
                }
                if (isSpot) {
                    newEntity.showGiftSpot = false
                } else {
                    newEntity.showGiftContract = false
                }
                locList.list.add(newEntity)
            }
        }
    } else {
        userLocInfo = UserLocListEntity()
        val newEntity = UserLocInfoEntity()
        userId?.let {
            newEntity.id = it
        }
        if (isSpot) {
            newEntity.showGiftSpot = false
        } else {
            newEntity.showGiftContract = false
        }
        userLocInfo.list.add(newEntity)
    }
    // The whole list is written back after every change, so edits made to the list in memory only
    // last because of this call.
    AppConfigUtils.setUserLocInfo(userLocInfo)
}

/**
 * Rows whose data is null or has fewer than 8 fields get a zeroed placeholder, so the output has
 * one entry per input row in the same order.
 */
fun contractChangeData(mList: List<ContractMarketEntity>): List<ContractEntity> {
    val mDataList = ArrayList<ContractEntity>()
    mList.forEach { bean ->
        if (bean.data == null || bean.data.size < 8) {
            val contractBean = ContractEntity().apply {
                symbol = bean.symbol.uppercase(Locale.ROOT).replace("_", "/")
                coin = getCoin(bean.symbol)
                priceScale = bean.priceScale
                high = "0"
                close = "0"
                low = "0"
                usdRate = 0.0
                chg = 0.0
                volume = "0"
                turnover = 0.0
            }
            mDataList.add(contractBean)
        } else {
            mDataList.add(contractChangeData(bean))
        }
    }
    return mDataList
}

/**
 * Expects bean.data to hold at least 7 fields: 0 last price, 2 close, 3 high, 4 low, 5 volume, 6
 * turnover.
 */
fun contractChangeData(bean: ContractMarketEntity): ContractEntity {
    val contractBean = ContractEntity()
    contractBean.symbol = bean.symbol.uppercase(Locale.ROOT).replace("_", "/")
    contractBean.coin = getCoin(contractBean.symbol)
    contractBean.high = bean.data[3]
    contractBean.close = bean.data[2]
    contractBean.low = bean.data[4]
    contractBean.usdRate = bean.data[0].toDouble()
    // A negative priceScale keeps the ContractEntity default, and that scale is then used in the
    // subtraction below.
    if (bean.priceScale > -1) {
        contractBean.priceScale = bean.priceScale
    }
    // chg is the fraction (data[0] - data[2]) / data[2] at 8 decimals. For example, with "105" and
    // "100" it is 5 / 100 = 0.05.
    contractBean.chg = (BigDecimalUtils.div(
        BigDecimalUtils.sub(bean.data[0], bean.data[2], contractBean.priceScale),
        bean.data[2],
        8
    )).toDouble()
    contractBean.volume = bean.data[5]
    contractBean.turnover = bean.data[6].toDouble()
    return contractBean
}

fun changeContractSymbol(symbol: String, more: String = ""): String {
    val newSymbol = symbol.replace("/", "_").lowercase(Locale.ROOT)
    if (!TextUtils.isEmpty(more)) {
        return "$newSymbol$more"
    }
    return newSymbol
}

/**
 * Inverse of changeContractSymbol: "btc_usdt" gives "BTC/USDT". An empty input is returned
 * unchanged.
 */
fun changeContractSymbol2(symbol: String): String {
    if (TextUtils.isEmpty(symbol)) return symbol
    return symbol.replace("_", "/").uppercase(Locale.ROOT)
}

fun getCoinName(symbol: String): String {
    // Takes the part before the first underscore, so "btc_usdt" gives "BTC". A symbol with no
    // underscore is returned whole, in upper case.
    return symbol.split("_")[0].uppercase(Locale.ROOT)
}

fun getCoinName2(symbol: String): String {
    return symbol.split("/")[0].uppercase(Locale.ROOT)
}

/**
 * asks and bids arrive as flat lists that alternate price and amount. ["100","2","101","3"] gives
 * two items, and a trailing unpaired price is dropped. If data is null, ask and bid keep the
 * entity defaults.
 */
fun changeContractPanData(bean: ContractDepthResponse): ContractPanEntity {
    val panEntity = ContractPanEntity()
    bean.data?.let { data ->
        val asks = ArrayList<PanEntity.ItemsBean>()
        var i = 0
        while (i < data.asks.size) {
            if (i + 1 < data.asks.size) {
                val askBean = PanEntity.ItemsBean()
                askBean.price = data.asks[i]
                askBean.amount = data.asks[i + 1].toDouble()
                asks.add(askBean)
            }
            i += 2
        }
        val bids = ArrayList<PanEntity.ItemsBean>()
        var b = 0
        while (b < data.bids.size) {
            if (b + 1 < data.bids.size) {
                val bidsBean = PanEntity.ItemsBean()
                bidsBean.price = data.bids[b]
                bidsBean.amount = data.bids[b + 1].toDouble()
                bids.add(bidsBean)
            }
            b += 2
        }
        panEntity.ask = asks
        panEntity.bid = bids
    }
    return panEntity
}

// 将K线周期(如M15、H4)转换为毫秒
fun getKlineTime(type: String): Long {
    // Checks run in order M, H, D, W, so the first matching letter decides the unit. "H4" gives 4
    // * 60 = 240 minutes, which is 14,400,000 ms. A type with none of these letters returns 0.
    var minute = 60
    if (type.contains("M")) {
        minute = type.replace("M", "").toInt()
    } else if (type.contains("H")) {
        minute = type.replace("H", "").toInt() * 60
    } else if (type.contains("D")) {
        minute = type.replace("D", "").toInt() * 24 * 60
    } else if (type.contains("W")) {
        minute = type.replace("W", "").toInt() * 24 * 60 * 7
    } else {
        return 0L
    }
    val time = minute * 60 * 1000
    return time.toLong()
}

/**
 * Candle layout: index 0 volume, 2 open, 3 high, 4 low, 5 close, 6 time. Index 1 is not read, and
 * every field must parse or a NumberFormatException is thrown.
 */
fun getKlineBean(item: List<String>): KChartBean {
    return KChartBean().apply {
        date = item[6].toLong()
        open = item[2].toDouble()
        high = item[3].toDouble()
        low = item[4].toDouble()
        close = item[5].toDouble()
        volume = item[0].toDouble()
    }
}

/**
 * Reads the same positional layout as getKlineBean but fills the chart library's entity.
 */
fun getKlineNewBean(item: List<String>): KLineEntity {
    return KLineEntity().apply {
        lineTime = item[6].toLong()
        dealAmountDouble = item[0].toDouble()
        openPriceDouble = item[2].toDouble()
        maxPriceDouble = item[3].toDouble()
        minPriceDouble = item[4].toDouble()
        closePriceDouble = item[5].toDouble()
    }
}

fun getTextLine(s: String): String {
    // Only an empty string or exactly "0" becomes "--"; "0.00" is shown as it is.
    return if (TextUtils.isEmpty(s) || s == "0") {
        "--"
    } else {
        s
    }
}

/**
 * Codes that have no title here, such as "H8" or "D3" from getRealKlineTime, give "".
 */
fun getKlineTimeTitle(type: String): String {
    return when (type) {
        "M1" -> UIUtils.getString(R.string.kline_time_type_1)
        "M5" -> UIUtils.getString(R.string.kline_time_type_2)
        "M15" -> UIUtils.getString(R.string.kline_time_type_3)
        "M30" -> UIUtils.getString(R.string.kline_time_type_4)
        "H1" -> UIUtils.getString(R.string.kline_time_type_5)
        "H2" -> UIUtils.getString(R.string.kline_time_type_6)
        "H4" -> UIUtils.getString(R.string.kline_time_type_7)
        "H6" -> UIUtils.getString(R.string.kline_time_type_8)
        "H12" -> UIUtils.getString(R.string.kline_time_type_9)
        "D1" -> UIUtils.getString(R.string.kline_time_type_10)
        "W1" -> UIUtils.getString(R.string.kline_time_type_11)
        else -> ""
    }
}

/**
 * Reverse of getKlineTimeTitle. Labels are looked up again on each call, so matching follows the
 * current locale strings.
 */
fun getKlineTimeType(type: String): String {
    if (TextUtils.isEmpty(type)) return ""
    return when (type) {
        UIUtils.getString(R.string.kline_time_type_1) -> "M1"
        UIUtils.getString(R.string.kline_time_type_2) -> "M5"
        UIUtils.getString(R.string.kline_time_type_3) -> "M15"
        UIUtils.getString(R.string.kline_time_type_4) -> "M30"
        UIUtils.getString(R.string.kline_time_type_5) -> "H1"
        UIUtils.getString(R.string.kline_time_type_6) -> "H2"
        UIUtils.getString(R.string.kline_time_type_7) -> "H4"
        UIUtils.getString(R.string.kline_time_type_8) -> "H6"
        UIUtils.getString(R.string.kline_time_type_9) -> "H12"
        UIUtils.getString(R.string.kline_time_type_10) -> "D1"
        UIUtils.getString(R.string.kline_time_type_11) -> "W1"
        else -> {
            ""
        }
    }
}

/**
 * Maps period names to contract codes, and "REAL" is treated as one minute. Unknown names are
 * returned unchanged.
 */
fun getRealKlineTime(type: String): String {
    if (TextUtils.isEmpty(type)) return ""
    when (type) {
        "REAL", "MIN_1" -> return "M1"
        "MIN_5" -> return "M5"
        "MIN_15" -> return "M15"
        "MIN_30" -> return "M30"
        "HOUR_1" -> return "H1"
        "HOUR_2" -> return "H2"
        "HOUR_4" -> return "H4"
        "HOUR_6" -> return "H6"
        "HOUR_8" -> return "H8"
        "HOUR_12" -> return "H12"
        "DAY_1" -> return "D1"
        "DAY_3" -> return "D3"
        "WEEK_1" -> return "W1"
        else -> return type
    }
}

/**
 * Spot codes use a lowercase unit after the number. HOUR_2, HOUR_6 and HOUR_12 all map to "1h",
 * and unknown names pass through.
 */
fun getRealKlineSpotTime(type: String): String {
    if (TextUtils.isEmpty(type)) return ""
    when (type) {
        "REAL", "MIN_1" -> return "1m"
        "MIN_5" -> return "5m"
        "MIN_15" -> return "15m"
        "MIN_30" -> return "30m"
        "HOUR_1" -> return "1h"
        "HOUR_2" -> return "1h"
        "HOUR_4" -> return "4h"
        "HOUR_6" -> return "1h"
        "HOUR_12" -> return "1h"
        "DAY_1" -> return "1D"
        "WEEK_1" -> return "1W"
        "MONTH_1" -> return "1M"
        else -> return type
    }
}

/**
 * Input is a chart resolution: plain minutes such as "15" or "240", or a form with a D, W or M
 * suffix. For spot, "15" gives "15m" and "240" gives "4h"; for contract, they give "M15" and "H4",
 * and "1D" gives "D1". Hours use integer division, so "90" gives "1h" or "H1". A non-numeric input
 * without those letters throws NumberFormatException.
 */
fun getTradingViewToKlineTime(type: String, isSpot: Boolean): String {
    if (TextUtils.isEmpty(type)) return ""
    if (isSpot) {
        if (type.contains("D") || type.contains("W") || type.contains("M")) {
            return type
        }
        val nowNumber = type.toInt()
        if (nowNumber < 60) {
            return "${type}m"
        } else {
            return "${nowNumber / 60}h"
        }
    } else {
        if (type.contains("D") || type.contains("W") || type.contains("M")) {
            if (type.contains("D")) {
                return "D${type.replace("D", "")}"
            } else if (type.contains("W")) {
                return "W${type.replace("W", "")}"
            } else {
                return type
            }
        }
        val nowNumber = type.toInt()
        if (nowNumber < 60) {
            return "M$type"
        } else {
            return "H${nowNumber / 60}"
        }
    }
}

fun checkTimeNumber(number: Int): String {
    // Pads single digits for time display, so 5 gives "05".
    return if (number < 10) {
        "0${number}"
    } else {
        number.toString()
    }
}

/**
 * Builds size placeholder rows flagged isEmpty. A size of 0 or less gives an empty list.
 */
fun getEmptyPanData(size: Int): List<PanEntity.ItemsBean> {
    val list = ArrayList<PanEntity.ItemsBean>()
    for (item in 0 until size) {
        val bean = PanEntity.ItemsBean()
        bean.isEmpty = true
        list.add(bean)
    }
    return list
}

fun shareTg(img: Bitmap, context: Activity) {
    var fUri: Uri? = null
    // If saving returns null, fUri stays null and the intent is sent with no stream.
    BitmapUtils.saveBitmap(
        img, "hibt_share" + System.currentTimeMillis() + ".jpg", false
    )?.let {
        fUri = FileProvider.getUriForFile(context, "com.hb.global.provider", it)
    }
    val target = Intent(Intent.ACTION_SEND)
    target.setType("image/jpeg")
    target.setPackage("org.telegram.messenger")
    target.putExtra(Intent.EXTRA_STREAM, fUri)
    val packageManager: PackageManager? = context.packageManager
    try {
        // getPackageInfo throws when the package is not installed, which moves control to the next
        // fallback. A failing startActivity does the same.
        packageManager?.getPackageInfo("org.telegram.messenger", 0)
        context.startActivity(Intent.createChooser(target, "Share with"))
    } catch (e: Exception) {
        try {
            // The package is changed on the same intent, so the second attempt reuses the type and
            // stream already set.
            target.setPackage("org.telegram.messenger.web")
            packageManager?.getPackageInfo("org.telegram.messenger.web", 0)
            context.startActivity(Intent.createChooser(target, "Share with"))
        } catch (e: Exception) {
            Log.e("HIBT_ERROR", e.message.toString())
            // The last fallback hands the original bitmap to the generic share in IntentUtils.
            IntentUtils.shareImage(img, context)
        }
    }
}

fun isEmail(email: String): Boolean {
    val str =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    return Regex(str).matches(email)
}
