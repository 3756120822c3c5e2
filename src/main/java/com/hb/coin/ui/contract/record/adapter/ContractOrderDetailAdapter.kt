/*
 * Fills each row of a contract order detail list with the amount, price and creation time of a
 * ContractOrderDeilEntity. onItemViewHolderCreated attaches a data binding to each new row view,
 * and convert later reads that binding back to set the three texts, so binding at creation must
 * come before convert.
 */
package com.hb.coin.ui.contract.record.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractOrderDeilEntity
import com.hb.coin.databinding.ItemContractOrderDetailBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.TimeUtils

class ContractOrderDetailAdapter :
    BaseQuickAdapter<ContractOrderDeilEntity, BaseViewHolder>(R.layout.item_contract_order_detail) {
    override fun convert(holder: BaseViewHolder, item: ContractOrderDeilEntity) {

        // getBinding returns null if no binding was attached to this view, and in that case the
        // row is left unfilled.
        val itemBinding = DataBindingUtil.getBinding<ItemContractOrderDetailBinding>(holder.itemView)
        if (itemBinding != null) {

            itemBinding.tvNumber.text = NumThousUtils.getThous(item.amount)
            itemBinding.tvPrice.text = NumThousUtils.getThous(item.price)
            itemBinding.tvTime.text = TimeUtils.getYmdHms(item.createdAt)

        }

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
