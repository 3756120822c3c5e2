/*
 * Tracks the Zs price field of ContractHoldZyzsDialog. It shows the delete icon only while there
 * is text, then calls sumValueZs after each edit.
 */
package com.hb.coin.ui.contract

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.module.common.view.MyWatcher

class PriceZsWatcher(private val dialog: ContractHoldZyzsDialog,limit:Int) : MyWatcher(9, limit) {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        dialog.mBinding.ivDeleteZscf.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
        // This also runs when the field is cleared.
        dialog.sumValueZs()
    }
}
