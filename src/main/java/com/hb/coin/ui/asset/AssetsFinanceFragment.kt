/*
 * Hosts the two finance pages, created once in financeFragments and paged through ViewPagerAdapter
 * on the child fragment manager. Tab clicks and page swipes both go through changeItem, which
 * keeps the page and the selected tab labels in step. The search box pushes its trimmed text to
 * both pages. Pull-to-refresh posts the HOTSCOIN_ASSETS event and reloads both pages. The shared
 * header (vpAssetsCommon) is set up in init and refreshed on each resume.
 */
package com.hb.coin.ui.asset

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.hb.coin.R
import com.hb.coin.databinding.FragmentAssetsFinanceBinding
import com.hb.coin.ui.main.WebviewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.view.ViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 理财资产: the finance total in the common header, and the holdings in two pages, flexible (tvFlex)
 * and fixed term (tvFlexD); the search box filters both pages by coin.
 */
class AssetsFinanceFragment : BaseFragment<AssetsViewModel, FragmentAssetsFinanceBinding>() {

    private val financeFragments = listOf(
        AssetsFinanceChildFragment.newInstance(AssetsFinanceChildFragment.TYPE_FLEXIBLE),
        AssetsFinanceChildFragment.newInstance(AssetsFinanceChildFragment.TYPE_FIXED)
    )

    companion object {
        fun newInstance(): AssetsFinanceFragment {
            return AssetsFinanceFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_assets_finance

    override fun getReplaceView(): View = mBinding.llConetnt

    override fun init(savedInstanceState: Bundle?) {
        mBinding.vpAssetsCommon.showTab(3)
        mBinding.vpAssetsCommon.initObserver(this)
        mBinding.vpFinance.adapter = ViewPagerAdapter(childFragmentManager, financeFragments)
        // Starts on the flexible page with its label selected, before any listener is attached.
        changeItem(0)
        initEvent()
    }

    private fun initEvent() {
        mBinding.tvFlex.clickNoRepeat { changeItem(0) }
        mBinding.tvFlexD.clickNoRepeat { changeItem(1) }
        mBinding.vpFinance.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) { changeItem(position) }
        })
        // 理财账单
        mBinding.ivFBill.clickNoRepeat { WebviewActivity.launch(mActivity, "overviewBill") }
        mBinding.ivSearch.clickNoRepeat {
            mBinding.rllSearch.visibility = View.VISIBLE
            mBinding.ivSearch.visibility = View.GONE
            mBinding.etSearch.requestFocus()
        }
        // Each change reaches both pages, the hidden one included, so switching pages keeps the
        // same filter; text that is blank after trimming shows all coins.
        mBinding.etSearch.doAfterTextChanged { text ->
            financeFragments.forEach { it.search(text.toString().trim()) }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
            financeFragments.forEach { it.getFinance() }
            // The spinner closes after a fixed second, whether or not the reloads have finished.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                it.finishRefresh()
            }
        }
    }

    private fun changeItem(position: Int) {
        // A tab click moves the pager, and the page listener then calls back here with the same
        // position; this check stops that second call from setting the page again.
        if (mBinding.vpFinance.currentItem != position) mBinding.vpFinance.currentItem = position
        mBinding.tvFlex.isSelected = position == 0
        mBinding.tvFlexD.isSelected = position == 1
    }

    override fun onResume() {
        super.onResume()
        mBinding.vpAssetsCommon.updateAssetesView()
    }

    override fun initObserver() {}
}
