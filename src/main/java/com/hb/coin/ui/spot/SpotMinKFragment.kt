/*
 * Shows a candlestick chart for one spot symbol. It loads a page of historical candles through the
 * view model, keeps the newest candle current from websocket pushes, and loads older pages when
 * the user slides left. The isFirst flag decides how an arriving history page is used: on a first
 * load it replaces the adapter's data and starts the socket subscription, and on later loads it is
 * prepended and the isReq guard is released. setCurrentSpot clears the chart and repeats the
 * first-load path, and the socket path is opened again a second after each resume and closed on
 * destroy.
 */
package com.hb.coin.ui.spot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hb.coin.R
import com.hb.coin.databinding.FragmentMinkBinding
import com.hb.coin.entity.KChartBean
import com.hb.coin.entity.SpotWsKlineEntity
import com.hb.coin.entity.WsKlineEntity
import com.hb.coin.view.klinelib.adapter.KLineChartAdapter
import com.hb.coin.view.klinelib.callback.SlidListener
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.dp2px
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpotMinKFragment : BaseFragment<SpotViewModel, FragmentMinkBinding>() {
    override fun getReplaceView() = mBinding.root

    /**
     * Chooses which of the two chart states initKTime applies.
     */
    private var isLine = false
    /**
     * Interval code used for both history and socket data; reqData parses it with toInt, so it
     * must be numeric whenever a history request is made.
     */
    private var kTime = "60"

    private var symbol: String = ""
    var scale = 2

    val klineAdapter by lazy { KLineChartAdapter<KChartBean>() }
    private var isFirst = true


    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initEvent()
    }

    private fun initView() {
        // The !! throws if the fragment has no arguments bundle; newInstance always sets one.
        scale = arguments?.getInt("scale", scale)!!
        setEnable(arguments?.getBoolean("showOpen") == true)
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
                    // isReq blocks further page requests while one is in flight; it is cleared
                    // when the klineMinData observer receives the result.
                    if (!isReq) {
                        isReq = true
                        // Clearing isFirst makes reqData page back from the oldest loaded candle
                        // and makes the observer prepend the result instead of replacing the data.
                        isFirst = false
                        reqData()
                    }
                }

                override fun onSlidRight() {

                }
            })
        mBinding.kLineChart.setControlFview(true)
        mBinding.kLineChart.setScale(scale)
    }

    override fun initObserver() {
        // Each history row is indexed as time, open, high, low, close, volume. The loading dialog
        // is dismissed before the null check, so a first load closes it even when no data arrives.
        mViewModel.klineMinData.observe(this) {
            if (isFirst)
                dismissMainDialog()
            if (it == null) { isReq = false; return@observe }
            val list = arrayListOf<KChartBean>()
            it.forEach {
                list.add(KChartBean().apply {
                    date = it[0].toLong()
                    open = it[1].toDouble()
                    high = it[2].toDouble()
                    low = it[3].toDouble()
                    close = it[4].toDouble()
                    volume = it[5].toDouble()
                })
            }
            if (isFirst) {
                klineAdapter.resetData(list, true, true)
                startWs()
            } else {
                klineAdapter.addFirst(list, false)
                isReq = false
            }
        }
        // Only pushes whose title contains the current symbol are used, and the candle field
        // matching kTime is picked. If the pushed time equals the last candle's time, that
        // in-progress candle is replaced; otherwise a new candle is appended. For example, with a
        // last candle at time T, a push at T updates it, and a push at T plus one interval adds a
        // candle.
        LiveEventBus.get(SpotWsKlineEntity::class.java).observe(this) {
            if (it != null && it.title.contains(symbol)) {
                var k = WsKlineEntity()
                when (kTime) {
                    "1" -> k = it.`_$1min`!!
                    "5" -> k = it.`_$5min`!!
                    "15" -> k = it.`_$15min`!!
                    "30" -> k = it.`_$30min`!!
                    "60" -> k = it.`_$60min`!!
                    "240" -> k = it.`_$4hour`!!
                    "D" -> k = it.`_$1day`!!
                    "W" -> k = it.`_$1week`!!
                    "M" -> k = it.`_$1mon`!!
                }
                val data = KChartBean().apply {
                    date = k.time
                    open = k.openPrice
                    high = k.highestPrice
                    low = k.lowestPrice
                    close = k.closePrice
                    volume = k.volume
                }
                val list = klineAdapter.dataSource
                val size = list.size
                if (size == 0) {
                    klineAdapter.addLast(data, false)
                } else if (data.date == list[list.size - 1].date) {
                    klineAdapter.changeItem(list.size - 1, data)
                } else {
                    klineAdapter.addLast(data, false)
                }
            }
        }
    }

    private fun initData() {
        // Without a symbol argument, no dialog is shown and no request is made.
        arguments?.getString("symbol")?.let {
            symbol = it
            showDialogMain(dp2px(180f))
            isFirst = true
            reqData()
        }
    }

    fun setCurrentSpot(symbol: String, scale: Int) {
        // A repeated symbol returns early, so its scale argument is ignored in that case.
        if (this.symbol == symbol) return
        this.symbol = symbol
        this.scale = scale
        mBinding.kLineChart.setScale(scale)
        mBinding.kLineChart.hideSelectData()
        // Emptying the adapter means the first-load request that follows ends at the current time.
        klineAdapter.resetData(arrayListOf())
        showDialogMain(dp2px(180f))
        isFirst = true
        reqData()
    }

    fun setEnable(showClose: Boolean) {
        if (showClose) {
            mBinding.layoutStop.visibility = View.VISIBLE
            mBinding.kLineChart.visibility = View.GONE
        } else {
            mBinding.layoutStop.visibility = View.GONE
            mBinding.kLineChart.visibility = View.VISIBLE
        }
    }

    /**
     * Puts the chart back into a loading state and marks the next page as a first load; it does
     * not request data itself.
     */
    private fun initKTime() {
        mBinding.kLineChart.hideSelectData()
        if (isLine) {
            mBinding.kLineChart.setKlineState(4102)
        } else {
            mBinding.kLineChart.setKlineState(4103)
        }
        mBinding.kLineChart.justShowLoading()
        isFirst = true
    }

    private var isReq = false
    private val mTimes = 300
    private fun reqData() {
        // Loads mTimes candles ending now, or ending at the oldest loaded candle when paging back
        var end = System.currentTimeMillis()
        // Index 0 holds the oldest candle, so paging asks for the window just before it; every
        // candle built by the observer has a date, which satisfies the !!.
        if (!isFirst && klineAdapter.dataSource.isNotEmpty()) {
            end = klineAdapter.dataSource[0].date!!
        }
        // Window length is interval minutes × 60000 ms × mTimes; for "60" that is 60 × 60000 × 300
        // = 1,080,000,000 ms, or 300 hourly candles.
        val start = end - kTime.toInt() * 60 * 1000 * mTimes
        mViewModel.getSpotKlineHistory(symbol, start.toString(), end.toString(), kTime)
    }


    private fun startWs() {
        MyWsManager.getInstance().startWsdata(true, "/market/kline/list/${symbol}")
    }

    override fun onResume() {
        super.onResume()
        // The subscription restarts one second after each resume, inside lifecycleScope, so the
        // delayed start is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            startWs()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the socket path for the symbol that is current when the fragment is destroyed.
        MyWsManager.getInstance().closeWsData(true, "/market/kline/list/${symbol}")
    }

    private fun initEvent() {

    }


    override fun getLayoutId() = R.layout.fragment_mink

    companion object {
        var SPOT_TAG = "spot_min_kline"
        /**
         * Packs the symbol, scale and showOpen flag that initView and initData read back from
         * arguments.
         */
        fun newInstance(symbol: String, scale: Int, showOpen: Boolean): SpotMinKFragment {
            val fragment = SpotMinKFragment()
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putInt("scale", scale)
            bundle.putBoolean("showOpen", showOpen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
