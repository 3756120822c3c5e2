/*
 * Shows one market ranking list, picked by the "type" argument. NEW_COIN, MARKET_VALUE and VOLUME
 * use MarketBillboardAdapter with a sortable header, and every other type uses
 * MarketBillboardNormalAdapter. Loading and pull-to-refresh call getMarketTop on the view model,
 * and the marketTopData observer fills the lists and renders them. Spot websocket events then
 * patch price fields of a matching row in place. While the list scrolls, row redraws are queued in
 * notifyItems and run once scrolling goes idle.
 */
package com.hb.coin.ui.market.billboard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.R
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.common.getCoin
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentMarketBiilboardBinding
import com.hb.coin.ui.market.MarketViewModel
import com.hb.coin.view.SortView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsDataEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import java.math.BigDecimal

class MarketBillboardFragment: BaseFragment<MarketViewModel, FragmentMarketBiilboardBinding>(){

    companion object{
        const val BILLBOARD_UP = "UP"
        const val BILLBOARD_LOW = "LOW"
        const val BILLBOARD_HOT = "HOT"
        const val NEW_COIN = "NEW_COIN"
        const val VOLUME = "VOLUME"
        const val MARKET_VALUE = "MARKET_VALUE"
        const val HOT_UP = "HOT_UP"

        /**
         * Type and title travel in the arguments under the keys "type" and "title", which the lazy
         * properties below read. Without them both become empty strings, so the fragment takes the
         * normal-adapter branch.
         */
        fun newInstance(type: String, title: String): MarketBillboardFragment{
            val fragment = MarketBillboardFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getReplaceView() = mBinding.content

    val type by lazy {
        arguments?.getString("type") ?: ""
    }

    val title by lazy {
        arguments?.getString("title") ?: ""
    }

    /**
     * Set by every onScrolled callback and cleared only when the scroll state turns idle. While it
     * is true, websocket updates queue their positions instead of redrawing rows at once.
     */
    var isScroll = false

    /**
     * Current SortView state. setData reads it to choose server order, ascending order or
     * descending order.
     */
    var sortType = SortView.Type.SORT_NORMAL


    private val adapter by lazy {
        MarketBillboardAdapter(type)
    }

    /**
     * Rows of the last non-empty response in server order, shown for SORT_NORMAL.
     */
    val listMid: MutableList<MarketBillboardEntity> = mutableListOf()

    /**
     * Holds the same entity objects as listMid, each with sLong filled in. This list is the source
     * of the sorted copies.
     */
    val listUpDown: MutableList<MarketBillboardEntity> = mutableListOf()

    private val adapterNormal by lazy {
        MarketBillboardNormalAdapter()
    }

    /**
     * Row positions changed during a scroll, kept free of duplicates by savaItem and cleared after
     * the idle flush.
     */
    val notifyItems: MutableList<Int> = mutableListOf()

    override fun init(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = title
        // The same three-type test is repeated in the scroll listener and in both observers, so a
        // new type must be handled in all of them.
        if (type == NEW_COIN || type == MARKET_VALUE || type == VOLUME){
            mBinding.rv.adapter = adapter
            mBinding.layoutHead.visibility = View.VISIBLE
            if (type == NEW_COIN){
                mBinding.tvCoinName.text = UIUtils.getString(R.string.coin_up)
                mBinding.sortPrice.setText(R.string.uptime)
            }else if (type == MARKET_VALUE){
                mBinding.sortPrice.setText(R.string.market_value)
            }else if (type == VOLUME){
                mBinding.sortPrice.setText(R.string.trans_vol)
            }
            mBinding.tvUpDowm.text = UIUtils.getString(R.string.today_up_down) + "/" + UIUtils.getString(R.string.new_price)
        }else{
            mBinding.rv.adapter = adapterNormal
            mBinding.layoutHeadNormal.visibility = View.VISIBLE
            // Registered only for normal-adapter types. On this event the adapter reloads its
            // currency and redraws every row.
            LiveEventBus.get<Any>("HOTSCOIN_CURRENCY")
                .observe(this
                ) {
                    adapterNormal.setCurrency()
                    adapterNormal.notifyDataSetChanged()
                }
        }

        mBinding.rv.setDemoLayoutReference(R.layout.item_gjp)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            reqData()
            // Ends the refresh animation right after the request is sent. The data observer also
            // calls finishRefresh when the result arrives.
            it.finishRefresh()
        }
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isScroll = true
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // A queued position is skipped when it is not below the current data size,
                        // because setList may have replaced or shortened the list since it was
                        // queued.
                        if (notifyItems.size > 0) {
                            for (number in notifyItems) {
                                if (type == NEW_COIN || type == MARKET_VALUE || type == VOLUME){
                                    if (adapter.data.size > number){
                                        adapter.notifyItemChanged(number)
                                    }
                                }else{
                                    if (adapterNormal.data.size > number){
                                        adapterNormal.notifyItemChanged(number)
                                    }
                                }
                            }
                            notifyItems.clear()
                        }
                        isScroll = false
                    }
                }
            }
        })
        initEvent()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The shimmer placeholder stays until the marketTopData observer hides it.
        mBinding.rv.showShimmerAdapter()
        reqData()
    }

    private fun initEvent(){
        mBinding.sortPrice.setOnSortClickLister(object : SortView.OnSortClickLister{
            // The parameter type here is the sort direction and hides the fragment's own type
            // property.
            override fun sortClick(type: SortView.Type) {
                sortType = type
                setData()
            }
        })
    }

    private fun reqData(){
        mViewModel.getMarketTop(type)
    }

    override fun initObserver() {
        mViewModel.marketTopData.observe(viewLifecycleOwner, {
            mBinding.refreshLayout.finishRefresh()
            mBinding.rv.hideShimmerAdapter()
            // A null or empty response keeps the previous rows and only stops the refresh and
            // shimmer.
            if (it!=null && it.isNotEmpty()){
                if (type == NEW_COIN || type == MARKET_VALUE || type == VOLUME){
                    listMid.clear()
                    listUpDown.clear()
                    listMid.addAll(it)
                    for (i in listMid.indices){
                        when(type){
                            VOLUME -> {
                                // For VOLUME the sort key is built by BigDecimalUtils.mul from
                                // currentPrice and volume, with priceScale as the third argument.
                                // For example, price 2 and volume 150 give a key of 300, and sLong
                                // becomes 300.0.
                                listMid[i].sort = BigDecimalUtils.mul(BigDecimal(listMid[i].currentPrice.toDouble()).toPlainString(),BigDecimal(listMid[i].volume.toDouble()).toPlainString(),listMid[i].priceScale)
                                listMid[i].sLong = listMid[i].sort.toDouble()
                                listUpDown.add(listMid[i])
                            }
                            else -> {
                                //这些使用服务器默认排序
                                listMid[i].sLong = listMid[i].sort.toDouble()
                                listUpDown.add(listMid[i])
                            }
                        }

                    }
                    // The sort key is calculated before setData, so the current sortType is
                    // applied to the new data.
                    setData()
                }else{
                    adapterNormal.setList(it)
                }
            }
        })
        LiveEventBus.get(WsDataEntity::class.java)
            .observe(this) { event: WsDataEntity? ->
                if (event != null && event.isSpot) {
                    if (type == NEW_COIN || type == MARKET_VALUE || type == VOLUME) {
                        if (adapter.data != null && adapter.data.size > 0) {
                            for (i in adapter.data.indices) {
                                // The billboard adapter compares its symbols against
                                // getCoin(event.symbol), while the normal adapter below compares
                                // them against the raw event symbol.
                                if (adapter.data[i].symbol == getCoin(event.symbol)) {
                                    adapter.data[i].chg = event.chg
                                    // The rate is written out as a plain decimal string through
                                    // BigDecimal and then passed through wipeZeros.
                                    adapter.data[i].currentPrice = wipeZeros(BigDecimal(event.usdRate).toPlainString())
                                    adapter.data[i].priceScale = event.priceScale
                                    // The entity is changed at once even while scrolling, and only
                                    // the redraw is delayed.
                                    if (!isScroll){
                                        adapter.notifyItemChanged(i)
                                    }else{
                                        savaItem(i)
                                    }
                                    // Only the first row with a matching symbol is updated.
                                    break
                                }
                            }
                        }
                    } else {
                        if (adapterNormal.data != null && adapterNormal.data.size > 0) {
                            for (i in adapterNormal.data.indices) {
                                if (adapterNormal.data[i].symbol == event.symbol) {
                                    adapterNormal.data[i].chg = event.chg
                                    adapterNormal.data[i].currentPrice = wipeZeros(BigDecimal(event.usdRate).toPlainString())
                                    adapterNormal.data[i].priceScale = event.priceScale
                                    if (!isScroll){
                                        adapterNormal.notifyItemChanged(i)
                                    }else{
                                        savaItem(i)
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * 保存接受到数据的了
     */
    private fun savaItem(index: Int) {
        // Linear scan of the queue. If the index is already there, the list stays the same,
        // because the assignment writes back the same value. Otherwise the index is appended. For
        // example, with a queue of [3, 7], saving 7 leaves it unchanged and saving 2 gives [3, 7,
        // 2].
        var i = 0
        var isFind = false
        while (i < notifyItems.size) {
            if (notifyItems[i] == index) {
                notifyItems[i] = index
                isFind = true
                break
            }
            i++
        }
        if (!isFind) {
            notifyItems.add(index)
        }
    }

    private fun setData(){
        // Clearing first makes sure the new list fully replaces the old rows. If sortType matches
        // none of the three branches, the list stays empty.
        adapter.setList(null)
        if (sortType == SortView.Type.SORT_NORMAL){
            adapter.setList(listMid)
        }else if (sortType == SortView.Type.SORT_UP){
            // sortedBy and sortedByDescending return new lists and keep rows with equal sLong in
            // server order. For example, keys 5, 1, 3 show as 1, 3, 5 ascending and 5, 3, 1
            // descending.
            adapter.setList(listUpDown.sortedBy { it.sLong })
        }else if (sortType == SortView.Type.SORT_DOWN){
            adapter.setList(listUpDown.sortedByDescending { it.sLong })
        }
    }

    override fun getLayoutId() = R.layout.fragment_market_biilboard
}
