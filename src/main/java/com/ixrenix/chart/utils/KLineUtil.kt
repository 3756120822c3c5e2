/*
 * Stores and reads chart display preferences through SharePrefrenceUtil under the string keys
 * declared below, and turns them into chart heights in pixels and time-step lists. Height getters
 * add a stored percent offset to 50 and scale the shared base K_LINE_DEFAULT_HEIGHT, so
 * setDefaultChartHeight must run before heights are computed if a screen needs another base.
 * Time-step choices depend on the product kind, the stored chart type and, for contract products,
 * the "is_spot" flag. Saved selections are kept per product under separate keys. Stored theme,
 * candle-model and chart-type codes that match no known item fall back to a default item.
 */
package com.ixrenix.chart.utils

import android.content.Context
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.base.TransactionColorManager
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.model.KLineModelItem
import com.ixrenix.chart.model.KLineRiseDownItem
import com.ixrenix.chart.model.KLineThemeItem
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.widget.KLineChartStyle
import com.zenrorel.arch.utils.DensityUtil

/**
 * K线属性工具类
 */
object KLineUtil {

    /**
     * 合约k线高度
     */
    const val K_LINE_CONTRACT_HEIGHT = 420

    /**
     * 疯狂合约k线高度
     */
    const val K_LINE_CRAZY_HEIGHT = 280

    const val K_LINE_SUB_HEIGHT = 69

    const val K_LINE_VOL_HEIGHT = 69

    // k线图的高度
    const val K_LINE_HEIGHT = "K_LINE_HEIGHT"

    /**
     * Key for the KLineModelItem code used by getCurrentKLineModel and setCurrentKLineModel.
     */
    const val K_LINE_MODEL = "K_LINE_MODEL"

    /**
     * Key for the KLineTypeItem code; getSelectedTimeStepList reads it through getCurrentKLineType
     * to choose between the saved list and the TradingView list.
     */
    const val K_LINE_TYPE = "K_LINE_TYPE"

    const val K_LINE_THEME = "K_LINE_THEME"

    /**
     * Key written by setCurrentRiseDown; getCurrentRiseDown takes its answer from
     * TransactionColorManager rather than from this key.
     */
    const val K_LINE_RISE_DOWN = "K_LINE_RISE_DOWN"

    // 时间线
    const val K_LINE_TIME_STEP_DEFAULT = "K_LINE_TIME_STEP_DEFAULT"

    /**
     * Together with K_LINE_TIME_STEP_DEFAULT, the contract keys let each product kind keep its own
     * saved time-step selection; getTimeStepKey picks among them.
     */
    const val K_LINE_TIME_STEP_CONTRACT = "K_LINE_TIME_STEP_CONTRACT"

    const val K_LINE_TIME_STEP_CONTRACT_SIM = "K_LINE_TIME_STEP_CONTRACT_SIM"

    const val K_LINE_TIME_STEP_CONTRACT_CRAZY = "K_LINE_TIME_STEP_CONTRACT_CRAZY"

    const val K_LINE_ENTRUST_HISTORY_SWITCH = "K_LINE_ENTRUST_HISTORY_SWITCH"

    const val K_LINE_ENTRUST_CURRENT_SWITCH = "K_LINE_ENTRUST_CURRENT_SWITCH"

    const val K_LINE_DOWN_COUNT_SWITCH = "K_LINE_DOWN_COUNT_SWITCH"

    const val K_LINE_SYMBOL_PRICE_SWITCH = "K_LINE_SYMBOL_PRICE_SWITCH"

    /**
     * Read with getTextValueBoobleTrue, unlike the down-count and symbol-price flags, which use
     * getTextValueBooble.
     */
    const val K_LINE_SCALE_SWITCH = "K_LINE_SCALE_SWITCH"

    const val K_LINE_TRADING_VIEW_STYLE = "K_LINE_TRADING_VIEW_STYLE"

    // 不要 乱动的默认的值！！！ 可以用setDefaultChartHeight 重新赋值！！！
    var K_LINE_DEFAULT_HEIGHT = K_LINE_CONTRACT_HEIGHT

    fun getCurrentKChartHeightPercent(): Int {
        // Passes 25 as the fallback value; the height getters add 50 to the result, so 25 yields
        // 75 percent of the base height.
        return SharePrefrenceUtil.getTextValueInteger(K_LINE_HEIGHT, 25)
    }

    fun setCurrentKChartHeightPercent(height: Int) {
        // The value is an offset, because the height getters add 50 before scaling.
        SharePrefrenceUtil.setTextValue(K_LINE_HEIGHT, height)
    }

    /**
     * 清除存储
     */
    fun removeCurrentKChartHeightPercent() {
        // After removal, the next read returns the fallback 25.
        SharePrefrenceUtil.removeValue(K_LINE_HEIGHT)
    }

