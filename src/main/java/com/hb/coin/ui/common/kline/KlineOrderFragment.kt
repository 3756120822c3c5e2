/*
 * Shows a two-column order-book panel for one spot or contract symbol and groups raw bid and ask
 * levels into price buckets at a tick size picked from a dialog. Snapshots arrive through the view
 * model's spotPanData and depthData and through LiveEventBus events, and each is stored in
 * coinContractEntity.orderBook. dealData turns that book into buyDataList and sellDataList, which
 * back two KlineBuyAdapter instances, and notifyData redraws them. A coroutine loop started in
 * onResume reruns dealData every 2 or 6 seconds, so bus events that only replace the book show up
 * on the next tick. One of the setCoin overloads must run first, because it fills the tick list
 * and tvJd, and the bucketing reads its tick size from that text.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.SpotPanEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.getJd
import com.hb.coin.databinding.FragmentKlineOrderBinding
import com.hb.coin.entity.SelectEntity
import com.hb.coin.ui.common.adapter.KlineBuyAdapter
import com.hb.coin.utils.CommonUtils
import com.hb.coin.view.ItemSelectDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.PanEntity
import com.module.common.extension.getTextToString
import com.module.common.extension.textToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.BigDecimalUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Holds the current book, the tick size chosen in tvJd and the two row lists as shared mutable
 * state. The observers, the dialog callback and the timer all read and write this state on the
 * main thread.
 */
class KlineOrderFragment : BaseFragment<KlineViewModel, FragmentKlineOrderBinding>() {

    companion object {
        /**
         * Stores isSpot and symbol under the keys "isSpot" and "symbol", which init reads back.
         */
        fun newInstance(isSpot: Boolean, symbol: String): KlineOrderFragment {
            val fragment = KlineOrderFragment()
            val bundle = Bundle().apply {
                putBoolean("isSpot",isSpot)
                putString("symbol",symbol)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kline_order
    }

    /**
     * Holds the book being drawn. In spot mode it is a fresh wrapper built for each spotPanData
     * snapshot. In contract mode it is the entity passed to setCoin, whose orderBook is later
     * replaced by depth data and bus events.
     */
    var coinContractEntity: ContractDetailEntity? = null
    private var mJob: Job? = null

    var isSpot: Boolean = true
    var symbol: String = ""
    private val sellDataList: ArrayList<PanEntity.ItemsBean> by lazy {
        arrayListOf()
    }
    /**
     * Rows are drawn from sellDataList, the list the merge and padding code edits in place. Every
     * edit needs a notifyData call before it shows on screen.
     */
    val sellAdapter by lazy { KlineBuyAdapter(R.layout.item_kline_sell, sellDataList) }
    private val buyDataList: ArrayList<PanEntity.ItemsBean> by lazy {
        arrayListOf()
    }
    val buyAdapter by lazy { KlineBuyAdapter(R.layout.item_kline_buy, buyDataList) }
    /**
     * Lists the tick sizes offered in the precision dialog. setJd rebuilds it for every new coin.
     */
    val priceJdList: ArrayList<SelectEntity> by lazy { arrayListOf() }
    /**
     * Set to 1 on each spot snapshot and contract switch. Only getBuyListByJd reads it, and only a
     * positive value there turns on padding against the sell list.
     */
    var dataType: Int = 1
    /**
     * Caps the rows per side in dealData and sets the number of placeholder rows. It drops to 20
     * on phones flagged as lower-end.
     */
    var allSize: Int = 30
    override fun init(savedInstanceState: Bundle?) {
        arguments?.let {
            isSpot = it.getBoolean("isSpot")
            // getString returns null when the key is absent, and toString then turns it into the
            // text "null" rather than throwing.
            symbol = it.getString("symbol").toString()
            mBinding.tvPrice.text = getString(R.string.price) + "(USDT)"
        }

        // allSize must be lowered before setEmptyData runs just below, so the placeholder count
        // matches the cap used later in dealData.
        if (App.instance.isLowerPhone){
            allSize=20
        }
        mBinding.rvBuy.adapter = buyAdapter
        mBinding.rvSell.adapter = sellAdapter
        setEmptyData()
        setOnExClickListener(mBinding.layoutJd) {
            when (it.id) {
                R.id.layoutJd -> {
                    val popupView =
                        ItemSelectDialog.newInstance(priceJdList)
                    popupView.showNow(childFragmentManager, "precision")
                    popupView.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                        override fun onConfirm(position: Int) {
                            // Picking the tick already shown does nothing. A new tick updates both
                            // adapters' precision from the view model's getJd, then rebuilds the
                            // buckets and redraws.
                            if (priceJdList[position].name != mBinding.tvJd.textToString) {
                                mBinding.tvJd.text = priceJdList[position].name
                                priceJdList[position].name?.run {
                                    buyAdapter.setPrecision(mViewModel.getJd(this))
                                    sellAdapter.setPrecision(mViewModel.getJd(this))
                                }
                                dealData()
                                notifyData()
                            }
                        }
                    })
                }
            }
        }

    }

