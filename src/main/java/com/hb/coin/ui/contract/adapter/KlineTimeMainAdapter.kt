/*
 * Binds each KlineTimeEntity to a row labelled with item.time. The selected entry shows a bottom
 * view and uses the main text colour, while the others hide that view and use the secondary
 * colour. Holders get their data binding in onItemViewHolderCreated so that convert can fetch it.
 */
package com.hb.coin.ui.contract.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemKlineTimeMainBinding
import com.hb.coin.entity.KlineTimeEntity
import com.module.common.utils.UIUtils

open class KlineTimeMainAdapter : BaseQuickAdapter<KlineTimeEntity, BaseViewHolder>(R.layout.item_kline_time_main) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: KlineTimeEntity) {
        var itemBinding = DataBindingUtil.getBinding<ItemKlineTimeMainBinding>(helper.itemView)
        itemBinding?.run {
            // Both branches set the view and the colour because holders are reused; after a
            // selection changes, the affected rows must be rebound before they show it.
            if (item.isSelect) {
                viewBottom.visibility = View.VISIBLE
                tvTime.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                viewBottom.visibility = View.GONE
                tvTime.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))
            }
            tvTime.text = item.time
        }
    }

}