    fun setDefaultChartHeight(newChartHeight: Int) {
        // K_LINE_DEFAULT_HEIGHT is shared object state, so this changes the base for every later
        // height call in the process.
        K_LINE_DEFAULT_HEIGHT = newChartHeight
    }

    /**
     *  k线图的高度
     */
    fun getKChartHeight(): Int {
        // Example: stored 25 gives 75, and with base 420 the value passed to dip2px is 420 * 0.75
        // = 315.
        val currentKChartHeightPercent = 50 + getCurrentKChartHeightPercent()
        return DensityUtil.dip2px(K_LINE_DEFAULT_HEIGHT * (currentKChartHeightPercent.toFloat() / 100))
    }

    fun getKChartHeight(percent: Int): Int {
        // Unlike the overload above, percent is used as given, with no 50 added; 100 gives the
        // full base height.
        return DensityUtil.dip2px(K_LINE_DEFAULT_HEIGHT * (percent.toFloat() / 100))
    }

    fun getTradingViewKChartHeight(): Int {
        val currentKChartHeightPercent = 50 + getCurrentKChartHeightPercent()
        // Same value as getKChartHeight plus a fixed 138 dp extra. Each term is converted to Int
        // separately before adding, so rounding happens per term.
        return DensityUtil.dip2px(
            K_LINE_DEFAULT_HEIGHT * (currentKChartHeightPercent.toFloat() / 100)
        ) + DensityUtil.dip2px(138f)
    }

    /**
     * Full list offered in portrait for a product, in display order. A null producer takes the
     * else branch and gets the fifteen-step list.
     */
    fun getTimeStepList(coinProducer: CoinProducer?): MutableList<TimeStep> {
        when (coinProducer) {
            CoinProducer.COIN_CONTRACT_CRAZY -> {
                return mutableListOf(
                    TimeStep.REAL,
                    TimeStep.MIN_1,
                    TimeStep.MIN_5,
                    TimeStep.MIN_15,
                    TimeStep.MIN_30,
                    TimeStep.HOUR_1,
                    TimeStep.HOUR_4,
                    TimeStep.HOUR_6,
                    TimeStep.DAY_1
                )
            }
            CoinProducer.COIN_CONTRACT, CoinProducer.COIN_CONTRACT_SIM -> {
                // Contract and simulated contract get nine steps without HOUR_2, HOUR_6 and
                // HOUR_12 when "is_spot" is set, and twelve steps otherwise.
                return if (SharePrefrenceUtil.getTextValueBooble("is_spot")) {
                    mutableListOf(
                        TimeStep.REAL,
                        TimeStep.MIN_1,
                        TimeStep.MIN_5,
                        TimeStep.MIN_15,
                        TimeStep.MIN_30,
                        TimeStep.HOUR_1,
                        TimeStep.HOUR_4,
                        TimeStep.DAY_1,
                        TimeStep.WEEK_1
                    )
                } else {
                    mutableListOf(
                        TimeStep.REAL,
                        TimeStep.MIN_1,
                        TimeStep.MIN_5,
                        TimeStep.MIN_15,
                        TimeStep.MIN_30,
                        TimeStep.HOUR_1,
                        TimeStep.HOUR_2,
                        TimeStep.HOUR_4,
                        TimeStep.HOUR_6,
                        TimeStep.HOUR_12,
                        TimeStep.DAY_1,
                        TimeStep.WEEK_1
                    )
                }

            }
            else -> {
                return mutableListOf(
                    TimeStep.REAL,
                    TimeStep.MIN_1,
                    TimeStep.MIN_5,
                    TimeStep.MIN_15,
                    TimeStep.MIN_30,
                    TimeStep.HOUR_1,
                    TimeStep.HOUR_2,
                    TimeStep.HOUR_4,
                    TimeStep.HOUR_6,
                    TimeStep.HOUR_8,
                    TimeStep.HOUR_12,
                    TimeStep.DAY_1,
                    TimeStep.DAY_3,
                    TimeStep.WEEK_1,
                    TimeStep.MONTH_1
                )
            }
        }
    }

    /**
     * 时间线
     */
    private fun getTimeStepKey(coinProducer: CoinProducer?): String {

        // A null producer and any unlisted producer share the default key.
        return when (coinProducer) {
            CoinProducer.COIN_CONTRACT_CRAZY -> K_LINE_TIME_STEP_CONTRACT_CRAZY
            CoinProducer.COIN_CONTRACT -> K_LINE_TIME_STEP_CONTRACT
            CoinProducer.COIN_CONTRACT_SIM -> K_LINE_TIME_STEP_CONTRACT_SIM
            else -> K_LINE_TIME_STEP_DEFAULT
        }
    }

