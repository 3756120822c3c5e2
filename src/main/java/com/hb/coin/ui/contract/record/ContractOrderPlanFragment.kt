/*
 * Shows a paged list of finished plan orders with the same flow as the entrust list, but the
 * request goes to orderPlanFinished and the results come from planFinishedListData. Refresh,
 * load-more and a new symbol from the dialog each set page and mSymbol first, then call reqData.
 * The observer reads page when data arrives to choose between replacing and appending. Rows offer
 * only the copy action; tapping a row opens no detail screen.
 */
package com.hb.coin.ui.contract.record

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.databinding.FragmentContractOrderBinding
import com.hb.coin.ui.contract.record.adapter.ContractOrderPlanAdapter
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UIUtils

class ContractOrderPlanFragment : BaseFragment<ContractOrderViewModel, FragmentContractOrderBinding>() {
    companion object {
        fun newInstance() = ContractOrderPlanFragment()
    }

    override fun getLayoutId() = R.layout.fragment_contract_order

    override fun getReplaceView(): View = mBinding.refreshLayout

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        mBinding.refreshLayout.setOnRefreshListener {
            // Starting again from page 1 makes the observer replace the list.
            page = 1
            reqData()
        }.setOnLoadMoreListener {
            // page is raised before the request so that the response is appended.
            page++
            reqData()
        }
        mBinding.layoutAll.clickNoRepeat {
            SelectContractDialog.newInstance(mSymbol)
                .also {
                    it.showNow(childFragmentManager, "sc_dialog")
                }
                .setOnConfirmListener(object : SelectContractDialog.OnConfirmListener {
                    override fun onConfirm(s: String) {
                        // An empty choice shows the all label; BTC/USDT, for example, shows
                        // BTCUSDT- followed by the Perp string.
                        if (s.isEmpty()) {
                            mBinding.tvAll.text = UIUtils.getString(R.string.all)
                        } else {
                            mBinding.tvAll.text =
                                s.replace("/", "") + "-" + UIUtils.getString(R.string.Perp)
                        }
                        // The converted symbol drives the request, and paging starts again from 1.
                        mSymbol = changeContractSymbol(s)
                        page = 1
                        reqData()
                    }
                })
        }
        mAdapter.addChildClickViewIds(R.id.ivCopy)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivCopy -> {
                    val cm =
                        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("label", mAdapter.data[position].positionId)
                    cm.setPrimaryClip(clipData)
                    showToast(getString(R.string.fuzhisuccess),1)
                }
            }
        }
        // First load when the view is set up, using page 1 and the starting mSymbol.
        reqData()
    }


    val mAdapter by lazy { ContractOrderPlanAdapter() }

    var size = 20
    var page = 1
    var mSymbol = ""

    fun reqData() {
        // The result comes back through planFinishedListData and is not returned.
        mViewModel.orderPlanFinished(page, size, mSymbol)
    }

    override fun initObserver() {
        mViewModel.planFinishedListData.observe(this) {
            // page at delivery time chooses whether to replace the list or append to it, and which
            // animation to end.
            val t = it as List<ContractEntrustEntity>
            if (page == 1) {
                mAdapter.setList(t)
                mBinding.refreshLayout.finishRefresh()
            } else {
                mAdapter.addData(t)
                mBinding.refreshLayout.finishLoadMore()
            }

        }
    }
}
