/*
 * Shows a two-tab market screen: a horizontal header list of labels sits above a ViewPager holding
 * two CoinChangeFragment pages, a favourites page and a spot or contract page. Label index and
 * page index match, so changeItem keeps the header highlight and the pager in step whether the
 * user taps a label or swipes a page. Opening the favourites tab first requires a login. setNum
 * rewrites the second label with a count, and setSearchTxt forwards search text to both pages.
 */
package com.hb.coin.ui.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hb.coin.R
import com.hb.coin.api.response.MarketCoinTitleData
import com.hb.coin.databinding.FragmentMarketSpotBinding
import com.hb.coin.ui.common.adapter.ChangeCoinTitleAdapter
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.market.MarketViewModel
import com.module.common.base.BaseFragment
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter

class CoinLabelFragment : BaseFragment<MarketViewModel, FragmentMarketSpotBinding>() {


    /**
     * Nullable, because it is null when no arguments were set. In that case initVp creates no
     * pages, while the isSpot == false checks treat null as spot.
     */
    val isSpot by lazy {
        arguments?.getBoolean("isSpot")
    }


    private val adapter: ChangeCoinTitleAdapter by lazy { ChangeCoinTitleAdapter() }
    var listLabel: ArrayList<MarketCoinTitleData> = arrayListOf()
    val listFragment: MutableList<Fragment> = ArrayList()
    var favorFragment: CoinChangeFragment? = null
    var usdtFragment: CoinChangeFragment? = null
    /**
     * The count is shown in brackets on the second label. init only reads it once, and later
     * changes arrive through setNum.
     */
    var mNumber = 0


    override fun getReplaceView(): View {
        return mBinding.content
    }

    companion object {


        /**
         * isKline is stored only when it is non-null; initVp reads it back with a default of
         * false.
         */
        fun newInstance(
            isSpot: Boolean = true, symbol: String, isKline: Boolean? = false,
        ): CoinLabelFragment {
            val fragment = CoinLabelFragment()
            val bundlePa = Bundle()
            bundlePa.putBoolean("isSpot", isSpot)
            bundlePa.putString("symbol", symbol)
            if (isKline != null) {
                bundlePa.putBoolean("isKline", isKline)
            }

            fragment.arguments = bundlePa
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_market_spot

    override fun initObserver() {
    }

    /**
     * Labels are added in page order (favourites at 0, then spot or contract at 1), because
     * changeItem uses one index for both the label list and the pager.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        val chooseStr = getString(R.string.zixuan)
        val coinLabel = MarketCoinTitleData(chooseStr, true, "favor")

        listLabel.add(coinLabel)

        var needNumberStr = if (isSpot == false) {
            getString(R.string.heyue)
        } else {
            getString(R.string.spot)
        }
        // For example, with mNumber = 5 the label becomes the spot text followed by "(5)", and
        // with 0 no brackets are added.
        if (mNumber > 0) {
            needNumberStr = "$needNumberStr($mNumber)"
        }

        val usdt = MarketCoinTitleData(needNumberStr, false, "usdt")
        listLabel.add(usdt)
        adapter.setList(listLabel)
        initVp()

    }

    private fun initView() {
        val chartManager = LinearLayoutManager(context)
        chartManager.orientation = RecyclerView.HORIZONTAL
        mBinding.rcHead.layoutManager = chartManager
        mBinding.rcHead.adapter = adapter
        adapter.onAttachedToRecyclerView(mBinding.rcHead)
    }

    private fun initVp() {

        val isKline = arguments?.getBoolean("isKline", false)
        val symbol = arguments?.getString("symbol", "")
        favorFragment =
            isSpot?.let { CoinChangeFragment.newInstance(it, true, symbol!!, isKline) }
        favorFragment?.let {
            listFragment.add(it)
        }
        usdtFragment = isSpot?.let { CoinChangeFragment.newInstance(it, false, symbol!!, isKline) }
        usdtFragment?.let {
            listFragment.add(it)
        }
        mBinding.vp.adapter = ViewPagerAdapter(childFragmentManager, listFragment)
        // With two pages this gives a limit of 1, so the page beside the current one stays alive.
        mBinding.vp.offscreenPageLimit = listFragment.size - 1
        // The favourites label starts selected, so this moves the highlight from index 0 to index
        // 1. Because position 1 is used, it also avoids the login check at startup.
        changeItem(1, true)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            // When the page changes, changeItem runs without moving the pager again, which avoids
            // a loop back into this listener.
            override fun onPageSelected(position: Int) {
                changeItem(position, false)
                mBinding.rcHead.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // A tap also moves the pager, which fires onPageSelected. That second changeItem call then
        // finds the position already selected and returns early.
        adapter.setOnItemClickListener { adapter, view, position ->
            changeItem(position, true)

        }


    }

    /**
     * Position 0 is gated on login: a logged-out user is sent to LoginActivity and no selection
     * changes.
     */
    private fun changeItem(position: Int, needVpChange: Boolean) {
        if (position == 0) {
            if (!UserInfoUtils.isLogin()) {
                LoginActivity.launch(requireContext())
                return
            }
        }
        // Positions outside the label list are ignored.
        if (position < listLabel.size) {
            // falls back to the first label when none is selected yet
            val oldPosition = listLabel.indexOfFirst { it.isSelect }.coerceAtLeast(0)
            // Selecting the current tab again only brings the pager back to it.
            if (position == oldPosition) {
                if (needVpChange) {
                    mBinding.vp.currentItem = position
                }
                return
            }
            // Both rows are notified so the old highlight is cleared and the new one is drawn.
            listLabel[oldPosition].isSelect = false
            adapter.notifyItemChanged(oldPosition)
            listLabel[position].isSelect = true
            adapter.notifyItemChanged(position)
            if (needVpChange) {
                mBinding.vp.currentItem = position
            }

        }

    }

    fun setNum(number: Int) {
        this.mNumber = number
        // The label is updated only after init has built both labels. Before that, the stored
        // mNumber is used by init instead.
        if (listLabel.size == 2) {

            // Unlike init, this always adds the brackets, so a count of 0 shows as "(0)".
            var needNumberStr = getString(R.string.spot) + "($mNumber)"
            if (isSpot == false) {
                needNumberStr = getString(R.string.heyue) + "($mNumber)"
            }
            listLabel[1].label = needNumberStr
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Both calls are null-safe, so text sent before initVp creates the pages is dropped.
     */
    fun setSearchTxt(txt: String) {
        favorFragment?.setSearch(txt)
        usdtFragment?.setSearch(txt)

    }

}
