/*
 * Renders plan contract orders in the same row layout as the entrust list, relabeling the six
 * columns for entrust amount, trigger price, margin, zy and zs. onItemViewHolderCreated binds each
 * new row view so that convert can fetch the binding. convert then maps the side and status codes
 * to labels and colors and formats the price fields. Unlike the entrust rows, the position ID and
 * first time sections are hidden and the badge reflects side only, not action.
 */
package com.hb.coin.ui.contract.record.adapter

import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getCoin
import com.hb.coin.common.getTextLine
import com.hb.coin.databinding.ItemContractOrderBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

class ContractOrderPlanAdapter : BaseQuickAdapter<ContractEntrustEntity, BaseViewHolder>(R.layout.item_contract_order) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert returns null and the row is left unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(holder: BaseViewHolder, item: ContractEntrustEntity) {
        val itemBinding = DataBindingUtil.getBinding<ItemContractOrderBinding>(holder.itemView)
        if (itemBinding != null) {

            // Both sections are hidden on every bind because this list shows neither a position ID
            // nor the first time block.
            itemBinding.layoutTime1.visibility = View.GONE
            itemBinding.layoutId.visibility = View.GONE

            itemBinding.tvTitle1.text = UIUtils.getString(R.string.weituojiage) + "(USDT)"
            itemBinding.tvTitle2.text =
                UIUtils.getString(R.string.weituoshuliang) + "(" + getCoin(changeContractSymbol2(item.symbol)) + ")"
            itemBinding.tvTitle3.text = UIUtils.getString(R.string.chufajiage) + "(USDT)"
            itemBinding.tvTitle4.text = UIUtils.getString(R.string.margin) + "(USDT)"
            itemBinding.tvTitle5.text = UIUtils.getString(R.string.zy) + "(USDT)"
            itemBinding.tvTitle6.text = UIUtils.getString(R.string.zs) + "(USDT)"

            // Only side decides the badge: 1 gives kai_duo on color_03ad79, and any other value
            // gives kai_kong on color_e03333.
            if (item.side == 1) {
                itemBinding.tvBuy.text = UIUtils.getString(R.string.kai_duo)
                itemBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else {
                itemBinding.tvBuy.text = UIUtils.getString(R.string.kai_kong)
                itemBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }

            // Status text is always in the secondary color here, unlike the entrust list, which
            // uses the main color for its first two states.
            itemBinding.tvStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))

            // Only status 2 shows a value in the margin column: the frozen amount, passed through
            // getTextLine and then thousands formatting. Statuses 1, 3 and 4 show "--" there.
            if (item.status == 1) {
                itemBinding.tvContent4.text = "--"
                itemBinding.tvStatus.text = UIUtils.getString(R.string.weituo_type_1)
            } else if (item.status == 2) {
                itemBinding.tvStatus.text = UIUtils.getString(R.string.weituo_type_2)
                itemBinding.tvContent4.text = NumThousUtils.getThous(getTextLine(item.frozen))
            } else if (item.status == 3) {
                itemBinding.tvStatus.text = UIUtils.getString(R.string.weituo_type_3)
                itemBinding.tvContent4.text = "--"
            } else if (item.status == 4) {
                itemBinding.tvStatus.text = UIUtils.getString(R.string.weituo_type_4)
                itemBinding.tvContent4.text = "--"
            }

            itemBinding.tvCoin.text =
                changeContractSymbol2(item.symbol).replace("/", "") + " " + UIUtils.getString(R.string.Perp)
            itemBinding.tvLever.text = item.leverage.toString() + "x"
            itemBinding.tvTimeWeituo.text = TimeUtils.getYmdHms(item.createdAt)
            itemBinding.tvTimeUpdate.text = TimeUtils.getYmdHms(item.updatedAt)

            // Price and amount are formatted directly, while the trigger price is first passed
            // through getTextLine.
            itemBinding.tvContent1.text = NumThousUtils.getThous(item.price)
            itemBinding.tvContent2.text = NumThousUtils.getThous(item.amount)
            itemBinding.tvContent3.text = NumThousUtils.getThous(getTextLine(item.triggerPrice))

            // A null, empty or literal "0" spPrice counts as unset and shows "--" in the main
            // color. A string such as "0.0" does not match this check, so it is formatted and
            // shown in color_red.
            if (TextUtils.isEmpty(item.spPrice) || item.spPrice == "0") {
                itemBinding.tvContent5.text = "--"
                itemBinding.tvContent5.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                itemBinding.tvContent5.text = NumThousUtils.getThous(item.spPrice)
                itemBinding.tvContent5.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
            }

            // slPrice follows the same rule, but set values are shown in color_green.
            if (TextUtils.isEmpty(item.slPrice) || item.slPrice == "0") {
                itemBinding.tvContent6.text = "--"
                itemBinding.tvContent6.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                itemBinding.tvContent6.text = NumThousUtils.getThous(item.slPrice)
                itemBinding.tvContent6.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_green))
            }

        }

    }

}
