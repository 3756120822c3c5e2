/*
 * Lists spot or contract trading pairs, either the user's favorites or the whole market, and lets
 * the user pick one, star or unstar it, sort by price or rate and filter by search text. The
 * isSpot and isFavor arguments pick one of two adapters, which view-model queries reqData sends
 * and which LiveData observers initObserver wires up. The observers write each result into the
 * adapter by replacing or appending rows, depending on pageNo, isFirst, isKline and searchTxt.
 * Tick events from LiveEventBus change row fields in place without notifying the adapter, so the
 * coroutine loop started in onResume redraws the list at a fixed interval to show them. Picking a
 * row stores its symbol through AppConfigUtils and posts a CoinChangeEntity on LiveEventBus.
 */
package com.hb.coin.ui.common

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.FragmentCoinChangeBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.entity.CoinCollectEntity
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.common.adapter.CoinChangeContractAdapter
import com.hb.coin.ui.common.adapter.CoinChangeSpotAdapter
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.market.MarketViewModel
import com.hb.coin.view.SortView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinChangeFragment : BaseFragment<MarketViewModel, FragmentCoinChangeBinding>() {
    /**
     * Null when there are no arguments. Every branch tests it with == true, so null takes the
     * contract path in init and reqData. In the CoinCollectEntity observer null matches neither
     * the spot nor the contract branch.
     */
    val isSpot: Boolean? by lazy { arguments?.getBoolean("isSpot") }
    /**
     * Most checks use == true or != true, so null behaves like "not favorites" there. The
     * load-more listener instead tests == false, so a null value never loads more pages.
     */
    val isFavor: Boolean? by lazy { arguments?.getBoolean("isFavor") }

    /**
     * Zero-based page index. The load-more listener is the only place that increments it, and
     * setSearch and sortList reset it to 0. The observers use it both to choose between replacing
     * and appending rows and to compute the scroll position.
     */
    var pageNo = 0
    /**
     * Lowered to 10 on lower-end phones in init. It is also the last-page threshold: any result
     * shorter than this turns load-more off.
     */
    var pageSize = 20
    /**
     * Either "normal" or the header field ("price" or "rate") chosen in sortList. Every query
     * receives it together with sortType.
     */
    var series = "normal"
    var sortType = SortView.Type.SORT_NORMAL

    //搜索框输入的文案
    var searchTxt = ""

    //是否从K线进入
    var isKline = false

    //K线当前币种
    var symbol = ""

    //是否第一次加载
    var isFirst = true

    //是否显示loadmore
    var canLoadMore = false

    /**
     * Used only when isSpot is true. The lazy delegate means it is never built on contract pages
     * unless something else touches it.
     */
    private val mAdapter by lazy {
        CoinChangeSpotAdapter()
    }
    /**
     * Contract counterpart of mAdapter, used whenever isSpot is not true.
     */
    private val mAdapter2 by lazy {
        CoinChangeContractAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_coin_change

    /**
     * Hands the content container to the base class as its replaceable view.
     */
    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.sortPrice.setText(R.string.new_price)
        mBinding.sortPrecent.setText(R.string.today_up_down)

        isKline = arguments?.getBoolean("isKline", false) ?: false
        // If no symbol argument is present, the null from getString becomes the four-letter text
        // "null", not an empty string.
        symbol = arguments?.getString("symbol").toString()
        // Smaller pages keep less work per request on devices the app flags as lower-end.
        if (App.instance.isLowerPhone) {
            pageSize = 10
        }

        //现货
        if (isSpot == true) {
            mBinding.rv.adapter = mAdapter
            mAdapter.setEmptyView(R.layout.page_empty)
            // Only taps on these two child views reach the listener below. Any other tap inside a
            // row is not handled here.
            mAdapter.addChildClickViewIds(R.id.ivCollect, R.id.layoutAll)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                if (view.id == R.id.ivCollect) {
                    if (checkLogin()) {
                        if (mAdapter.data[position].isCollected) {
                            // The second argument differs between the favorites list and the full
                            // list. The row's star is not flipped here; the CoinCollectEntity
                            // observer does that.
                            mViewModel.spotDeleteFavor(mAdapter.data[position].symbol, if (isFavor != true) "changeSpot" else "changeSpotFavor")
                        } else {
                            // Adding a spot favorite also passes the row's sort value. The
                            // contract call below does not.
                            mViewModel.spotAddFavor(mAdapter.data[position].symbol, if (isFavor != true) "changeSpot" else "changeSpotFavor", mAdapter.data[position].sort)
                        }
                    }
                } else if (view.id == R.id.layoutAll) {
                    // Picking a row saves the symbol as the current spot coin before the event is
                    // posted. Listeners therefore see both the saved symbol and the posted entity,
                    // which carries isSpot and isKline.
                    val  entity   =CoinChangeEntity()
                    entity.symbol = mAdapter.data[position].symbol
                    entity.coin = mAdapter.data[position].coin
                    AppConfigUtils.setCoinSpot(entity.symbol)
                    entity.isSpot = true
                    entity.isKline = isKline
                    LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
                }
            }
        } else {
            //合约
            mBinding.rv.adapter = mAdapter2
            mAdapter2.setEmptyView(R.layout.page_empty)
            mAdapter2.addChildClickViewIds(R.id.ivCollect, R.id.layoutAll)
            // Mirrors the spot listener, using contract favorite calls and tags.
            mAdapter2.setOnItemChildClickListener { adapter, view, position ->
                if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                if (view.id == R.id.ivCollect) {
                    if (checkLogin()) {
                        if (mAdapter2.data[position].isCollected) {
                            mViewModel.contractDeleteFavor(mAdapter2.data[position].symbol, if (isFavor != true) "changeContract" else "changeContractFavor")
                        } else {
                            mViewModel.contractAddFavor(mAdapter2.data[position].symbol, if (isFavor != true) "changeContract" else "changeContractFavor")
                        }
                    }
                } else if (view.id == R.id.layoutAll) {
                    val  entity   =CoinChangeEntity()
                    entity.symbol = mAdapter2.data[position].symbol
                    entity.coin = mAdapter2.data[position].coin
                    entity.isSpot = false
                    entity.isKline = isKline
                    // Stores the contract symbol just before posting, so a listener reading
                    // AppConfigUtils already sees the new symbol.
                    AppConfigUtils.setCoinContract(entity.symbol)
                    LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
                }
            }
        }
        // A zero change duration means the frequent notifyItemChanged and notifyDataSetChanged
        // calls redraw rows without the change cross-fade.
        var itemAnimator: RecyclerView.ItemAnimator? = mBinding.rv.getItemAnimator()
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L)
        }

        // Favorite lists are loaded whole by reqData, so there is no next page to fetch.
        if (isFavor == true) {//自选列表不需要上拉
            mBinding.refreshLayout.setEnableLoadMore(false)
        }
        // Pull-to-refresh is off. The observers still call finishRefresh after each first-page
        // result.
        mBinding.refreshLayout.setEnableRefresh(false)
        // A new page is requested only for a non-favorite list with no search text and canLoadMore
        // true. Otherwise the spinner is stopped at once. When a request is sent, the result
        // observer stops the spinner later.
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (isFavor == false) {//自选不加载后续数据
                if (TextUtils.isEmpty(searchTxt)) {//搜索状态不可加载
                    if (canLoadMore) {
                        // Example: pageNo goes from 0 to 1, and once the result arrives the
                        // observer scrolls to 1*20-1 = 19.
                        pageNo++
                        reqData()
                    } else {
                        it.finishLoadMore()
                    }
                } else {
                    it.finishLoadMore()
                }
            }
        }
        initEvent()
    }

    /**
     * The first request is made here, on the base class's lazy-load callback, rather than in init.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        reqData()
    }

    //搜索页面
    fun setSearch(txt: String) {
        // Called from outside with the text typed in the search box. Empty text returns to the
        // paged list. isFirst is left as it is, so the K-line first-load behavior can resume after
        // a search is cleared.
        searchTxt = txt
        pageNo = 0
        LogMyUtils.i("币种搜索： " + searchTxt)
        reqData()
    }

    /**
     * Chooses a query from four inputs: kind (spot or contract), favorites or not, search text,
     * and, for the first K-line load, whether to pass symbol. Example: a spot, non-favorite K-line
     * page on page 0 with isFirst still true and no search calls getSpotMarketDb with symbol and
     * sets setBgFrist(true).
     */
    fun reqData() {
        if (isSpot == true) {
            // Favorites are always fetched whole, with no pageNo or pageSize, which is why
            // load-more is off for them.
            if (isFavor == true) {//自选
                if (TextUtils.isEmpty(searchTxt)) {
                    mViewModel.getSpotMarketDb2(sortType, series, true)
                } else {
                    mViewModel.getSpotDbFavorLike(sortType, series, searchTxt)
                }
            } else {
                if (TextUtils.isEmpty(searchTxt)) {
                    // Only this branch passes symbol. The spotSymbolData observer is what sets a
                    // single-row list and then asks for the same page without a symbol.
                    if (pageNo == 0 && isFirst && isKline) {
                        mAdapter.setBgFrist(true)
                        //如果是K线，第一次加载，放到第二条item去加载需要
                        mViewModel.getSpotMarketDb(sortType, series, pageNo, pageSize, symbol)
                    } else {
                        // Later pages of the first K-line session keep setBgFrist true. After any
                        // sort, isFirst is false and the flag is cleared.
                        if (isFirst && isKline) {
                            mAdapter.setBgFrist(true)
                        } else {
                            mAdapter.setBgFrist(false)
                        }
                        mViewModel.getSpotMarketDb(sortType, series, pageNo, pageSize)
                    }
                } else {
                    // Search results come from one query with no page arguments, and load-more is
                    // blocked while searchTxt is non-empty.
                    mAdapter.setBgFrist(false)
                    //搜索
                    mViewModel.getSpotDbLike(sortType, series, searchTxt)
                }
            }
        } else {
            // Same decision table as the spot branch, using the contract queries and mAdapter2.
            if (isFavor == true) {//自选
                if (TextUtils.isEmpty(searchTxt)) {
                    mViewModel.getContractMarketDb2(sortType, series, true)
                } else {
                    mViewModel.getContractDbFavorLike(sortType, series, searchTxt)
                }
            } else {
                if (TextUtils.isEmpty(searchTxt)) {
                    if (pageNo == 0 && isFirst && isKline) {
                        mAdapter2.setBgFrist(true)
                        //如果是K线，第一次加载，放到第二条item去加载需要
                        mViewModel.getContractMarketDb(sortType, series, pageNo, pageSize, symbol)
                    } else {
                        if (isFirst && isKline) {
                            mAdapter2.setBgFrist(true)
                        } else {
                            mAdapter2.setBgFrist(false)
                        }
                        mViewModel.getContractMarketDb(sortType, series, pageNo, pageSize)
                    }
                } else {//搜索
                    mAdapter2.setBgFrist(false)
                    mViewModel.getContractDbLike(sortType, series, searchTxt)
                }
            }
        }
    }

    /**
     * Each header sorts by its own field and then resets the other header, so only one sort
     * direction is shown at a time.
     */
    private fun initEvent() {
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
     * Resets every header except the one just clicked to click type 0.
     */
    private fun clearSelect(id: Int) {
        if (id != R.id.sortPrice) {
            mBinding.sortPrice.setClickType(0)
        }
        if (id != R.id.sortPrecent) {
            mBinding.sortPrecent.setClickType(0)
        }
    }

    /**
     * Any sort sets isFirst to false for good. That ends the pinned K-line row handling in
     * reqData, the observers and the check functions. searchTxt is kept, so a search stays
     * filtered under the new order. Example: clicking the price header with a type other than
     * SORT_NORMAL gives series "price", pageNo 0, then reqData.
     */
    fun sortList(type: SortView.Type, series: String) {
        sortType = type
        this.isFirst = false
        this.pageNo = 0
        if (type == SortView.Type.SORT_NORMAL) {
            this.series = "normal"
        } else {
            this.series = series
        }
        reqData()
    }

    /**
     * Which observers are registered depends on isSpot and isFavor. They cannot change later, so
     * each instance only ever listens to one kind of list.
     */
    override fun initObserver() {
        if (isSpot == true) {
            //自选列表
            if (isFavor == true) {
                // A favorites result always replaces the whole list.
                mViewModel.spotFavorLiveData.observe(viewLifecycleOwner, {
                    it?.let {
                        mAdapter.setList(it)
                    }
                })
            } else {
                // Shows only the given entity, then requests page pageNo without a symbol. The
                // page that follows reaches spotLiveData with isFirst and isKline still true, so
                // it is de-duplicated and appended below this pinned row.
                mViewModel.spotSymbolData.observe(this, {
                    it?.let {
                        mAdapter.setList(ArrayList<SpotEntity>().apply {
                            add(it)
                        })
                        mViewModel.getSpotMarketDb(sortType, series, pageNo, pageSize)
                    }
                })

                //搜索列表
                mViewModel.spotLiveData.observe(viewLifecycleOwner, {
                    // On page 0 the list is replaced, except during the first K-line load with no
                    // search. In that case the rows are appended under the pinned row. Later pages
                    // always append.
                    if (it != null && it.isNotEmpty()) {
                        val newData = checkSpotListData(it)
                        Log.i("搜索币种", "获取数据: " + it.size + "   " + newData.size)
                        if (pageNo == 0) {
                            if (isFirst && isKline) {
                                if (TextUtils.isEmpty(searchTxt)) {
                                    mAdapter.addData(newData)
                                } else {
                                    mAdapter.setList(newData)
                                }
                            } else {
                                mAdapter.setList(newData)
                            }
                        } else {
                            mAdapter.addData(newData)
                        }

                    } else {
                        Log.i("搜索币种", "获取数据空 : " + it.size)
                        // An empty page turns load-more off. Only an empty first page clears the
                        // list; an empty later page leaves the rows already shown.
                        canLoadMore = false
                        if (pageNo == 0) {
                            mAdapter.setList(ArrayList())
                        }
                    }
                    //如果是最后一页，则不显示loadmore
                    if (it.size < pageSize) {
                        // Uses the raw result size, not the de-duplicated size. Example with
                        // pageSize 20: 20 rows (19 after removing the pinned symbol) keeps
                        // load-more on, while 7 rows turns it off.
                        canLoadMore = false
                    } else {
                        canLoadMore = true
                    }

                    if (pageNo == 0) {
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        // Example: pageNo 2 with pageSize 20 scrolls to 39, the last row before
                        // the new page when the earlier pages were full.
                        mBinding.rv.scrollToPosition(pageNo * pageSize - 1)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                })
            }
            //现货行情
            LiveEventBus.get(WsDataEntity::class.java).observe(this, {
                // Updates the first row whose symbol matches and copies four price fields into it.
                // It does not notify the adapter; the timer loop redraws the row later. Contract
                // ticks use a separate event type, so this check only has to skip contract flags.
                it?.let {
                    if (!it.isSpot) return@let
                    if (this@CoinChangeFragment.mAdapter == null) return@let
                    if (this@CoinChangeFragment.mAdapter.data == null) return@let
                    if (this@CoinChangeFragment.mAdapter.data.size <= 0) return@let
                    val size: Int = this@CoinChangeFragment.mAdapter.data.size
                    for (i in 0 until size) {
                        if (this@CoinChangeFragment.mAdapter.data[i].symbol == it.symbol) {
                            this@CoinChangeFragment.mAdapter.data[i].chg = it.chg
                            this@CoinChangeFragment.mAdapter.data[i].usdRate = it.usdRate
                            this@CoinChangeFragment.mAdapter.data[i].turnover = it.turnover
                            this@CoinChangeFragment.mAdapter.data[i].priceScale = it.priceScale
                            break
                        }
                    }
                }
            })
            // Only shows a message. The row's star is updated by the CoinCollectEntity observer.
            mViewModel.spotDeleteFavorData.observe(this, {
                //取消收藏成功
                showToast(getString(R.string.removeSuccess))

            })
            mViewModel.spotAddFavorData.observe(viewLifecycleOwner, {
                //收藏成功
                showToast(getString(R.string.addSuccess))
            })
        } else {
            //自选列表
            if (isFavor == true) {
                // Contract favorites also replace the whole list.
                mViewModel.contractFavorLiveData.observe(viewLifecycleOwner, {
                    it?.let {
                        mAdapter2.setList(it)
                    }
                })
            } else {
                // Same single-row K-line step as spotSymbolData, using the contract query.
                mViewModel.contractSymbolData.observe(this, {
                    it?.let {
                        mAdapter2.setList(ArrayList<ContractEntity>().apply {
                            add(it)
                        })
                        mViewModel.getContractMarketDb(sortType, series, pageNo, pageSize)
                    }
                })

                // Same replace-or-append and last-page rules as the spot list observer, without
                // logging.
                mViewModel.contractLiveData.observe(viewLifecycleOwner, {
                    if (it != null && it.isNotEmpty()) {
                        val newData = checkContractListData(it)
                        if (pageNo == 0) {
                            if (isFirst && isKline) {
                                if (TextUtils.isEmpty(searchTxt)) {
                                    mAdapter2.addData(newData)
                                } else {
                                    mAdapter2.setList(newData)
                                }
                            } else {
                                mAdapter2.setList(newData)
                            }
                        } else {
                            mAdapter2.addData(newData)
                        }
                    } else {
                        canLoadMore = false
                        if (pageNo == 0) {
                            mAdapter2.setList(ArrayList())
                        }
                    }
                    //如果是最后一页，则不显示loadmore
                    if (it.size < pageSize) {
                        canLoadMore = false
                    } else {
                        canLoadMore = true
                    }

                    if (pageNo == 0) {
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.rv.scrollToPosition(pageNo * pageSize - 1)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                })
            }
            //合约行情
            LiveEventBus.get(WsContractDataEntity::class.java).observe(this, {
                // Works like the spot tick handler: the first matching contract row gets four
                // fields and waits for the timer redraw.
                it?.let {
                    if (this@CoinChangeFragment.mAdapter2 == null) return@let
                    if (this@CoinChangeFragment.mAdapter2.data == null) return@let
                    if (this@CoinChangeFragment.mAdapter2.data.size <= 0) return@let
                    val size: Int = this@CoinChangeFragment.mAdapter2.data.size
                    for (i in  0  until  size){
                        if (this@CoinChangeFragment.mAdapter2.data[i].symbol == it.symbol) {
                            this@CoinChangeFragment.mAdapter2.data[i].chg = it.chg
                            this@CoinChangeFragment.mAdapter2.data[i].usdRate = it.usdRate
                            this@CoinChangeFragment.mAdapter2.data[i].turnover = it.turnover
                            this@CoinChangeFragment.mAdapter2.data[i].priceScale = it.priceScale
                            break
                        }
                    }
                }
            })
            // Message only. The star change comes from the collect event.
            mViewModel.contractDeleteFavorData.observe(this, {
                //取消收藏成功
                showToast(getString(R.string.removeSuccess))
            })

            mViewModel.contractAddFavorData.observe(viewLifecycleOwner, {
                //收藏成功
                showToast(getString(R.string.addSuccess))
            })
        }

        // Only events whose kind matches this page are handled. A full list flips the matching
        // row's star, sets displayStatus to 1 and redraws that one row. A favorites list reloads
        // with reqData, so an added favorite appears and a removed one disappears.
        LiveEventBus.get(CoinCollectEntity::class.java).observe(this, {
            it?.let {
                if (this@CoinChangeFragment.isSpot == true && it.isSpot) {//是现货页面
                    if (this@CoinChangeFragment.isFavor != true) {//不是自选页面
                        val size: Int = this@CoinChangeFragment.mAdapter.data.size
                        for (i in 0 until size){
                            if (it.symbol == this@CoinChangeFragment.mAdapter.data[i].symbol) {
                                this@CoinChangeFragment.mAdapter.data[i].isCollected = it.isCollect
                                this@CoinChangeFragment.mAdapter.data[i].displayStatus = 1
                                this@CoinChangeFragment.mAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    } else {
                        reqData()
                    }
                } else if (this@CoinChangeFragment.isSpot == false && !it.isSpot) {
                    if (this@CoinChangeFragment.isFavor != true) {
                        val size: Int = this@CoinChangeFragment.mAdapter2.data.size
                        for (i in 0 until size) {
                            if (it.symbol == this@CoinChangeFragment.mAdapter2.data[i].symbol) {
                                this@CoinChangeFragment.mAdapter2.data[i].isCollected = it.isCollect
                                this@CoinChangeFragment.mAdapter2.data[i].displayStatus = 1
                                this@CoinChangeFragment.mAdapter2.notifyItemChanged(i)
                                break
                            }
                        }
                    } else {
                        reqData()
                    }
                }
            }
        })
    }

    /*检测现货数据:如果是从K线第一次进入并且没有搜索，去除与列表第一条相同的数据*/
    fun checkSpotListData(oldData: List<SpotEntity>): List<SpotEntity> {
        // Returns a copy. Only during the first K-line load with no search does it drop the first
        // entry whose symbol equals the adapter's first row. Example: pinned row A and result [B,
        // A, C] give [B, C], and after addData the list is [A, B, C].
        if (oldData.size == 0) return oldData
        val list: MutableList<SpotEntity> = ArrayList()
        list.addAll(oldData)
        //第一次点击k线,并且没有搜索文本
        if (isFirst && isKline && TextUtils.isEmpty(searchTxt)) {
            //列表为空时直接返回
            if (mAdapter.data.size == 0) {
                return list
            }
            //去除数据中和第一条数据相同的数据（界面展示的是刚刚进入k线需要刷新排序位置的第一条数据）
            for (i in list.indices) {
                if (list[i].symbol == mAdapter.data.get(0).symbol) {
                    list.removeAt(i)
                    break
                }
            }
            return list
        }
        return list
    }

    /*检测合约数据:如果是从K线第一次进入并且没有搜索，去除与列表第一条相同的数据*/
    fun checkContractListData(oldData: List<ContractEntity>): List<ContractEntity> {
        // Contract version of checkSpotListData, comparing against mAdapter2's first row.
        if (oldData.size == 0) return oldData
        val list: MutableList<ContractEntity> = ArrayList()
        list.addAll(oldData)
        //第一次点击k线,并且没有搜索文本
        if (isFirst && isKline && TextUtils.isEmpty(searchTxt)) {
            //列表为空时直接返回
            if (mAdapter2.data.size == 0) {
                return list
            }
            //去除数据中和第一条数据相同的数据（界面展示的是刚刚进入k线需要刷新排序位置的第一条数据）
            for (i in list.indices) {
                if (list[i].symbol == mAdapter2.data.get(0).symbol) {
                    list.removeAt(i)
                    break
                }
            }
            return list
        }
        return list
    }

    /**
     * When the user is not logged in, shows a prompt and opens the login screen, and returns
     * false. The caller then sends no favorite request.
     */
    private fun checkLogin(): Boolean {
        if (!UserInfoUtils.isLogin()) {
            ToastUtils.showToast(UIUtils.getString(R.string.plsLogin))
            LoginActivity.launch(requireContext())
            return false
        }
        return true
    }

    //定时器
    fun startTimer() {
        // Cancelling the previous job first means repeated onResume calls do not stack loops. The
        // loop runs in lifecycleScope and is not stopped on pause, so it keeps going until the
        // next onResume replaces it or onDestroy cancels it.
        if (mJob != null) {
            mJob?.cancel()
            mJob = null
        }
        mJob = lifecycleScope.launch {
            // Waits 1000 ms before each redraw, or 10000 ms on lower-end phones. An empty list is
            // skipped.
            delay(if (App.instance.isLowerPhone) 10000 else 1000)
            while (true) {
                if (isSpot == true) {
                    if (mAdapter != null && mAdapter.data.size > 0) {
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (mAdapter2 != null && mAdapter2.data.size > 0) {
                        mAdapter2.notifyDataSetChanged()
                    }
                }
                delay(if (App.instance.isLowerPhone) 10000 else 1000)
            }
        }
    }

    /**
     * Restarts the redraw loop each time the fragment becomes visible.
     */
    override fun onResume() {
        super.onResume()
        startTimer()
    }

    /**
     * Ends the redraw loop with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mJob != null) {
            mJob?.cancel()
            mJob = null
        }
    }

    /**
     * Single handle to the redraw loop. startTimer and onDestroy are the only places that replace
     * or clear it.
     */
    private var mJob: Job? = null

    companion object {
        /**
         * symbol has no default. A null isKline leaves the key out, and init then reads false.
         * isSpot and isFavor both default to true.
         */
        fun newInstance(isSpot: Boolean = true, isFavor: Boolean = true , symbol:String, isKline: Boolean? =false): CoinChangeFragment {
            val f = CoinChangeFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)
            bundle.putBoolean("isFavor", isFavor)
            bundle.putString("symbol", symbol)
            if (isKline != null) {
                bundle.putBoolean("isKline", isKline)
            }
            f.arguments = bundle
            return f
        }
    }
}
