/*
 * Fills each PriceNumberEntity row of the item_email list through data binding, creating the
 * binding once per holder and reusing it on every bind.
 */
package com.hb.coin.ui.login.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemEmailBinding
import com.hb.coin.entity.PriceNumberEntity

class EmailAdapter: BaseQuickAdapter<PriceNumberEntity, BaseViewHolder>(R.layout.item_email){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PriceNumberEntity) {
        // This is null when the holder view was never bound, and then a recycled row keeps its old
        // text.
        val binding = DataBindingUtil.getBinding<ItemEmailBinding>(holder.itemView)
        binding?.apply {
            tv1.text = item.price
            tv2.text = item.number
        }


    }
}
