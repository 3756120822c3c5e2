/*
 * Renders a row of titles in which only selected items show the bottom bar and the main text
 * colour; the others hide the bar and use the third text colour. The binding is attached once per
 * holder when it is created and looked up again in convert, which sets both states every time
 * because holders are reused.
 */
package com.hb.coin.ui.common.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.MarketCoinTitleData
import com.hb.coin.databinding.ItemCommonBinding
import com.module.common.utils.UIUtils

open class ChangeCoinTitleAdapter : BaseQuickAdapter<MarketCoinTitleData, BaseViewHolder>(R.layout.item_common) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets convert fetch it with getBinding; without it, getBinding
        // returns null and convert changes nothing.
        DataBindingUtil.bind<ItemCommonBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MarketCoinTitleData) {
        (DataBindingUtil.getBinding<ItemCommonBinding>(holder.itemView))?.let {binding->
            if(item.isSelect){
                binding.viewBottom.visibility = View.VISIBLE
                binding.tv.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            }else{
                binding.viewBottom.visibility = View.GONE
                binding.tv.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_third))
            }
            binding.tv.text = item.label
        }
    }
}
