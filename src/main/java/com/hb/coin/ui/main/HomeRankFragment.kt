/*
 * Shows one market ranking list, chosen by the "type" argument: new listings, the user's favorites
 * (spot or contract, with recommendations when empty), or a general top-10 ranking. init picks the
 * adapter and header labels for that type and fires the view-model requests. initObserver routes
 * each LiveData result into the matching adapter, and bus events either trigger reloads or patch
 * prices in place. For the favorites type, the tab field (set only from the selector dialog)
 * decides which favorites and recommendation feed drives the shared list and the shared
 * recommendation adapter. The other feed's results are ignored until the user switches. onResume
 * reloads favorites for that type on every return.
 */
package com.hb.coin.ui.main

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.hb.coin.R
import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentMainRankBinding
import com.hb.coin.entity.CoinCollectEntity
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SelectEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.main.adapter.HomeRankItemAdapter
import com.hb.coin.ui.main.adapter.HomeRankNewCoinAdapter
import com.hb.coin.ui.main.adapter.HomeRankSpotAdapter
import com.hb.coin.ui.main.adapter.HomeRankSwapAdapter
import com.hb.coin.ui.market.MarketViewModel
import com.hb.coin.ui.market.favor.RecommendAdapter
import com.hb.coin.view.ItemSelectDialog
import com.hb.coin.view.SortView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import java.math.BigDecimal

/**
 * The generic parameters bind the shared market view model and the rank layout binding, which are
 * used throughout as mViewModel and mBinding. The tab field above starts at SPOT and is only
 * reassigned in the selector dialog's confirm callback.
 */
class HomeRankFragment : BaseFragment<MarketViewModel, FragmentMainRankBinding>() {
    //现货和合约Tab tag值
    var tab = SPOT

