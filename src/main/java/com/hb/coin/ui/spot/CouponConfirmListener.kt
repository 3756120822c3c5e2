/*
 * Forwards a confirmed coupon choice to SpotFragment by setting isReq first and then calling order
 * with the chosen coupon number.
 */
package com.hb.coin.ui.spot

import com.hb.coin.ui.common.CouponDialog

class CouponConfirmListener(private val ac: SpotFragment) :
    CouponDialog.OnConfirmListener {
    override fun onConfirm(isUse: Boolean, couponNo: String) {
        ac.isReq = true
        ac.order(couponNo)
    }
}
