package com.hb.coin.ui.market.contract

import android.os.Bundle
import android.view.View
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.FragmentMarketSpotCoinBinding
import com.hb.coin.entity.CoinCollectEntity
import com.hb.coin.ui.market.MarketViewModel
import com.hb.coin.view.SortView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

/**
 * @Description: 合约交易
 */
class MarketContractFragment : BaseFragment<MarketViewModel, FragmentMarketSpotCoinBinding>() {

    companion object {
        fun newInstance(): MarketContractFragment {
            return MarketContractFragment()
        }
    }

    /**
     * Created on first access, so init binds the same instance that every listener and observer
     * later reads through adapter.data.
     */
    private val adapter by lazy { MarketContractAdapter() }

    /**
     * Set only by the contractLiveData observer after each page arrives; the load-more listener
     * checks it and just closes the spinner when it is false.
     */
    var canLoadMore = false

    //	分页
    var pageNo = 0
    /**
     * Rows asked for per request; the observer also uses it to decide whether another page may
     * exist and where to scroll after appending.
     */
    var pageSize = 20
    var sortType = SortView.Type.SORT_NORMAL
    /**
     * Sent with sortType on every request; it is "normal" whenever sortType is SORT_NORMAL,
     * otherwise one of "name", "vol", "price" or "rate" from the header that was tapped.
     */
    var series = "normal"

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        mBinding.sortName.setText(R.string.name_name)
        mBinding.sortVol.setText(R.string.trans_vol)
        mBinding.sortPrice.setText(R.string.new_price)
        mBinding.sortPrecent.setText(R.string.today_up_down)

        // Lowered before the first request so every page on such devices, and the page-end check,
        // use 10.
        if (App.instance.isLowerPhone) {
            pageSize = 10
        }
        mBinding.rv.adapter = adapter
        adapter.changeCurrency()
        // Websocket ticks call notifyItemChanged often; a zero change duration stops each update
        // from running a change animation.
        mBinding.rv.itemAnimator?.changeDuration = 0

