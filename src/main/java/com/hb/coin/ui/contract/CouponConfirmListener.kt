/*
 * Handles a confirmed coupon choice by finding the matching entry in couponTyjList, storing it as
 * couponEntity and refreshing the balance through setTyjBalance.
 */
package com.hb.coin.ui.contract

import com.hb.coin.ui.common.CouponDialog

//体验金选择反馈
internal class CouponConfirmListener(private val fragment: ContractFragment) :
    CouponDialog.OnConfirmListener {
    /**
     * Only the coupon number is used to pick the entry; isUse is not read.
     */
    override fun onConfirm(isUse: Boolean, coupon: String) {
        //更新体验金数据
        for (entity in fragment.couponTyjList) {
            // The loop does not stop at a match, so if numbers repeat, the last one wins; with no
            // match, couponEntity keeps its old value.
            if (entity.couponNo == coupon) {
                fragment.couponEntity = entity
            }
        }
        // Runs even when nothing matched, so the balance is redrawn from whatever couponEntity
        // currently holds.
        fragment.setTyjBalance()
    }
}
