/*
 * Lists service entries as an icon plus a title, both stored as resource ids on ServiceItemEntity
 * and resolved at bind time.
 */
package com.hb.coin.ui.main.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemServiceBinding
import com.hb.coin.entity.ServiceItemEntity
import com.module.common.utils.UIUtils

open class ServiceAdapter : BaseQuickAdapter<ServiceItemEntity, BaseViewHolder>(R.layout.item_service) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets convert find it through getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ServiceItemEntity) {
        val binding = DataBindingUtil.getBinding<ItemServiceBinding>(holder.itemView)
        binding?.apply {
            // A null imgId leaves the recycled image as it was, and a null title sets the text to
            // null.
            item.imgId?.let { serviceImg.setImageResource(it) }
            serviceTitle.text =
                item.title?.let { UIUtils.getString(it) }
        }
    }
}
