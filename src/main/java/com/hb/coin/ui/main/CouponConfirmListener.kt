/*
 * On coupon confirmation, sets the activity's isReq flag and closes the order with the chosen
 * couponNo; isUse is not read.
 */
package com.hb.coin.ui.main

import com.hb.coin.ui.common.CouponDialog

internal class CouponConfirmListener(private val activity: WebviewActivity) :
    CouponDialog.OnConfirmListener {
    override fun onConfirm(isUse: Boolean, couponNo: String) {
        activity.isReq = true
        activity.orderClose(couponNo)
    }
}
