package com.module.common.utils

import com.google.gson.Gson
import com.module.common.R
import com.module.common.data.entity.OpenConfigEntity
import com.module.common.data.entity.ServiceEntity
import com.module.common.data.entity.UserLocListEntity
import io.paperdb.Paper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * App settings kept across starts, each under its own name in the "config" book.
 */
object AppConfigUtils {

    private const val CONFIG = "config"

    /**
     * A stored setting; setting null removes it, so the default comes back.
     */
    private class Stored<T>(private val default: T) : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = read(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = write(property.name, value)
    }

    private fun <T> read(key: String, default: T): T = Paper.book(CONFIG).read(key, default) ?: default

    private fun write(key: String, value: Any?) {
        if (value == null) Paper.book(CONFIG).delete(key) else Paper.book(CONFIG).write(key, value)
    }

    /**
     * The line used while none is selected: the system property api_default_line when set, otherwise
     * the string resource api_default_line.
     */
    private val defaultLine: String
        get() = System.getProperty("api_default_line") ?: UIUtils.getString(R.string.api_default_line)

    // ---------------- network lines ----------------

    /** The selected API line; empty until one is chosen. */
    var networkLine: String by Stored("")

    /** The selected line of the notice service (napi); empty until one is chosen. */
    var networkLineNapi: String by Stored("")

    /** The API line requests go to: the selected one, or the default line. */
    val singleNetworkLine: String
        get() = networkLine.ifEmpty { defaultLine }

    /** The napi line requests go to: the selected one, or the default line. */
    val singleNetworkLineNapi: String
        get() = networkLineNapi.ifEmpty { defaultLine }

    /** The API lines to choose from, as a JSON array of addresses; before any list is known, the default line. */
    var getNetworkLineList: String
        get() = read("getNetworkLineList", "").ifEmpty { Gson().toJson(listOf(defaultLine)) }
        set(value) = write("getNetworkLineList", value)

    /** The napi lines to choose from, as a JSON array of addresses; before any list is known, the default line. */
    var getNetworkLineNapiList: String
        get() = read("getNetworkLineNapiList", "").ifEmpty { Gson().toJson(listOf(defaultLine)) }
        set(value) = write("getNetworkLineNapiList", value)

    // ---------------- display ----------------

    /** Pricing currency, e.g. "USDT" or "CNY". */
    var currency: String by Stored("USDT")
    var currencySymbol: String by Stored("₮")

    /** Price of one USDT in the pricing currency. */
    var currencyRate: Double by Stored(1.0)

    /** All currencies with their rates, as JSON. */
    var currencyAll: String by Stored("")
    var valueType: String by Stored("")
    var languageTag: String by Stored("")
    var showAssets: Boolean by Stored(true)

    /** Contract amount unit: 0 contracts, 1 coin, 2 USDT. */
    var contractZhang: Int by Stored(0)

    /** The contract amount unit as the pages count it (1 contracts, 2 coin, 3 USDT). */
    val futuresUnit: Int
        get() = contractZhang + 1

    /** The language code the pages use. */
    val langCode: String
        get() = AppLanguageUtils.getLanguage()

    var rdSwitch: Boolean by Stored(false)

    fun isDarkMode(): Boolean = read("isDarkMode", false)

    fun isCont(): Boolean = read("isCont", false)

    // ---------------- trading ----------------

    /** Ask for confirmation before placing an order. */
    var confirmSwitch: Boolean by Stored(true)

    /** Ask for confirmation before closing at market price. */
    var marketPingSwitch: Boolean by Stored(true)

    /** Last spot pair shown. */
    var coinSpot: String by Stored("")

    /** Last contract shown. */
    fun setCoinContract(symbol: String) = write("coinContract", symbol)

    fun setContract_guide(value: String) = write("contract_guide", value)

    var kline_time_spot: String by Stored("")
    var kline_time_contract: String by Stored("")
    var kline_time_spot_list: String by Stored("")
    var kline_time_contract_list: String by Stored("")

    /** Recent searches as JSON. */
    var searchCoinRecharge: String by Stored("")
    var searchCoinFcf: String by Stored("")
    var searchCoinDraw: String by Stored("")

    // ---------------- home and account ----------------

    /** Services shown on the home page; null clears them. */
    var homeService: List<ServiceEntity>? by Stored(ArrayList())
    var homeServiceSwitch: Boolean by Stored(true)

    /** Ids of the system notices already shown, separated by commas. */
    var systemNotice: String by Stored("")
    var newCoinCache: String by Stored("")
    var usdtNum: String by Stored("")

    /** The user info as JSON. */
    var userInfo: String by Stored("")

    fun getUserLocInfo(): UserLocListEntity? = read("userLocInfo", null)

    fun setUserLocInfo(info: UserLocListEntity?) = write("userLocInfo", info)

    /**
     * Which recharge options are open; loaded from the server on each start and changed in place on
     * logout, so it is held in memory only.
     */
    private var openConfig: OpenConfigEntity? = OpenConfigEntity()

    fun getOpenConfig(): OpenConfigEntity? = openConfig

    fun setOpenConfig(config: OpenConfigEntity?) {
        openConfig = config
    }
}
