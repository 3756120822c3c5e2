/*
 * Renders history rows from ContractZjflEntity items. Each row view gets a data binding when its
 * holder is created; convert reads it back and writes a percentage built from the item's rate and
 * a formatted time.
 */
package com.hb.coin.ui.contract.info.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractZjflEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemZjflHistoryBinding
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils

open class ContractZjflAdapter :
    BaseQuickAdapter<ContractZjflEntity, BaseViewHolder>(R.layout.item_zjfl_history, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert returns null and the row stays empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ContractZjflEntity) {
        val itemBinding: ItemZjflHistoryBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (itemBinding != null) {
            // The rate is multiplied by 100, passed through wipeZeros and suffixed with "%", so a
            // rate of "0.0001" becomes a value of 0.01 before formatting.
            itemBinding.tvFl.text = "${wipeZeros(BigDecimalUtils.mul(item.rate, "100"))}%"
            // The time value is formatted by TimeUtils.getYmdHms as year-month-day
            // hours-minutes-seconds.
            itemBinding.tvTime.text = TimeUtils.getYmdHms(item.time)
        }
    }
}
