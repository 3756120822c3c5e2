/*
 * Shows a paged list of contract deal records, with pull-to-refresh, load-more, a symbol filter
 * dialog and a copy button on each row. init wires these up and makes the first request through
 * reqData. Results arrive through dealListData in initObserver. There the current page decides
 * whether they replace the list or are appended, so page must be set before each request.
 */
package com.hb.coin.ui.contract.record

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.databinding.FragmentContractOrderBinding
import com.hb.coin.ui.contract.record.adapter.ContractOrderDealAdapter
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UIUtils

class ContractOrderDealFragment : BaseFragment<ContractOrderViewModel, FragmentContractOrderBinding>() {

    val mAdapter: ContractOrderDealAdapter by lazy { ContractOrderDealAdapter() }

    companion object {
        fun newInstance() = ContractOrderDealFragment()
    }


    override fun getReplaceView(): View {
        return mBinding.refreshLayout
    }


    var size = 20
    /**
     * Pages start at 1. Refresh and filter changes reset it to 1, load-more increments it, and the
     * observer reads it to pick replace or append.
     */
    var page = 1

    /**
     * Empty means no filter. It is set only from the dialog's confirmed choice after
     * changeContractSymbol converts it.
     */
    var mSymbol: String = ""
    override fun init(savedInstanceState: Bundle?) {
        mBinding.rv.adapter = mAdapter
        //设置无数据时的界面
        mAdapter.setEmptyView(R.layout.page_empty)


        mBinding.refreshLayout
            .setOnRefreshListener {
                page = 1
                reqData()
            }
            .setOnLoadMoreListener {
                // The page advances before the request, e.g. from 1 to 2, so the response is
                // appended rather than replacing the list.
                page++
                reqData()
            }

        mBinding.layoutAll.clickNoRepeat {
            val dialog = SelectContractDialog.newInstance(mSymbol)
            dialog.showNow(childFragmentManager, "sc_dialog")
            dialog.setOnConfirmListener(object : SelectContractDialog.OnConfirmListener {
                override fun onConfirm(symbol: String) {
                    if (TextUtils.isEmpty(symbol)) {
                        mBinding.tvAll.text = UIUtils.getString(R.string.all)
                    } else
                        mBinding.tvAll.text = symbol.replace("/", "") + "-" + UIUtils.getString(R.string.Perp)

                    // The request uses the converted symbol, not the label text, and restarts from
                    // page 1.
                    mSymbol = changeContractSymbol(symbol)
                    page = 1
                    reqData()
                }
            })
        }


        mAdapter.addChildClickViewIds(R.id.ivCopy)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                // Copies the tapped row's positionId as plain text to the system clipboard.
                R.id.ivCopy -> {
                    //获取剪贴板管理器：
                    val cm: ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData: ClipData = ClipData.newPlainText("label", mAdapter.data[position].positionId)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                    showToast(getString(R.string.fuzhisuccess), 1)
                }
            }
        }

        reqData()
    }

    fun reqData() {
        mViewModel.orderDealList(page, size, mSymbol)
    }

    override fun initObserver() {
        mViewModel.dealListData.observe(this) {
            // Page 1 replaces the list and ends the refresh animation. Later pages append and end
            // the load-more animation.
            if (this.page == 1) {
                mAdapter.setList(it)
                mBinding.refreshLayout.finishRefresh()
            } else {
                mAdapter.addData(it)
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_order
    }
}