        // Pull-to-refresh requests page 0 through getContractMarketSymbols, unlike reqData, and
        // closes the refresh indicator at once; the observer also calls finishRefresh when page 0
        // arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = 0
            mViewModel.getContractMarketSymbols(sortType, series, pageNo, pageSize)
            it.finishRefresh()
        }.setOnLoadMoreListener {
            if (canLoadMore) {
                loadMoreListData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        adapter.addChildLongClickViewIds(R.id.layoutAll)
        // For a logged-in user, resets every row whose displayStatus is 0 to 1, then sets the
        // pressed row to 0, so at most one row has status 0; returning true consumes the long
        // press.
        adapter.setOnItemChildLongClickListener { ada, view, i ->
            if (UserInfoUtils.isLogin()) {
                for (index in 0 until adapter.data.size) {
                    if (adapter.data[index].displayStatus == 0) {
                        adapter.data[index].displayStatus = 1
                        adapter.notifyItemChanged(index)
                    }
                }
                if (R.id.layoutAll == view.id) {
                    adapter.data[i].displayStatus = 0
                    adapter.notifyItemChanged(i)
                }
            }
            true
        }
        adapter.addChildClickViewIds(R.id.ivCollect, R.id.layoutAll)
        adapter.setOnItemChildClickListener { _, view, i ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            val list = adapter.data[i]
            if (view.id == R.id.ivCollect) {
                // Toggles the favourite by the row's current isCollected; the observers below only
                // show a toast, and the row icon changes when a CoinCollectEntity event arrives.
                if (list.isCollected) {
                    mViewModel.contractDeleteFavor(list.symbol, "contractMarket")
                } else {
                    mViewModel.contractAddFavor(list.symbol, "contractMarket")
                }
            } else if (view.id == R.id.layoutAll) {
                // A plain tap on a row only resets any row with displayStatus 0 back to 1.
                for (index in 0 until adapter.data.size) {
                    if (adapter.data[index].displayStatus == 0) {
                        adapter.data[index].displayStatus = 1
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        initEvent()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Placeholder rows stay until the first contractLiveData emission hides them.
        mBinding.rv.showShimmerAdapter()
        refresh()
    }

    fun refresh() {
        pageNo = 0
        reqData()
    }

    /**
     * pageNo is raised before the request, so when the result arrives the observer sees a non-zero
     * page and appends instead of replacing.
     */
    fun loadMoreListData() {
        pageNo++
        reqData()
    }

    fun reqData() {
        mViewModel.getContractMarketDb(sortType, series, pageNo, pageSize)
    }

    override fun initObserver() {
        mViewModel.contractLiveData.observe(viewLifecycleOwner) {
            mBinding.rv.hideShimmerAdapter()

            if (!it.isNullOrEmpty()) {
                // Page 0 replaces the whole list, so a new sort or refresh drops the rows loaded
                // before.
                if (pageNo == 0) adapter.setList(it)
                else adapter.addData(it)
            } else {
                canLoadMore = false
            }
            // A short page means the end: with pageSize 20, 20 rows keep loading on and 13 rows
            // stop it.
            if (it.size < pageSize) {
                canLoadMore = false
            } else {
                canLoadMore = true
            }
            if (pageNo == 0) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                // Scrolls to the last row of the previous pages, e.g. pageNo 2 and pageSize 20
                // give position 39.
                mBinding.rv.scrollToPosition(pageNo * pageSize - 1)
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        // Copies change, rate, turnover and price scale from a live ticker into the first row with
        // the same symbol, redraws only that row and stops the search.
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this, {
            if (it != null && !(adapter == null || adapter.data == null || adapter.data.size <= 0)) {
                for (index in 0 until adapter.data.size) {
                    if (adapter.data[index].symbol == it.symbol) {
                        adapter.data[index].chg = it.chg
                        adapter.data[index].usdRate = it.usdRate
                        adapter.data[index].turnover = it.turnover
                        adapter.data[index].priceScale = it.priceScale
                        adapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        })

        mViewModel.contractAddFavorData.observe(viewLifecycleOwner) {
            showToast(getString(R.string.addSuccess))
        }
        mViewModel.contractDeleteFavorData.observe(viewLifecycleOwner) {
            showToast(getString(R.string.removeSuccess))
        }
        // Spot events are skipped; for other events the first row with a matching symbol takes the
        // new collected flag.
        LiveEventBus.get(CoinCollectEntity::class.java).observe(this, {
            if (it == null) return@observe
            if (it.isSpot) return@observe
            if (adapter == null) return@observe
            if (!(adapter.data == null || adapter.data.size <= 0)) {
                for (index in 0 until adapter.data.size) {
                    if (adapter.data[index].symbol == it.symbol) {
                        adapter.data[index].isCollected = it.isCollect
                        adapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        })
        // A currency change makes the adapter read the currency again and redraws all rows, since
        // every shown price depends on it.
        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").observe(this) {
            adapter.setCurrency()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each of the four headers sends its own series key and then clears the other headers.
     */
    fun initEvent() {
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

    /**
     * Sets click type 0 on every header except the one with this id, so only the tapped header
     * keeps its sort state.
     */
    private fun clearSelect(id: Int) {
        if (id != R.id.sortName) {
            mBinding.sortName.setClickType(0)
        }
        if (id != R.id.sortVol) {
            mBinding.sortVol.setClickType(0)
        }
        if (id != R.id.sortPrice) {
            mBinding.sortPrice.setClickType(0)
        }
        if (id != R.id.sortPrecent) {
            mBinding.sortPrecent.setClickType(0)
        }
    }

    fun sortList(type: SortView.Type, series: String) {
        sortType = type
        // Returning to SORT_NORMAL ignores the header's key and uses "normal"; the new sort then
        // reloads from page 0.
        this.series = if (type == SortView.Type.SORT_NORMAL) "normal" else series
        refresh()
    }

    override fun onPause() {
        super.onPause()
        // Resets only the first row found with displayStatus 0 and then stops, which is enough
        // while at most one row holds that status.
        for (index in 0 until adapter.data.size) {
            if (adapter.data[index].displayStatus == 0) {
                adapter.data[index].displayStatus = 1
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_market_spot_coin
}
