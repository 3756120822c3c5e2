/*
 * Binds each CommonEntity to a single text row that shows item.text in the main colour when
 * isSelect is true and in the secondary colour otherwise. convert reads back the binding attached
 * in onItemViewHolderCreated.
 */
package com.hb.coin.ui.contract.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemSpinnerBinding
import com.hb.coin.entity.CommonEntity
import com.module.common.utils.UIUtils

open class SpinnerTvAdapter : BaseQuickAdapter<CommonEntity, BaseViewHolder>(R.layout.item_spinner) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: CommonEntity) {
        // getBinding returns null if the view was never bound, and in that case the row is left
        // untouched.
        var itemBinding = DataBindingUtil.getBinding<ItemSpinnerBinding>(helper.itemView)
        itemBinding?.run {
            tv.text = item.text
            if (item.isSelect) {
                tv.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                tv.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))
            }
        }
    }

}
