/*
 * Lists saved withdrawal addresses in one of two modes chosen by the isCurrent argument, loading
 * them through WdreViewModel and letting the user edit, delete or pick an entry. init reads the
 * arguments, wires the adapter and calls reqData, which asks the view model for either the
 * current-mode list or the per-coin paged list. initObserver reads isCurrent to choose which
 * LiveData to observe, so that value must already come from the arguments when it runs. Each list
 * result refills the adapter and marks the preselected address, and a successful delete reloads
 * the list. Picking an entry whose chainSymbol equals coin is reported to the listener set through
 * setOnConfirmListener.
 */
package com.hb.coin.ui.asset.wdre

import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.FragmentWithdrawAddressBinding
import com.hb.coin.ui.asset.wdre.adapter.AddressAdapter
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UIUtils

class WithdrawAddressFragment :
    BaseFragment<WdreViewModel, FragmentWithdrawAddressBinding>() {

    companion object {
        /**
         * The three values are stored under the same keys that init reads back.
         */
        fun newInstance(isCurrent: Boolean, coin: String, address: String): WithdrawAddressFragment {
            val fragment = WithdrawAddressFragment()
            val args = Bundle()
            args.putBoolean("isCurrent", isCurrent)
            args.putString("coin", coin)
            args.putString("address", address)
            fragment.arguments = args
            return fragment
        }
    }

    private var mListener: OnConfirmListener? = null
    var isCurrent: Boolean = true
    var coin: String = ""
    var address: String = ""
    /**
     * Nothing here changes pageNo, and load-more is never fetched, so the per-coin mode asks for
     * one page of up to 200 entries.
     */
    var pageSize = 200
    var pageNo = 0
    private val adapter: AddressAdapter by lazy { AddressAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_address
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            isCurrent = bundle.getBoolean("isCurrent")
            // If a key is absent, Kotlin's toString on a null String gives the text "null" instead
            // of failing.
            coin = bundle.getString("coin").toString()
            address = bundle.getString("address").toString()
        }

        mBinding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.page_empty)
        adapter.setIsCurrent(isCurrent)
        // Only the per-coin mode shows the add button.
        if (!isCurrent) {
            mBinding.tvOk.visibility = View.VISIBLE
        }

        showDialogMain()
        reqData()


        adapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDelete)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                // Opens the detail screen with request code 10001 and false for editing; current
                // mode passes the entry's chainSymbol and network, the other mode passes this
                // fragment's coin and the entry's protocolName.
                R.id.ivEdit -> WithdrawAddressDetailActivity.launch(
                    mActivity, 10001, false,
                    if (isCurrent) adapter.data[position].chainSymbol else coin,
                    adapter.data[position].address,
                    if (!isCurrent) adapter.data[position].protocolName else adapter.data[position].network,
                    adapter.data[position].id, isCurrent,
                    adapter.data[position].tag)
                R.id.ivDelete -> {
                    val dialog = AddressDeleteDialog.newInstance()
                    dialog.showNow(childFragmentManager, "delete")
                    dialog.setOnConfirmListener(object : AddressDeleteDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // Deletes by the id of the entry at the position captured when the
                            // icon was tapped, in the current mode.
                            mViewModel.addressDelete(isCurrent, adapter.data[position].id)
                        }
                    })
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // A pick is accepted only when the entry's chain matches coin; otherwise a toast asks
            // for a different network.
            if (adapter.data[position].chainSymbol == coin) {
                mListener?.onConfirm(adapter.data[position].protocol, adapter.data[position].address)
            } else {
                showToast(R.string.withdrawNetworkSelect)
            }
        }
        mBinding.refreshLayout.setOnRefreshListener { reqData() }
            .setOnLoadMoreListener { loadMore -> loadMore.finishLoadMore() }
        mBinding.tvOk.clickNoRepeat {
            // Opens the same screen in add mode, true, with only the coin filled in.
            WithdrawAddressDetailActivity.launch(mActivity, 10001, true,
                coin, "","","",false,"")
        }
    }

    override fun initObserver() {
        if (isCurrent) {
            mViewModel.addressCurrentListData.observe(this) {
                dismissMainDialog()
                adapter.setList(it)
                mBinding.refreshLayout.finishRefresh()
                checkAddress()
            }
        } else {
            mViewModel.addressListData.observe(this) {
                dismissMainDialog()
                adapter.setList(it)
                mBinding.refreshLayout.finishRefresh()
                checkAddress()
            }
        }
        mViewModel.addressDeleteData.observe(this) {
            // Comparing with true also covers a null value, which does nothing.
            if (it == true) {
                showToast(getString(R.string.shancgg))
                reqData()
            }
        }
    }

    fun reqData() {
        if (!isCurrent) {
            mViewModel.addressList(coin, pageNo, pageSize)
        } else {
            mViewModel.addressCurrentList()
        }
    }

    // Marks the first entry matching the preselected address.
    fun checkAddress() {
        // With address "A" and entries B, A, A, only index 1 is flagged and redrawn before the
        // loop stops.
        for (i in 0 until adapter.data.size) {
            if (address == adapter.data[i].address) {
                adapter.data[i].isSelect = true
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    interface OnConfirmListener {
        fun onConfirm(protocol: String, address: String)
    }

    /**
     * One listener is kept, and a later call replaces it.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }
}
