/*
 * Shows a bottom dialog listing a coin's networks so the user can pick one for deposit or
 * withdrawal. newInstance packs the coin JSON, caller mode, direction and current network into
 * arguments. init reads them back, marks the current network as selected, fills NetworkAdapter and
 * wires the tap handler. A tap on a network that does not allow the chosen direction is ignored.
 * Otherwise the caller mode decides whether the deposit screen opens or the protocol goes to
 * OnConfirmListener and the dialog closes.
 */
package com.hb.coin.ui.asset.wdre

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogNetworkBinding
import com.hb.coin.ui.asset.wdre.adapter.NetworkAdapter
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

/**
 * 选择网络
 */
class NetworkDialog : BaseDialogFragment<CommonViewModel, DialogNetworkBinding>() {

    private val networkAdapter by lazy {
        NetworkAdapter()
    }

    var from = NETWORK_FROM_ASSET
    private var coinInfo: UcCoinListEntity? = null
    private var mListener: OnConfirmListener? = null
    var network = ""
    var isRecharge = true

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        val bundle = arguments
        if (bundle != null) {
            // A missing key yields the text "null", which Gson parses to null, so coinInfo stays
            // null and the list stays empty.
            val coinInfoStr = "${bundle.getString("coinInfo")}"
            from = bundle.getInt("from")
            coinInfo = Gson().fromJson(coinInfoStr, UcCoinListEntity::class.java)

            network = "${bundle.getString("network")}"
            isRecharge = bundle.getBoolean("isRecharge")
            networkAdapter.putRecharge(isRecharge)
        }

        mBinding.rvNetwork.adapter = networkAdapter

        coinInfo?.apply {
            networkAdapter.unitSet(unit)

            if (!TextUtils.isEmpty(network)) {
                // Only the first network whose protocolName equals the passed network is marked,
                // so at most one row starts selected.
                for (index in networks.indices) {
                    if (network == networks[index].protocolName) {
                        networks[index].isSelect = true
                        break
                    }
                }
            }

            networkAdapter.setList(networks)
        }

        networkAdapter.setOnItemClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }

            // Rows that do not allow the current direction (deposit when isRecharge is true,
            // withdrawal otherwise) ignore the tap.
            if (isRecharge) {
                if (!networkAdapter.data[position].canDeposit) {
                    return@setOnItemClickListener

                }
            } else {
                if (!networkAdapter.data[position].canWithdraw) {
                    return@setOnItemClickListener
                }
            }

            // Any value of from other than the two constants makes the tap do nothing.
            when (from) {
                NETWORK_FROM_ASSET -> {
                    // Opens the deposit screen with the raw coinInfo JSON and the tapped protocol,
                    // and this dialog stays open.
                    context?.apply {
                        RechargeActivity.launch(
                            this,
                            "${arguments?.getString("coinInfo")}",
                            networkAdapter.data[position].protocol
                        )
                    }
                }
                NETWORK_FROM_RECHARGE -> {
                    // The listener receives the protocol, not an id. With no listener set, the
                    // dialog is only dismissed.
                    mListener?.onConfirm(
                        networkAdapter.data[position].protocol
                    )
                    dismiss()
                }
            }
        }

        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.ivClose
        ) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * The listener is kept only in a field, not in the arguments, so it must be set again if the
     * fragment is recreated.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_network
    }

    interface OnConfirmListener {
        /**
         * 网络更改
         * [id]网络Id
         */
        fun onConfirm(id: String)
    }

    companion object {

        const val NETWORK_FROM_ASSET = 0
        const val NETWORK_FROM_RECHARGE = 1

        /**
         * Each value is stored under the key that init reads back.
         */
        fun newInstance(
            coinInfo: String,
            from: Int,
            isRecharge: Boolean,
            network: String
        ): NetworkDialog {
            return NetworkDialog().apply {
                val args = Bundle()
                args.putString(
                    "coinInfo",
                    coinInfo
                )
                args.putInt("from", from)
                args.putBoolean("isRecharge", isRecharge)
                args.putString("network", network)

                arguments = args
            }
        }
    }
}
