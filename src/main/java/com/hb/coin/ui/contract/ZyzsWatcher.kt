/*
 * Shows tvZyzsHead while the box has text and hides it when the box is empty; it does nothing else
 * after the base watcher has run.
 */
package com.hb.coin.ui.contract

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.module.common.view.MyWatcher

//监听输入框事件，控制 tvZyzsHead 的显示
internal class ZyzsWatcher constructor(private val fragment: ContractFragment) :
    MyWatcher(6, 16) {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        fragment.mBinding.tvZyzsHead.visibility =
            if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
    }
}