    override fun initObserver() {
        // This observer is bound to the view lifecycle, while the others below are bound to the
        // fragment. A spot snapshot replaces the whole wrapper, so any earlier contract entity is
        // dropped.
        mViewModel.spotPanData.observe(viewLifecycleOwner) { bean ->
            if (bean != null) {
                // The bid and ask item lists are copied into mutable lists, so later bus events
                // can replace one side without touching the snapshot.
                coinContractEntity = ContractDetailEntity()
                coinContractEntity!!.orderBook = ContractPanEntity()
                if (bean.bid != null && bean.bid!!.items != null) {
                    coinContractEntity!!.orderBook?.bid = bean.bid!!.items?.toMutableList()
                }
                if (bean.ask != null && bean.ask!!.items != null) {
                    coinContractEntity!!.orderBook?.ask = bean.ask!!.items?.toMutableList()
                }
                dataType = 1
                dealData()
                notifyData()
            }
        }
        // The event is applied only when both its spot flag and its symbol match this fragment.
        // BUY events replace the bids and SELL events replace the asks. Nothing is redrawn here,
        // so the timer shows the change.
        LiveEventBus.get(PanEntity::class.java)
            .observe(this) {
                if (it != null && it.isSpot == isSpot && it.symbol == symbol) {
                    // Bus updates are ignored until a snapshot or setCoin has created a book to
                    // patch.
                    if (coinContractEntity == null || coinContractEntity!!.orderBook == null) return@observe
                    if (it.direction == "BUY") {
                        it.items?.let {
                            coinContractEntity?.orderBook?.bid = it.toMutableList()
                        }
                    } else if (it.direction == "SELL") {
                        it.items?.let {
                            coinContractEntity?.orderBook?.ask = it.toMutableList()
                        }
                    }
                }
            }
        // Depth data replaces the whole book and redraws at once. It is applied only after setCoin
        // has stored a contract entity, so data arriving before that is dropped.
        mViewModel.depthData.observe(this) { entity ->
            if (coinContractEntity != null) {
                coinContractEntity!!.orderBook = entity
                dealData()
                notifyData()
            }
        }
        // Applies in contract mode only. It matches on the stored entity's symbol, not on the
        // symbol field, and like the PanEntity event it leaves redrawing to the timer.
        LiveEventBus.get(ContractPanEntity::class.java).observe(this) {
            if (it != null && !isSpot) {
                if (coinContractEntity == null || it.symbol != coinContractEntity!!.symbol) return@observe
                coinContractEntity!!.orderBook = it

            }
        }
    }

    /**
     * Spot entry point. It sets the mode, labels, adapter precision and tick list, then asks the
     * view model for a spot snapshot, which arrives through spotPanData.
     */
    fun setCoin(symbol: String, priceScale: Int, coinScale: Int) {
        isSpot = true
        this.symbol = symbol
        setCoin()
        sellAdapter.setPrecision(priceScale,coinScale)
        buyAdapter.setPrecision(priceScale,coinScale)
        setJd(priceScale)
        mViewModel.getSpotPan(symbol)
    }

