/*
 * On confirm, asks the fragment's listener, if one is set, to reload data.
 */
package com.hb.coin.ui.contract

class ContractZyzsConfirmListener(private val fragment: ContractHoldFragment) :
    ContractHoldZyzsDialog.OnConfirmListener {
    override fun onConfirm() {
        fragment.mListener?.reqData()
    }
}
