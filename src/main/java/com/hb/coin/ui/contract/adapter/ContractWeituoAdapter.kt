/*
 * Binds each ContractOrderListEntity to an ItemContractWeituoBinding row showing the side and
 * open/close label, leverage, an order-type tag, quantity and price columns, and the creation
 * time. Column titles and values are chosen first by item.type and then, for SPOT_LIMIT, by
 * profitLossDirection. Quantities go through getZhangPrice and their unit through getZhangUnit,
 * both keyed by the AppConfigUtils contractZhang mode unless setPositionModel(2) forces mode 0.
 * The data binding is attached once per holder in onItemViewHolderCreated and fetched back in
 * convert.
 */
package com.hb.coin.ui.contract.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.ContractOrderListBean.ContractOrderListEntity
import com.hb.coin.common.getZhangPrice
import com.hb.coin.common.getZhangUnit
import com.hb.coin.common.setBuySellBg
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemContractWeituoBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

open class ContractWeituoAdapter : BaseQuickAdapter<ContractOrderListEntity, BaseViewHolder>(R.layout.item_contract_weituo) {

    /**
     * Attaches the binding to the item view once per holder; without it, getBinding in convert
     * returns null and the run block leaves the row unfilled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * A price that parses to zero shows the shijia string resource. Any other price has its
     * trailing zeros removed and thousands grouping added.
     */
    private fun setWtPrice(tv: TextView, price: String) {
        if (price.toDouble() == 0.toDouble()) {
            tv.text = UIUtils.getString(R.string.shijia)
        } else {
            tv.text =
                NumThousUtils.getThous(wipeZeros(price))
        }
    }

    /**
     * Read on every bind: 2 makes convert use mode 0 whatever the app setting is, and any other
     * value leaves the setting in charge.
     */
    private var positionModel = 1

    fun setPositionModel(positionModel: Int) {
        this.positionModel = positionModel
    }