    /**
     * Contract entry point. The entity must be stored before the depth request, because the
     * depthData observer drops data while coinContractEntity is null.
     */
    fun setCoin(symbol: String, coin: ContractDetailEntity) {
        isSpot = false
        this.symbol = symbol
        setCoin()
        coinContractEntity = coin
        sellAdapter.setPrecision(coin.priceScale,coin.coinScale)
        buyAdapter.setPrecision(coin.priceScale,coin.coinScale)
        setJd(coin.priceScale)
        dataType = 1
        // No depth request is made when setJd left the tick text empty, because the bucketing
        // could not parse an empty tick.
        if (TextUtils.isEmpty(mBinding.tvJd.textToString)) return
        mViewModel.getContractDepth(changeContractSymbol(coin.symbol))
    }

    /**
     * CommonUtils.getJd(priceScale, 5) supplies the entries. The first one becomes the shown tick
     * and is marked selected. The loop then also marks any later entry with the same name.
     */
    private fun setJd(priceScale: Int) {
        priceJdList.clear()
        priceJdList.addAll(CommonUtils.getJd(priceScale, 5))
        mBinding.tvJd.text = priceJdList[0].name
        priceJdList[0].isSelect = true
        if (!TextUtils.isEmpty(mBinding.tvJd.textToString)) {
            for (i in 0 until priceJdList.size) {
                if (priceJdList[i].name == mBinding.tvJd.textToString) {
                    priceJdList[i].isSelect = true
                }
            }
            // The adapters' precision follows the chosen tick, so it overrides the priceScale
            // precision that setCoin set just before.
            buyAdapter.setPrecision(mViewModel.getJd(mBinding.tvJd.textToString))
            sellAdapter.setPrecision(mViewModel.getJd(mBinding.tvJd.textToString))
        }
    }

    /**
     * Fills buyDataList from getBuyListByJd. The old rows are cleared only when a result exists,
     * and no redraw is triggered.
     */
    private fun setPanBuyData() {
        if (TextUtils.isEmpty(mBinding.tvJd.textToString)) return
        var jd = mBinding.tvJd.textToString
        val bean = coinContractEntity?.orderBook?.run {
            getBuyListByJd(this, jd)
        }
        if (bean != null) {
            buyDataList.clear()
            buyAdapter.setMax(bean.maxAmountBid)
            bean.bid?.let {
                buyDataList.addAll(it)
            }
        }
    }

    /**
     * Fills sellDataList from getSellListByJd and passes size as 0. No redraw is triggered.
     */
    private fun setPanSellData() {
        if (TextUtils.isEmpty(mBinding.tvJd.textToString)) return
        var jd = mBinding.tvJd.textToString
        val bean = coinContractEntity?.orderBook?.run {
            getSellListByJd(this, jd,0)
        }
        if (bean != null) {
            sellDataList.clear()
            sellAdapter.setMax(bean.maxAmountAsk)
            bean.ask?.let {
                sellDataList.addAll(it)
            }
        }
    }

    /**
     * The base currency is the first element returned by dividerCurrency, and it goes into both
     * amount column headers.
     */
    fun setCoin() {
        val currency = symbol.dividerCurrency()[0]
        mBinding.tvNumber1.text = getString(R.string.number) + "(${currency})"
        mBinding.tvNumber2.text = getString(R.string.number) + "(${currency})"
    }

