/*
 * Shows one finance type's holdings; the type is fixed by the "type" argument that newInstance
 * writes. getFinance asks the view model for that type on each resume and on the parent's refresh.
 * The financeList observer caches the result in records, and showList filters records by
 * searchText into the adapter. search only stores the text and re-filters when a view exists, so
 * text set before the page is created is applied when data arrives.
 */
package com.hb.coin.ui.asset

import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.api.response.FinanceItemEntity
import com.hb.coin.databinding.FragmentAssetsFinanceChildBinding
import com.hb.coin.ui.asset.adapter.AssetsFinanceItemAdapter
import com.module.common.base.BaseFragment
import com.module.common.utils.UserInfoUtils

/**
 * One page of [AssetsFinanceFragment]: the finance holdings of one type, each coin with its orders.
 */
class AssetsFinanceChildFragment : BaseFragment<AssetsViewModel, FragmentAssetsFinanceChildBinding>() {

    private val financeAdapter by lazy { AssetsFinanceItemAdapter() }
    private var records: List<FinanceItemEntity> = emptyList()
    private var searchText = ""

    companion object {
        const val TYPE_FLEXIBLE = 1
        const val TYPE_FIXED = 2

        fun newInstance(type: Int): AssetsFinanceChildFragment {
            return AssetsFinanceChildFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
        }
    }

    override fun getLayoutId() = R.layout.fragment_assets_finance_child

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rvFinance.adapter = financeAdapter
        mBinding.rvFinance.isNestedScrollingEnabled = false
        financeAdapter.setEmptyView(R.layout.page_empty)
    }

    override fun initObserver() {
        mViewModel.financeList.observe(viewLifecycleOwner) {
            // A null list counts as empty, so the adapter shows the page_empty view.
            records = it ?: emptyList()
            showList()
        }
    }

    override fun onResume() {
        super.onResume()
        getFinance()
    }

    fun getFinance() {
        // Skips while logged out or before the view exists; requireArguments relies on newInstance
        // having set the bundle.
        if (UserInfoUtils.isLogin() && view != null) mViewModel.getFinanceAssets(requireArguments().getInt("type"))
    }

    /** Shows only the coins whose symbol contains [text], ignoring case; empty text shows all. */
    fun search(text: String) {
        searchText = text
        if (view != null) showList()
    }

    private fun showList() {
        // records itself stays whole and each call builds a new filtered list, so clearing the
        // text restores every coin.
        financeAdapter.setList(records.filter { it.symbol.contains(searchText, true) })
    }
}
