/*
 * Binds function tiles as an icon plus title. In collect mode the icon becomes a selected or
 * unselected star according to isSelect. Outside collect mode, the item's own image is shown.
 */
package com.hb.coin.ui.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemFunctionBinding
import com.hb.coin.entity.FunctionEntity
import com.module.common.utils.UIUtils

open class FunctionAdapter : BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_function) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemFunctionBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FunctionEntity) {
        (DataBindingUtil.getBinding<ItemFunctionBinding>(holder.itemView))?.let {binding->
            if(item.isCollect){
                if(item.isSelect){
                    binding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_collect))
                }else{
                    binding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_star_noselect))
                }
            }else{
                binding.iv.setImageDrawable(item.img)
            }

            binding.tv.text = item.title
        }
    }
}
