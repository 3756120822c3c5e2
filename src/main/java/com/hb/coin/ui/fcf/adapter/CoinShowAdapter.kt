/*
 * Binds coin entries to item_coin rows, showing the coin name and loading its icon with Glide.
 * Each holder gets one data binding when it is created, and convert fetches and fills that
 * binding. The class is open so other adapters can subclass it.
 */
package com.hb.coin.ui.fcf.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemCoinBinding
import com.hb.coin.entity.CoinEntity
import com.module.common.utils.GlideUtils

open class CoinShowAdapter : BaseQuickAdapter<CoinEntity, BaseViewHolder>(R.layout.item_coin) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * If the item view carries no binding, getBinding yields null and the row is left unfilled.
     */
    override fun convert(holder: BaseViewHolder, item: CoinEntity) {
        val binding = DataBindingUtil.getBinding<ItemCoinBinding>(holder.itemView)
        binding?.apply {
            tvCoin.text = item.coin
            GlideUtils.loadImage(ivCoin, item.img)
        }
    }
}
