/*
 * Binds spot market rows into the shared rank layout. Each row shows the split coin and quote, a
 * price and value taken from usdRate at the item's priceScale, and a colored change percent.
 * Tapping a row opens the K-line screen with the true flag.
 */
package com.hb.coin.ui.main.adapter

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.setBgValue
import com.hb.coin.common.valueText
import com.hb.coin.databinding.ItemHomeRankBinding
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.common.kline.KlineActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.BigDecimalUtils

class HomeRankSpotAdapter : BaseQuickAdapter<SpotEntity, BaseViewHolder>(R.layout.item_home_rank) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SpotEntity) {
        val binding: ItemHomeRankBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (null != binding) {
            // The shared layout has a logo view that this list never shows, so it is hidden on
            // every bind.
            binding.civLogo.visibility = android.view.View.GONE

            val list = dividerCurrency(item.symbol)
            binding.tvCoin.setText(list[0])
            // Element 1 of the split symbol is shown as the quote after a slash.
            binding.tvUsdt.text = "/" + list[1]
            // usdRate is turned into a string at priceScale, and multiplying by "1" at that scale
            // keeps its value before getPrice formats it.
            binding.tvPrice.text = getPrice(BigDecimalUtils.mul(BigDecimalUtils.doubleToString(item.usdRate, item.priceScale), "1", item.priceScale))

            // The value column uses usdRate again, at the same scale.
            valueText(binding.tvValue, item.usdRate.toString(), item.priceScale)
            // chg is a fraction, so 0.012 is shown as 1.2.
            setBgValue(binding.tvPercent, item.chg * 100)

            binding.llItem.clickNoRepeat {
                // The symbol is passed unchanged, with the true flag.
                KlineActivity.launch(context as Activity, true, item.symbol)
            }
        }
    }

}
