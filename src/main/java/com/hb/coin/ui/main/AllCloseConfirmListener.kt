/*
 * Confirming the close-all dialog stores the position's contract id and side on the activity,
 * resets isPing and cancelToastTimes, then requests coupons.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.ContractPositionEntity
import com.hb.coin.ui.contract.AllCloseDialog

internal class AllCloseConfirmListener(
    private val activity: WebviewActivity,
    private val bean: ContractPositionEntity
) : AllCloseDialog.OnConfirmListener {
    override fun onConfirm() {
        activity.isPing = false
        activity.cancelToastTimes = 1
        activity.contractCoinId = bean.contractId
        // pingType is 0 for an isDuo position and 1 otherwise.
        activity.pingType = if (bean.isDuo) 0 else 1
        activity.mViewModel.getMyCoupon()
    }
}
