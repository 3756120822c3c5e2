/*
 * Shows the user's asset totals, today's profit line and two asset-history charts inside one
 * LinearLayout, for an overall tab and three per-account tabs. The constructor inflates the layout
 * and wires the click handlers, and initObserver later subscribes to LiveEventBus events. Asset
 * events run updateAssets, which reads UserInfoUtils.assets, and daily-history events rebuild both
 * chart datasets from the shared entries list. showTab stores the tab index in position, which
 * updateAssets, the currency observer and the transfer and bill clicks all read. The eye toggle
 * keeps the show/hide choice in AppConfigUtils and redraws using the profit and profitChg values
 * cached by sumWinLose.
 */
package com.hb.coin.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.hb.coin.R
import com.hb.coin.api.response.AssetDailyEntity
import com.hb.coin.common.setColorAndValue3
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.AssetsCommonBinding
import com.hb.coin.databinding.FragmentSpotBinding
import com.hb.coin.ui.contract.record.ContractBillRecordActivity
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.NumThousUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.hb.global.R as GlobalR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetsCommon @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    LinearLayout(context, attr) {
    /**
     * Inflated in init with attachToRoot true, so the layout's views become children of this
     * LinearLayout and are reached only through this binding.
     */
    val mViewBinding: AssetsCommonBinding
    val cDatabinding =
        FragmentSpotBinding.inflate(LayoutInflater.from(context))
    private var mv: AssetsMarkerView? = null

    /**
     * Stays null until initObserver runs; the trend-expand click launches its delayed redraw
     * through ?., so that redraw is skipped while this is null.
     */
    var lifecycleOwner: LifecycleOwner? = null

    private var lineDataSet: LineDataSet? = null
    private var miniLineDataSet: LineDataSet? = null
    /**
     * Tab index set only by showTab: 0 overall, 1 spot, 2 futures, 3 finance; in updateAssets any
     * other value leaves the shown total unchanged.
     */
    private var position = 0
    private var type = "EMPTY"
    val EMPTY = "EMPTY"
    val OVERALL = "OVERALL"
    val SPOT = "SPOT"
    val FUTURES = "FUTURES"
    val FINANCE = "FINANCE"
    /**
     * Holds the last rate string that updateAssets used; every other method reads the rate fresh
     * from AppConfigUtils.
     */
    private var rate = "1"
    /**
     * Both chart datasets are built on this one list, which is cleared and refilled on every
     * daily-history event.
     */
    private val entries: MutableList<Entry> = mutableListOf()
    /**
     * Cached by sumWinLose only when both values are non-empty and assets are shown, so
     * updateAssetesView can redraw the profit line after the eye toggle.
     */
    var profit = ""
    var profitChg = ""

    init {
        mViewBinding = AssetsCommonBinding.inflate(LayoutInflater.from(context), this, true)

        // Both run inside the constructor, so the views are configured and listeners are attached
        // before any LiveEventBus observer exists.
        initView()
        initEvent()

    }


    private fun initView() {

        mViewBinding.run {
            tvUnit.text = AppConfigUtils.getCurrency()
            // The total and the open-eye icon are shown as one pair and the hidden placeholder and
            // closed-eye icon as the other; updateAssetesView repeats this switch.
            val isShow = AppConfigUtils.getShowAssets()
            if (isShow) {
                ivEyeOpen.visibility = VISIBLE
                tvAssetsTotal.visibility = VISIBLE
                ivEye.visibility = GONE
                tvAssetsHide.visibility = GONE
            } else {
                ivEyeOpen.visibility = GONE
                tvAssetsTotal.visibility = GONE
                ivEye.visibility = VISIBLE
                tvAssetsHide.visibility = VISIBLE
            }
            // At construction profit is still empty, so in the shown state tvWinLose is left as it
            // is; in the hidden state it is masked with "****".
            sumWinLose(profit, profitChg)

            initChart()

            tvAssetsTotal.text = ""

            if (tvAssetsTotal.text.isEmpty()) {
                cDatabinding.rvHold.visibility = View.GONE
                setContentView(R.layout.page_noempty)
            }
        }


    }

    /**
     * Every observer registered here is bound to the given owner's lifecycle; until this runs,
     * asset, currency and history events do not reach this view.
     */
    fun initObserver(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

        // The posted entity itself is ignored; updateAssets reads its values from
        // UserInfoUtils.assets.
        LiveEventBus.get(UserAssetsEntity::class.java).observe(lifecycleOwner) {
            updateAssets()
        }

        // The unit label always refreshes, but only the overall tab passes the new rate to
        // viewZstAll, with true where showTab passes false.
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY")
            .observe(lifecycleOwner) {
                mViewBinding.tvUnit.text = AppConfigUtils.getCurrency()
                if (position == 0) {
                    mViewBinding.viewZstAll.setRate(AppConfigUtils.getCurrencyRate().toString(), true)
                }
            }

        // Each item's index becomes x and its totalAssetStr becomes y, with the item kept as the
        // entry's data; for example ["100.5", "120"] gives (0, 100.5) and (1, 120). toFloat throws
        // NumberFormatException on a string that is not a number.
        LiveEventBus.get<List<AssetDailyEntity>>("HIBT_ASSETS_DAILY")
            .observe(lifecycleOwner) {
                entries.clear()
                val size = it.size
                for (i in 0 until size) {
                    entries.add(Entry(i.toFloat(), it[i].totalAssetStr.toFloat(), it[i]))
                }
                // The main chart uses a cubic curve and keeps highlighting on, so a touch can show
                // the marker view.
                lineDataSet = LineDataSet(entries, "assets")
                lineDataSet?.run {
                    color = UIUtils.getColor(GlobalR.color.color_main_color)
                    setDrawFilled(true)
                    setDrawCircles(false)
                    valueTextSize = 10f
                    setDrawValues(false)
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    highLightColor = UIUtils.getColor(GlobalR.color.color_line_second)
                    fillDrawable = UIUtils.getDrawable(R.drawable.assets_chart_bg)
                }

                // The mini chart draws straight segments with highlighting off, so touching it
                // shows no marker.
                miniLineDataSet = LineDataSet(entries, "assets")
                miniLineDataSet?.run {
                    color = UIUtils.getColor(GlobalR.color.color_main_color)
                    setDrawFilled(true)
                    setDrawCircles(false)
                    valueTextSize = 10f
                    setDrawValues(false)
                    mode = LineDataSet.Mode.LINEAR
                    isHighlightEnabled = false
                    highLightColor = UIUtils.getColor(GlobalR.color.color_line_second)
                    fillDrawable = UIUtils.getDrawable(R.drawable.assets_chart_bg)
                }

                // Each chart is redrawn with invalidate right after setData, so the new dataset
                // shows without waiting for another layout pass.
                mViewBinding.chart.setData(LineData(lineDataSet as ILineDataSet));
                mViewBinding.chart.invalidate();

                mViewBinding.chartMini.setData(LineData(miniLineDataSet as ILineDataSet));
                mViewBinding.chartMini.invalidate();
            }


    }

    /**
     * Only the main chart gets the marker view. Both charts hide their axes, description and
     * legend and block dragging and double-tap zoom, and they show the no-data text until the
     * first history event arrives.
     */
    private fun initChart() {
        mv = AssetsMarkerView(context, R.layout.dialog_assets_chart)
        mViewBinding.chart.setMarkerView(mv)
        mViewBinding.chart.setNoDataText(UIUtils.getString(R.string.no_data))
        mViewBinding.chart.xAxis.isEnabled = false
        mViewBinding.chart.axisLeft.isEnabled = false
        mViewBinding.chart.axisRight.isEnabled = false
        mViewBinding.chart.description.isEnabled = false
        mViewBinding.chart.legend.isEnabled = false
        mViewBinding.chart.setDragYEnabled(false)
        mViewBinding.chart.setDragXEnabled(false)
        mViewBinding.chart.setDoubleTapToZoomEnabled(false)


        mViewBinding.chartMini.setNoDataText(UIUtils.getString(R.string.no_data))
        mViewBinding.chartMini.xAxis.isEnabled = false
        mViewBinding.chartMini.axisLeft.isEnabled = false
        mViewBinding.chartMini.axisRight.isEnabled = false
        mViewBinding.chartMini.description.isEnabled = false
        mViewBinding.chartMini.legend.isEnabled = false
        mViewBinding.chartMini.setDragYEnabled(false)
        mViewBinding.chartMini.setDragXEnabled(false)
        mViewBinding.chartMini.setDoubleTapToZoomEnabled(false)
    }

    /**
     * Does nothing while UserInfoUtils.assets is null. Totals go to 8-decimal strings first,
     * then are summed and converted at 2 decimals. Example: spot 100, futures 50, finance 0.5 at
     * rate 7.2 gives overall 150.50 and a shown total of 1083.60.
     */
    private fun updateAssets() {
        UserInfoUtils.assets?.apply {
            val spotTotal = BigDecimalUtils.doubleToString(this.spotTotal, 8)
            val futureTotal = BigDecimalUtils.doubleToString(this.futureTotal, 8)
            val financeTotal = BigDecimalUtils.doubleToString(
                this.financeTotal,
                8
            )
            // also copies the rate into the field while the local rate shadows it inside this
            // block.
            val rate = AppConfigUtils.getCurrencyRate().toString().also { this@AssetsCommon.rate = it }
            if (position == 0) {
                val overall =
                    BigDecimalUtils.add(financeTotal, BigDecimalUtils.add(spotTotal, futureTotal), 2)
                val total =
                    NumThousUtils.getThous(BigDecimalUtils.mul(rate, overall, 2))
                mViewBinding.tvAssetsTotal.text = total
                if (AppConfigUtils.getShowAssets()) {
                    // The length counts separators and the decimal point: "1,234,567.89" has 12
                    // characters and stays at 30dp, while "12,345,678.90" has 13 and drops to
                    // 22dp. The size is changed only while assets are shown.
                    if (total.length > 12){
                        mViewBinding.tvAssetsTotal.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22f)
                    }else{
                        mViewBinding.tvAssetsTotal.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30f)
                    }
                }
            } else if (position == 1) {
                // Tabs 1 to 3 do not touch the text size, so the total keeps whatever size the
                // overall tab last set.
                mViewBinding.tvAssetsTotal.text =
                    NumThousUtils.getThous(
                        BigDecimalUtils.mul(
                            rate,
                            spotTotal,
                            2
                        )
                    )
            } else if (position == 2) {
                mViewBinding.tvAssetsTotal.text =
                    NumThousUtils.getThous(
                        BigDecimalUtils.mul(
                            rate,
                            futureTotal,
                            2
                        )
                    )
            } else if (position == 3) {

                mViewBinding.tvAssetsTotal.text =
                    NumThousUtils.getThous(
                        BigDecimalUtils.mul(
                            rate,
                            financeTotal,
                            2
                        )
                    )

                //理财收益 昨日
                mViewBinding.tvAssetsYesterday.text = NumThousUtils.getThous(
                    BigDecimalUtils.format(financeAssets?.incomeYesterday, 2)
                )
                mViewBinding.tvAssetsYesterdayCurrency.text =
                    "≈ " + AppConfigUtils.getCurrencySymbol() + " " + NumThousUtils.getThous(
                        BigDecimalUtils.mul(
                            rate,
                            financeAssets?.incomeYesterday,
                            2
                        )
                    )
                //理财收益 累计
                mViewBinding.tvAssetsAll.text = NumThousUtils.getThous(
                    BigDecimalUtils.format(financeAssets?.incomeTotal, 2)
                )
                mViewBinding.tvAssetsAllCurrency.text =
                    "≈ " + AppConfigUtils.getCurrencySymbol() + " " + NumThousUtils.getThous(
                        BigDecimalUtils.mul(
                            rate, financeAssets?.incomeTotal, 2
                        )
                    )
            }


        }
    }

    /**
     * Stores the tab, switches the panels for it, then calls updateAssets so the total matches the
     * new tab at once.
     */
    fun showTab(current: Int) {
        position = current
        mViewBinding.run {
            if (position == 0) {
                //总资产
                llAssetsFour.visibility = VISIBLE
                llAssetsTwo.visibility = GONE
                llFinance.visibility = GONE
                chartMini.visibility = GONE
                layoutWinLose.visibility = VISIBLE
                tvWinLoseTitle.changeColor(UIUtils.getColor(GlobalR.color.color_text_main))

                // Showing the trend preview resets the day selection to 7, though the text colours
                // are set separately by changeDay.
                viewZst.visibility = View.VISIBLE
                tvDay7.isSelected = true
                tvDay30.isSelected = false

                // The overall tab pushes the current rate to the expanded trend view with false,
                // unlike the currency observer, which passes true.
                viewZstAll.setRate(AppConfigUtils.getCurrencyRate().toString(), false)

            } else if (position == 1) {
                //现货
                getLayoutParams().width = -1
                // Spot shares the four-button row and the profit line with the overall tab but
                // hides the mini chart only on tab 0.
                llAssetsFour.visibility = VISIBLE
                llAssetsTwo.visibility = GONE
                llFinance.visibility = GONE
                layoutWinLose.visibility = VISIBLE
                tvWinLoseTitle.changeColor(UIUtils.getColor(GlobalR.color.color_text_main))

            } else if (position == 2) {
                //合约
                getLayoutParams().width = -1
                // Futures uses the two-button row and hides the profit line, which is why the
                // transfer and bill clicks also check for tab 2.
                llAssetsFour.visibility = GONE
                llAssetsTwo.visibility = VISIBLE
                llFinance.visibility = GONE
                layoutWinLose.visibility = GONE

            } else if (position == 3) {
                //理财
                getLayoutParams().width = -1
                llAssetsFour.visibility = GONE
                llAssetsTwo.visibility = GONE
                llFinance.visibility = VISIBLE
                layoutWinLose.visibility = GONE

            }
        }

        updateAssets()

    }


    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun initEvent() {
        //切换计价货币
        setOnExClickListener(mViewBinding.tvUnit, mViewBinding.tvUnitImg) {
            // Only posts an empty-string event; the currency picker itself is opened by whoever
            // observes this key.
            LiveEventBus.get<String>("HOTSCOIN_SHOW_CURRENCY")
                .post("")
        }


        mViewBinding.viewZst.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                // The trend expands only for a logged-in user with at least one data point and a
                // positive sum of totalAsset; for example, points 0.0 and 0.0 sum to 0, so the
                // preview stays collapsed.
                if (mViewBinding.viewZst.dataPoints.size > 0) {
                    var allValue = 0.0
                    for (item in mViewBinding.viewZst.dataPoints) {
                        allValue += item.totalAsset
                    }
                    if (allValue > 0) {
                        mViewBinding.viewZst.visibility = View.GONE
                        mViewBinding.layoutZst.visibility = View.VISIBLE

                        // Waits 500 ms after the expanded layout becomes visible before redrawing
                        // viewZstAll; the coroutine runs in the owner's lifecycleScope and is
                        // skipped while lifecycleOwner is null.
                        lifecycleOwner?.lifecycleScope?.launch(context = Dispatchers.Main) {
                            delay(500)
                            mViewBinding.viewZstAll.invalidate()
                        }
                    }


                }

            }
        }

        // Collapses back to the small preview; this click does not check login or data.
        mViewBinding.viewZstBottom.clickNoRepeat {
            mViewBinding.layoutZst.visibility = View.GONE
            mViewBinding.viewZst.visibility = View.VISIBLE
        }

        mViewBinding.rllRecharge.clickNoRepeat {
            val rechargeDialog = RechargeDialog.newInstance("")
            // The context must be a FragmentActivity here and in the tips dialog, and an Activity
            // in the other clicks, otherwise the cast throws ClassCastException.
            rechargeDialog.showNow((context as FragmentActivity).supportFragmentManager, "RechargeDialog")
        }
        mViewBinding.rllWithdraw.clickNoRepeat {
            ChoiceCoinActivity.launch(context as Activity, 10001, false)
        }
        setOnExClickListener(
            mViewBinding.rllTransfer,
            mViewBinding.llCTransfer
        ) {
            // On the futures tab the transfer page opens with the contract type; every other tab
            // opens the plain transfer route.
            if (position == 2) {
                WebviewActivity.launch(context as Activity, "transfer&type=contract")
            } else {
                WebviewActivity.launch(context as Activity, "transfer")
            }
        }
        setOnExClickListener(mViewBinding.rllBill, mViewBinding.llCBill) {
            // The bill goes to the spot web bill on tab 1, the native contract record on tab 2,
            // and the general web bill otherwise.
            if (position == 1) {
                WebviewActivity.launch(
                    context as Activity,
                    "overviewBill&tradeType=spot"
                )
            } else if (position == 2) {
                ContractBillRecordActivity.launch(context as Activity)
            } else {
                WebviewActivity.launch(context as Activity, "overviewBill")
            }
        }

        mViewBinding.tvWinLoseTitle.clickNoRepeat {
            val alert = AlertTipDialog.newInstance(
                UIUtils.getString(R.string.todayProfit),
                UIUtils.getString(R.string.today_win_lose_tips)
            )

            alert.showNow((context as FragmentActivity).supportFragmentManager, "winlose_dialog")
        }


        mViewBinding.rllEye.clickNoRepeat {
            // Flips the stored choice, broadcasts the new value to other listeners, then redraws
            // this view from the stored value.
            AppConfigUtils.setShowAssets(!AppConfigUtils.getShowAssets())
            LiveEventBus.get<Boolean>("HOTSCOIN_ASSETS_EYE")
                .post(AppConfigUtils.getShowAssets())
            updateAssetesView()
        }


        mViewBinding.rbFinance.clickNoRepeat {
            WebviewActivity.launch(context as Activity, "financial/index")
        }


    }

    /**
     * Switches only the visibility pairs and the profit line; the total's text is left alone, so
     * it reappears unchanged when shown again.
     */
    fun updateAssetesView(){
        val isShow = AppConfigUtils.getShowAssets()
        if (isShow) {
            mViewBinding.ivEyeOpen.visibility = VISIBLE
            mViewBinding.tvAssetsTotal.visibility = VISIBLE
            mViewBinding.ivEye.visibility = GONE
            mViewBinding.tvAssetsHide.visibility = GONE
        } else {
            mViewBinding.ivEyeOpen.visibility = GONE
            mViewBinding.tvAssetsTotal.visibility = GONE
            mViewBinding.ivEye.visibility = VISIBLE
            mViewBinding.tvAssetsHide.visibility = VISIBLE
        }
        sumWinLose(profit, profitChg)

    }


    /**
     * 有数据
     */
    fun setZstData(list: List<AssetDailyEntity>) {

        // viewZst is restored only when both trend views are hidden, which is the state setNullZst
        // leaves; an open expanded view stays open.
        if (mViewBinding.viewZst.visibility == GONE && mViewBinding.layoutZst.visibility == GONE) {
            mViewBinding.viewZst.visibility = View.VISIBLE
        }

        mViewBinding.viewZst.setData(list)
        // The same list feeds the small preview and the expanded view, so both show the same
        // range.
        mViewBinding.viewZstAll.showAll(true)
        mViewBinding.viewZstAll.setData(list)
    }

    /**
     * 无数据
     */
    fun setNullZst() {
        // Hides both trend views; the next setZstData brings back only the small preview.
        mViewBinding.viewZst.visibility = View.GONE
        mViewBinding.layoutZst.visibility = View.GONE

    }

    /**
     * 切换日期
     */
    fun changeDay(daily: String) {
        // Only the exact strings "7", "30", "90" and "180" are highlighted; any other value gives
        // all four the secondary colour and transparent background, and viewZstAll is still
        // cleared.
        mViewBinding.tvDay7.setTextColor(if (daily == "7") UIUtils.getColor(GlobalR.color.color_text_main) else UIUtils.getColor(GlobalR.color.color_text_second))
        mViewBinding.tvDay7.setBackgroundColor(if (daily == "7") UIUtils.getColor(GlobalR.color.color_f7f7f7) else UIUtils.getColor(GlobalR.color.transparent))

        mViewBinding.tvDay30.setTextColor(if (daily == "30") UIUtils.getColor(GlobalR.color.color_text_main) else UIUtils.getColor(GlobalR.color.color_text_second))
        mViewBinding.tvDay30.setBackgroundColor(if (daily == "30") UIUtils.getColor(GlobalR.color.color_f7f7f7) else UIUtils.getColor(GlobalR.color.transparent))

        mViewBinding.tvDay90.setTextColor(if (daily == "90") UIUtils.getColor(GlobalR.color.color_text_main) else UIUtils.getColor(GlobalR.color.color_text_second))
        mViewBinding.tvDay90.setBackgroundColor(if (daily == "90") UIUtils.getColor(GlobalR.color.color_f7f7f7) else UIUtils.getColor(GlobalR.color.transparent))

        mViewBinding.tvDay180.setTextColor(if (daily == "180") UIUtils.getColor(GlobalR.color.color_text_main) else UIUtils.getColor(GlobalR.color.color_text_second))
        mViewBinding.tvDay180.setBackgroundColor(if (daily == "180") UIUtils.getColor(GlobalR.color.color_f7f7f7) else UIUtils.getColor(GlobalR.color.transparent))

        mViewBinding.viewZstAll.setClear()
    }

    /**
     * 今日收益
     */
    fun sumWinLose(profit: String, profitChg: String) {

        // When assets are hidden the arguments are not cached, so a later eye toggle redraws from
        // the previously cached values.
        val isShow = AppConfigUtils.getShowAssets()
        if (isShow) {
            // If either value is empty while assets are shown, nothing changes: the old text and
            // the cache both stay.
            if (!TextUtils.isEmpty(profit) && !TextUtils.isEmpty(profitChg)) {
                //今日收益
                this.profit = profit
                this.profitChg = profitChg
                val rate = AppConfigUtils.getCurrencyRate().toString()
                val view = mViewBinding.tvWinLose
                // The profit is multiplied by the rate and the change by 100, both at 2 decimals,
                // before wipeZeros; for example profit "12.5" at rate "7" gives 87.50 and change
                // "0.0345" gives 3.45, which make up the amount and the "(…%)" part.
                wipeZeros(BigDecimalUtils.mul(profit, rate, 2)).apply {
                    val rates: String = wipeZeros(BigDecimalUtils.mul(profitChg, "100", 2))
                    setColorAndValue3(
                        view,
                        AppConfigUtils.getCurrencySymbol() + " " + NumThousUtils.getThous(this) + "(" + rates + "%)"
                    )
                }
            }

        } else {
            // Masking does not clear profit or profitChg, so showing assets again restores the
            // last real values.
            mViewBinding.tvWinLose.text = "****"
            mViewBinding.tvWinLose.setTextColor(UIUtils.getColor(GlobalR.color.color_text_main))
        }


    }

    // 空实现，不切换布局
    private fun setContentView(pageNoempty: Int) {}

}
