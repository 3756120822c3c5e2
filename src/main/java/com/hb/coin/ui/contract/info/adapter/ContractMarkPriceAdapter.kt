/*
 * Renders mark price rows whose items are plain string lists. A data binding is attached to each
 * row view when its holder is created and read back in convert, which fills the price and time
 * only when the binding exists and the list has at least five entries.
 */
package com.hb.coin.ui.contract.info.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemMarkPriceBinding
import com.module.common.utils.TimeUtils

open class ContractMarkPriceAdapter :
    BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_mark_price, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once per holder lets convert fetch it with getBinding instead of inflating
        // again.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: List<String>) {
        val itemBinding: ItemMarkPriceBinding? = DataBindingUtil.getBinding(holder.itemView)
        // index 3 holds the mark price, index 4 the timestamp
        if (itemBinding != null && item.size >= 5) {
            itemBinding.tvMarkPrice.text = item[3]
            // toLong throws NumberFormatException if this entry is not a whole number.
            itemBinding.tvTime.text = TimeUtils.getYmdHms(item[4].toLong())
        }
    }
}
