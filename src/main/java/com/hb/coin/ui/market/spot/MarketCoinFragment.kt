/*
 * Shows a pull-to-refresh list of spot market coins in one of two modes, chosen by the "type"
 * argument. With an empty type, pages of pageSize rows come from getSpotMarketDb, and sorting
 * re-requests the first page with sortType and series. With a non-empty type, one request for up
 * to 1000 rows is made, kept unsorted in mData and sorted locally. Every result arrives through
 * spotLiveData, where pageNo decides whether it replaces or extends the list. Favorite toggles
 * return through spotAddFavorData and spotDeleteFavorData, while LiveEventBus pushes price ticks,
 * favorite changes and currency changes into the same adapter rows.
 */
package com.hb.coin.ui.market.spot

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.FragmentMarketSpotCoinBinding
import com.hb.coin.entity.CoinCollectEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.market.MarketViewModel
import com.hb.coin.view.SortView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsDataEntity
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

class MarketCoinFragment:BaseFragment<MarketViewModel, FragmentMarketSpotCoinBinding>() {

    companion object{
        /**
         * Stores the mode in the arguments under "type", where the lazy type property reads it
         * back.
         */
        fun newInstance(type: String):MarketCoinFragment{
            val fragment = MarketCoinFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to an empty string when no arguments were set, which selects the paged mode
     * everywhere below.
     */
    val type:String by lazy {
        arguments?.getString("type")?:""
    }

    /**
     * Zero-based page index; the observer treats 0 as "replace the list" and any other value as
     * "append".
     */
    var pageNo = 0
    var pageSize = 20  //每次请求的数量
    /**
     * Set by the spotLiveData observer from the size of the last response and read only by the
     * load-more listener.
     */
    var canLoadMore = false
    private val adapter:MarketCoinAdapter by lazy{
        MarketCoinAdapter()
    }
    /**
     * Filled only in typed mode, as the unsorted copy of the last first-page result; sortList
     * copies it so SORT_NORMAL can restore the original order.
     */
    private val mData = mutableListOf<SpotEntity>()
    /**
     * Sort field key: "normal", "name", "vol", "price" or "rate", passed with sortType to the view
     * model in paged mode.
     */
    var series = "normal"
    var sortType = SortView.Type.SORT_NORMAL

    override fun getReplaceView(): View {
       return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.sortName.setText(R.string.name_name)
        mBinding.sortVol.setText(R.string.trans_vol)
        mBinding.sortPrice.setText(R.string.new_price)
        mBinding.sortPrecent.setText(R.string.today_up_down)

        // Lower-end phones request 10 rows per page instead of 20.
        if(App.instance.isLowerPhone){
            pageSize = 10
        }
        mBinding.rv.adapter = adapter
        adapter.changeCurrency()

        // A zero change duration lets the frequent notifyItemChanged calls from price ticks redraw
        // without a change animation.
        mBinding.rv.itemAnimator?.changeDuration = 0

        mBinding.refreshLayout
            .setOnRefreshListener {
                // Paged mode calls getSpotMarketAll here rather than reqData; the spinner is
                // finished at once, and the observer finishes it again when data arrives.
                if(TextUtils.isEmpty(type)){
                    pageNo = 0
                    mViewModel.getSpotMarketAll(sortType,series,pageNo,pageSize,true)
                }else{
                    refresh()
                }
                it.finishRefresh()
            }
            .setOnLoadMoreListener {
                // Only paged mode loads more; typed mode already has the full list, so the footer
                // is closed immediately.
                if(TextUtils.isEmpty(type)) {
                    if (canLoadMore) {
                        loadMoreListData()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }else{
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

        adapter.addChildLongClickViewIds(R.id.layoutAll)
        // For logged-in users, a long press first resets every row whose displayStatus is 0 back
        // to 1, then sets the pressed row to 0, so at most one row holds 0.
        adapter.setOnItemChildLongClickListener { ada, view, i ->
            if(UserInfoUtils.isLogin()){
                for (index in adapter.data.indices){
                    if (adapter.data[index].displayStatus == 0){
                        adapter.data[index].displayStatus = 1
                        adapter.notifyItemChanged(index)
                    }
                }
                if (view.id == R.id.layoutAll){
                    adapter.data[i].displayStatus = 0
                    adapter.notifyItemChanged(i)
                }
            }
            true
        }

        adapter.addChildClickViewIds(R.id.ivCollect,R.id.layoutAll)
        adapter.setOnItemChildClickListener { _, view, i ->
            if(UIUtils.isFastDoubleClick()){
                return@setOnItemChildClickListener
            }
            val entity = adapter.data[i]
            // The row is not changed here; isCollected is updated only when the view model reports
            // success through the favor LiveData.
            if (view.id == R.id.ivCollect){
                if (entity.isCollected){
                    mViewModel.spotDeleteFavor(entity.symbol,type)
                } else {
                    mViewModel.spotAddFavor(entity.symbol,type, -1)
                }
            } else if (view.id == R.id.layoutAll){
                // A plain tap on a row clears any long-press state by resetting every row whose
                // displayStatus is 0.
                for (index in adapter.data.indices){
                    if (adapter.data[index].displayStatus == 0){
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
        // The shimmer placeholder stays until the first spotLiveData result hides it.
        mBinding.rv.showShimmerAdapter()
        refresh()
    }

    fun refresh(){
        pageNo = 0
        reqData()
    }

    fun loadMoreListData(){
        // The page number is increased before the request so the observer sees the new value and
        // appends.
        pageNo++
        reqData()
    }

    fun reqData() {
        if(TextUtils.isEmpty(type)){
            LogMyUtils.i("获取现货数据", "pageNo: $pageNo   pageSize: $pageSize")
            mViewModel.getSpotMarketDb(sortType,series,pageNo,pageSize)
        }else{
            // Typed mode asks for a fixed 1000 rows; pageNo stays 0 there because load-more never
            // calls loadMoreListData in this mode.
            mViewModel.getSpotMarket(pageNo,1000,type)
        }
    }

    override fun initObserver() {
        mViewModel.spotLiveData.observe(viewLifecycleOwner){
            mBinding.rv.hideShimmerAdapter()
            // An empty result leaves the current rows in place and only disables loading more.
            if(it.isNullOrEmpty()){
                canLoadMore = false
            }else{
                LogMyUtils.i("获取现货数据", "pageNo: $pageNo   it: ${it.size}   0: ${it[0].symbol}")
                // Only typed mode keeps the first page in mData, as the source for local sorting.
                if (pageNo == 0){
                    if(!TextUtils.isEmpty(type)){
                        mData.clear()
                        mData.addAll(it)
                    }
                    adapter.setList(it)
                } else{
                    adapter.addData(it)
                }
            }

            // A full page suggests more data: with pageSize 20, a page of 20 rows enables loading
            // more, while a page of 15 disables it.
            if (it.size < pageSize) {
                canLoadMore = false
            } else {
                canLoadMore = true
            }

            if (pageNo == 0) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                // Scrolls to the last row of the previous page: with pageNo 2 and pageSize 20, the
                // position is 2 * 20 - 1 = 39.
                mBinding.rv.scrollToPosition((pageNo * pageSize) -1)
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        mViewModel.spotAddFavorData.observe(viewLifecycleOwner){
            // Only the first row with the returned symbol is marked as collected, and its
            // long-press state is cleared; the toast shows even when no row matches.
            for (index in adapter.data.indices){
                if (it == adapter.data[index].symbol){
                    adapter.data[index].isCollected = true
                    adapter.data[index].displayStatus = 1
                    adapter.notifyItemChanged(index)
                    break
                }
            }
            showToast(getString(R.string.addSuccess))
        }

        // Mirrors the add handler: the first matching row is unmarked and its long-press state
        // cleared.
        mViewModel.spotDeleteFavorData.observe(viewLifecycleOwner){
            for (index in adapter.data.indices){
                if (it == adapter.data[index].symbol){
                    adapter.data[index].isCollected = false
                    adapter.data[index].displayStatus = 1
                    adapter.notifyItemChanged(index)
                    break
                }
            }
            showToast(getString(R.string.removeSuccess))
        }

        LiveEventBus.get(WsDataEntity::class.java).observe(this){
            // Ignores ticks that are not spot ticks, then copies the price fields into the first
            // row with the same symbol.
            if (it == null || !it.isSpot){
                return@observe
            }
            if (adapter.data.size > 0){
                for (index in adapter.data.indices){
                    if (adapter.data[index].symbol == it.symbol){
                        adapter.data[index].chg = it.chg
                        adapter.data[index].usdRate = it.usdRate
                        adapter.data[index].turnover = it.turnover
                        adapter.data[index].priceScale = it.priceScale
                        adapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }

        // Applies favorite changes made elsewhere; events whose from equals this fragment's type
        // are skipped.
        LiveEventBus.get(CoinCollectEntity::class.java).observe(this){
            if (it == null || !it.isSpot){
                return@observe
            }
            if (TextUtils.isEmpty(it.symbol)){
                return@observe
            }
            if (it.from == type){
                return@observe
            }
            if (adapter.data.size > 0){
                for (index in adapter.data.indices){
                    if (adapter.data[index].symbol == it.symbol){
                        adapter.data[index].isCollected = it.isCollect
                        adapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }

        // A currency change can affect every row, so the adapter re-reads the currency and rebinds
        // the whole list.
        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").observe(this){
            adapter.setCurrency()
            adapter.notifyDataSetChanged()
        }
    }

    fun initEvent() {
        // Each sort header passes its own series key, then resets the other three headers.
        mBinding.sortName.setOnSortClickLister(object : SortView.OnSortClickLister{
            override fun sortClick(type: SortView.Type) {
                sortList(type,"name")
                clearSelect(R.id.sortName)
            }
        })
        mBinding.sortVol.setOnSortClickLister(object :SortView.OnSortClickLister{
            override fun sortClick(type: SortView.Type) {
                sortList(type,"vol")
                clearSelect(R.id.sortVol)
            }
        })
        mBinding.sortPrice.setOnSortClickLister(object:SortView.OnSortClickLister{
            override fun sortClick(type: SortView.Type) {
                sortList(type,"price")
                clearSelect(R.id.sortPrice)
            }
        })
        mBinding.sortPrecent.setOnSortClickLister(object:SortView.OnSortClickLister{
            override fun sortClick(type: SortView.Type) {
                sortList(type,"rate")
                clearSelect(R.id.sortPrecent)
            }
        })
    }

    /**
     * Resets every sort header except the one with the given id to click type 0.
     */
    private fun clearSelect(id:Int) {
        if(id != R.id.sortName){
            mBinding.sortName.setClickType(0)
        }
        if(id != R.id.sortVol){
            mBinding.sortVol.setClickType(0)
        }
        if(id != R.id.sortPrice){
            mBinding.sortPrice.setClickType(0)
        }
        if(id != R.id.sortPrecent){
            mBinding.sortPrecent.setClickType(0)
        }
    }

    /**
     * Records the sort state, then either re-requests from the server (paged mode) or sorts the
     * kept list locally (typed mode).
     */
    fun sortList(sType:SortView.Type,series:String){
        sortType = sType
        // SORT_NORMAL always resets series to "normal", whichever header was clicked.
        if(sType == SortView.Type.SORT_NORMAL){
            this.series = "normal"
        }else{
            this.series = series
        }
        // Paged mode lets the server sort, so the list restarts at page 0 with the new sortType
        // and series.
        if(TextUtils.isEmpty(type)){
            refresh()
        }else{
            if(sType == SortView.Type.SORT_UP || sType == SortView.Type.SORT_DOWN){
                // Sorting a copy keeps mData in its original order for a later SORT_NORMAL.
                val mData2 = mutableListOf<SpotEntity>()
                mData.forEach {
                    mData2.add(it)
                }
                if(sType == SortView.Type.SORT_UP){
                    // Matches on the parameter series rather than this.series; an unknown key
                    // leaves the copy in its original order.
                    when(series){
                        "name"->{
                            if (mData2.size > 1) {
                                mData2.sortBy { it.symbol }
                            }
                        }
                        "vol"->{
                            if (mData2.size > 1) {
                                mData2.sortBy { it.turnover }
                            }
                        }
                        "price"->{
                            if (mData2.size > 1) {
                                mData2.sortBy { it.usdRate }
                            }
                        }
                        "rate"->{
                            if (mData2.size > 1) {
                                mData2.sortBy { it.chg }
                            }
                        }
                    }
                    adapter.setList(mData2)
                }else if(sType == SortView.Type.SORT_DOWN){
                    when(series) {
                        "name"->{
                            if (mData2.size > 1) {
                                mData2.sortByDescending { it.symbol }
                            }
                        }
                        "vol"->{
                            if (mData2.size > 1) {
                                mData2.sortByDescending { it.turnover }
                            }
                        }
                        "price"->{
                            if (mData2.size > 1) {
                                mData2.sortByDescending { it.usdRate }
                            }
                        }
                        "rate"->{
                            if (mData2.size > 1) {
                                mData2.sortByDescending { it.chg }
                            }
                        }
                    }
                    adapter.setList(mData2)
                }

            }else{
                // SORT_NORMAL shows the kept list in the order it arrived.
                adapter.setList(mData)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen resets only the first row found with displayStatus 0, which is enough
        // while at most one row holds it.
        for (index in adapter.data.indices){
            if (adapter.data[index].displayStatus == 0){
                adapter.data[index].displayStatus = 1
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_spot_coin
    }
}
