/*
 * On confirm, cancels all holds through the fragment's view model, either for one symbol or with
 * no symbol.
 */
package com.hb.coin.ui.contract

import com.hb.coin.common.changeContractSymbol
import com.hb.coin.view.AlertTipDialog

class ContractCancelAllConfirmListener(private val fragment: ContractHoldFragment) :
    AlertTipDialog.OnConfirmListener {
    override fun onConfirm() {

        if (fragment.isOnlyCoin) {
            // In single-coin mode, the symbol comes from the first adapter item, so the list must
            // hold at least one entry.
            fragment.mViewModel.cancelAllHold(
                changeContractSymbol(fragment.mAdapter.data[0].symbol)
            )
        } else {
            fragment.mViewModel.cancelAllHold("")
        }
    }
}
