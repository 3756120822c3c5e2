/*
 * Shows each CoinFavEntity of the favourites edit list in the item_market_favor data-binding
 * layout. Each view holder gets its binding once in onItemViewHolderCreated, and convert reads it
 * back for every bind. The isSpot flag applies to the whole adapter and is set through setContract
 * before rows are bound. It chooses between a split pair label and a single joined symbol, and
 * isSelect picks the check icon.
 */
package com.hb.coin.ui.market.favor

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.common.dividerCurrency
import com.hb.coin.databinding.ItemMarketFavorBinding
import com.module.common.utils.UIUtils

open class FavorEditAdapter : BaseQuickAdapter<CoinFavEntity, BaseViewHolder>(R.layout.item_market_favor) {


    var isSpot: Boolean = true

    /**
     * Creating the binding here lets convert fetch it with getBinding instead of inflating or
     * binding again on each bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setContract(isSpot: Boolean) {
        this.isSpot = isSpot
    }

    /**
     * The spot branch never restores tvUsdt or tvYongxu visibility. Rows stay correct only because
     * every row of one adapter takes the same branch.
     */
    override fun convert(holder: BaseViewHolder, item: CoinFavEntity) {
        val binding: ItemMarketFavorBinding? =
            DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            if (isSpot) {
                // Index 0 of the dividerCurrency result becomes the coin label and index 1 follows
                // a slash, so the result must have at least two parts.
                val coinTiker = item.symbol.dividerCurrency()
                tvCoin.text = coinTiker[0]
                tvUsdt.text = "/" + coinTiker[1]
            } else {
                tvUsdt.visibility = View.GONE
                // For example, "BTC/USDT" is shown as "BTCUSDT".
                tvCoin.text = item.symbol.replace("/", "")
                tvYongxu.visibility = View.VISIBLE
            }

            if (item.isSelect) {
                ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
            } else {
                ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
            }
        }

    }

}
