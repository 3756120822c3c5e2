/*
 * Shows a paged list of received transfer records with pull-to-refresh and load-more. The refresh
 * and load-more listeners set pageNo and call reqData, which asks FcfViewModel for that page. The
 * observer of recordData then reads the same pageNo to decide whether to replace the list or
 * append to it. Because both sides share pageNo, it must still hold the requested page when the
 * response arrives.
 */
package com.hb.coin.ui.fcf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.ActivityRvBinding
import com.hb.coin.ui.fcf.adapter.TransferRecordAdapter
import com.hb.coin.view.base.BaseAppActivity
import com.module.common.extension.setOnExClickListener

class TransferRecordActivity : BaseAppActivity<FcfViewModel, ActivityRvBinding>() {

    /**
     * One-based page index, and the only signal the observer has for telling a first page from a
     * later one.
     */
    var pageNo = 1
    val pageSize = 20

    override fun getReplaceView(): View {
        return mBinding.content
    }

    private val transferRecordAdapter: TransferRecordAdapter by lazy {
        TransferRecordAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rv
    }

    override fun initAct(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.received_record)
        setOnExClickListener(mBinding.ivBack) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            reqData()
            // The refresh indicator is closed as soon as the request is sent, and the page-1
            // branch of the observer closes it again when data arrives.
            mBinding.refreshLayout.finishRefresh()
        }.setOnLoadMoreListener {
            // For example, after the first load this requests page 2 with pageSize 20.
            pageNo++
            reqData()
        }

        mBinding.rv.adapter = transferRecordAdapter
        transferRecordAdapter.setEmptyView(R.layout.page_empty)
        mViewModel.recordData.observe(this) {
            // Page 1 replaces the whole list, which also covers a refresh after several pages were
            // loaded. Later pages are appended, and orEmpty turns a null result into an empty
            // append so load-more can still finish.
            if (pageNo == 1) {
                transferRecordAdapter.setList(it)
                mBinding.refreshLayout.finishRefresh()
            } else {
                transferRecordAdapter.addData(it.orEmpty())
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        // Initial load of page 1 once the listeners and the observer are in place.
        reqData()
    }

    fun reqData() {
        mViewModel.getQrcodeReceivedMoney(pageNo, pageSize)
    }

    companion object {
        /**
         * Uses an explicit intent with no extras, so the screen needs nothing from the caller.
         */
        fun launch(context: Activity) {
            val intent = Intent()
            intent.setClass(context, TransferRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
