/*
 * Lists experience-gold coupons, marking selected ones with a check icon and a main-colour card
 * stroke. A title shows either the remaining and total amounts in USDT with the coupon name, or
 * the name alone, depending on isShowMoney. Each row ends with the validity range as
 * year-month-day dates.
 */
package com.hb.coin.ui.common.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemCouponBinding
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

open class CouponAdapter : BaseQuickAdapter<ExperienceGoldRecordEntity, BaseViewHolder>(R.layout.item_coupon) {

    /**
     * Read in convert, so a change through setShow appears only on rows bound after it.
     */
    var isShowMoney = true

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemCouponBinding>(viewHolder.itemView)
    }

    fun setShow(isShow:Boolean){
        isShowMoney = isShow
    }
    override fun convert(holder: BaseViewHolder, item: ExperienceGoldRecordEntity) {
        (DataBindingUtil.getBinding<ItemCouponBinding>(holder.itemView))?.let {binding->
            if(item.isSelect){
                // Both branches set the icon and the stroke, so reused holders are cleared.
                binding.ivSelect.visibility = View.VISIBLE
                binding.content.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            }else{
                binding.ivSelect.visibility = View.GONE
                binding.content.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            }
            if(isShowMoney){
                // Each amount is passed through wipeZeros, then through mul by "1" with scale 2,
                // then wipeZeros again, and is joined as remaining/total followed by USDT and the
                // coupon name.
                binding.tvTitle.text = "${wipeZeros(BigDecimalUtils.mul(wipeZeros("${item.remainCouponAmount}"),  "1",2))}/${wipeZeros(BigDecimalUtils.mul(wipeZeros("${ item.couponAmount}"),  "1",2))}USDT ${item.couponName}"
            }else{
                binding.tvTitle.text = item.couponName
            }
            // Start and end times are both formatted by getYmd and joined with a dash after the
            // localized label.
            binding.tvTime.text = "${UIUtils.getString(R.string.trialExpried)}  ${TimeUtils.getYmd(item.validityStartTime)}-${TimeUtils.getYmd(item.validityEndTime)}"
        }
    }
}
