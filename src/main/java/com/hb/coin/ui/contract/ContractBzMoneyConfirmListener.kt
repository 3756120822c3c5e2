/*
 * On confirm, asks the fragment's listener, if one is set, to reload data.
 */
package com.hb.coin.ui.contract

class ContractBzMoneyConfirmListener(private val fragment: ContractHoldFragment) :
    ChangeBzMoneyDialog.OnConfirmListener {
    override fun onConfirm() {
        fragment.mListener?.reqData()
    }
}
