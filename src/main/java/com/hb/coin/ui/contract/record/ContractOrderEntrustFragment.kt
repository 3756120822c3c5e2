/*
 * Shows a paged list of finished contract orders, filtered by a symbol picked in a dialog. Refresh
 * and a new symbol set page to 1, and load-more increments page; each then calls reqData, which
 * asks orderFinished on the view model for that page. The observer on orderFinishedListData reads
 * page again to decide whether to replace or append, so page must be set before reqData runs. Rows
 * can copy their positionId or open a detail screen.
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
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getCoin
import com.hb.coin.databinding.FragmentContractOrderBinding
import com.hb.coin.ui.contract.record.adapter.ContractOrderEntrustAdapter
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

class ContractOrderEntrustFragment : BaseFragment<ContractOrderViewModel, FragmentContractOrderBinding>() {
    companion object {
        fun newInstance() = ContractOrderEntrustFragment()
    }

    override fun getLayoutId() = R.layout.fragment_contract_order

    override fun getReplaceView(): View = mBinding.refreshLayout

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        // Starting again from page 1 makes the observer replace the list instead of appending to
        // it.
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            reqData()
        }.setOnLoadMoreListener {
            // page is raised before the request so that the response goes down the append branch.
            page++
            reqData()
        }

        mBinding.layoutAll.clickNoRepeat {
            // The dialog opens with the current mSymbol selected, and showNow shows it right away
            // before the confirm listener is attached.
            SelectContractDialog.newInstance(mSymbol)
                .also {
                    it.showNow(childFragmentManager, "sc_dialog")
                }
                .setOnConfirmListener(object : SelectContractDialog.OnConfirmListener {
                    override fun onConfirm(s: String) {
                        // An empty choice shows the all label; a choice such as BTC/USDT shows
                        // BTCUSDT- followed by the Perp string.
                        if (s.isEmpty()) {
                            mBinding.tvAll.text = UIUtils.getString(R.string.all)
                        } else {
                            mBinding.tvAll.text =
                                s.replace("/", "") + "-" + UIUtils.getString(R.string.Perp)
                        }
                        // The request uses the form returned by changeContractSymbol, not the
                        // label text, and paging starts again so the filtered result replaces the
                        // old list.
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
                    // Puts the tapped row's positionId on the clipboard as plain text.
                    val clipData = ClipData.newPlainText("label", mAdapter.data[position].positionId)
                    cm.setPrimaryClip(clipData)
                    showToast(getString(R.string.fuzhisuccess),1)
                }
            }
        }

        // Opens the detail screen with the row's id and the result of getCoin on the symbol
        // converted by changeContractSymbol2.
        mAdapter.setOnItemClickListener { _, _, position ->
            ContractOrderDetailActivity.launch(
                requireContext(),
                mAdapter.data[position].id,
                changeContractSymbol2(mAdapter.data[position].symbol).getCoin()
            )
        }

        reqData()
    }


    val mAdapter by lazy { ContractOrderEntrustAdapter() }
    var size = 20
    var page = 1

    var mSymbol = ""
    /**
     * Returns nothing: the result arrives later through orderFinishedListData.
     */
    fun reqData() {
        LogMyUtils.i("委托历史","symbol: $mSymbol"+" page :$page")
        mViewModel.orderFinished(page, size, mSymbol)
    }

    override fun initObserver() {
        mViewModel.orderFinishedListData.observe(this) {
            // The value of page when the data arrives picks the branch: 1 replaces the list and
            // ends the refresh animation, and any other value appends and ends load-more.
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
