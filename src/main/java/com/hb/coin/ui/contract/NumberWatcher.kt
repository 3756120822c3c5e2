/*
 * Watches the number field of ContractHoldZyzsDialog. It shows the delete icon only while there is
 * text and caps the value at numberPing. It then recomputes the Zy and Zs values by each one's
 * selected type.
 */
package com.hb.coin.ui.contract

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.hb.coin.common.setTextSelection
import com.module.common.view.MyWatcher

class NumberWatcher(private val dialog: ContractHoldZyzsDialog, limit:Int) : MyWatcher(9, limit) {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        if (TextUtils.isEmpty(s)) {
            dialog.mBinding.ivDeleteNumber.visibility = View.GONE
        } else {
            dialog.mBinding.ivDeleteNumber.visibility = View.VISIBLE
            // 输入超过可平数量时回填为可平数量
            if (s.toString().toDouble() > dialog.numberPing.toDouble()) {
                dialog.mBinding.etNumber.setTextSelection(dialog.numberPing)
            }
        }
        // A typeZy of 2 recomputes through sumValueZy and 1 through sumValueZyAmount, while any
        // other value recomputes nothing. For example, typeZy 1 with typeZs 2 runs
        // sumValueZyAmount and then sumValueZs.
        if (dialog.typeZy == 2)  dialog.sumValueZy() else if (dialog.typeZy == 1) dialog.sumValueZyAmount()

        if (dialog.typeZs == 2)  dialog.sumValueZs() else if (dialog.typeZs == 1)  dialog.sumValueZsAmount()
    }
}