    /**
     * 热门币种涨幅榜,跌幅榜、成交额、新币上线
     */
    companion object {
        //热点
        const val HOT_UP = "HOT_UP"

        //涨幅榜
        const val BILLBOARD_UP = "UP"

        //跌幅
        const val BILLBOARD_LOW = "LOW"

        //热门
        const val BILLBOARD_HOT = "HOT"

        //成交额
        const val VOLUME = "VOLUME"

        //市值
        const val MARKET_VALUE = "MARKET_VALUE"

        //新币上线
        const val NEW_COIN = "NEW_COIN"

        // 自选
        const val CUSTOMER = "CUSTOMER"

        // 现货
        const val SPOT = "SPOT"

        // 合约
        const val SWAP = "SWAP"

        /**
         * The type is stored under the "type" key and read lazily by the type property; a missing
         * value becomes "", which matches no constant and so gets the general ranking branch.
         */
        fun newInstance(type: String): HomeRankFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fra = HomeRankFragment()
            fra.arguments = bundle
            return fra
        }
    }

    /**
     * Supplies rankContent as this fragment's replaceable content view to the base class.
     */
    override fun getReplaceView(): View {
        return mBinding.rankContent
    }

    /**
     * Used as the list adapter only for NEW_COIN, but the spot price push observer also reads it,
     * so it can be created for other types.
     */
    private val adapter by lazy { HomeRankNewCoinAdapter() }

    /**
     * Holds the latest NEW_COIN result; setData pushes it into adapter after clearing the adapter.
     */
    val listMid: MutableList<MarketBillboardEntity> = ArrayList()
    val type by lazy { arguments?.getString("type") ?: "" }

    /**
     * 自选推荐币种
     */
    private var spotRecList: List<CoinFavEntity> = emptyList()
    private var contractRecList: List<CoinFavEntity> = emptyList()

    /**
     * 自选币种的下拉选择器币种
     */
    val customerList: ArrayList<SelectEntity> by lazy { ArrayList<SelectEntity>() }

    /**
     * Adapters must be attached before the requests below, because their observers call setList on
     * whichever adapter the current type uses.
     */
    override fun init(savedInstanceState: Bundle?) {
        // With a zero change duration, the frequent notifyItemChanged calls from price pushes
        // redraw rows without a crossfade animation.
        mBinding.rankList.itemAnimator?.changeDuration = 0

        // MARKET_VALUE keeps the general adapter and only relabels the price column header.
        if (type == MARKET_VALUE) mBinding.tvPrice.text = UIUtils.getString(R.string.MarketCap)

        if (type == NEW_COIN) {
            mBinding.rankList.adapter = adapter
            mBinding.tvPrice.text = UIUtils.getString(R.string.onlineTime)
            mBinding.rankTitleEnd.text =
                "${UIUtils.getString(R.string.today)}/${UIUtils.getString(R.string.NewPrice)}"
        } else if (type == CUSTOMER) {
            // Recommendations show as a two-column grid below the favorites list.
            mBinding.rvRecommend.layoutManager = GridLayoutManager(context, 2)
            mBinding.ivDown.visibility = View.VISIBLE
            mBinding.rankList.adapter = adapterSpot
            mBinding.rvRecommend.adapter = recommendAdapter
            // 默认展示现货
            mBinding.tvName.text = UIUtils.getString(R.string.spot)
        } else {
            mBinding.rankList.adapter = adapterNormal
        }
        // Favorites are fetched only when logged in; otherwise the lists stay empty, and
        // onResume's getFav sets both adapters to empty lists.
        if (type == CUSTOMER) {
            initCustomerSelect()
            initEvent()
            if (UserInfoUtils.isLogin()) {
                // 获取自选列表
                mViewModel.getSpotFavorList(SortView.Type.SORT_NORMAL, "normal")
                mViewModel.getContractFavorList(SortView.Type.SORT_NORMAL, "normal")
                // 请求现货推荐
                mViewModel.spotGetRec()
                // 请求合约推荐
                mViewModel.contractGetRec()
            }
        } else {
            // Ranking types load page 1 with 10 rows, and "more" posts 1 on MAIN_SWITCH for
            // another screen to handle.
            reqData()
            mBinding.rtvMore.clickNoRepeat {
                LiveEventBus.get<Int>("MAIN_SWITCH").post(1)
            }
        }
    }

    /**
     * Only delegates to the base class; no loading happens here.
     */
    override fun lazyLoad() {
        super.lazyLoad()
    }

    /**
     * 自选，初始化下拉选择器
     */
    private fun initCustomerSelect() {
        // Clearing first keeps repeated calls from doubling the entries. Index 0 must stay spot
        // and index 1 contract, because onConfirm maps position 0 to SPOT and every other position
        // to SWAP.
        customerList.clear()
        SelectEntity().let {
            it.isSelect = true
            it.name = UIUtils.getString(R.string.spot)
            it.value = SPOT
            customerList.add(it)
        }
        SelectEntity().let {
            it.isSelect = false
            it.name = UIUtils.getString(R.string.contract)
            it.value = SWAP
            customerList.add(it)
        }
    }

    /**
     * 自选，初始化view事件
     */
    fun initEvent() {
        // A new dialog is built on each click from customerList. The arrow rotates 0→180 on open,
        // and the dismiss listener rotates it back.
        setOnExClickListener(mBinding.ivDown, mBinding.tvName) {
            val dialog = ItemSelectDialog.newInstance(customerList, false, true, false, "")
            val animator = ObjectAnimator.ofFloat(mBinding.ivDown, "rotation", 0f, 180f)
            animator.duration = 200
            animator.start()
            dialog.showNow((mActivity as FragmentActivity).supportFragmentManager, "CustomerSelect")
            dialog.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                override fun onConfirm(position: Int) {
                    mBinding.tvName.text = "${customerList[position].name}"

                    // For example, confirming position 1 sets tab to SWAP, swaps in adapterSwap
                    // and shows cached contract data.
                    tab = if (position == 0) SPOT else SWAP
                    if (tab == SPOT) {
                        mBinding.rankList.adapter = adapterSpot

                        // The cached LiveData values are used, so switching tabs shows data
                        // without waiting for a new request.
                        adapterSpot.setList(mViewModel.spotFavorLiveData.value)
                        recommendAdapter.setList(mViewModel.spotRecLiveData.value)

                        // A null or empty favorites list hides the list and "more" button and
                        // shows the recommendation panel with its add button instead.
                        if ((mViewModel.spotFavorLiveData.value?.size ?: 0) <= 0) {
                            mBinding.rankList.visibility = View.GONE
                            mBinding.llRecommend.visibility = View.VISIBLE
                            mBinding.rtvMore.visibility = View.GONE
                            mBinding.rtvRecommend.visibility = View.VISIBLE
                        } else {
                            mBinding.rankList.visibility = View.VISIBLE
                            mBinding.llRecommend.visibility = View.GONE
                            mBinding.rtvMore.visibility = View.VISIBLE
                            mBinding.rtvRecommend.visibility = View.GONE
                        }
                    } else {
                        // This mirrors the spot branch using the contract favorites and contract
                        // recommendations.
                        mBinding.rankList.adapter = adapterSwap
                        adapterSwap.setList(mViewModel.contractFavorLiveData.value)

                        recommendAdapter.setList(mViewModel.contractRecLiveData.value)
                        if ((mViewModel.contractFavorLiveData.value?.size ?: 0) <= 0) {
                            mBinding.rankList.visibility = View.GONE
                            mBinding.llRecommend.visibility = View.VISIBLE
                            mBinding.rtvMore.visibility = View.GONE
                            mBinding.rtvRecommend.visibility = View.VISIBLE
                        } else {
                            mBinding.rankList.visibility = View.VISIBLE
                            mBinding.llRecommend.visibility = View.GONE
                            mBinding.rtvMore.visibility = View.VISIBLE
                            mBinding.rtvRecommend.visibility = View.GONE
                        }
                    }
                }
            })
            // 监听下拉选项
            dialog.setOnDismissListener(object : ItemSelectDialog.OnDismissListener {
                override fun onCancel() {
                    // 下拉箭头向下
                    val animator = ObjectAnimator.ofFloat(mBinding.ivDown, "rotation", 180f, 0f)
                    animator.duration = 200
                    animator.start()
                }
            })
        }
        // 切换推荐币种的选中状态
        recommendAdapter.setOnItemClickListener { _, _, i ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Only toggles the item's selection and redraws it; nothing is sent until the add
            // button is pressed.
            recommendAdapter.data[i].isSelect = !recommendAdapter.data[i].isSelect
            recommendAdapter.notifyItemChanged(i)
        }
        // 查看更多
        mBinding.rtvMore.clickNoRepeat {
            LiveEventBus.get<Int>("MAIN_SWITCH").post(1)
        }

        // 去添加自选
        mBinding.rtvRecommend.clickNoRepeat {
            // Sends one add request per selected recommendation, for the tab showing at click
            // time. Spot requests also pass the item index, contract requests do not.
            for (i in 0 until recommendAdapter.data.size) {
                if (recommendAdapter.data[i].isSelect) {
                    if (tab == SPOT) {
                        mViewModel.spotAddFavor(recommendAdapter.data[i].symbol, "favor", i)
                    } else {
                        mViewModel.contractAddFavor(recommendAdapter.data[i].symbol, "favor")
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // A null or empty result is ignored, so the previous rows stay on screen.
        mViewModel.marketTopData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // 新币上线和其他子项展示的数据不一样，需要做相应处理
                if (type == NEW_COIN) {
                    listMid.clear()
                    listMid.addAll(it)
                    setData()
                } else {
                    // Each row is stamped with this fragment's ranking type before being handed to
                    // the general adapter.
                    for (item in it) {
                        item.type = type
                    }
                    adapterNormal.setList(it)
                }
            }
        }
        // 监听货币单位切换
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY").observe(this, Observer {
            // A currency switch changes only how values are displayed, so each branch just redraws
            // the adapter in use for the current type and tab.
            if (type == NEW_COIN) {
                adapter.notifyDataSetChanged()
            } else if (type == CUSTOMER) {
                if (tab == SPOT) adapterSpot.notifyDataSetChanged()
                else adapterSwap.notifyDataSetChanged()
            } else {
                adapterNormal.notifyDataSetChanged()
            }
        })
        // 获取现货自选
        mViewModel.spotFavorLiveData.observe(viewLifecycleOwner) {
            LogMyUtils.i("HOTSCOIN_FAV", "SPOT" + JSONArray.toJSONString(it))
            // Only results for the visible tab change the UI. Non-empty shows the list, empty but
            // non-null shows recommendations, and null changes nothing.
            if (!it.isNullOrEmpty() && tab == SPOT) {
                mBinding.rankList.visibility = View.VISIBLE
                mBinding.llRecommend.visibility = View.GONE
                mBinding.rtvMore.visibility = View.VISIBLE
                mBinding.rtvRecommend.visibility = View.GONE
                adapterSpot.setList(it)
            } else if (it != null && tab == SPOT) {
                mBinding.rankList.visibility = View.GONE
                mBinding.llRecommend.visibility = View.VISIBLE
                mBinding.rtvMore.visibility = View.GONE
                mBinding.rtvRecommend.visibility = View.VISIBLE
                recommendAdapter.setList(mViewModel.spotRecLiveData.value)
            }

        }
        // 获取合约自选
        mViewModel.contractFavorLiveData.observe(viewLifecycleOwner) {
            LogMyUtils.i("HOTSCOIN_FAV", "SWAP" + JSONArray.toJSONString(it))
            // This is the contract counterpart of the spot favorites observer, gated on tab ==
            // SWAP.
            if (!it.isNullOrEmpty() && tab == SWAP) {
                mBinding.rankList.visibility = View.VISIBLE
                mBinding.llRecommend.visibility = View.GONE
                mBinding.rtvMore.visibility = View.VISIBLE
                mBinding.rtvRecommend.visibility = View.GONE
                adapterSwap.setList(it)
            } else if (it != null && tab == SWAP) {
                mBinding.rankList.visibility = View.GONE
                mBinding.llRecommend.visibility = View.VISIBLE
                mBinding.rtvMore.visibility = View.GONE
                mBinding.rtvRecommend.visibility = View.VISIBLE
                recommendAdapter.setList(mViewModel.contractRecLiveData.value)
            }
        }
        // 获取现货推荐币种
        mViewModel.spotRecLiveData.observe(viewLifecycleOwner) {
            // Results arriving for the hidden tab are not shown; the dialog later reads them from
            // the LiveData when the user switches.
            if (tab == SPOT) {
                if (it != null) {
                    recommendAdapter.setList(it)
                    spotRecList = it
                }
            }
        }
        // 获取合约推荐币种
        mViewModel.contractRecLiveData.observe(viewLifecycleOwner) {
            if (tab == SWAP) {
                if (it != null) {
                    recommendAdapter.setList(it)
                    contractRecList = it
                }
            }
        }
        // 自选事件监听
        LiveEventBus.get(CoinCollectEntity::class.java).observe(viewLifecycleOwner) {
            // A favorite change anywhere refetches only the favorites of the tab currently shown.
            if (tab == SPOT) {
                mViewModel.getSpotFavorList(SortView.Type.SORT_NORMAL, "normal")
            } else {
                mViewModel.getContractFavorList(SortView.Type.SORT_NORMAL, "normal")
            }
        }
        // For CUSTOMER this repeats init's four requests when logged in; every other type reloads
        // its ranking page.
        LiveEventBus.get<String>("HIBT_HOME_REFRESH").observe(viewLifecycleOwner) {
            if (type == CUSTOMER) {
                // 自选====接口实现刷新
                if (UserInfoUtils.isLogin()) {
                    mViewModel.getSpotFavorList(SortView.Type.SORT_NORMAL, "normal")
                    mViewModel.getContractFavorList(SortView.Type.SORT_NORMAL, "normal")
                    // 请求现货推荐
                    mViewModel.spotGetRec()
                    // 请求合约推荐
                    mViewModel.contractGetRec()
                }
            } else {
                // 排行====接口实现刷新
                reqData()
            }
        }
        // 自选，现货币种价格刷新
        LiveEventBus.get(WsDataEntity::class.java).observe(this) { item ->
            if (item == null) return@observe
            // Contract pushes are handled by the WsContractDataEntity observer below; this one
            // only patches spot prices.
            if (!item.isSpot) return@observe
            // 新币上线列表刷新
            if ((adapter ?: null) != null && adapter.data != null && adapter.data.size > 0) {
                // Finds the first row whose symbol, with "/USDT" appended, equals the pushed
                // symbol, updates it and stops. Later duplicates are left unchanged.
                for (i in adapter.data.indices) {
                    if (getSymbol(adapter.data[i].symbol) == item.symbol) {
                        adapter.data[i].chg = item.chg
                        // currentPrice is the pushed usdRate rendered as a plain decimal string
                        // and passed through wipeZeros.
                        adapter.data[i].currentPrice = wipeZeros(BigDecimal(item.usdRate).toPlainString())
                        adapter.data[i].priceScale = item.priceScale
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
            // 普通排行列表刷新
            if ((adapterNormal ?: null) != null && adapterNormal.data != null && adapterNormal.data.size > 0) {
                // The general ranking rows get the same treatment as the new-coin rows, including
                // the "/USDT" symbol matching.
                for (i in adapterNormal.data.indices) {
                    if (getSymbol(adapterNormal.data[i].symbol) == item.symbol) {
                        adapterNormal.data[i].chg = item.chg
                        adapterNormal.data[i].currentPrice = wipeZeros(BigDecimal(item.usdRate).toPlainString())
                        adapterNormal.data[i].priceScale = item.priceScale
                        adapterNormal.notifyItemChanged(i)
                        break
                    }
                }
            }
            // 自选现货列表刷新
            if ((adapterSpot ?: null) != null && adapterSpot.data != null && adapterSpot.data.size > 0) {
                // Spot favorites are compared on the raw symbol without getSymbol, and store
                // usdRate rather than a formatted currentPrice.
                for (i in adapterSpot.data.indices) {
                    if (adapterSpot.data[i].symbol == item.symbol) {
                        adapterSpot.data[i].chg = item.chg
                        adapterSpot.data[i].usdRate = item.usdRate
                        adapterSpot.data[i].priceScale = item.priceScale
                        adapterSpot.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
        // 自选，合约币种价格修改
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this) { item ->
            if (item == null) return@observe
            // Contract favorites additionally take turnover from the push. The first matching row
            // is updated and the loop stops.
            if ((adapterSwap ?: null) != null && adapterSwap.data != null && adapterSwap.data.size > 0) {
                for (i in adapterSwap.data.indices) {
                    if (adapterSwap.data[i].symbol == item.symbol) {
                        adapterSwap.data[i].chg = item.chg
                        adapterSwap.data[i].usdRate = item.usdRate
                        adapterSwap.data[i].turnover = item.turnover
                        adapterSwap.data[i].priceScale = item.priceScale
                        adapterSwap.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * 币种名补上/USDT后缀，用于匹配推送数据
     */
    private fun getSymbol(symbol: String): String {
        // For example, "BTC" becomes "BTC/USDT", while "ETH/USDT" is returned unchanged.
        return if (!symbol.contains("/USDT")) "$symbol/USDT" else symbol
    }

    /**
     * Passing null first drops the old rows before listMid is applied.
     */
    private fun setData() {
        adapter.setList(null)
        adapter.setList(listMid)
    }

    private fun reqData() {
        // Always requests page 1 with 10 rows for this fragment's type.
        mViewModel.getMarketTop(type, 1, 10)
    }

    /**
     * Logged in, both favorite lists are queried with an empty third argument. Logged out, both
     * adapters are set to empty lists.
     */
    private fun getFav() {
        if (UserInfoUtils.isLogin()) {
            mViewModel.getSpotDbFavorLike(SortView.Type.SORT_NORMAL, "normal", "")
            mViewModel.getContractDbFavorLike(SortView.Type.SORT_NORMAL, "normal", "")
        } else {
            adapterSpot.setList(ArrayList<SpotEntity>())
            adapterSwap.setList(ArrayList<ContractEntity>())
        }
    }

    /**
     * Favorites are refreshed each time the fragment resumes, for the CUSTOMER type only.
     */
    override fun onResume() {
        super.onResume()
        if (type == CUSTOMER) {
            getFav()
        }
    }

    /**
     * The adapters are lazy, but the price push observers touch all of them, so any fragment that
     * receives a push creates all four, whatever its type.
     */
    private val adapterNormal by lazy { HomeRankItemAdapter() }
    internal val adapterSpot by lazy { HomeRankSpotAdapter() }
    internal val adapterSwap by lazy { HomeRankSwapAdapter() }
    internal val recommendAdapter by lazy { RecommendAdapter() }

    /**
     * Inflated through the base class; supplies the rank layout that FragmentMainRankBinding is
     * generated from.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_main_rank
    }
}