    fun getSelectedTimeStepList(coinProducer: CoinProducer?): MutableList<TimeStep> {

        // The TradingView chart type ignores any saved selection and always gets its default list.
        return if (getCurrentKLineType() == KLineTypeItem.KLINE_BASE) {
            val stringList = SharePrefrenceUtil.getStringListValue(getTimeStepKey(coinProducer))
            // Only a saved list of exactly five entries is considered; any other size, or nothing
            // saved, gives the default five.
            if (stringList != null && stringList.size == 5) {

                val timeStepList = mutableListOf<TimeStep>()
                // Walks the candidate list, not the saved list, so the result follows candidate
                // order, and steps are matched by their text.
                getTimeStepList(coinProducer).forEach {
                    if (stringList.contains(it.text)) {
                        timeStepList.add(it)
                    }
                }
                // Example: a saved HOUR_8 on a contract product has no candidate, so only four
                // steps match and the default list is returned.
                if (timeStepList.size != 5) {
                    return getDefaultTimeStepList()
                } else {
                    timeStepList
                }
            } else {
                getDefaultTimeStepList()
            }
        } else {
            getDefaultTradingViewTimeStepList()
        }


    }

    /**
     * Returns a new mutable list on each call, so callers may edit it freely.
     */
    private fun getDefaultTimeStepList(): MutableList<TimeStep> {
        return mutableListOf(
            TimeStep.REAL,
            TimeStep.MIN_15,
            TimeStep.HOUR_1,
            TimeStep.HOUR_4,
            TimeStep.DAY_1
        )
    }

    /**
     * Holds the same five steps as getDefaultTimeStepList.
     */
    private fun getDefaultTradingViewTimeStepList(): MutableList<TimeStep> {
        return mutableListOf(
            TimeStep.REAL,
            TimeStep.MIN_15,
            TimeStep.HOUR_1,
            TimeStep.HOUR_4,
            TimeStep.DAY_1
        )
    }

    fun clearTimeStepSetting(coinProducer: CoinProducer) {
        // Once the key is gone, getSelectedTimeStepList returns the default five for this product.
        SharePrefrenceUtil.removeValue(getTimeStepKey(coinProducer))

    }

    fun setTimeStepSetting(coinProducer: CoinProducer, timeStepList: List<TimeStep>) {
        val key = getTimeStepKey(coinProducer)
        // Saves each step's text with no size check; a list that is not five long is still stored,
        // but getSelectedTimeStepList later ignores it.
        SharePrefrenceUtil.setStringListValue(key, ArrayList(timeStepList.map { it.text }))
    }


    /**
     * Landscape list. Unlike getTimeStepList, contract and simulated contract always get the
     * twelve-step list here, whatever "is_spot" holds.
     */
    fun getLandTimeStepList(coinProducer: CoinProducer?): MutableList<TimeStep> {
        when (coinProducer) {
            CoinProducer.COIN_CONTRACT_CRAZY -> {
                return mutableListOf(
                    TimeStep.REAL,
                    TimeStep.MIN_1,
                    TimeStep.MIN_5,
                    TimeStep.MIN_15,
                    TimeStep.MIN_30,
                    TimeStep.HOUR_1,
                    TimeStep.HOUR_4,
                    TimeStep.HOUR_6,
                    TimeStep.DAY_1
                )
            }
            CoinProducer.COIN_CONTRACT, CoinProducer.COIN_CONTRACT_SIM -> {
                return mutableListOf(
                    TimeStep.REAL,
                    TimeStep.MIN_1,
                    TimeStep.MIN_5,
                    TimeStep.MIN_15,
                    TimeStep.MIN_30,
                    TimeStep.HOUR_1,
                    TimeStep.HOUR_2,
                    TimeStep.HOUR_4,
                    TimeStep.HOUR_6,
                    TimeStep.HOUR_12,
                    TimeStep.DAY_1,
                    TimeStep.WEEK_1
                )
            }
            else -> {
                return mutableListOf(
                    TimeStep.REAL,
                    TimeStep.MIN_1,
                    TimeStep.MIN_5,
                    TimeStep.MIN_15,
                    TimeStep.MIN_30,
                    TimeStep.HOUR_1,
                    TimeStep.HOUR_2,
                    TimeStep.HOUR_4,
                    TimeStep.HOUR_6,
                    TimeStep.HOUR_8,
                    TimeStep.HOUR_12,
                    TimeStep.DAY_1,
                    TimeStep.DAY_3,
                    TimeStep.WEEK_1,
                    TimeStep.MONTH_1
                )
            }
        }
    }