    /**
     * Buckets bids the same way dealData does but without the allSize cap. It also pads whichever
     * of its result and sellDataList is shorter, so it can append placeholder rows straight into
     * the sell list.
     */
    fun getBuyListByJd(bean: ContractPanEntity, jd: String): ContractPanEntity {
        val resultBean = ContractPanEntity()
        val results = ArrayList<PanEntity.ItemsBean>()
        var tempX = 0.0
        if (bean?.bid != null) {
            val jdValue = jd.toDouble()
            bean.bid?.forEach {
                val bid = PanEntity.ItemsBean()
                var temp = it.price
                // Prices below 1 are first rescaled to the tick's decimal count. toPlainString
                // keeps small values such as 1E-7 out of exponent notation.
                if (it.price.toDouble() < 1) {
                    temp = BigDecimalUtils.mul(BigDecimal(it.price).toPlainString(), "1", getJd(jd))
                }
                // A tick of 1 divides to a whole number. A larger tick such as "10" divides at
                // scale 0 and then appends getZore("10"), which is "0". For example, 12345.6
                // becomes 1234 or 1235, depending on BigDecimalUtils rounding, followed by "0". A
                // tick below 1, such as "0.01", keeps 2 decimals.
                if (jdValue >= 1) {
                    if (jdValue == 1.0) {
                        bid.price = BigDecimalUtils.div(temp, jd, 0)
                    } else {
                        bid.price = "${BigDecimalUtils.div(temp, jd, 0)}${getZore(jd)}"
                    }
                } else {
                    bid.price = BigDecimalUtils.mul(temp, "1", getJd(jd))
                }
                bid.amount = it.amount
                results.add(bid)
            }
            // Merge levels that fall on the same price after rounding, summing their amounts
            var result = results
                    .groupBy(keySelector = {
                        it.price
                    }, valueTransform = {
                        it
                    })
                    .mapValues { entry ->
                        var tP = 0.0
                        for (p in entry.value) {
                            tP += p.amount
                        }
                        tP
                    }.toList()
            results.clear()
            // tempX ends as the largest merged amount, which the adapter receives as the bar
            // maximum. groupBy keeps the order in which prices first appear, so rows stay in input
            // order.
            for (j in 0 until result.size) {
                var b2 = PanEntity.ItemsBean()
                b2.price = result[j].first
                b2.amount = result[j].second
                if (b2.amount > tempX) tempX = b2.amount
                results.add(b2)
            }
            // When the sell list is longer, empty rows are added to the bids. When the bids are
            // longer, empty rows go into sellDataList itself.
            if (dataType > 0 && sellDataList.size > 0) {
                if (results.size < sellDataList.size) {
                    val lastnum = sellDataList.size - results.size
                    for (i in 0 until lastnum) {
                        var c = PanEntity.ItemsBean()
                        c.isEmpty = true
                        results.add(c)
                    }
                } else if (results.size > sellDataList.size) {
                    val lastnum = results.size - sellDataList.size
                    for (i in 0 until lastnum) {
                        var c = PanEntity.ItemsBean()
                        c.isEmpty = true
                        sellDataList.add(c)
                    }
                }
            }
            resultBean.bid = results
            resultBean.maxAmountBid = tempX
        }
        return resultBean

    }

    /**
     * This is the mirror of getBuyListByJd for asks. Its padding is compared against buyDataList
     * and does not depend on dataType.
     */
    fun getSellListByJd(bean: ContractPanEntity, jd: String, size: Int): ContractPanEntity {
        val resultBean = ContractPanEntity()
        val results = ArrayList<PanEntity.ItemsBean>()
        var tempX = 0.0
        if (bean?.ask != null) {
            val jdValue = jd.toDouble()
            bean.ask?.let { list ->
                for (i in 0 until list.size) {
                    val bid = PanEntity.ItemsBean()
                    var temp = list[i].price
                    if (list[i].price.toDouble() < 1) {
                        temp = BigDecimalUtils.mul(BigDecimal(list[i].price).toPlainString(), "1", getJd(jd))
                    }
                    if (jdValue >= 1) {
                        if (jdValue == 1.0) {
                            bid.price = BigDecimalUtils.div(temp, jd, 0)
                        } else {
                            bid.price = "${BigDecimalUtils.div(temp, jd, 0)}${getZore(jd)}"
                        }
                    } else {
                        bid.price = BigDecimalUtils.mul(temp, "1", getJd(jd))
                    }
                    bid.amount = list[i].amount
                    results.add(bid)
                }

            }
            val result = results
                    .groupBy(keySelector = {
                        it.price
                    }, valueTransform = {
                        it
                    })
                    .mapValues { entry ->
                        var tP = 0.0
                        for (p in entry.value) {
                            tP += p.amount
                        }
                        tP
                    }.toList()
            results.clear()
            for (j in 0 until result.size) {
                val b2 = PanEntity.ItemsBean()
                b2.price = result[j].first
                b2.amount = result[j].second
                if (b2.amount > tempX) tempX = b2.amount
                results.add(b2)
            }
            // buyDataList may receive placeholder rows here when the asks come out longer.
            if (buyDataList.size > 0) {
                if (results.size < buyDataList.size) {
                    val lastnum = buyDataList.size - results.size
                    for (i in 0 until lastnum) {
                        val c = PanEntity.ItemsBean()
                        c.isEmpty = true
                        results.add(c)
                    }
                } else if (results.size > buyDataList.size) {
                    val lastnum = results.size - buyDataList.size
                    for (i in 0 until lastnum) {
                        val c = PanEntity.ItemsBean()
                        c.isEmpty = true
                        buyDataList.add(c)
                    }
                }
            }
            resultBean.ask = results
            resultBean.maxAmountAsk = tempX
        }
        return resultBean

    }

