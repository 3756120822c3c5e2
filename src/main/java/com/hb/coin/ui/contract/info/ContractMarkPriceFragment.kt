/*
 * Shows a mark-price candlestick chart and a matching row list for one perpetual contract, and
 * pages back through older candles. initData reads the symbol and calls reqData, which asks the
 * view model for candles. The klineMarkData observer turns each row into a chart bean through
 * getKlineBean. On page 1 it replaces the chart and list contents; on later pages it prepends to
 * the chart and appends to the list. The shared page counter is reset or advanced by
 * pull-to-refresh, load-more, a left slide, an interval pick and a contract switch, each of which
 * then reloads. A contract switch first fetches coin details, and the coinDetailData observer
 * applies the new price scale before requesting candles.
 */
package com.hb.coin.ui.contract.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.hb.coin.R
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.databinding.FragmentMarkPriceHistoryBinding
import com.hb.coin.entity.KChartBean
import com.hb.coin.entity.KlineTimeEntity
import com.hb.coin.ui.contract.adapter.KlineTimeMainAdapter
import com.hb.coin.ui.contract.info.adapter.ContractMarkPriceAdapter
import com.hb.coin.ui.contract.record.SelectContractDialog
import com.hb.coin.view.klinelib.adapter.KLineChartAdapter
import com.hb.coin.view.klinelib.callback.SlidListener
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

