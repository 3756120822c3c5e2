/*
 * Binds contract order rows into item_contract_weituo_new through data binding.
 * onItemViewHolderCreated attaches a binding to each new row view, and convert fetches it again.
 * convert fills six column titles, a side and action tag, the symbol, leverage, time and six
 * values. The class is open for subclassing.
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
import com.module.common.utils.UIUtils.getColor
import com.module.common.utils.UIUtils.getString

open class ContractEntrustAdapter : BaseQuickAdapter<ContractEntrustEntity, BaseViewHolder>(
    R.layout.item_contract_weituo_new
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets getBinding in convert find it. Without it,
        // getBinding returns null and convert leaves the row unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ContractEntrustEntity) {
        DataBindingUtil.getBinding<ItemContractWeituoNewBinding>(holder.itemView)?.let {

            it.tvTitle1.setText(getString(R.string.price) + "(USDT)")
            it.tvTitle2.setText(
                "${getString(R.string.shuliang)}/${getString(R.string.already_done)}(${changeContractSymbol2(item.symbol).getCoin()})"
            )
            it.tvTitle3.setText(getString(R.string.leixing))
            it.tvTitle4.setText(getString(R.string.chengjiaozhuanjia) + "(USDT)")
            it.tvTitle5.setText(getString(R.string.margin) + "(USDT)")
            it.tvTitle6.setText(getString(R.string.zy) + "/" + getString(R.string.zs))

            // side 1 uses the green colour and the kai_duo or pingduo labels. Every other side
            // uses the red colour and the kai_kong or pingkong labels.
            if (item.side == 1) {

                // Action 0 or 7 shows the first label, 1 shows the second, and 8 hides the tag.
                // Any other action leaves the tag's text and visibility as the recycled view last
                // had them.
                if (item.action == 0 || item.action == 7) {
                    it.tvBuy.setText(getString(R.string.kai_duo))
                    it.tvBuy.visibility = View.VISIBLE
                } else if (item.action == 1) {
                    it.tvBuy.setText(getString(R.string.pingduo))
                    it.tvBuy.visibility = View.VISIBLE
                } else if (item.action == 8) {
                    it.tvBuy.visibility = View.GONE

                }
                // The colour is set for every action, including when the tag is hidden.
                it.tvBuy.setBackgroundColor(getColor(com.hb.global.R.color.color_03ad79))
            } else {
                if (item.action == 0 || item.action == 7) {
                    it.tvBuy.setText(getString(R.string.kai_kong))
                    it.tvBuy.visibility = View.VISIBLE
                } else if (item.action == 1) {
                    it.tvBuy.setText(getString(R.string.pingkong))
                    it.tvBuy.visibility = View.VISIBLE
                } else if (item.action == 8) {
                    it.tvBuy.visibility = View.GONE
                }

                it.tvBuy.setBackgroundColor(getColor(com.hb.global.R.color.color_e03333))
            }

            it.tvCoin.setText(
                changeContractSymbol2(item.symbol)
                    .replace("/", "") + " " + getString(R.string.Perp)
            )
            it.tvLever.setText(item.leverage.toString() + "x")

            it.tvTime.setText(TimeUtils.getMdhm(item.createdAt))
            it.tvContent1.setText(NumThousUtils.getThous(item.price))
            it.tvContent2.setText(NumThousUtils.getThous(item.amount))
            // The type column shows the xianjia string for every row, whatever the item holds.
            it.tvContent3.setText(getString(R.string.xianjia))
            it.tvContent4.setText(NumThousUtils.getThous(item.filledPrice))
            it.tvContent5.setText(NumThousUtils.getThous(item.frozen))
            // Only the exact string "0" counts as unset. Both unset gives a single "--", one unset
            // gives "value/--" or "--/value", and both set shows both values. A value such as
            // "0.0" is formatted as a price.
            if (item.spPrice == "0" && item.slPrice == "0") {
                it.tvContent6.setText("--")
            } else if (item.spPrice != "0" && item.slPrice == "0") {
                it.tvContent6.setText(NumThousUtils.getThous(item.spPrice) + "/" + "--")
            } else if (item.spPrice == "0" && item.slPrice != "0") {
                it.tvContent6.setText("--" + "/" + NumThousUtils.getThous(item.slPrice))

            } else {
                it.tvContent6.setText(
                    NumThousUtils.getThous(item.spPrice) + "/" + NumThousUtils.getThous(
                        item.slPrice
                    )
                )
            }
        }
    }
}
