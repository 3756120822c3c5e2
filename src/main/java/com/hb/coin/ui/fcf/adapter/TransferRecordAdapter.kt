/*
 * Binds transfer records to rows showing the coin unit, the amount, a sender label with the user's
 * UID, the creation time and the coin icon. As in the other adapters, the binding is created once
 * per holder and fetched in convert, where a null binding leaves the row untouched.
 */
package com.hb.coin.ui.fcf.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.TransferRecordEntity
import com.hb.coin.databinding.ItemTransferRecordBinding
import com.module.common.em.GlideApp
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

open class TransferRecordAdapter :
    BaseQuickAdapter<TransferRecordEntity, BaseViewHolder>(R.layout.item_transfer_record) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecordEntity) {
        val binding = DataBindingUtil.getBinding<ItemTransferRecordBinding>(holder.itemView)
        binding?.apply {
            tvCoin.text = item.coinUnit
            // The amount is displayed exactly as the entity provides it, with no scale,
            // zero-trimming or thousands formatting applied.
            tvMoney.text = item.amount
            tvUser.text = UIUtils.getString(R.string.transfer_man) + "UID: " + item.userId
            // The creation time is converted to a Long timestamp and formatted by
            // TimeUtils.getYmdHms2.
            tvTime.text = TimeUtils.getYmdHms2(item.createdTime.toLong())
            // The icon is loaded through GlideApp with the row's own context, rather than through
            // GlideUtils as in the other adapters.
            GlideApp.with(holder.itemView.context).load(item.coinUrl).into(binding.ivCoin)
        }
    }
}
