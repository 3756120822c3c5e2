/*
 * Shows each SpotAssetEntity as a titled row that holds its own nested list of wallet entries. The
 * row's data binding is attached once, when the view holder is created, and fetched again in
 * convert. On every bind, convert fills the inner list or shows the empty page layout.
 */
package com.hb.coin.ui.spot.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemSpotAssetBinding
import com.hb.coin.entity.SpotAssetEntity

open class SpotAssetAdapter : BaseQuickAdapter<SpotAssetEntity, BaseViewHolder>(R.layout.item_spot_asset) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // convert only looks the binding up, so if it is not attached here getBinding returns null
        // and convert leaves the row untouched.
        DataBindingUtil.bind<ItemSpotAssetBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SpotAssetEntity) {
        val binding = DataBindingUtil.getBinding<ItemSpotAssetBinding>(holder.itemView)
        binding?.run {
            tvTitle.text = item.name
            // A fresh detail adapter on every bind stops a recycled row from keeping the entries
            // of the item it showed before.
            val adapter = SpotAssetDetailAdapter()
            rv.adapter = adapter
            // A list with zero entries gets the empty-page layout instead of rows.
            if (item.list.size > 0) {
                adapter.setList(item.list)
            } else {
                adapter.setEmptyView(R.layout.page_empty)
            }
        }
    }
}
