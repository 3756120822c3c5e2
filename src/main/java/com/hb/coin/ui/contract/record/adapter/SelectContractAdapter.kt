/*
 * Lists selectable contracts, one row per CommonEntity. An entry flagged isAll shows the all
 * label, and the ivSelete icon marks selected rows. convert reads back the binding that
 * onItemViewHolderCreated attaches to each new row view.
 */
package com.hb.coin.ui.contract.record.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.databinding.ItemSearchContractBinding
import com.hb.coin.entity.CommonEntity
import com.module.common.utils.UIUtils

class SelectContractAdapter() :
    BaseQuickAdapter<CommonEntity, BaseViewHolder>(R.layout.item_search_contract) {

    override fun convert(holder: BaseViewHolder, item: CommonEntity) {
        val itemBinding = DataBindingUtil.getBinding<ItemSearchContractBinding>(holder.itemView)
        if (itemBinding != null) {

            if (item.isAll) {
                itemBinding.tv.text = UIUtils.getString(R.string.all)
            } else {
                // Other entries drop slashes from text and join the Perp string with a hyphen, so
                // "BTC/USDT" becomes "BTCUSDT-" followed by Perp.
                itemBinding.tv.text = item.text.replace("/", "") + "-" + UIUtils.getString(R.string.Perp)
            }
            // Visibility is set both ways on every bind, so a recycled row never keeps the icon
            // from an earlier item.
            itemBinding.ivSelete.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