    /**
     * Rebuilds both row lists from the current book. Each side is bucketed at the tick in tvJd,
     * merged by bucket price, cut to allSize rows and padded to equal length. It does nothing when
     * there is no book yet. It parses the tick text, so callers such as the timer check that tvJd
     * is not empty first.
     */
    fun dealData() {
        val mTickSize = mBinding.tvJd.textToString
        val bean = coinContractEntity?.orderBook
        if (bean != null) {
            val resultBean = ContractPanEntity()
            val resultAskBean = ContractPanEntity()
            val results = ArrayList<PanEntity.ItemsBean>()
            val resultAsks = ArrayList<PanEntity.ItemsBean>()
            var tempX = 0.0
            var tempX2 = 0.0
            // maxX records how many bid rows survive the cap. If bid is null it stays 0, and the
            // bids are then padded up to the ask count.
            var maxX = 0
            if (bean?.bid != null) {
                val jd = mTickSize.toDouble()
                bean.bid?.forEach {
                    val bid = PanEntity.ItemsBean()
                    var temp = it.price
                    // The rescaling and bucketing here are the same steps as in getBuyListByJd,
                    // with the fragment's getJd resolved as a member.
                    if (it.price.toDouble() < 1) {
                        temp = BigDecimalUtils.mul(BigDecimal(it.price).toPlainString(), "1", getJd(mTickSize))
                    }
                    if (jd >= 1) {
                        if (jd == 1.0) {
                            bid.price = BigDecimalUtils.div(temp, mTickSize, 0)
                        } else {
                            bid.price = "${BigDecimalUtils.div(temp, mTickSize, 0)}${getZore(mTickSize)}"
                        }
                    } else {
                        bid.price = BigDecimalUtils.mul(temp, "1", getJd(mTickSize))
                    }
                    bid.amount = it.amount
                    results.add(bid)
                }
                var result = results
                        .groupBy(keySelector = {
                            it.price
                        }, valueTransform = {
                            it
                        })
                        .mapValues { resultBean ->
                            var tP = 0.0
                            for (p in resultBean.value) {
                                tP += p.amount
                            }
                            tP
                        }.toList()

                results.clear()
                // Merged levels beyond allSize are dropped. The first ones are kept in their
                // original order, so the levels that came first in the input survive.
                var buyMaxList = allSize
                if (result.size < allSize) buyMaxList = result.size
                for (j in 0 until buyMaxList) {
                    var b2 = PanEntity.ItemsBean()
                    b2.price = result[j].first
                    b2.amount = result[j].second
                    if (b2.amount > tempX) tempX = b2.amount
                    results.add(b2)
                }
                maxX += results.size
                resultBean.maxAmountBid = tempX

            }
            if (bean?.ask != null) {

                val jd = mTickSize.toDouble()
                bean.ask?.let { list ->
                    for (i in 0 until list.size) {
                        var bid = PanEntity.ItemsBean()
                        var temp = list[i].price
                        if (list[i].price.toDouble() < 1) {
                            temp =
                                BigDecimalUtils.mul(BigDecimal(list[i].price).toPlainString(), "1", getJd(mTickSize))
                        }
                        if (jd >= 1) {
                            if (jd == 1.0) {
                                bid.price = BigDecimalUtils.div(temp, mTickSize, 0)
                            } else {
                                bid.price = "${BigDecimalUtils.div(temp, mTickSize, 0)}${getZore(mTickSize)}"
                            }
                        } else {
                            bid.price = BigDecimalUtils.mul(temp, "1", getJd(mTickSize))
                        }
                        bid.amount = list[i].amount
                        resultAsks.add(bid)
                    }

                }
                var result = resultAsks
                        .groupBy(keySelector = {
                            it.price
                        }, valueTransform = {
                            it
                        })
                        .mapValues { resultBean ->
                            var tP = 0.0
                            for (p in resultBean.value) {
                                tP += p.amount
                            }
                            tP
                        }.toList()

                resultAsks.clear()
                // Asks get the same cap. Their maximum is tracked separately in tempX2, so each
                // side's bars scale to their own largest amount.
                var buyMaxList = allSize
                if (result.size < allSize) buyMaxList = result.size
                for (j in 0 until buyMaxList) {
                    var b2 = PanEntity.ItemsBean()
                    b2.price = result[j].first
                    b2.amount = result[j].second
                    if (b2.amount > tempX2) tempX2 = b2.amount
                    resultAsks.add(b2)
                }
                resultAskBean.maxAmountAsk = tempX2
            }

            // Pad the shorter side with empty rows so both lists have the same length
            if (resultAsks.size > maxX) {
                // For example, 30 asks and 12 bids add 18 empty bid rows, so both columns show 30
                // lines.
                val lastnum = resultAsks.size - maxX
                for (i in 0 until lastnum) {
                    val c = PanEntity.ItemsBean()
                    c.isEmpty = true
                    results.add(c)
                }
            } else if (resultAsks.size < maxX) {
                val lastnum = maxX - resultAsks.size
                for (i in 0 until lastnum) {
                    val c = PanEntity.ItemsBean()
                    c.isEmpty = true
                    resultAsks.add(c)
                }
            }

            // The shared lists are cleared only after both sides are computed, so the adapters
            // never see one side half-built. Each adapter gets its maximum before its rows are
            // added.
            resultAskBean.ask = resultAsks
            resultBean.bid = results
            buyDataList.clear()
            buyAdapter.setMax(resultBean.maxAmountBid)
            resultBean.bid?.let {
                buyDataList.addAll(it)
            }
            sellDataList.clear()
            sellAdapter.setMax(resultAskBean.maxAmountAsk)
            resultAskBean.ask?.let {
                sellDataList.addAll(it)
            }
        }
    }

