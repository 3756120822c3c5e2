/*
 * Shows one SpotWeituoEntity per row. Each row has the symbol, a B or S badge, and three titled
 * figures: amount, traded amount and price. The amount titles carry coinSymbol and the price title
 * carries baseSymbol. The figures are scaled, trimmed of zeros and grouped into thousands. The
 * binding is attached once per view holder and fetched in convert. When no binding is found,
 * convert leaves the row untouched.
 */
package com.hb.coin.ui.spot.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.SpotWeituoEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemSpotWeituoBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

open class SpotWeituoAdapter : BaseQuickAdapter<SpotWeituoEntity, BaseViewHolder>(R.layout.item_spot_weituo) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemSpotWeituoBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SpotWeituoEntity) {
        val binding = DataBindingUtil.getBinding<ItemSpotWeituoBinding>(holder.itemView)
        binding?.run {
            tvCoin.text = item.symbol
            // Only the exact string "BUY" gets the B badge. Any other direction, including null or
            // lowercase, falls through to S.
            if (item.direction == "BUY") {
                tvBuy.text = "B"
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else {
                tvBuy.text = "S"
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }

            // Each title is a string resource followed by the symbol in parentheses, so the unit
            // always appears next to its label.
            tvWeituoNumberTitle.text = UIUtils.getString(R.string.weituoshuliang) + "(" + item.coinSymbol + ")"
            tvDealNumberTitle.text = UIUtils.getString(R.string.chengjiaoshuliang) + "(" + item.coinSymbol + ")"
            tvWeituoPriceTitle.text = UIUtils.getString(R.string.weituojiage) + "(" + item.baseSymbol + ")"


            // Dividing by "1" only applies coinScale to the amount, or priceScale to the price
            // below. The zeros are then wiped and the number is grouped into thousands.
            tvWeituoNumber.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.div(item.amount, "1", item.coinScale)))
            tvDealNumber.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.div(item.tradedAmount, "1", item.coinScale)))
            tvWeituoPrice.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.div(item.price, "1", item.priceScale)))
            // The raw time value goes straight to TimeUtils.getMdhm for display.
            tvTime.text = TimeUtils.getMdhm(item.time)
        }
    }
}