    override fun convert(helper: BaseViewHolder, item: ContractOrderListEntity) {
        var itemBinding = DataBindingUtil.getBinding<ItemContractWeituoBinding>(helper.itemView)
        itemBinding?.run {
            // Reset to visible on each bind because holders are reused from other rows.
            tvLever.visibility = View.VISIBLE
            tvType.visibility = View.VISIBLE
            tvCoin.text = item.coinSymbol + item.baseSymbol + UIUtils.getString(R.string.Perp)
            tvLever.text = item.leverage.toDouble().toInt().toString() + "x"
            // The label text depends on direction and on whether entrustType is OPEN, while the
            // background depends only on direction; any direction other than BUY takes the sell
            // styling.
            if (item.direction == "BUY") {
                if (item.entrustType == "OPEN") {
                    tvBuy.text = UIUtils.getString(R.string.mairukaiduo)
                } else {
                    tvBuy.text = UIUtils.getString(R.string.buyPing)
                }
                setBuySellBg(tvBuy, true)
            } else {
                if (item.entrustType == "OPEN") {
                    tvBuy.text = UIUtils.getString(R.string.maichukaikong)
                } else {
                    tvBuy.text = UIUtils.getString(R.string.sellPing)
                }
                setBuySellBg(tvBuy, false)
            }
            var contractZhang = AppConfigUtils.getContractZhang()
            if (positionModel == 2) {
                contractZhang = 0
            }
            // SPOT_LIMIT rows split on profitLossDirection. Value 3 shows the trigger price and
            // the entrust price and sizes the quantity at entrustPrice. Values 1 and 2 show
            // takeProfitPrice or stopLossPrice followed by the shijia label, and size the quantity
            // at currentPrice.
            if (item.type == "SPOT_LIMIT") {
                tvTitle1.text =
                    UIUtils.getString(R.string.weituoshuliang) + "(" + getZhangUnit(contractZhang,item.coinSymbol) + ")"

                if (item.profitLossDirection == 3) {//止盈止损
                    tvType.text = UIUtils.getString(R.string.zhiyingzhisun)
                    setBuySellBg(tvType, item.direction == "BUY")
                    tvWeituoNumber.text = getZhangPrice(contractZhang, item.amount,item.entrustPrice,item.shareNumber,item.priceScale)
                    tvTitle2.text =
                        UIUtils.getString(R.string.chufajiage) + "/" + UIUtils.getString(R.string.weituojiage)
                    tvWeituoPrice.text =
                        UIUtils.getString(R.string.newP) + " " + NumThousUtils.getThous(
                            wipeZeros(item.triggerPrice)
                        ) + "/" + NumThousUtils.getThous(wipeZeros(item.entrustPrice))
                } else if (item.profitLossDirection == 1) {//止盈
                    tvType.text = UIUtils.getString(R.string.zy)
                    setBuySellBg(tvType, true)
                    tvWeituoNumber.text = getZhangPrice(contractZhang, item.amount,item.currentPrice,item.shareNumber,item.priceScale)
                    tvTitle2.text =
                        UIUtils.getString(R.string.zy_cfj) + "/" + UIUtils.getString(R.string.zy_wtj)
                    tvWeituoPrice.text =
                        UIUtils.getString(R.string.mark) + " " + NumThousUtils.getThous(
                            wipeZeros(item.takeProfitPrice)
                        ) + "/" + UIUtils.getString(R.string.shijia)
                } else if (item.profitLossDirection == 2) {//止损
                    tvType.text = UIUtils.getString(R.string.zs)
                    tvWeituoNumber.text = getZhangPrice(contractZhang,item.amount,item.currentPrice,item.shareNumber,item.priceScale)
                    tvTitle2.text =
                        UIUtils.getString(R.string.zs_cfj) + "/" + UIUtils.getString(R.string.zs_wtj)
                    setBuySellBg(tvType, false)
                    tvWeituoPrice.text =
                        UIUtils.getString(R.string.mark) + " " + NumThousUtils.getThous(
                            wipeZeros(item.stopLossPrice)
                        ) + "/" + UIUtils.getString(R.string.shijia)
                } else {
                    setBuySellBg(tvType, item.direction == "BUY")
                }
            } else if (item.type == "LIMIT_PRICE") {//限价
                tvType.text = UIUtils.getString(R.string.xianjia)
                setBuySellBg(tvType, item.direction == "BUY")
                tvTitle1.text =
                    UIUtils.getString(R.string.chengjiaoshuliang) + "/" + UIUtils.getString(R.string.shulinag) + "(" + getZhangUnit(contractZhang,item.coinSymbol) + ")"
                tvTitle2.text = UIUtils.getString(R.string.weituojiage)

                // Filled over total: each side is converted by getZhangPrice at entrustPrice, and
                // the two are joined with a slash.
                tvWeituoNumber.text =
                    getZhangPrice(contractZhang, item.tradedVolume,item.entrustPrice,item.shareNumber,item.priceScale) +"/"+ getZhangPrice(contractZhang, item.amount,item.entrustPrice,item.shareNumber,item.priceScale)
                tvWeituoPrice.text = NumThousUtils.getThous(wipeZeros(item.entrustPrice))
            } else if (item.type == "MARKET_PRICE") {//市价
                tvType.text = UIUtils.getString(R.string.shijia)
                setBuySellBg(tvType, item.direction == "BUY")
                tvTitle1.text =
                    UIUtils.getString(R.string.weituoshuliang) + "(" + getZhangUnit(contractZhang,item.coinSymbol) + ")"
                tvTitle2.text = UIUtils.getString(R.string.weituojiage)
                // The quantity is sized at currentPrice rather than entrustPrice, and the price
                // column shows the shijia label instead of a number.
                tvWeituoNumber.text = getZhangPrice(contractZhang, item.amount,item.currentPrice,item.shareNumber,item.priceScale)
                tvWeituoPrice.text = UIUtils.getString(R.string.shijia)
            }

            // Set for every row, including types that match none of the branches above.
            tvTime.text = TimeUtils.getMdhm(item.createTime)
        }
    }

}
