/*
 * Shows tvNumberHead only while the amount box holds text, then has the fragment recompute through
 * sumValue. ref.element is read once at construction, so later changes to the IntRef do not reach
 * this watcher.
 */
package com.hb.coin.ui.contract

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.module.common.view.MyWatcher
import kotlin.jvm.internal.Ref

//监听数量输入框事件
internal class AmountWatcher constructor(
    ref: Ref.IntRef,
    private val fragment: ContractFragment
) : MyWatcher(16, ref.element) {

    override fun afterTextChanged(s: Editable) {
        // The base watcher runs first, so the checks below see the text after it has handled it.
        super.afterTextChanged(s)
        if (TextUtils.isEmpty(s)) {
            fragment.mBinding.tvNumberHead.visibility = View.GONE
        } else {
            fragment.mBinding.tvNumberHead.visibility = View.VISIBLE
        }
        // Runs on every edit, empty text included, so the totals also follow a cleared box.
        fragment.sumValue()
    }
}
