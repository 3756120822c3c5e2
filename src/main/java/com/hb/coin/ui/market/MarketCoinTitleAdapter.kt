/*
 * Renders selectable title chips for coin categories. The selected item gets a grey background
 * with the main text colour, and the others get white with a lighter colour. Taps on tvTitle reach
 * the caller through the base adapter's child-click listener. Entries whose from is "homeVP" get
 * larger styling with a fixed height.
 */
package com.hb.coin.ui.market

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.MarketCoinTitleData
import com.hb.coin.databinding.ItemMarketCoinTitleBinding
import com.module.common.extension.dp2px
import com.module.common.utils.UIUtils

open class MarketCoinTitleAdapter :
    BaseQuickAdapter<MarketCoinTitleData, BaseViewHolder>(R.layout.item_market_coin_title) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        // Holders are created repeatedly, so this check keeps tvTitle from being registered more
        // than once.
        if (getChildClickViewIds().isEmpty()) {
            addChildClickViewIds(R.id.tvTitle)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MarketCoinTitleData) {
        val binding = DataBindingUtil.getBinding<ItemMarketCoinTitleBinding>(holder.itemView)
        binding?.apply {
            if (item.isSelect) {
                tvTitle.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
                tvTitle.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                tvTitle.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.white))
                tvTitle.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_third))
            }

            tvTitle.text = item.label
            // Only the homeVP case changes size and spacing: 14sp text, 10dp side padding, 30dp
            // height and 5dp end margin. The layout params object is edited in place.
            if (item.from == "homeVP") {
                tvTitle.textSize = 14f
                tvTitle.setPadding(dp2px(10f), 0, dp2px(10f), 0)
                val layoutParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = dp2px(30f)
                layoutParams.marginEnd = dp2px(5f)
            }
        }
    }
}