class ContractMarkPriceFragment :
    BaseFragment<ContractInfoViewModel, FragmentMarkPriceHistoryBinding>() {

    override fun getReplaceView(): View {
        return mBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initEvent()
    }
    /**
     * Starts as the "symbol" argument as passed; after a switch it holds the changeContractSymbol
     * form of the chosen symbol.
     */
    var mSymbol = ""
    /**
     * Number of candles asked for in each request.
     */
    private val mTimes = 200
    var timeList: MutableList<KlineTimeEntity> = mutableListOf()
    /**
     * Selected interval code; it must equal one of the timeType codes built in setTimeList for a
     * tab to show as selected.
     */
    private var kTimeContract = "H1"
    private var isLine = false
    private var isReq = false
    val klineAdapter: KLineChartAdapter<KChartBean> by lazy {
        KLineChartAdapter<KChartBean>()
    }

    val timeAdapter: KlineTimeMainAdapter by lazy {
        KlineTimeMainAdapter()
    }
    private fun initView() {
        // Takes "scale" from the arguments, keeping the default of 2 when the key is absent; this
        // runs before initData so the first request draws with it.
        scale = arguments?.getInt("scale", scale)!!
        mBinding.layoutHead.isVisible = true
        setTimeList()
        mBinding.kLineChart.setKlineState(4103)
        mBinding.kLineChart.setIndexDraw(4001)
        mBinding.kLineChart.setVolShowState(false)
        mBinding.kLineChart.setAdapter(klineAdapter)
            .setAnimLoadData(false)
            .setGridColumns(4)
            .setGridRows(4)
            .setPriceLabelInLineMarginRight(200.0)
            .setOverScrollRange(requireActivity().windowManager.defaultDisplay.width / 5)
            .setSlidListener(object : SlidListener {
                override fun onSlidLeft() {
                    // isReq blocks repeat left-slide requests while a page is pending. It is
                    // cleared when any page arrives in initObserver.
                    if (!isReq) {
                        isReq = true
                        // The same page counter that load-more advances, so both paths move
                        // history back one page.
                        page++
                        reqData()
                    }
                }

                override fun onSlidRight() {
                }

            })
        mBinding.kLineChart.setControlFview(true)
        mBinding.kLineChart.setScale(scale)
    }

    private fun reqData() {
        // The start is derived from the oldest candle. 10000 / 1000 is integer division giving 10,
        // so an oldest date of 5000 yields startTime 4990, and the call passes 4890. The first
        // page or an empty chart starts from the current time instead.
        val currentTimeMillis = System.currentTimeMillis()
        // later pages continue from the oldest loaded candle
        val startTime =
            if (page != 1 && klineAdapter.dataSource.isNotEmpty())
                (klineAdapter.dataSource[0].date.toLong() - 10000 / 1000)
            else
                currentTimeMillis
        // Each request asks for mTimes (200) candles of the selected interval, ending at startTime
        // - 100.
        mViewModel.getContractKlineMark(mSymbol, mTimes, kTimeContract, startTime - 100)
    }

    override fun initObserver() {
        mViewModel.klineMarkData.observe(this) {
            // Page 1 loads are the ones that call justShowLoading, so only they hide the loading
            // view.
            if (page == 1) {
                mBinding.kLineChart.hideLoading()
            }
            LogMyUtils.i("K线 历史", " it.size:  " + it.size)
            if (it == null) return@observe
            val result = arrayListOf<KChartBean>()
            for (item in it) {
                // Rows shorter than five fields are skipped for the chart because getKlineBean
                // reads index 4; the list adapter still receives them in the raw rows.
                if (item.size >= 5) {
                    LogMyUtils.i("K线 历史", item[0] + "   ")
                    result.add(getKlineBean(item))
                }
            }
            if (page == 1) {
                // The rows are reversed for the chart, while mAdapter keeps the server order; a
                // page-1 reply replaces both and also clears isReq, so a slide can request again.
                klineAdapter.resetData(result.reversed(), true, true)
                isReq = false
                mAdapter.setList(it)
                mBinding.refreshLayout.finishRefresh()
            } else {
                // A later page holds older candles, so the chart adds them at the front without
                // resetting; the list appends the raw rows at its end.
                klineAdapter.addFirst(result.reversed(), false)
                isReq = false
                mAdapter.addData(it)
                mBinding.refreshLayout.finishLoadMore()
            }

        }
        // This fires after getCoin during a contract switch; page is already 1 there, so reqData
        // reloads the first page with the new scale.
        mViewModel.coinDetailData.observe(this) {
            if (it != null) {
                scale = it.priceScale
                mBinding.kLineChart.setScale(scale)
                reqData()
            }
        }
    }

    private fun initData() {
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        // Without a "symbol" argument no first request is made, and the chart shows no loading
        // view.
        arguments?.getString("symbol")?.let {
            mSymbol = it
            mBinding.tvAll.text = mSymbol.replace("/", "") + "-" + UIUtils.getString(R.string.Perp)
            mBinding.kLineChart.justShowLoading()
            page = 1
            reqData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            reqData()
        }.setOnLoadMoreListener {
            page += 1
            reqData()
        }

    }

    private fun initEvent() {
        mBinding.layoutAll.clickNoRepeat {
            val scDialog =
                SelectContractDialog.newInstance(changeContractSymbol2(mSymbol), true)
            scDialog.showNow(childFragmentManager, "sc_dialog")
            scDialog.setOnConfirmListener(object : SelectContractDialog.OnConfirmListener {
                override fun onConfirm(symbol: String) {
                    // 变更title
                    mBinding.tvAll.text =
                        symbol.replace("/", "") + "-" + UIUtils.getString(R.string.Perp)
                    // 变更symbol
                    mSymbol = changeContractSymbol(symbol)
                    LogMyUtils.i("切换合约", scDialog.symbol)
                    //重置page
                    page = 1
                    mBinding.kLineChart.hideSelectData()
                    // The chart is emptied at once, but the row list keeps the old contract's rows
                    // until the page-1 reply replaces them.
                    klineAdapter.resetData(arrayListOf())
                    mBinding.kLineChart.justShowLoading()
                    mViewModel.getCoin(symbol)
                }
            })
        }
    }

    /**
     * Clears the highlighted candle, picks the chart state from isLine and shows the loading view;
     * it sends no request itself.
     */
    private fun initKTime() {
        mBinding.kLineChart.hideSelectData()
        if (isLine) {
            mBinding.kLineChart.setKlineState(4102)
        } else {
            mBinding.kLineChart.setKlineState(4103)
        }
        mBinding.kLineChart.justShowLoading()
    }

    var page = 1
    var scale = 2
    val mAdapter: ContractMarkPriceAdapter by lazy {
        ContractMarkPriceAdapter()
    }

    /**
     * Rebuilds the nine interval tabs and flags the one matching kTimeContract. A tap on a
     * different interval moves the flag, resets page to 1 and reloads. A tap on the current
     * interval or a fast double tap does nothing.
     */
    fun setTimeList() {
        timeList.clear()
        timeList.add(getTimeBean(getString(R.string.kline_time_type_1), "M1"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_2), "M5"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_3), "M15"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_4), "M30"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_5), "H1"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_6), "H2"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_7), "H4"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_8), "H6"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_9), "H12"))
        for (i in 0 until timeList.size) {
            if (timeList[i].timeType == kTimeContract) {
                timeList[i].isSelect = true
            }
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvHead.layoutManager = linearLayoutManager
        timeAdapter.setList(timeList)
        mBinding.rvHead.adapter = timeAdapter
        timeAdapter.setOnItemClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            if (kTimeContract != timeAdapter.data[position].timeType) {
                kTimeContract = timeAdapter.data[position].timeType
                for (i in 0 until timeList.size) {
                    timeList[i].isSelect = timeList[i].timeType == kTimeContract
                }
                timeAdapter.notifyDataSetChanged()
                page = 1
                reqData()
            }
        }
    }

    fun getTimeBean(time: String, type: String): KlineTimeEntity {
        val klineTimeEntity = KlineTimeEntity()
        klineTimeEntity.time = time
        klineTimeEntity.timeType = type
        return klineTimeEntity
    }

    companion object {
        /**
         * The symbol and scale travel in the arguments bundle, so the fragment can be rebuilt with
         * them and initView and initData read them back.
         */
        fun newInstance(symbol: String, scale: Int) = ContractMarkPriceFragment().apply {
            arguments = Bundle().apply {
                putString("symbol", symbol)
                putInt("scale", scale)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mark_price_history
    }

    /**
     * Expects fields in the order open, high, low, close, then date at index 4. For example,
     * ["1.0","2.0","0.5","1.5","90"] gives a candle dated 90 that opens at 1.0 and closes at 1.5.
     * Volume is fixed at 0 since the chart hides volume, and a non-numeric field throws
     * NumberFormatException.
     */
    fun getKlineBean(item: List<String>): KChartBean {
        val mKChartBean = KChartBean()
        mKChartBean.setDate(item[4].toLong())
        mKChartBean.setOpen(item[0].toDouble())
        mKChartBean.setHigh(item[1].toDouble())
        mKChartBean.setLow(item[2].toDouble())
        mKChartBean.setClose(item[3].toDouble())
        mKChartBean.setVolume(0.0)
        return mKChartBean
    }
}
