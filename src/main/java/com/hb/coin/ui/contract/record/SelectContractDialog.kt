/*
 * Shows a bottom-aligned dialog that lists contracts, lets the user narrow the list by typing, and
 * reports the chosen entry through OnConfirmListener. newInstance stores symbol and notAll in the
 * arguments. init reads them back, attaches the adapter and requests contracts from the view
 * model; each LiveData result is appended to mData and shown. mData stays the full list, while the
 * text watcher swaps the adapter between it and filtered copies. The item click reads from
 * whichever list the adapter currently holds.
 */
package com.hb.coin.ui.contract.record

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity

import com.hb.coin.R
import com.hb.coin.databinding.DialogSearchContractBinding
import com.hb.coin.entity.CommonEntity
import com.hb.coin.ui.contract.record.adapter.SelectContractAdapter
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

class SelectContractDialog : BaseDialogFragment<ContractOrderViewModel, DialogSearchContractBinding>() {
    companion object {
        /**
         * A null notAll skips the bundle entry, so init gets false from getBoolean's default, the
         * same as passing false.
         */
        fun newInstance(symbol: String, notAll: Boolean? = false): SelectContractDialog {
            val dialog = SelectContractDialog()
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            notAll?.let {
                bundle.putBoolean("notAll", it)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    var symbol = ""
    var notAll = false
    /**
     * Holds the full, unfiltered list built from view-model results; the search box filters from
     * it and restores it when cleared.
     */
    var mData = mutableListOf<CommonEntity>()

    val mAdapter by lazy { SelectContractAdapter() }

    override fun getLayoutId() = R.layout.dialog_search_contract

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        arguments?.let {
            symbol = "${it.getString("symbol")}"
            notAll = it.getBoolean("notAll")
        }

        mAdapter.setEmptyView(R.layout.page_empty)
        mBinding.rv.adapter = mAdapter

        initEvent()

        // Each emission is appended to mData rather than replacing it, and the adapter is then
        // given the whole accumulated list.
        mViewModel.contractListData.observe(this) {
            mData.addAll(it)
            mAdapter.setList(mData)
        }

        mViewModel.getContractList(symbol, notAll)

        // position indexes mAdapter.data, the list currently shown, so during a search it picks
        // from the filtered list. With no listener set, nothing is reported and the dialog stays
        // open.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.apply {
                onConfirm(mAdapter.data[position].text)
                dismiss()
            }
        }
    }

    private fun initEvent() {
        setOnExClickListener(mBinding.ivClose) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }
        mBinding.etCoin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text shows mData again. Otherwise only entries whose text contains the query,
            // ignoring case, are kept, and an entry flagged isAll is always dropped. For example,
            // the query "eth" keeps "ETHUSDT" but never an isAll entry.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    mAdapter.setList(mData)
                } else {
                    val list = mutableListOf<CommonEntity>()
                    mData.forEach {
                        if (!it.isAll && it.text.contains(s.toString(), true))
                            list.add(it)
                    }
                    mAdapter.setList(list)
                }
            }
        })
    }

    private var mListener: OnConfirmListener? = null

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(symbol: String)
    }
}
