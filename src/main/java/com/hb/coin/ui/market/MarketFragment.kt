/*
 * Hosts the market screen: a ViewPager with four pages (self-select, spot, contract and billboard)
 * and a row of four tabs kept in step with it. The pages are built in lazyLoad. Tab taps and page
 * swipes both go through changeItem, which recolours every tab on each change. Page 0 needs a
 * logged-in user. When logged out, the self-select tab opens login instead, and the fragment moves
 * back to page 1 on start, on swipe and on resume.
 */
package com.hb.coin.ui.market

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.hb.coin.R
import com.hb.coin.databinding.FragmentMarketBinding
import com.hb.coin.ui.common.SearchActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.market.contract.MarketContractFragment
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter

class MarketFragment : BaseFragment<MarketViewModel, FragmentMarketBinding>() {

    companion object {
        fun newInstance(): MarketFragment {
            return MarketFragment()
        }
    }

    /**
     * Holds the pager pages in tab order and is filled only in lazyLoad.
     */
    val list = mutableListOf<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_market
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The label pages are created with their own page index, 0, 1 and 3, and index 2 is the
        // contract page.
        list.add(MarketLabelFragment.newInstance(0))
        list.add(MarketLabelFragment.newInstance(1))
        list.add(MarketContractFragment.newInstance())
        list.add(MarketLabelFragment.newInstance(3))

        mBinding.vp.adapter = ViewPagerAdapter(childFragmentManager, list)
        // With four pages the limit is 3, so every page stays alive once loaded.
        mBinding.vp.offscreenPageLimit = list.size -1
        initEvent()
        if (!UserInfoUtils.isLogin()) {
            changeItem(1, true)
        } else {
            changeItem(0, true)
        }
    }

    private fun initEvent() {
        mBinding.tvSelfSelect.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                changeItem(0, true)
            } else {
                showToast(getString(R.string.plsLogin))
                LoginActivity.launch(context as Activity)
            }
        }
        mBinding.tvSpot.clickNoRepeat {
            changeItem(1, true)
        }
        mBinding.tvContract.clickNoRepeat {
            changeItem(2, true)
        }
        mBinding.tvBillborad.clickNoRepeat {
            changeItem(3, true)
        }
        mBinding.layoutSearch.clickNoRepeat {
            SearchActivity.launch(context as Activity, "")
        }
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // A logged-out user who swipes to page 0 is sent back to page 1. Other selections only
            // restyle the tabs, because the pager already shows that page.
            override fun onPageSelected(position: Int) {
                if (UserInfoUtils.isLogin()) {
                    changeItem(position, false)
                } else if (position == 0) {
                    changeItem(1, true)
                } else {
                    changeItem(position, false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    /**
     * pos is a page index from 0 to 3, and exactly one tab is marked selected. needChangrVp is
     * false when the pager has already moved, as in the page listener.
     */
    fun changeItem(pos: Int, needChangrVp: Boolean) {
        if (needChangrVp) mBinding.vp.currentItem = pos
        setTextStatus(mBinding.tvSelfSelect, pos == 0)
        setTextStatus(mBinding.tvSpot, pos == 1)
        setTextStatus(mBinding.tvContract, pos == 2)
        setTextStatus(mBinding.tvBillborad, pos == 3)
    }

    fun setTextStatus(tv: TextView, select: Boolean) {
        tv.setTextColor(
            if (select) UIUtils.getColor(com.hb.global.R.color.color_text_main) else UIUtils.getColor(
                com.hb.global.R.color.color_text_third
            )
        )
        tv.isSelected = select
    }

    override fun initObserver() {
    }

    override fun onResume() {
        super.onResume()
        // If the user is no longer logged in while page 0 is showing, the pager moves to page 1.
        if (!UserInfoUtils.isLogin()) {
            if (mBinding.vp.currentItem == 0) {
                changeItem(1, true)
            }
        }
    }
}
