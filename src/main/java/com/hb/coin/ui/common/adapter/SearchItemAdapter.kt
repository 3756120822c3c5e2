/*
 * Binds search results showing the base symbol, price, profit percentage, the rbPerp marker and a
 * collect icon. When the row is a search hit with non-empty text, the first match of that text in
 * the base symbol gets a background highlight. Every colour, visibility and icon is set in both of
 * its states on each bind. As a result, recycled rows never carry values over from an earlier
 * item.
 */
package com.hb.coin.ui.common.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemSearchBinding
import com.hb.coin.entity.SearchSymbolEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils

/**
 * 搜索列表
 */

class SearchItemAdapter() : BaseQuickAdapter<SearchSymbolEntity, BaseViewHolder>(R.layout.item_search) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemSearchBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SearchSymbolEntity) {
        var mBinding: ItemSearchBinding? =
            DataBindingUtil.getBinding<ItemSearchBinding>(holder.itemView)
        mBinding?.run {
            // The price is formatted with the item's own priceScale, so each symbol can show a
            // different number of decimals.
            tvPrice.setText( BigDecimalUtils.doubleToString(item.price,item.priceScale))
            // Profit is multiplied by 100 at scale 2 and then suffixed with "%".
            tvProfit.setText(BigDecimalUtils.mul(item.profit.toString(), "100", 2) + "%")
            // Keeps the part before the first "/", e.g. "BTC/USDT" becomes "BTC"; a symbol without
            // "/" is kept whole.
            var symbolNmae=item.symbol.split("/")[0]
            if (item.isSearch&&item.searchText.length>0) {

                // indexOf is case-sensitive and finds only the first occurrence. Searching "TC" in
                // "BTC" gives start 1, so characters 1 to 2 are highlighted.
                val start = symbolNmae.indexOf(item.searchText)
                val spannableString = SpannableStringBuilder(symbolNmae)
                // the search text may not occur in the base symbol
                if (start >= 0) {
                    spannableString.setSpan(
                        BackgroundColorSpan(UIUtils.getColor(com.hb.global.R.color.color_main_color)),
                        start,
                        start + item.searchText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvSymbol.setText(spannableString)
            }else{
                tvSymbol.setText(symbolNmae)
            }

            // Zero profit counts as non-negative and is shown green.
            if (item.profit < 0) {
                tvProfit.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
            } else {
                tvProfit.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_green))
            }
            // Spot items hide rbPerp; all others show it.
            if (item.isSpot){
                rbPerp.visibility=View.GONE
            }else{
                rbPerp.visibility=View.VISIBLE
            }
            if (item.isCollect){
                ivCollectSearch.setImageResource(R.mipmap.icon_collect)
            }else{
                ivCollectSearch.setImageResource(R.mipmap.icon_uncollect)
            }
        }

    }

}
