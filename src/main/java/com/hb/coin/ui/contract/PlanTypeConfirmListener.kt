/*
 * Shows the chosen entry of newMarkList in tvPlanType and sets planType from its position.
 */
package com.hb.coin.ui.contract

import com.hb.coin.view.ItemSelectDialog

//计划价格类型选择监听
internal  class PlanTypeConfirmListener(private val fragment: ContractFragment) :
    ItemSelectDialog.OnConfirmListener {

    override fun onConfirm(position: Int) {
        fragment.mBinding.tvPlanType.text = fragment.newMarkList[position].name
        // Position 0 gives planType 2 and position 1 gives 1; other positions change only the
        // label.
        if (position == 0) {
            fragment.planType = 2
        } else if (position == 1) {
            fragment.planType = 1
        }
    }
}
