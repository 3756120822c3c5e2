/*
 * Binds contract market rows into the same rank layout as the spot list. Each row shows a
 * usdRate-based price with trailing zeros removed, the close value, and a colored change percent.
 * Tapping a row opens the K-line screen with the false flag.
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
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemHomeRankBinding
import com.hb.coin.entity.ContractEntity
import com.hb.coin.ui.common.kline.KlineActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.BigDecimalUtils

class HomeRankSwapAdapter : BaseQuickAdapter<ContractEntity, BaseViewHolder>(R.layout.item_home_rank) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ContractEntity) {
        val binding: ItemHomeRankBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (null != binding) {
            // The logo view in the shared layout is hidden on every bind.
            binding.civLogo.visibility = android.view.View.GONE

            val list = dividerCurrency(item.symbol)
            binding.tvCoin.setText(list[0])
            binding.tvUsdt.text = "/" + list[1]
            // Same price path as the spot list, but wipeZeros then strips trailing zeros from the
            // formatted text.
            binding.tvPrice.text = getPrice(BigDecimalUtils.mul(BigDecimalUtils.doubleToString(item.usdRate, item.priceScale), "1", item.priceScale)).wipeZeros()

            // The value column shows close, not usdRate as the spot list does.
            valueText(binding.tvValue, item.close, item.priceScale)
            // chg is multiplied by 100 to give a percent.
            setBgValue(binding.tvPercent, item.chg * 100)

            binding.llItem.clickNoRepeat {
                // The false flag separates this list from the spot list, which passes true to the
                // same launcher.
                KlineActivity.launch(context as Activity, false, item.symbol)
            }
        }
    }

}
