/*
 * Binds contract order records into item_contract_order rows, using the same bind-on-create and
 * getBinding pattern as the bill record adapter. Each bind resets the time rows and sets the
 * column titles. It labels the tvBuy badge from action and side, giving it a green or red
 * background, and fills price, amount, value, profit and fee. It also computes a return percentage
 * from profit, amount, open price and leverage. convert rewrites item.amount without its minus
 * sign before anything reads it, so the list entity keeps the stripped value afterwards.
 */
package com.hb.coin.ui.contract.record.adapter

import android.annotation.SuppressLint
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
import com.hb.coin.common.setColorAndValue2
import com.hb.coin.databinding.ItemContractOrderBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

open class ContractOrderDealAdapter :
    BaseQuickAdapter<ContractEntrustEntity, BaseViewHolder>(R.layout.item_contract_order) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ContractEntrustEntity) {
        val binding = DataBindingUtil.getBinding<ItemContractOrderBinding>(holder.itemView)
        binding?.let { it ->
            it.layoutTime1.visibility = View.VISIBLE
            it.layoutTime2.visibility = View.GONE
            // Stripping "-" writes back into the entity, so both tvContent2 and the return
            // calculation use the absolute value; for example, "-0.5" becomes "0.5". A later bind
            // of the same item finds nothing left to strip.
            item.amount = item.amount.replace("-", "")
            it.tvId.text = "${UIUtils.getString(R.string.positionC)}ID : ${item.positionId}"
            it.tvTitle1.text = "${UIUtils.getString(R.string.deal_price)}(USDT)"
            // The quantity title's unit comes from getCoin applied to the changeContractSymbol2
            // form of the symbol.
            it.tvTitle2.text =
                "${UIUtils.getString(R.string.shuliang)}(${getCoin(changeContractSymbol2(item.symbol))})"
            it.tvTitle3.text = "${UIUtils.getString(R.string.trans_vol)}(USDT)"
            it.tvTitle4.text = "${UIUtils.getString(R.string.ping_winlose)}(USDT)"
            // The full-width comma is removed from the zyzs_tips4 text so it can serve as a title.
            it.tvTitle5.text = UIUtils.getString(R.string.zyzs_tips4).replace("，","")
            it.tvTitle6.text = "${UIUtils.getString(R.string.shouxf)}(USDT)"
            // Actions 0 and 7 share one branch, as do 4 and 9. In the side-dependent branches,
            // side 1 picks the first label with color_03ad79, and any other side picks the second
            // label with color_e03333.
            if (item.action == 0 || item.action == 7) {
//                开仓
                if (item.side == 1) {
                    it.tvBuy.text = UIUtils.getString(R.string.kai_duo)
                    it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
                } else {
                    it.tvBuy.text = UIUtils.getString(R.string.kai_kong)
                    it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
                }
            } else if (item.action == 1) {
//                平仓
                if (item.side == 1) {
                    it.tvBuy.text = UIUtils.getString(R.string.pingkong)
                    it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
                } else {
                    it.tvBuy.text = UIUtils.getString(R.string.pingduo)
                    it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
                }
            } else if (item.action == 8) {
//                反手
                if (item.side == 1) {
                    it.tvBuy.text = UIUtils.getString(R.string.reverse_duo)
                    it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
                } else {
                    it.tvBuy.text = UIUtils.getString(R.string.reverse_kong)
                    it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
                }
            } else if (item.action == 3) {
                it.tvBuy.text = UIUtils.getString(R.string.zy)
                it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else if (item.action == 2) {
                it.tvBuy.text = UIUtils.getString(R.string.zs)
                it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            } else if (item.action == 4 || item.action == 9) {
                it.tvBuy.text = UIUtils.getString(R.string.focusClose)
                it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            } else if (item.action == 5) {
                it.tvBuy.text = UIUtils.getString(R.string.qiangzhi)
                it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else if (item.action == 6) {
                it.tvBuy.text = UIUtils.getString(R.string.adl)
                it.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            }
            it.tvCoin.text =
                "${changeContractSymbol2(item.symbol).replace("/", "")} ${UIUtils.getString(R.string.Perp)}"
            // Leverage is shown with an "x" suffix; for example, 20 becomes "20x".
            it.tvLever.text = "${item.leverage}x"
            it.tvTime1.text = TimeUtils.getYmdHms(item.createdAt)
            it.tvContent1.text = NumThousUtils.getThous(item.price)
            it.tvContent2.text = NumThousUtils.getThous(item.amount)
            it.tvContent3.text = NumThousUtils.getThous(item.value)
            it.tvContent4.setColorAndValue2(item.profit)
            // "--" in the main text colour is shown for an empty or exact "0" profit, or an empty
            // openPrice. This also keeps an empty openPrice out of the multiplication below.
            if (TextUtils.isEmpty(item.profit) || item.profit == "0"
                ||TextUtils.isEmpty(item.openPrice)
            ) {
                it.tvContent5.text = "--"
                it.tvContent5.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            } else {
//            盈亏收益率=当前浮亏/（持仓量*开仓均价/标的杠杆）*100
                val v1 = BigDecimalUtils.mul(item.amount.toString(), item.openPrice, 12)
                val v2 = BigDecimalUtils.div(v1.toString(), "${item.leverage}", 12)
                val v3 = BigDecimalUtils.div(item.profit, v2, 12)
                val v4 = BigDecimalUtils.mul(v3, "100", 2, 1)
                val string = "${v4}%"
                // The percentage string, including any minus sign from profit, goes through
                // setColorAndValue2, as the raw profit does in tvContent4.
                it.tvContent5.setColorAndValue2(string)
            }
            it.tvContent6.text = getTextLine(item.fee)
        }
    }
}
