/*
 * Shows a compact candlestick chart for one contract symbol: it loads candle history through the
 * view model, then merges live candles pushed over a websocket topic. Loading starts from
 * initData, setCurrentCoin, an interval click or a left slide; each sets isFirst and calls
 * reqData. The klineMinData observer then either resets the adapter and starts the socket (first
 * load) or prepends older candles (paging). The topic name is built from symbol and kTimeContract,
 * so the old topic is closed before either of them changes.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContracKlineEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.getKlineBean
import com.hb.coin.databinding.FragmentMinkBinding
import com.hb.coin.entity.KChartBean
import com.hb.coin.entity.KlineTimeEntity
import com.hb.coin.ui.contract.adapter.KlineTimeMainAdapter
import com.hb.coin.view.klinelib.adapter.KLineChartAdapter
import com.hb.coin.view.klinelib.callback.SlidListener
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.dp2px
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContractMinKFragment : BaseFragment<ContractViewModel, FragmentMinkBinding>() {



    val klineAdapter: KLineChartAdapter<KChartBean> by lazy { KLineChartAdapter<KChartBean>() }

    private var symbol = ""
    /**
     * Candle count passed to getKlineHistory with every history request.
     */
    private val mTimes = 300

    /**
     * 是否请求中
     */
    private var isReq = false

    /**
     * 是否是首次请求 用于区分更新数据和K线实时刷新
     */
    private var isFirst = true

    /**
     * Chooses between the two chart states applied in initKTime.
     */
    private var isLine = false

    val timeAdapter: KlineTimeMainAdapter by lazy { KlineTimeMainAdapter() }


    var timeList: MutableList<KlineTimeEntity> = mutableListOf()


    //当前请求的时间 默认显示H1
    private var kTimeContract = "H1"
    /**
     * Price precision read from the "scale" argument and handed to the chart.
     */
    var scale: Int = 2

    override fun getLayoutId(): Int {
        return R.layout.fragment_mink
    }

    override fun getReplaceView(): View {
        return mBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initEvent()
    }

    private fun initView() {
        // Keeps 2 when the key is missing; newInstance always puts it in the arguments.
        scale = arguments?.getInt("scale", scale)!!
        setClose(arguments?.getBoolean("isClose") == true)
        mBinding.layoutHead.visibility = View.VISIBLE

        // A saved interval replaces the H1 default; this must run before setTimeList so the
        // matching item is marked selected.
        if (!TextUtils.isEmpty(AppConfigUtils.kline_time_contract)) {
            kTimeContract = AppConfigUtils.kline_time_contract
        }


        setTimeList()


        mBinding.kLineChart.setKlineState(4103)
        mBinding.kLineChart.setIndexDraw(4001)
        mBinding.kLineChart.setVolShowState(false)
        //初始化k线图的属性
        mBinding.kLineChart
            .setAdapter(klineAdapter)
            .setAnimLoadData(false)
            .setGridColumns(4)
            .setGridRows(4)
            .setPriceLabelInLineMarginRight(200.0)
            //右边留白宽度
            .setOverScrollRange(requireActivity().windowManager.defaultDisplay.width / 5)
            //设置滑动监听
            .setSlidListener(object : SlidListener {
                // isReq blocks overlapping page requests, and isFirst = false makes reqData ask
                // for older candles and the observer prepend them.
                override fun onSlidLeft() {
                    if (!isReq) {
                        isReq = true
                        isFirst = false
                        reqData()
                    }
                }

                override fun onSlidRight() {
                }
            })
        mBinding.kLineChart.setControlFview(true)

        mBinding.kLineChart.scale = scale







    }

         override fun initObserver() {
              // The loading dialog is dismissed on a first load even when the result is null; a
              // null result also clears isReq so a later slide can retry.
              mViewModel.klineMinData.observe(this){
                  if (isFirst){
                      dismissMainDialog()
                  }

                  if (it==null){
                      isReq = false
                      return@observe
                  }
                  val dataNet = mutableListOf<KChartBean>()

                  // Rows with fewer than 7 fields are skipped rather than converted.
                  it.forEach {rItem->
                      if (rItem.size >=7){
                          dataNet.add(getKlineBean(rItem))
                      }

                  }
                  // Reversed so the adapter holds candles oldest to newest, which paging
                  // (dataSource[0]) and live merging (last item) both rely on.
                  val datas= dataNet.reversed()
                  if (isFirst){


                      // Only the first load starts the socket, so live candles arrive after the
                      // history is in place.
                      klineAdapter.resetData(datas,true,true)


                      //开始ws
                      startWs()
                  }else{
                      klineAdapter.addFirst(datas,false)
                      // Released only here; a first load leaves isReq as it was.
                      isReq = false
                  }

            }


         LiveEventBus
             .get("contarct", ContracKlineEntity::class.java)
             .observe(this){
                 // Accepts only events whose type contains this symbol's converted name and ends
                 // with the current interval, so pushes for other coins or intervals are ignored.
                 if (it!=null &&it.type.contains(changeContractSymbol(symbol),false)&&it.type.endsWith(kTimeContract,false)){
                     if (it.data.size >=7){
                         LogMyUtils.i("ws数据 迷你k线","K线： 刷新 ${it.type}")

                         val kebean = getKlineBean(it.data)

                         val list  = klineAdapter.dataSource

                         val size = list.size
                         // An empty chart just takes the candle. A candle with the same date as
                         // the last one replaces it (the open candle updating); any other date is
                         // appended as a new candle.
                         if (size==0){
                             klineAdapter.addLast(kebean, false)
                         }else{
                             val lastData = list[size -1]
                             if (kebean.date==lastData.date){
                                 klineAdapter.changeItem(size -1,kebean)
                             }else{
                                 klineAdapter.addLast(kebean, false)
                             }
                         }




                     }


                 }
             }


    }

    private fun initData() {
        // With no "symbol" argument nothing is loaded.
        arguments?.getString("symbol")?.let {
            symbol = it
            showDialogMain(dp2px(260f))
            isFirst = true
            reqData()
        }
    }

    private fun initEvent() {
        mBinding.ivDown.clickNoRepeat {
            mListener?.onConfirm()
        }
    }

    /**
     * Same-symbol calls are ignored. The old topic is closed first because its name is built from
     * this.symbol. The chart is then cleared and reloaded, and the socket restarts when the first
     * result arrives.
     */
    fun setCurrentCoin(symbol: String) {
        if (this.symbol == symbol) {
            return
        }
        MyWsManager.getInstance().closeWsData(false,changeContractSymbol(this.symbol)+".candle."+kTimeContract)
        this.symbol = symbol
        this.scale = this.scale
        mBinding.kLineChart.scale = scale
        mBinding.kLineChart.hideSelectData()
        klineAdapter.resetData(mutableListOf())
        showDialogMain(dp2px(260f))
        isFirst = true
        reqData()
    }

    /**
     * Hides the selection, picks the chart state from isLine, shows loading and marks the next
     * result as a first load.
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

    /**
     * 请求数据
     */
    private fun reqData() {
        // A first load asks for candles up to now; paging asks up to 10 below the oldest candle's
        // date, e.g. oldest 1,000,000 gives 999,990, so that candle is not fetched again.
        var toTimeStamp = System.currentTimeMillis()
        if (!isFirst && klineAdapter.dataSource.isNotEmpty()) {
            toTimeStamp = klineAdapter.dataSource[0].date -10
        }else{
            showDialogMain(dp2px(260f))

        }
        mViewModel.getKlineHistory(symbol, mTimes, kTimeContract, toTimeStamp.toString())

    }


    /**
     * The topic string matches the one built by every closeWsData call here, so subscribe and
     * unsubscribe pair up.
     */
    private fun startWs() {
        //开始ws
        MyWsManager.getInstance().startWsdata(false,changeContractSymbol(symbol)+".candle."+kTimeContract)


    }

    /**
     * Builds the interval list, marks the entry equal to kTimeContract and wires the click handler
     * that switches intervals.
     */
    fun setTimeList() {
        timeList.clear()

        timeList.add(getTimeBean(getString(R.string.kline_time_type_1),"M1"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_2),"M5"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_3),"M15"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_4),"M30"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_5),"H1"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_6),"H2"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_7),"H4"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_8),"H6"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_9),"H12"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_10),"D1"))
        timeList.add(getTimeBean(getString(R.string.kline_time_type_11),"W1"))

        for (i in timeList.indices) {
            if (timeList[i].timeType ==kTimeContract) {
                timeList[i].isSelect = true
            }
        }


        val mgr = LinearLayoutManager(context)

        mgr.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvHead.layoutManager = mgr
        timeAdapter.setList(timeList)
        mBinding.rvHead.adapter = timeAdapter



        timeAdapter.setOnItemClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }

            // Clicking the current interval does nothing.
            if (kTimeContract == (timeAdapter.data[position] as KlineTimeEntity).timeType) {
                return@setOnItemClickListener
            }

            // The old topic must close before kTimeContract changes, or its name could no longer
            // be built.
            MyWsManager.getInstance().closeWsData(false,changeContractSymbol(symbol)+".candle."+kTimeContract)
            kTimeContract =
                (timeAdapter.data[position] as KlineTimeEntity).timeType

            for (i in timeList.indices) {
                timeList[i].isSelect = timeList[i].timeType== kTimeContract
            }
            // Saved so the next initView restores this interval.
            AppConfigUtils.kline_time_contract = kTimeContract
            timeAdapter.notifyDataSetChanged()
            isFirst = true
            reqData()




        }

    }

    /**
     * Pairs a display label with its interval code.
     */
    fun getTimeBean(time: String, type: String): KlineTimeEntity {
        val timeBean = KlineTimeEntity()
        timeBean.time = time
        timeBean.timeType = type
        return timeBean
    }

    /**
     * Swaps the stop layout and the chart; exactly one of them is visible.
     */
    fun setClose(showClose: Boolean) {
        if (showClose) {
            mBinding.layoutStop.visibility = View.VISIBLE
            mBinding.kLineChart.visibility = View.GONE
        } else {
            mBinding.layoutStop.visibility = View.GONE
            mBinding.kLineChart.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Resubscribes after a 1 s delay; lifecycleScope cancels the delay if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            delay(1000)
            startWs()
        }




    }

    /**
     * Closes the topic for the symbol and interval in use at destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭ws
        MyWsManager.getInstance().closeWsData(false,changeContractSymbol(symbol)+".candle."+kTimeContract)
    }


    /**
     * 回调事件
     */
    private var mListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * The listener is called when ivDown is clicked.
     */
    fun setOnConfirmListener(mListener: OnConfirmListener) {
        this.mListener = mListener
    }

    companion object {
        /**
         * Puts the arguments that initView and initData read back.
         */
        fun newInstance(
            symbol: String, scale: Int, isClose: Boolean
        ): ContractMinKFragment {
            val fragment = ContractMinKFragment()
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putInt("scale", scale)  //精度
            bundle.putBoolean("isClose", isClose)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
