/*
 * On confirm, asks the fragment's listener, if one is set, to reload data.
 */
package com.hb.coin.ui.contract

class ContractReverseConfirmListener(private val fragment: ContractHoldFragment) :
    ChangeReverseDialog.OnConfirmListener {
    override fun onConfirm() {
        fragment.mListener?.reqData()
    }
}
