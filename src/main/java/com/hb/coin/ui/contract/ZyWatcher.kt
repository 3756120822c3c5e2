/*
 * Ties the zy head label and its delete icon to whether the box has text: both show while it is
 * non-empty and both hide when it is empty.
 */
package com.hb.coin.ui.contract

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.module.common.view.MyWatcher

//监听止盈输入框事件
internal class ZyWatcher constructor(private val fragment: ContractFragment) :
    MyWatcher(6, 16) {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // The two checks use the same condition, so the label and the icon always appear and
        // disappear together.
        fragment.mBinding.tvZyHead.visibility =
            if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
        fragment.mBinding.ivDeleteZy.visibility =
            if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
    }
}
