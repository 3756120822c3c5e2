/*
 * Stores a chosen lever on the fragment, shows it with an x suffix and recomputes the totals.
 */
package com.hb.coin.ui.contract

//杠杆选择监听
internal class LeverConfirmListener(private val fragment: ContractFragment) :
    LeverDialog.OnConfirmListener {
    override fun onConfirm(lever: Int) {
        fragment.mLever = lever
        // A lever of 10 shows as "10x".
        fragment.mBinding.tvLever.text = "${fragment.mLever}x"
        // Runs after mLever is set, so sumValue uses the new lever.
        fragment.sumValue()
    }
}
