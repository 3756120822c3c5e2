/*
 * Renders withdrawal address entries in a list, each row backed by an ItemWithdrawAddressBinding.
 * A binding is attached to each row view when its holder is created, and convert looks it up again
 * to fill the row. The isCurrent flag decides whether a row's title shows the network or the
 * protocol name. Each entry's isSelect flag switches the card stroke colour and the check icon.
 */
package com.hb.coin.ui.asset.wdre.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.WithdrawAddressEntity
import com.hb.coin.databinding.ItemWithdrawAddressBinding
import com.module.common.utils.UIUtils

open class AddressAdapter : BaseQuickAdapter<WithdrawAddressEntity, BaseViewHolder>(R.layout.item_withdraw_address) {
    /**
     * Defaults to true, so titles show item.network until the flag is set to false.
     */
    var isCurrent = true
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here is what lets DataBindingUtil.getBinding in convert find a binding; without
        // it, convert gets null and leaves rows empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Changing the flag does not refresh the list, so rows already on screen keep their old title
     * until they are bound again.
     */
    fun setIsCurrent(isCurrent: Boolean) {
        this.isCurrent = isCurrent
    }


    override fun convert(holder: BaseViewHolder, item: WithdrawAddressEntity) {
        val binding: ItemWithdrawAddressBinding? = DataBindingUtil.getBinding(holder.itemView)
        // If no binding is found, the row is left exactly as it was.
        if (binding != null) {
            if (isCurrent){
                binding.tvTitle.text=item.network
            }else{
                binding.tvTitle.text=item.protocolName
            }
            binding.tvAddress.text = item.address
            binding.tvCoin.text=item.chainSymbol
            // Both branches set the colour and the icon visibility, so a recycled row never keeps
            // the look of a previously selected item.
            if (item.isSelect) {
                binding.content.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
               binding.ivSelect.visibility=View.VISIBLE
            } else {
                binding.content.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
                binding.ivSelect.visibility=View.GONE
            }

        }
    }

}
