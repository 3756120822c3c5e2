/*
 * Shows recommended coins in the item_recommend data-binding layout. Each view holder gets its
 * binding once in onItemViewHolderCreated, and convert reads it back. The symbol is split into a
 * coin label and a slash-prefixed second part, and a check mark shows only on selected entries.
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
import com.hb.coin.databinding.ItemRecommendBinding

open class RecommendAdapter : BaseQuickAdapter<CoinFavEntity, BaseViewHolder>(R.layout.item_recommend) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CoinFavEntity) {
        val binding: ItemRecommendBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            // The dividerCurrency result must have at least two parts, since indices 0 and 1 are
            // both read.
            val coinTiker = item.symbol.dividerCurrency()
            tvCoin.text = coinTiker[0]
            tvUsdt.text = "/" + coinTiker[1]
            // Visibility is set in both cases, so a recycled row never keeps a stale check mark.
            ivSelect.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        }

    }

}
