/*
 * Closes the minute chart: it hides its container, removes the child fragment, clears the
 * reference and shows layoutKlineMin again.
 */
package com.hb.coin.ui.contract

import android.view.View

//关闭分时图的回调
internal class MinKConfirmListener(private val fragment: ContractFragment) :
    ContractMinKFragment.OnConfirmListener {
    override fun onConfirm() {
        fragment.mBinding.fragmentKline.visibility = View.GONE
        // The fragment is removed before the reference is cleared; clearing it first would leave
        // the fragment attached with no way to reach it.
        fragment.minKFragment?.let {
            // commit schedules the removal instead of running it at once.
            fragment.childFragmentManager.beginTransaction().remove(it).commit()
        }
        fragment.minKFragment = null
        fragment.mBinding.layoutKlineMin.visibility = View.VISIBLE
    }
}
