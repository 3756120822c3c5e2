/*
 * Confirming the back-hand dialog asks the view model to run contractBackHand for the position,
 * passing 1 when isDuo is false and 0 when true.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.ContractPositionEntity
import com.hb.coin.ui.contract.BackHandDialog

internal class BackHandConfirmListener(
    private val activity: WebviewActivity,
    private val bean: ContractPositionEntity
) : BackHandDialog.OnConfirmListener {
    override fun onConfirm() {
        activity.mViewModel.contractBackHand(bean.contractId, if (!bean.isDuo) 1 else 0)
    }
}
