/*
 * Binds spot rows with the same layout as the contract adapter, but it splits the symbol into base
 * and quote parts and shows the quote after a slash. The collect icon, the first-row background
 * and the price pipeline match the contract version. Unlike that adapter, it never sets tvYongxu,
 * so that view keeps the visibility the layout gives it.
 */
package com.hb.coin.ui.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemCoinChangeBinding
import com.hb.coin.entity.SpotEntity
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import java.math.BigDecimal

open class CoinChangeSpotAdapter : BaseQuickAdapter<SpotEntity, BaseViewHolder>(R.layout.item_coin_change) {

    /**
     * Affects only the row at position 0; other positions are always painted white.
     */
    var changeFirstBg = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemCoinChangeBinding>(viewHolder.itemView)
    }


    fun setBgFrist(changeFirstBg : Boolean){
        this.changeFirstBg = changeFirstBg
    }

    override fun convert(holder: BaseViewHolder, item: SpotEntity) {
        (DataBindingUtil.getBinding<ItemCoinChangeBinding>(holder.itemView))?.let {binding->
            if(item.isCollected){
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_collected))
            }else{
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_uncollected))
            }
            // Every branch sets a colour, so reused holders are reset.
            if (holder.layoutPosition == 0) {
                if (changeFirstBg) {
                    binding.layoutAll.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_bg_third))
                } else {
                    binding.layoutAll.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.white))
                }
            } else {
                binding.layoutAll.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.white))
            }
           // The result must have at least two elements: index 0 fills tvCoin and index 1 fills
           // tvUsdt with a leading slash.
           val list = dividerCurrency("${item.symbol}")
            binding.tvCoin.text = list[0]
            binding.tvUsdt.text = "/"+list[1]
            // mul by "1" leaves the value and applies priceScale; thousands grouping is applied to
            // the result.
            binding.tvPrice.text = NumThousUtils.getThous(BigDecimalUtils.mul(wipeZeros( BigDecimal(item.usdRate).toPlainString()), "1", item.priceScale))
            binding.tvPercent.setValueAndColor(item.chg * 100)
        }
    }
}
