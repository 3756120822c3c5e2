/*
 * Copies the close dialog's chosen type, price and volume, plus the held entry's id, into fragment
 * fields, and then starts the close order.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.response.contract.ContractHoldEntity
import kotlin.jvm.internal.Ref

class ContractCloseConfirmListener(
    private val fragment: ContractHoldFragment,
    private val bean: Ref.ObjectRef<ContractHoldEntity>
) : ContractOrderCloseDialog.OnConfirmListener {
    override fun onConfirm(type: Int, price: String, volume: String) {
            fragment.isPing = true
            // bean.element must be set before confirm, because the !! throws on null.
            fragment.contractCoinId = bean.element!!.id
            fragment.entrustPrice = price
            fragment.pingVolume = volume
            fragment.pingType = type
            // This call comes after all the fields are assigned, so they are already in place when
            // it runs.
            fragment.orderClose()
    }
}
