/*
 * Shows a paged history list for one contract symbol: data is requested through the view model and
 * rendered by ContractZjflAdapter. The symbol comes from the fragment arguments and can be
 * replaced through SelectContractDialog. Refresh resets page to 1, load-more increments it, and
 * every request goes through reqData. The observer reads the same page field to decide whether a
 * response replaces the list or is appended, so page must be set before reqData is called.
 */
package com.hb.coin.ui.contract.info

import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.databinding.FragmentContractZjflBinding
import com.hb.coin.ui.contract.info.adapter.ContractZjflAdapter
import com.hb.coin.ui.contract.record.SelectContractDialog
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

class ContractZjflFragment : BaseFragment<ContractInfoViewModel, FragmentContractZjflBinding>() {

    companion object {

        /**
         * The symbol is stored under the "symbol" key, which init reads back.
         */
        fun newInstance(symbol: String): ContractZjflFragment {
            val fragment = ContractZjflFragment()
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    val mAdapter by lazy { ContractZjflAdapter() }
    /**
     * Page size sent with every request; page starts at 1, and the value 1 is what the observer
     * treats as a replace rather than an append.
     */
    var size = 20
    var page = 1
    var mSymbol = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_zjfl
    }

    override fun getReplaceView(): View {
        return mBinding.refreshLayout
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.let {
            // The string template turns a missing argument into the text "null" rather than a null
            // value.
            mSymbol = "${it.getString("symbol")}"
            // For example, "BTC/USDT" is shown as "BTCUSDT-" followed by the Perp string.
            mBinding.tvAll.text = "${mSymbol.replace("/", "")}-${UIUtils.getString(R.string.Perp)}"
        }
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        mBinding.refreshLayout
            .setOnRefreshListener {
                page = 1
                reqData()
            }
            .setOnLoadMoreListener {
                // Because page is now above 1, the observer appends the response and finishes
                // load-more instead of refresh.
                page++
                reqData()
            }

        mBinding.layoutAll.clickNoRepeat {
            val dialog = SelectContractDialog.newInstance(mSymbol, true)
            dialog.showNow(childFragmentManager, "sc_dialog")
            dialog.setOnConfirmListener(object : SelectContractDialog.OnConfirmListener {
                override fun onConfirm(s: String) {
                    mBinding.tvAll.text = "${s.replace("/", "")}-${UIUtils.getString(R.string.Perp)}"
                    // The label uses the raw selection, while mSymbol keeps the converted form
                    // that reqData converts again.
                    mSymbol = changeContractSymbol(s)
                    page = 1
                    reqData()
                }

            })

        }
        // Initial load with page still 1, so the first response replaces the list.
        reqData()

    }

    fun reqData() {
        LogMyUtils.i("委托历史", "symbol: ${mSymbol} page :${page}")
        mViewModel.getZjflHistory(page, size, changeContractSymbol(mSymbol))
    }

    override fun initObserver() {
        mViewModel.zjflListData.observe(this) {
            if (page == 1) {
                mAdapter.setList(it)
                mBinding.refreshLayout.finishRefresh()
            } else {
                mAdapter.addData(it)
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

}
