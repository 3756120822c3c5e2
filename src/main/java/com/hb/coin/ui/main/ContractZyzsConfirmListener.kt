/*
 * Confirming the ContractZyzs dialog calls reqData on the activity's mListener, and does nothing
 * when mListener is null.
 */
package com.hb.coin.ui.main

import com.hb.coin.ui.contract.ContractZyzsDialog

internal class ContractZyzsConfirmListener(private val activity: WebviewActivity) :
    ContractZyzsDialog.OnConfirmListener {
    override fun onConfirm() {
        activity.mListener?.reqData()
    }
}
