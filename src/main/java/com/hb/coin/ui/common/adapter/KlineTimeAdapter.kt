/*
 * Lists time options: the selected one gets a main-colour stroke and, only while showSelect is on,
 * a check icon. Each holder's data binding is created once in onItemViewHolderCreated and fetched
 * again in convert. If no binding is found, convert leaves the row untouched.
 */
package com.hb.coin.ui.common.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemKlineTimeBinding
import com.hb.coin.entity.KlineTimeEntity
import com.module.common.utils.UIUtils

open class KlineTimeAdapter() :
    BaseQuickAdapter<KlineTimeEntity, BaseViewHolder>(R.layout.item_kline_time) {
    var showSelect = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemKlineTimeBinding>(viewHolder.itemView)
    }

    /**
     * Rebinds every row, because the flag changes the icon on all of them, not just the selected
     * one.
     */
    fun setShow(showSelect: Boolean) {
        this.showSelect = showSelect
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: KlineTimeEntity) {
        var mBinding: ItemKlineTimeBinding? =
            DataBindingUtil.getBinding<ItemKlineTimeBinding>(holder.itemView)
        mBinding?.run {
            if (showSelect) {
                if (item.isSelect) {
                    ivSelect.visibility=View.VISIBLE
                } else {
                    ivSelect.visibility=View.GONE
                }
            } else {
                ivSelect.visibility=View.GONE
            }
            // The stroke colour follows isSelect even when showSelect hides the check icon.
            if (item.isSelect) {
                tvTime.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                tvTime.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            }
            tvTime.setText(item.time)
        }


    }
}
