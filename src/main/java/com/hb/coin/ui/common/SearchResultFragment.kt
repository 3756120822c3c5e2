/*
 * Lists the symbols that match a search text, from either the spot or the contract data, and lets
 * the user open a symbol's kline screen or toggle it as a favorite. Search text arrives on the
 * LiveEventBus key "HIBT_SEARCH_SYMBOL". getData maps DAO rows into searchData and passes a
 * snapshot of that list to the adapter. A favorite tap calls the matching MarketViewModel method
 * and flips isCollect in searchData at once; each of the four result LiveData then shows a toast
 * and re-sets the adapter from searchData.
 */
package com.hb.coin.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.FragmentSearchBinding
import com.hb.coin.entity.SearchSymbolEntity
import com.hb.coin.ui.common.adapter.SearchItemAdapter
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.market.MarketViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultFragment : BaseFragment<MarketViewModel, FragmentSearchBinding>() {
    /**
     * The fragment owns this list; the adapter only receives toList() snapshots of it, so a change
     * here shows only after the next setList.
     */
    private var searchData: MutableList<SearchSymbolEntity> = ArrayList()

    private val searchHotAdapter: SearchItemAdapter by lazy { SearchItemAdapter() }

    companion object {
        fun newInstance(isSpot: Boolean): SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle()
            args.putBoolean("isSpot", isSpot)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read on first access from the "isSpot" argument that newInstance sets; with no arguments it
     * is false. It chooses which DAO getData searches.
     */
    val isSpot: Boolean by lazy {
        arguments?.run {
            getBoolean("isSpot")
        } ?: false
    }

    override fun getReplaceView(): View {
        return mBinding.llContent
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rvList.adapter = searchHotAdapter
        searchHotAdapter.addChildClickViewIds(R.id.iv_collect_search, R.id.ll_search_content)
        // The same position indexes both the adapter data and searchData, which line up because
        // every setList passes searchData in order; getOrNull returns null instead of throwing
        // when searchData is shorter.
        searchHotAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect_search) {//点击收藏
                // Example: tapping the star on row 2 of a spot search whose entry is collected
                // calls spotDeleteFavor(symbol, "favor") and sets searchData[2].isCollect to
                // false; the list refreshes when spotDeleteFavorData emits.
                if (searchHotAdapter.data[position].isCollect) {//收藏状态
                    if (searchHotAdapter.data[position].isSpot) {
                        mViewModel.spotDeleteFavor(searchHotAdapter.data[position].symbol, "favor")
                    } else {
                        mViewModel.contractDeleteFavor(
                            searchHotAdapter.data[position].symbol, "favor"
                        )
                    }
                    searchData.getOrNull(position)?.isCollect = false
                } else {
                    if (searchHotAdapter.data[position].isSpot) {
                        mViewModel.spotAddFavor(searchHotAdapter.data[position].symbol, "favor", 0)
                    } else {
                        mViewModel.contractAddFavor(
                            searchHotAdapter.data[position].symbol, "favor"
                        )
                    }
                    searchData.getOrNull(position)?.isCollect = true
                }
            } else if (view.id == R.id.ll_search_content) {
                KlineActivity.launch(
                    context as Activity,
                    searchHotAdapter.data[position].isSpot,
                    searchHotAdapter.data[position].symbol
                )
            }
        }
        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change, including the return to idle, hides the soft
                // keyboard; the cast requires the fragment to be attached to an Activity.
                SoftKeyBoardListener.hideSoftInputMethod(context as Activity)
            }
        })
    }

    private fun getData(symbol: String) {
        // The list is cleared before the coroutine starts, so searchData is empty at once while
        // the adapter keeps the old rows until setList runs.
        searchData.clear()
        lifecycleScope.launch(Dispatchers.Main) {
            if (isSpot) {
                // A null DAO or a null result skips the loop, which leaves searchData empty, so
                // the adapter gets an empty list.
                App.instance.spotDao?.searchEntity(symbol)?.forEach {
                    searchData.add(
                        SearchSymbolEntity().apply {
                            this.symbol = it.symbol
                            this.coin = it.coin
                            this.isSpot = true
                            this.isCollect = it.isCollected
                            this.price = it.usdRate
                            this.profit = it.chg
                            this.priceScale = it.priceScale
                            this.isSearch = true
                            this.searchText = symbol
                        }
                    )
                }
            } else {
                App.instance.contractDao?.searchEntity(symbol)?.forEach {
                    searchData.add(
                        SearchSymbolEntity().apply {
                            this.symbol = it.symbol
                            this.coin = it.coin
                            this.isSpot = false
                            this.isCollect = it.isCollected
                            this.price = it.usdRate
                            this.profit = it.chg
                            this.priceScale = it.priceScale
                            this.isSearch = true
                            this.searchText = symbol
                        }
                    )
                }
            }
            searchHotAdapter.setList(searchData.toList())
        }
    }

    override fun initObserver() {
        // Observers are tied to this fragment's lifecycle, and each new search text triggers a
        // fresh getData.
        LiveEventBus.get<String>("HIBT_SEARCH_SYMBOL").observe(this) {
            getData(it)
        }
        // The emitted value is ignored: any emission counts as success and only re-pushes
        // searchData, whose isCollect was already changed at tap time.
        mViewModel.spotAddFavorData.observe(this) {
            ToastUtils.showToast(UIUtils.getString(R.string.addSuccess))
            searchHotAdapter.setList(searchData.toList())
        }
        mViewModel.contractAddFavorData.observe(this) {
            ToastUtils.showToast(UIUtils.getString(R.string.addSuccess))
            searchHotAdapter.setList(searchData.toList())
        }
        mViewModel.spotDeleteFavorData.observe(this) {
            ToastUtils.showToast(UIUtils.getString(R.string.removeSuccess))
            searchHotAdapter.setList(searchData.toList())
        }
        mViewModel.contractDeleteFavorData.observe(this) {
            ToastUtils.showToast(UIUtils.getString(R.string.removeSuccess))
            searchHotAdapter.setList(searchData.toList())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }
}