    /**
     * K线主题 默认为DEFAULT
     */
    fun getCurrentTheme(): KLineThemeItem {
        val currentTheme =
            SharePrefrenceUtil.getTextValueInteger(K_LINE_THEME, KLineThemeItem.DEFAULT.code)

        // Any stored code other than DAY or NIGHT, including DEFAULT's own, gives DEFAULT.
        return if (currentTheme == KLineThemeItem.DAY.code) {
            KLineThemeItem.DAY
        } else if (currentTheme == KLineThemeItem.NIGHT.code) {
            KLineThemeItem.NIGHT
        } else {
            KLineThemeItem.DEFAULT
        }
    }

    fun setCurrentTheme(item: KLineThemeItem) {
        SharePrefrenceUtil.setTextValue(K_LINE_THEME, item.code)
    }

    /**
     * K线模式 实心 涨空心 跌空心，默认为实心
     */
    fun getCurrentKLineModel(): KLineModelItem {
        val currentKLineModel =
            SharePrefrenceUtil.getTextValueInteger(K_LINE_MODEL, KLineModelItem.FULL_SOLID.code)

        // Codes other than UP_EMPTY and DOWN_EMPTY give FULL_SOLID.
        return if (currentKLineModel == KLineModelItem.UP_EMPTY.code) {
            KLineModelItem.UP_EMPTY
        } else if (currentKLineModel == KLineModelItem.DOWN_EMPTY.code) {
            KLineModelItem.DOWN_EMPTY
        } else {
            KLineModelItem.FULL_SOLID
        }
    }

    fun setCurrentKLineModel(item: KLineModelItem) {
        SharePrefrenceUtil.setTextValue(K_LINE_MODEL, item.code)
    }

    fun setCurrentKLineType(item: KLineTypeItem) {
        SharePrefrenceUtil.setTextValue(K_LINE_TYPE, item.code)
    }


    /**
     * K线类型 默认为基础版
     */
    fun getCurrentKLineType(): KLineTypeItem {
        val currentKLineModel: Int = SharePrefrenceUtil.getTextValueInteger(
            K_LINE_TYPE,
            KLineTypeItem.KLINE_BASE.code
        )

        // Both the KLINE_BASE code and any unknown code give KLINE_BASE.
        return if (currentKLineModel == KLineTypeItem.KLINE_BASE.code) {
            KLineTypeItem.KLINE_BASE
        } else if (currentKLineModel == KLineTypeItem.KLINE_TRADING_VIEW.code) {
            KLineTypeItem.KLINE_TRADING_VIEW
        } else {
            KLineTypeItem.KLINE_BASE
        }
    }

    /**
     * 涨跌 红涨绿跌 红跌绿涨
     */
    fun getCurrentRiseDown(context: Context): KLineRiseDownItem {

        // Color group 1 maps to RED_DOWN; every other group value maps to RED_UP.
        return if (TransactionColorManager.getCurrentTransactionColorGroup(context) == 1) {
            KLineRiseDownItem.RED_DOWN
        } else {
            KLineRiseDownItem.RED_UP
        }

    }

    //设置
    fun setCurrentRiseDown(item: KLineRiseDownItem) {
        SharePrefrenceUtil.setTextValue(K_LINE_RISE_DOWN, item.code)
    }

    /**
     * 是否是该产品支持的时间线
     */
    fun isContractTimeStep(coinProducer: CoinProducer?, timeStep: TimeStep): Boolean {
        // Checks against the portrait list, so for contract products the answer follows "is_spot".
        // Example: HOUR_2 is false while "is_spot" is true and true otherwise.
        return getTimeStepList(coinProducer).contains(timeStep)
    }

    fun getKlineDownCountSwitchStatus(): Boolean {
        return SharePrefrenceUtil.getTextValueBooble(K_LINE_DOWN_COUNT_SWITCH)
    }

    fun getKLineSymbolPriceSwitch(): Boolean {
        return SharePrefrenceUtil.getTextValueBooble(K_LINE_SYMBOL_PRICE_SWITCH)
    }

    fun getKlineScaleSwitch(): Boolean {
        return SharePrefrenceUtil.getTextValueBoobleTrue(K_LINE_SCALE_SWITCH)
    }

    fun getKlineTradingViewStyle(): Int {
        // Stored as a raw Int, with the Candles style value as the fallback.
        return SharePrefrenceUtil.getTextValueInteger(
            K_LINE_TRADING_VIEW_STYLE,
            KLineChartStyle.Candles.value
        )
    }

    fun setKlineTradingViewStyle(style: Int) {
        // Writes the Int unchecked; any value is accepted and returned as is by
        // getKlineTradingViewStyle.
        SharePrefrenceUtil.setTextValue(
            K_LINE_TRADING_VIEW_STYLE,
            style
        )
    }

}
