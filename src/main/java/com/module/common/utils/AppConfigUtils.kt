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
 * Callers use some settings as properties and some through get/set functions; where both forms are
 * used, the property's JVM accessors carry another name so that the functions can keep theirs.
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
    @set:JvmName("networkLineValue")
    var networkLine: String by Stored("")

    fun setNetworkLine(line: String) { networkLine = line }

    /** Selects the line of the notice service (napi); empty until one is chosen. */
    fun setNetworkLineNapi(line: String) = write("networkLineNapi", line)

    /** The API line requests go to: the selected one, or the default line. */
    @get:JvmName("singleNetworkLineValue")
    val singleNetworkLine: String
        get() = networkLine.ifEmpty { defaultLine }

    fun getSingleNetworkLine(): String = singleNetworkLine

    /** The napi line requests go to: the selected one, or the default line. */
    fun getSingleNetworkLineNapi(): String = read("networkLineNapi", "").ifEmpty { defaultLine }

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
    @get:JvmName("currencyValue")
    var currency: String by Stored("USDT")

    fun getCurrency(): String = currency

    @get:JvmName("currencySymbolValue")
    var currencySymbol: String by Stored("₮")

    fun getCurrencySymbol(): String = currencySymbol

    /** Price of one USDT in the pricing currency. */
    @get:JvmName("currencyRateValue")
    var currencyRate: Double by Stored(1.0)

    fun getCurrencyRate(): Double = currencyRate

    /** All currencies with their rates, as JSON. */
    var currencyAll: String by Stored("")
    var valueType: String by Stored("")
    var languageTag: String by Stored("")
    @get:JvmName("showAssetsValue") @set:JvmName("showAssetsValue")
    var showAssets: Boolean by Stored(true)

    fun getShowAssets(): Boolean = showAssets

    fun setShowAssets(show: Boolean) { showAssets = show }

    /** Contract amount unit: 0 contracts, 1 coin, 2 USDT; coin until the user picks another, as the Contract tab starts. */
    @get:JvmName("contractZhangValue") @set:JvmName("contractZhangValue")
    var contractZhang: Int by Stored(1)

    fun getContractZhang(): Int = contractZhang

    fun setContractZhang(zhang: Int) { contractZhang = zhang }

    /** The contract amount unit as the pages count it (1 contracts, 2 coin, 3 USDT). */
    val futuresUnit: Int
        get() = contractZhang + 1

    /** The language code the pages use. */
    val langCode: String
        get() = AppLanguageUtils.getLanguage()

    var rdSwitch: Boolean by Stored(false)

    fun isDarkMode(): Boolean = read("isDarkMode", false)

    @get:JvmName("isDarkModeValue")
    val isDarkMode: Boolean
        get() = isDarkMode()

    fun isCont(): Boolean = read("isCont", false)

    // ---------------- trading ----------------

    /** Ask for confirmation before placing an order. */
    @get:JvmName("confirmSwitchValue") @set:JvmName("confirmSwitchValue")
    var confirmSwitch: Boolean by Stored(true)

    fun getConfirmSwitch(): Boolean = confirmSwitch

    fun setConfirmSwitch(confirm: Boolean) { confirmSwitch = confirm }

    /** Ask for confirmation before closing at market price. */
    var marketPingSwitch: Boolean by Stored(true)

    /** Last spot pair shown. */
    @set:JvmName("coinSpotValue")
    var coinSpot: String by Stored("")

    fun setCoinSpot(symbol: String) { coinSpot = symbol }

    /** Last contract shown. */
    fun setCoinContract(symbol: String) = write("coinContract", symbol)

    fun setContract_guide(value: String) = write("contract_guide", value)

    fun getContract_guide(): String = read("contract_guide", "")

    fun getKline_time_spot(): String = read("kline_time_spot", "")

    fun setKline_time_spot(time: String) = write("kline_time_spot", time)

    @get:JvmName("kline_time_contractValue") @set:JvmName("kline_time_contractValue")
    var kline_time_contract: String by Stored("")

    fun getKline_time_contract(): String = kline_time_contract

    fun setKline_time_contract(time: String) { kline_time_contract = time }

    @get:JvmName("kline_time_spot_listValue")
    var kline_time_spot_list: String by Stored("")

    fun getKline_time_spot_list(): String = kline_time_spot_list

    @get:JvmName("kline_time_contract_listValue")
    var kline_time_contract_list: String by Stored("")

    fun getKline_time_contract_list(): String = kline_time_contract_list

    /** Recent searches as JSON. */
    var searchCoinRecharge: String by Stored("")

    @set:JvmName("searchCoinFcfValue")
    var searchCoinFcf: String by Stored("")

    fun setSearchCoinFcf(json: String) { searchCoinFcf = json }

    @set:JvmName("searchCoinDrawValue")
    var searchCoinDraw: String by Stored("")

    fun setSearchCoinDraw(json: String) { searchCoinDraw = json }

    // ---------------- home and account ----------------

    /** Services shown on the home page; null clears them. */
    @set:JvmName("homeServiceValue")
    var homeService: List<ServiceEntity>? by Stored(ArrayList())

    fun setHomeService(list: List<ServiceEntity>?) { homeService = list }

    @set:JvmName("homeServiceSwitchValue")
    var homeServiceSwitch: Boolean by Stored(true)

    fun setHomeServiceSwitch(show: Boolean) { homeServiceSwitch = show }

    /** Ids of the system notices already shown, separated by commas. */
    @get:JvmName("systemNoticeValue") @set:JvmName("systemNoticeValue")
    var systemNotice: String by Stored("")

    fun getSystemNotice(): String = systemNotice

    fun setSystemNotice(ids: String) { systemNotice = ids }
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
