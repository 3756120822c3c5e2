/*
 * Renders each contract order in a record list, turning the numeric side, action, state and type
 * codes of a ContractEntrustEntity into localized labels, colors and formatted values.
 * onItemViewHolderCreated attaches the generated binding to every row view, and convert reads it
 * back to fill the shared order layout. The six title and content pairs are relabeled here for
 * this list. The same layout is also used by ContractOrderPlanAdapter, so each adapter sets its
 * own titles and hides the sections it does not show.
 */
package com.hb.coin.ui.contract.record.adapter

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
import com.hb.coin.common.setColorAndValue2
import com.hb.coin.databinding.ItemContractOrderBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

class ContractOrderEntrustAdapter :
    BaseQuickAdapter<ContractEntrustEntity, BaseViewHolder>(R.layout.item_contract_order) {


    override fun convert(holder: BaseViewHolder, item: ContractEntrustEntity) {
        val itemBinding = DataBindingUtil.getBinding<ItemContractOrderBinding>(holder.itemView)
        if (itemBinding != null) {

            // For this list the arrow is shown and the first time section hidden, while the ID row
            // stays visible; the plan adapter hides the ID row as well.
            itemBinding.ivArrow.visibility = View.VISIBLE
            itemBinding.layoutTime1.visibility = View.GONE

            // The label is joined with the raw positionId, so a positionId of 42 gives the
            // positionC string followed by "ID : 42".
            itemBinding.tvId.text = UIUtils.getString(R.string.positionC) + "ID : ${item.positionId}"

            itemBinding.tvTitle1.text = UIUtils.getString(R.string.weituojiage) + "(USDT)"
            // Quantity columns carry the coin taken from the symbol through changeContractSymbol2
            // and getCoin, while the price, fee and profit columns are labeled USDT.
            itemBinding.tvTitle2.text =
                UIUtils.getString(R.string.shuliang) + "(" + getCoin(changeContractSymbol2(item.symbol)) + ")"
            itemBinding.tvTitle3.text = UIUtils.getString(R.string.shouxf) + "(USDT)"
            itemBinding.tvTitle4.text = UIUtils.getString(R.string.chengjiaozhuanjia) + "(USDT)"
            itemBinding.tvTitle5.text =
                UIUtils.getString(R.string.chengjiaoshuliang) + "(" + getCoin(changeContractSymbol2(item.symbol)) + ")"
            itemBinding.tvTitle6.text = UIUtils.getString(R.string.ping_winlose) + "(USDT)"

            // side 1 picks kai_duo for actions 0 and 7 and pingkong for action 1, on a
            // color_03ad79 background; any other side value picks kai_kong or pingduo on
            // color_e03333.
            if (item.side == 1) {

                if (item.action == 0 || item.action == 7) {
                    itemBinding.tvBuy.text = UIUtils.getString(R.string.kai_duo)
                    itemBinding.tvBuy.visibility = View.VISIBLE
                } else if (item.action == 1) {
                    itemBinding.tvBuy.text = UIUtils.getString(R.string.pingkong)
                    itemBinding.tvBuy.visibility = View.VISIBLE
                }

                itemBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))

            } else {

                if (item.action == 0 || item.action == 7) {
                    itemBinding.tvBuy.text = UIUtils.getString(R.string.kai_kong)
                    itemBinding.tvBuy.visibility = View.VISIBLE
                } else if (item.action == 1) {
                    itemBinding.tvBuy.text = UIUtils.getString(R.string.pingduo)
                    itemBinding.tvBuy.visibility = View.VISIBLE
                }

                itemBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))

            }

            // This chain runs after the side block and overrides its label for actions 2 to 6 and
            // 8 but keeps the side's background color, so side 2 with action 3 ends up showing zy
            // on color_e03333.
            if (item.action == 2) {                      //zs
                itemBinding.tvBuy.text = UIUtils.getString(R.string.zs)
            } else if (item.action == 3) {               //zy
                itemBinding.tvBuy.text = UIUtils.getString(R.string.zy)
            } else if (item.action == 4) {               //focusClose
                itemBinding.tvBuy.text = UIUtils.getString(R.string.focusClose)
            } else if (item.action == 5) {               //fok
                itemBinding.tvBuy.text = "FOK" + UIUtils.getString(R.string.focusClose)
            } else if (item.action == 6) {               //adl_jc
                itemBinding.tvBuy.text = UIUtils.getString(R.string.adl_jc)
            } else if (item.action == 8) {               //反向 反向开仓
                itemBinding.tvBuy.text = UIUtils.getString(R.string.reverse_open)
            }else if (item.action == 8) {
                itemBinding.tvBuy.text = UIUtils.getString(R.string.cc)
            }

            // state is shifted up by one before matching, so a raw state of 0 shows normal and 1
            // shows yiwancheng, both in the main text color. Raw states 2 to 5 show the four
            // remaining labels in the secondary color, and any other value only changes the color.
            val state = item.state + 1
            if (state == 1 || state == 2) {

                if (state == 1) {
                    itemBinding.tvStatus.text = UIUtils.getString(R.string.normal)
                } else if (state == 2) {
                    itemBinding.tvStatus.text = UIUtils.getString(R.string.yiwancheng)
                }

                itemBinding.tvStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
                itemBinding.tvStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))
                if (state == 3) {
                    itemBinding.tvStatus.text = UIUtils.getString(R.string.defiEntrustCancel)
                } else if (state == 4) {
                    itemBinding.tvStatus.text = UIUtils.getString(R.string.bufchengj)
                } else if (state == 5) {
                    itemBinding.tvStatus.text = UIUtils.getString(R.string.bufchexiao)
                } else if (state == 6) {
                    itemBinding.tvStatus.text = UIUtils.getString(R.string.cxz)
                }
            }


            // The slash is dropped from the converted symbol and the Perp string is appended, so
            // if changeContractSymbol2 returns "BTC/USDT" the title reads BTCUSDT followed by
            // Perp.
            itemBinding.tvCoin.text =
                changeContractSymbol2(item.symbol).replace("/", "") + " " + UIUtils.getString(R.string.Perp)
            itemBinding.tvLever.text = item.leverage.toString() + "x"
            itemBinding.tvTimeWeituo.text = TimeUtils.getYmdHms(item.createdAt)
            itemBinding.tvTimeUpdate.text = TimeUtils.getYmdHms(item.updatedAt)

            // type 1 shows the order price, type 2 shows the shijia string instead of a price, and
            // any other type shows "--".
            if (item.type == 1) {
                itemBinding.tvContent1.text = getTextLine(item.price)
            } else if (item.type == 2) {
                itemBinding.tvContent1.text = UIUtils.getString(R.string.shijia)
            } else {
                itemBinding.tvContent1.text = "--"
            }
            itemBinding.tvContent2.text = NumThousUtils.getThous(item.amount)
            itemBinding.tvContent3.text = getTextLine(item.fee)
            // Filled price and filled amount go through getTextLine and then thousands formatting,
            // whereas the fee above gets only getTextLine.
            itemBinding.tvContent4.text = NumThousUtils.getThous(getTextLine(item.filledPrice))
            itemBinding.tvContent5.text = NumThousUtils.getThous(getTextLine(item.filledAmount))
            // Profit is passed to the setColorAndValue2 extension on the view instead of being
            // assigned as text directly.
            itemBinding.tvContent6.setColorAndValue2(item.profit)

        }

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding each new row view here is what lets getBinding in convert return non-null;
        // without it every row would stay blank.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
