/*
 * Retries an order with a chosen coupon by setting req and calling orderReq with the coupon
 * number.
 */
package com.hb.coin.ui.contract

import com.hb.coin.ui.common.CouponDialog

//体验金选择回调，携带选择的体验金重新下单
internal class OrderCouponConfirmListener(private val fragment: ContractFragment) :
    CouponDialog.OnConfirmListener {
    override fun onConfirm(isUse: Boolean, couponNo: String) {
        // req is set before orderReq so the call sees it already true.
        fragment.req = true
        fragment.orderReq(couponNo ?: "")
    }
}
