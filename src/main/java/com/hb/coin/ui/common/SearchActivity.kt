/*
 * Runs a symbol search screen. On start it requests the HOT market list, looks up the matching
 * spot records in the local dao, and shows them as a list where each row can be favorited. Once
 * text is typed, that list is hidden and a two-page pager of result fragments is shown instead.
 * The upper-cased text reaches those fragments only through the HIBT_SEARCH_SYMBOL event bus
 * channel: it is posted on each change, again 100 ms later, and on resume. Tab taps and pager
 * swipes both go through changeItem, so the visible page and the bold tab label stay in step.
 */
package com.hb.coin.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.ActivitySearchBinding
import com.hb.coin.entity.SearchSymbolEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.common.adapter.SearchItemAdapter
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.market.MarketViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<MarketViewModel, ActivitySearchBinding>() {

    private var spotData: List<SpotEntity> = emptyList()
    /**
     * Last typed text, upper-cased; onResume re-posts it while it is non-empty.
     */
    private var searchKey = ""
    /**
     * Backing rows of the hot list. The adapter is only ever given toList() copies of this list,
     * so row i in the adapter is the same object as hotSearchData[i].
     */
    val hotSearchData = mutableListOf<SearchSymbolEntity>()
    /**
     * Page 0 is tied to the tvSpot tab and page 1 to tvFutures, matching the positions changeItem
     * receives.
     */
    private val mFragments: MutableList<Fragment> by lazy { mutableListOf() }
    private val adapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(supportFragmentManager, mFragments)
    }
    private val searchHotAdapter: SearchItemAdapter by lazy { SearchItemAdapter() }

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras.
         */
        fun launch(context: Activity, url: String) {
            Intent().apply {
                setClass(context, SearchActivity::class.java)
            }.also {
                context.startActivity(it)
            }
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        mBinding.rvHot.adapter = searchHotAdapter
        // The fragments must be added before the pager adapter is attached, because that adapter
        // is built over this same list.
        mFragments.add(SearchResultFragment.newInstance(true))
        mFragments.add(SearchResultFragment.newInstance(false))
        mBinding.vpSearch.adapter = adapter
        getHot()
        initEvent()
        initObserve()
        // Matches the pager's starting page 0; tvFutures keeps its layout styling until changeItem
        // first runs.
        setTextStatus(mBinding.tvSpot, true)
    }


    override fun getLayoutId(): Int = R.layout.activity_search

    override fun getReplaceView(): View {
        return mBinding.content
    }

    private fun initEvent() {
        mBinding.rvHot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change of the hot list, including the start of a drag, hides
                // the keyboard.
                SoftKeyBoardListener.hideSoftInputMethod(this@SearchActivity)
            }
        })

        mBinding.tvCancel.clickNoRepeat {
            SoftKeyBoardListener.hideSoftInputMethod(this)
            finish()
        }

        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //获取焦点
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            } else {
                //失去焦点
                if (mBinding.etSearch.text.toString().isEmpty()) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0) //隐藏键盘
                }
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Updated on every keystroke, so onResume always has the latest key.
                searchKey = s.toString().uppercase()
                LiveEventBus.get<String>("HIBT_SEARCH_SYMBOL")
                    .post(s.toString().uppercase())

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field brings back the hot list. Any text switches to the result pager.
                if (s.toString().isEmpty()) {
                    mBinding.llHot.visibility = View.VISIBLE
                    mBinding.llSearch.visibility = View.GONE
                } else {
                    mBinding.llHot.visibility = View.GONE
                    mBinding.llSearch.visibility = View.VISIBLE
                    // The same key is posted a second time 100 ms later, on lifecycleScope, so the
                    // post is dropped if the activity is destroyed first. Each non-empty change
                    // therefore produces two posts.
                    lifecycleScope.launch {
                        delay(100)
                        LiveEventBus.get<String>("HIBT_SEARCH_SYMBOL")
                            .post(s.toString().uppercase())
                    }
                }
            }
        })

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            // Clearing focus here fires the focus listener's loss branch above.
            override fun keyBoardHide(height: Int) {
                mBinding.etSearch.clearFocus()
            }
        })

        // Only these two child ids reach the click listener below.
        searchHotAdapter.addChildClickViewIds(R.id.iv_collect_search, R.id.ll_search_content)
        searchHotAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            if (view.id == R.id.iv_collect_search) {
                // The flag is read from the adapter row and written to hotSearchData at the same
                // index, which is the same object. The list is redrawn only after the view model
                // reports success in initObserve.
                if (searchHotAdapter.data[i].isCollect) {
                    mViewModel.spotDeleteFavor(searchHotAdapter.data[i].symbol, "favor")
                    hotSearchData[i].isCollect = false
                } else {
                    mViewModel.spotAddFavor(searchHotAdapter.data[i].symbol, "favor", 0)
                    hotSearchData[i].isCollect = true
                }
            } else if (view.id == R.id.ll_search_content) {
                // Opens the chart screen for the tapped row, passing its spot flag and symbol.
                KlineActivity.launch(
                    this,
                    searchHotAdapter.data[i].isSpot,
                    searchHotAdapter.data[i].symbol
                )
            }

        }

        mBinding.vpSearch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // A swipe restyles the tabs through the same path as a tab tap.
                changeItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })
        mBinding.tvSpot.clickNoRepeat {
            changeItem(0)
        }
        mBinding.tvFutures.clickNoRepeat {
            changeItem(1)
        }
    }

    private fun getHot() {
        // The result arrives through marketTopData, observed in initObserve.
        mViewModel.getMarketTop("HOT", 1, 20)
    }

    private fun initObserve() {
        mViewModel.marketTopData.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                // If spotDao is null, hotSearchData is left as it was, but the list is still
                // redrawn from it below.
                App.instance.spotDao?.let { dao ->
                    val symbols = it.map { it.symbol }

                    // The dao result is reordered to follow the server's order. For symbols [B, A]
                    // with rows found as A, B, the comparison gives 1 - 0 = 1 for A against B, so
                    // B comes first. The !! throws if the dao returns null.
                    val spots = dao.findBySymbols(symbols)!!.sortedWith { c1: SpotEntity, c2: SpotEntity ->
                        return@sortedWith symbols.indexOf(c1.symbol) - symbols.indexOf(c2.symbol)
                    }

                    // Each delivery replaces the whole hot list rather than appending to it.
                    hotSearchData.clear()
                    spots.forEach { spot ->
                        SearchSymbolEntity().also {
                            it.symbol = spot.symbol
                            it.coin = spot.coin
                            it.isSpot = true
                            it.isCollect = spot.isCollected
                            it.price = spot.usdRate
                            it.profit = spot.chg
                            it.priceScale = spot.priceScale
                            hotSearchData.add(it)
                        }
                    }
                }
                searchHotAdapter.setList(hotSearchData.toList())
            }
        }
        // Redraws from hotSearchData, which already holds the flipped isCollect, so the row icon
        // updates only on success.
        mViewModel.spotAddFavorData.observe(this) {
            //添加自选成功
            ToastUtils.showToast(UIUtils.getString(R.string.addSuccess))
            searchHotAdapter.setList(hotSearchData.toList())
        }
        mViewModel.spotDeleteFavorData.observe(this) {
            //取消自选成功
            ToastUtils.showToast(UIUtils.getString(R.string.removeSuccess))
            searchHotAdapter.setList(hotSearchData.toList())
        }
    }

    /**
     * Moves the pager and restyles both tabs, so that only the tab for pos 0 or 1 ends up
     * selected.
     */
    fun changeItem(pos: Int) {
        mBinding.vpSearch.currentItem = pos
        if (UserInfoUtils.isLogin()) {
            setTextStatus(mBinding.tvSpot, pos == 0)
            setTextStatus(mBinding.tvFutures, pos == 1)
        } else {
            setTextStatus(mBinding.tvSpot, pos == 0)
            setTextStatus(mBinding.tvFutures, pos == 1)
        }
    }

    /**
     * The selected tab gets the main text color in bold. The other gets the third text color in
     * normal weight, and the view's selected state is set to match.
     */
    private fun setTextStatus(tv: TextView, select: Boolean) {
        tv.setTextColor(
            if (select) {
                UIUtils.getColor(com.hb.global.R.color.color_text_main)
            } else {
                UIUtils.getColor(com.hb.global.R.color.color_text_third)
            }
        )
        if (select) {
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tv.isSelected = select
    }

    override fun onResume() {
        super.onResume()
        // Re-broadcasts the current key when the screen returns, for example from the chart
        // screen, so the result pages receive it again.
        if (searchKey.length > 0) {
            LiveEventBus.get<String>("HIBT_SEARCH_SYMBOL").post(searchKey)
        }
    }


}
