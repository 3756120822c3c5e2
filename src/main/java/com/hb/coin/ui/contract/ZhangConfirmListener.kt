/*
 * Switches the amount unit: it stores position + 1 as zhangType, resets the slider, saves the
 * choice in AppConfigUtils, sends zhangType + 1 to the view model and updates the fragment through
 * changeZhang.
 */
package com.hb.coin.ui.contract

import com.hb.coin.view.ItemSelectDialog
import com.module.common.extension.textToString
import com.module.common.utils.AppConfigUtils

//数量单位选择监听
internal class ZhangConfirmListener(private val fragment: ContractFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        // Picking the unit already shown returns before any state changes.
        if (fragment.mBinding.tvZhang.textToString == fragment.zhangTypeList[position].name) {
            return
        }
        // Position 0 gives zhangType 1, and position 1 gives 2.
        fragment.zhangType = position + 1
        // The slider is reset to 0 so an old fraction is not carried over into the new unit.
        fragment.mBinding.bubbleBar.setProgress(0f)
        AppConfigUtils.contractZhang = fragment.zhangType
        // The view model receives one more than zhangType, so position 0 sends 2.
        fragment.mViewModel.contractModifyPre(fragment.zhangType + 1)
        fragment.changeZhang()
    }
}
