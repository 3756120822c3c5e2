package com.hb.coin.ui.spot

class OrderConfirmListener(private val fragment: SpotFragment) :
    OrderDialog.OnConfirmListener {
    /**
     * Sets isReq before getMyCoupon, so the flag is already true when that call runs.
     */
    override fun onConfirm() {
        fragment.isReq = true
        fragment.mViewModel.getMyCoupon()
    }
}
