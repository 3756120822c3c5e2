package com.hb.coin.ui.spot

class OrderConfirmListener(private val fragment: SpotFragment) :
    OrderDialog.OnConfirmListener {
    /**
     * Sets req before getMyCoupon, so the flag is already true when that call runs.
     */
    override fun onConfirm() {
        fragment.req = true
        fragment.mViewModel.getMyCoupon()
    }
}
