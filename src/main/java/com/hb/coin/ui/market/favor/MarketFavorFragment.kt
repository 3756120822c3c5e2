/*
 * Shows the user's favorite spot or contract markets in one list, with the mode fixed by the
 * "isSpot" argument, and switches to a two-column recommendation panel when there are no
 * favorites. The fragment sends requests to MarketViewModel: favorites on resume and on
 * pull-to-refresh, and the sorted market list on lazy load and on sort clicks. It then reacts to
 * the ViewModel's LiveData. The favorites observer sets isRec and calls setView, which swaps the
 * two panels and asks for recommendations when none are favorited. LiveEventBus events update rows
 * in place for ticker data, remove rows when a coin is unfavorited, and redraw on a currency
 * change. sortType and series are shared state that every list request carries.
 */
package com.hb.coin.ui.market.favor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hb.coin.R
import com.hb.coin.databinding.FragmentMarketFavorBinding
import com.hb.coin.entity.CoinCollectEntity
import com.hb.coin.ui.market.MarketViewModel
import com.hb.coin.ui.market.contract.MarketContractAdapter
import com.hb.coin.ui.market.spot.MarketCoinAdapter
import com.hb.coin.view.SortView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

class MarketFavorFragment : BaseFragment<MarketViewModel, FragmentMarketFavorBinding>() {
    companion object {
        const val FAVOR = "favor"

        /**
         * Stores the mode in the fragment arguments instead of a field, so it survives recreation;
         * isSpot reads it back lazily.
         */
        fun newInstance(isSpot: Boolean): MarketFavorFragment {
            val marketFavorFragment = MarketFavorFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)
            marketFavorFragment.arguments = bundle
            return marketFavorFragment
        }
    }

    /**
     * Nullable: it is null only when arguments are missing. Checks written as "== true" treat null
     * as contract mode, but the "isSpot == false" check in the collect observer is false for null,
     * so such a fragment ignores collect events for both modes.
     */
    val isSpot by lazy {
        arguments?.getBoolean("isSpot")
    }

    private val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter() }

    private val spotAdapter: MarketCoinAdapter by lazy { MarketCoinAdapter() }
    private val contractAdapter: MarketContractAdapter by lazy { MarketContractAdapter() }
    /**
     * Default is "normal". sortList changes it, and getData and the favorites requests pass it on.
     */
    var series = "normal"
    var sortType = SortView.Type.SORT_NORMAL
    /**
     * True means the recommendation panel should show; setView reads it, and the favorites and
     * collect observers set it.
     */
    var isRec = true

    override fun getLayoutId() = R.layout.fragment_market_favor

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        mBinding.sortName.setText(R.string.name_name)
        mBinding.sortVol.setText(R.string.trans_vol)
        mBinding.sortPrice.setText(R.string.new_price)
        mBinding.sortPrecent.setText(R.string.today_up_down)
        if (isSpot == true) {
            mBinding.rv.adapter = spotAdapter
            spotAdapter.addChildLongClickViewIds(R.id.layoutAll)
            // Long press first clears every row whose displayStatus is 0 to 1, then sets 0 on the
            // pressed row. After a long press, at most one row holds 0.
            spotAdapter.setOnItemChildLongClickListener { adapter, view, position ->
                for (i in spotAdapter.data.indices) {
                    if (spotAdapter.data[i].displayStatus == 0) {
                        spotAdapter.data[i].displayStatus = 1
                        spotAdapter.notifyItemChanged(i)
                    }
                }
                when (view.id) {
                    R.id.layoutAll -> {
                        //显示
                        spotAdapter.data[position].displayStatus = 0
                        spotAdapter.notifyItemChanged(position)
                    }
                }
                // Returning true marks the long press as handled.
                return@setOnItemChildLongClickListener true
            }
            spotAdapter.addChildClickViewIds(R.id.ivCollect, R.id.layoutAll)
            // Fast repeated taps are dropped. The star only removes a favorite that is already
            // collected; nothing here adds one. A tap on the row body only clears any row left at
            // displayStatus 0.
            spotAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val item = spotAdapter.data[position]
                when (view.id) {
                    R.id.ivCollect -> {//自选
                        if (item.isCollected)
                            mViewModel.spotDeleteFavor(item.symbol, FAVOR)
                    }
                    R.id.layoutAll -> {
                        for (i in spotAdapter.data.indices) {
                            if (spotAdapter.data[i].displayStatus == 0) {
                                spotAdapter.data[i].displayStatus = 1
                                spotAdapter.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        } else {
            mBinding.rv.adapter = contractAdapter
            contractAdapter.addChildLongClickViewIds(R.id.layoutAll)
            // Same long-press and tap handling as the spot branch, applied to the contract adapter
            // and the contract delete call.
            contractAdapter.setOnItemChildLongClickListener { adapter, view, position ->
                for (i in contractAdapter.data.indices) {
                    if (contractAdapter.data[i].displayStatus == 0) {
                        contractAdapter.data[i].displayStatus = 1
                        contractAdapter.notifyItemChanged(i)
                    }
                }
                when (view.id) {
                    R.id.layoutAll -> {
                        //显示
                        contractAdapter.data[position].displayStatus = 0
                        contractAdapter.notifyItemChanged(position)
                    }
                }
                return@setOnItemChildLongClickListener true
            }
            contractAdapter.addChildClickViewIds(R.id.ivCollect, R.id.layoutAll)
            contractAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val item = contractAdapter.data[position]
                when (view.id) {
                    R.id.ivCollect -> {//自选
                        if (item.isCollected)
                            mViewModel.contractDeleteFavor(item.symbol, FAVOR)
                    }
                    R.id.layoutAll -> {
                        for (i in contractAdapter.data.indices) {
                            if (contractAdapter.data[i].displayStatus == 0) {
                                contractAdapter.data[i].displayStatus = 1
                                contractAdapter.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }

        // A zero change duration stops the default cross-fade from playing on every
        // notifyItemChanged, which ticker updates call often.
        mBinding.rv.itemAnimator?.changeDuration = 0L

        //刷新
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Reloads favorites with the current sort. The refresh indicator is closed at once here
        // and closed again when the favorites observer fires.
        mBinding.refreshLayout.setOnRefreshListener {
            if (isSpot == true) {
                mViewModel.getSpotFavorList(sortType, series)
            } else {
                mViewModel.getContractFavorList(sortType, series)
            }
            it.finishRefresh()
        }

        //推荐
        mBinding.rvCommend.layoutManager = GridLayoutManager(context, 2)
        mBinding.rvCommend.adapter = recommendAdapter
        // A tap toggles isSelect on the recommended item; nothing is sent until tvOk is pressed.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            recommendAdapter.data[position].isSelect = !recommendAdapter.data[position].isSelect
            recommendAdapter.notifyItemChanged(position)
        }

        // Sends one add request per selected recommendation, in list order; the spot call also
        // passes the item's index. If nothing is selected, nothing is sent.
        setOnExClickListener(mBinding.tvOk) {
            for (i in recommendAdapter.data.indices) {
                if (recommendAdapter.data[i].isSelect) {
                    if (isSpot == true)
                        mViewModel.spotAddFavor(recommendAdapter.data[i].symbol, FAVOR, i)
                    else
                        mViewModel.contractAddFavor(recommendAdapter.data[i].symbol, FAVOR)
                }
            }
        }
        initEvent()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first visible load fetches the sorted market list, not the favorites request that
        // onResume sends.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // When not logged in, no request is made and the panels stay as they are.
        if (UserInfoUtils.isLogin()) {
            if (isSpot == true) {
                mViewModel.getSpotFavorList(sortType, series)
            } else {
                mViewModel.getContractFavorList(sortType, series)
            }
        }
    }

    /**
     * Picks the spot or contract request from isSpot and passes the current sortType and series.
     */
    fun getData() {
        if (isSpot == true) mViewModel.getSpotMarketDb2(sortType, series, true)
        else mViewModel.getContractMarketDb2(sortType, series, true)
    }

    override fun initObserver() {
        if (isSpot == true) {
            // isRec turns false only on a non-empty list. A null or empty result sets isRec back
            // to true, so the recommendation panel shows.
            mViewModel.spotFavorLiveData.observe(viewLifecycleOwner) {
                // Trace: null or [] leaves isRec true, and setView(false) shows recommendations
                // and requests them. A list of three sets isRec false, shows the favorite panel
                // and fills the adapter. On an empty result the adapter keeps its old rows; only
                // the visible panel changes.
                isRec = it.isNullOrEmpty()
                if (it != null) {
                    if (it.size > 0) {
                        isRec = false
                        // Passing false means setView never calls getData from this observer.
                        setView(false)
                        spotAdapter.setList(it)
                    } else setView(false)
                } else setView(false)
                mBinding.refreshLayout.finishRefresh()
            }
            mViewModel.spotRecLiveData.observe(viewLifecycleOwner) {
                recommendAdapter.setList(it)
            }
            // Observed with the fragment as owner rather than viewLifecycleOwner. Events flagged
            // as not spot are ignored. Only the first row whose symbol matches is patched with
            // chg, usdRate, turnover and priceScale, then redrawn; the scan stops there.
            LiveEventBus.get(WsDataEntity::class.java).observe(this) {
                if (it == null) return@observe
                if (it.isSpot) {
                    if (spotAdapter == null) return@observe
                    if (spotAdapter.data != null && spotAdapter.data.size > 0) {
                        for (i in spotAdapter.data.indices) {
                            if (spotAdapter.data[i].symbol == it.symbol) {
                                spotAdapter.data[i].chg = it.chg
                                spotAdapter.data[i].usdRate = it.usdRate
                                spotAdapter.data[i].turnover = it.turnover
                                spotAdapter.data[i].priceScale = it.priceScale
                                spotAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }

                }

            }
        } else {
            mViewModel.contractFavorLiveData.observe(viewLifecycleOwner) {
                isRec = it.isNullOrEmpty()
                if (it != null) {
                    if (it.size > 0) {
                        isRec = false
                        setView(false)
                        contractAdapter.setList(it)
                    } else setView(false)
                } else setView(false)
                mBinding.refreshLayout.finishRefresh()
            }
            mViewModel.contractRecLiveData.observe(viewLifecycleOwner) {
                recommendAdapter.setList(it)
            }
            // No spot or contract flag is checked here; the event type alone selects contract
            // rows.
            LiveEventBus.get(WsContractDataEntity::class.java).observe(this) {
                if (it == null) return@observe
                if (contractAdapter == null) return@observe
                if (contractAdapter.data != null && contractAdapter.data.size > 0) {
                    for (i in contractAdapter.data.indices) {
                        if (contractAdapter.data[i].symbol == it.symbol) {
                            contractAdapter.data[i].chg = it.chg
                            contractAdapter.data[i].usdRate = it.usdRate
                            contractAdapter.data[i].turnover = it.turnover
                            contractAdapter.data[i].priceScale = it.priceScale
                            contractAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }

        // An event is handled only when its isSpot matches this fragment's mode. isCollect true
        // reloads the whole sorted list through getData. false removes the first row with that
        // symbol.
        LiveEventBus.get(CoinCollectEntity::class.java).observe(this, Observer {
            if (it == null) return@Observer
            if (isSpot == true && it.isSpot) {
                if (spotAdapter == null) return@Observer
                if (it.isCollect) {
                    getData()
                } else {
                    if (spotAdapter.data != null && spotAdapter.data.size > 0) {
                        for (i in spotAdapter.data.indices) {
                            if (spotAdapter.data[i].symbol == it.symbol) {
                                spotAdapter.removeAt(i)
                                break
                            }
                        }
                    }
                    // This runs even when no row matched. Example: removing the last favorite
                    // leaves size 0, so isRec turns true and setView shows the recommendation
                    // panel and requests recommendations.
                    if (spotAdapter.data.size == 0) {
                        isRec = true
                        setView(false)
                    }
                }
            }

            if (isSpot == false && !it.isSpot) {
                if (contractAdapter == null) return@Observer
                if (it.isCollect) {
                    getData()
                } else {
                    if (contractAdapter.data != null && contractAdapter.data.size > 0) {
                        for (i in contractAdapter.data.indices) {
                            if (contractAdapter.data[i].symbol == it.symbol) {
                                contractAdapter.removeAt(i)
                                break
                            }
                        }
                    }
                    if (contractAdapter.data.size == 0) {
                        isRec = true
                        setView(false)
                    }
                }
            }
        })

        //货币切换
        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").observe(this) {
            if (isSpot == true) {
                spotAdapter.setCurrency()
                spotAdapter.notifyDataSetChanged()
            } else {
                contractAdapter.setCurrency()
                contractAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * isGetDbData only matters in the favorites branch; every call in this fragment passes false,
     * so showing favorites never triggers getData here.
     */
    private fun setView(isGetDbData: Boolean) {
        if (isRec) {
            mBinding.layoutRecommend.visibility = View.VISIBLE
            mBinding.layoutFavor.visibility = View.GONE
            if (isSpot == true) {
                mViewModel.spotGetRec()
            } else {
                mViewModel.contractGetRec()
            }
        } else {
            mBinding.layoutRecommend.visibility = View.GONE
            mBinding.layoutFavor.visibility = View.VISIBLE
            if (isGetDbData) {
                getData()
            }
        }
    }

    fun initEvent() {
        // Each header passes its own series key ("name", "vol", "price", "rate") and then resets
        // the other headers, so only one shows a sort state.
        mBinding.sortName.setOnSortClickLister(object : SortView.OnSortClickLister {
            override fun sortClick(type: SortView.Type) {
                sortList(type, "name")
                clearSelect(R.id.sortName)
            }
        })

        mBinding.sortVol.setOnSortClickLister(object : SortView.OnSortClickLister {
            override fun sortClick(type: SortView.Type) {
                sortList(type, "vol")
                clearSelect(R.id.sortVol)
            }
        })
        mBinding.sortPrice.setOnSortClickLister(object : SortView.OnSortClickLister {
            override fun sortClick(type: SortView.Type) {
                sortList(type, "price")
                clearSelect(R.id.sortPrice)
            }
        })
        mBinding.sortPrecent.setOnSortClickLister(object : SortView.OnSortClickLister {
            override fun sortClick(type: SortView.Type) {
                sortList(type, "rate")
                clearSelect(R.id.sortPrecent)
            }
        })
    }

    //重置其他排序按钮的状态
    private fun clearSelect(id: Int) {
        // setClickType(0) is applied to every header except the one clicked.
        if (id != R.id.sortName) mBinding.sortName.setClickType(0)
        if (id != R.id.sortVol) mBinding.sortVol.setClickType(0)
        if (id != R.id.sortPrice) mBinding.sortPrice.setClickType(0)
        if (id != R.id.sortPrecent) mBinding.sortPrecent.setClickType(0)
    }

    fun sortList(type: SortView.Type, series: String) {
        // The parameter series shadows the property, hence the this qualifiers.
        this.sortType = type
        // SORT_NORMAL forces "normal" whatever header was clicked. Example: cycling vol back to
        // the normal state sends series "normal", not "vol".
        if (type == SortView.Type.SORT_NORMAL) this.series = "normal"
        else this.series = series
        getData()
    }

    /**
     * Resets the first row found with displayStatus 0 and returns. One reset is enough because the
     * long-press and tap handlers leave at most one such row.
     */
    override fun onPause() {
        super.onPause()
        if (isSpot == true) {
            for (i in spotAdapter.data.indices) {
                if (spotAdapter.data[i].displayStatus == 0) {
                    spotAdapter.data[i].displayStatus = 1
                    spotAdapter.notifyItemChanged(i)
                    return
                }
            }
        } else {
            for (i in contractAdapter.data.indices) {
                if (contractAdapter.data[i].displayStatus == 0) {
                    contractAdapter.data[i].displayStatus = 1
                    contractAdapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }
}
