/*
 * Binds each ContractEntrustEntity into an item_contract_weituo_new row. As in the other adapters
 * here, the binding is attached when the view holder is created and fetched again in convert.
 * convert sets the titles, the side badge, the time, the formatted numbers and an optional extra
 * section built from spPrice and slPrice.
 */
package com.hb.coin.ui.contract.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getCoin
import com.hb.coin.databinding.ItemContractWeituoNewBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

class ContractPlanAdapter :
    BaseQuickAdapter<ContractEntrustEntity, BaseViewHolder>(R.layout.item_contract_weituo_new) {
    /**
     * Attaches data binding up front so that getBinding in convert returns this row's binding
     * instead of null.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView);
    }

    override fun convert(holder: BaseViewHolder, item: ContractEntrustEntity) {
        val binding = DataBindingUtil.getBinding<ItemContractWeituoNewBinding>(holder.itemView)
        binding?.apply {
            tvTitle1.text = "${UIUtils.getString(R.string.cf_price)}(USDT)"//cf_price
            tvTitle2.text = "${UIUtils.getString(R.string.leixing)}"//leixing
            tvTitle3.text = "${UIUtils.getString(R.string.weituo_type)}"//类型weituo_type
            tvTitle4.text = "${UIUtils.getString(R.string.wt_price)}(USDT)" //委托价wt_price
            // The unit in this title comes from getCoin applied to the converted symbol, so it
            // changes from item to item.
            tvTitle5.text =
                "${UIUtils.getString(R.string.weituoshuliang)}(${getCoin(changeContractSymbol2(item.symbol))})"  //委托数量weituoshuliang
            tvTitle6.text = "${UIUtils.getString(R.string.margin)}(USDT)" //margin
            // Side 1 shows kai_duo on 03ad79; any other value shows kai_kong on e03333.
            if (item.side == 1) {
                tvBuy.text = UIUtils.getString(R.string.kai_duo)
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))//kai_duo
            } else {
                tvBuy.text = UIUtils.getString(R.string.kai_kong)
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))//kai_kong
            }
            tvCoin.text =
                changeContractSymbol2(item.symbol).replace("/", "") + " " + UIUtils.getString(R.string.Perp)//coinpair
            tvLever.text = "${item.leverage}" + "x" //leverage
            tvTime.text = TimeUtils.getMdhm(item.createdAt)   //createAt
            tvContent1.text = NumThousUtils.getThous(item.triggerPrice)   //triggerPrice
            // tvContent2 always shows the plan_weituo string, whatever the item holds.
            tvContent2.text = UIUtils.getString(R.string.plan_weituo)//plan_weituo
            //status
            if (item.status == 1) {
                // Status 1 to 4 each select their own weituo_type string; any other status assigns
                // nothing to tvContent3.
                tvContent3.text = UIUtils.getString(R.string.weituo_type_1)
            } else if (item.status == 2) {
                tvContent3.text = UIUtils.getString(R.string.weituo_type_2)
            } else if (item.status == 3) {
                tvContent3.text = UIUtils.getString(R.string.weituo_type_3)
            } else if (item.status == 4) {
                tvContent3.text = UIUtils.getString(R.string.weituo_type_4)
            }
            tvContent4.text = NumThousUtils.getThous(item.price)  //price
            tvContent5.text = NumThousUtils.getThous(item.amount)  //amount
            tvContent6.text = NumThousUtils.getThous(item.frozen)  //frozen

            // spPrice and slPrice are compared as strings with "0". If both are "0" the section is
            // hidden. If only one is not "0", row 7 shows that value. If both are not "0", row 7
            // shows spPrice and row 8 shows slPrice.
            if (item.spPrice == "0" && item.slPrice == "0") {
                layoutZyzs.visibility = View.GONE
            } else {
                layoutZyzs.visibility = View.VISIBLE
                // Row 8 is cleared first because row views are reused: a view bound earlier with
                // both values would otherwise keep its old second entry when this item has only
                // one.
                tvTitle8.text = ""
                tvContent8.text = ""
                if (item.spPrice != "0" && item.slPrice == "0") {//zy
                    tvTitle7.text = "${UIUtils.getString(R.string.zy)}(USDT)"
                    tvContent7.text = NumThousUtils.getThous(item.spPrice)
                } else if (item.spPrice == "0" && item.slPrice != "0") {//zs
                    tvTitle7.text = "${UIUtils.getString(R.string.zs)}(USDT)"
                    tvContent7.text = NumThousUtils.getThous(item.slPrice)
                } else {
                    tvTitle7.text = "${UIUtils.getString(R.string.zy)}(USDT)"
                    tvContent7.text = NumThousUtils.getThous(item.spPrice)

                    tvTitle8.text = "${UIUtils.getString(R.string.zs)}(USDT)"
                    tvContent8.text = NumThousUtils.getThous(item.slPrice)
                }
            }
        }
    }

}