    /**
     * Fills both columns with allSize placeholder rows before any data arrives. The same
     * placeholder object goes into both lists. Calling it again appends rather than replaces.
     */
    fun setEmptyData() {
        for (i in 0 until allSize) {
            val c = PanEntity.ItemsBean()
            c.isEmpty = true
            buyDataList.add(c)
            sellDataList.add(c)
        }
        notifyData()
    }

    /**
     * Redraws both columns in full. Every change to the row lists needs this call before it is
     * visible.
     */
    fun notifyData() {
        buyAdapter?.notifyDataSetChanged()
        sellAdapter?.notifyDataSetChanged()
    }

    // Number of decimal places of the given tick size
    fun getJd(jd: String): Int {
        // For example, "0.01" splits into "0" and "01", giving 2, while "10" has no dot and gives
        // 0.
        return jd.split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray().run {
                if (size == 1) 0 else this[1].length
            }

    }

    /**
     * Returns one zero fewer than the tick's length. "100" gives "00", and a one-character tick
     * such as "5" gives an empty string. This restores the magnitude removed by the division.
     */
    fun getZore(jd: String): String {
        var result = ""
        for (i in 1 until jd.length) {
            result += "0"
        }
        return result
    }

    fun startTimer() {
        // Any earlier loop is cancelled first, so repeated onResume calls leave only one loop
        // running.
        if (mJob != null) {
            mJob?.cancel()
            mJob = null
        }

        // The loop runs in lifecycleScope and does not stop on pause. It keeps redrawing until the
        // next onResume replaces it or the fragment is destroyed. The first redraw waits one full
        // interval.
        mJob = lifecycleScope.launch {
            delay(if (App.instance.isLowerPhone)6000 else 2000)
            while (true) {
                // A redraw is skipped while no tick is chosen, because dealData would fail to
                // parse empty text.
                if (!TextUtils.isEmpty(mBinding.tvJd.textToString)) {
                    dealData()
                    notifyData()
                }
                delay(if (App.instance.isLowerPhone)6000 else 2000)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the loop, so bus updates received while in the background show up
        // within one interval.
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled and cleared here, in addition to the lifecycleScope cancellation,
        // so a later startTimer call does not find a stale reference.
        mJob?.cancel()
        mJob = null
    }
}
