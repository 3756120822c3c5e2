/*
 * Fills one row of the spot order history list from a SpotOrderHistoryEntity, picking the side
 * badge, the price and amount labels and the status text from the item's string fields. The
 * binding is attached once per holder in onItemViewHolderCreated and fetched again in convert on
 * every bind. Because holders are recycled, each bind sets visibility and text afresh instead of
 * relying on the layout defaults.
 */
package com.hb.coin.ui.spot.record.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.SpotOrderHistoryEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemSpotWeituoBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

class SpotWeituoHistoryAdapter :
    BaseQuickAdapter<SpotOrderHistoryEntity, BaseViewHolder>(R.layout.item_spot_weituo) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemSpotWeituoBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SpotOrderHistoryEntity) {
        DataBindingUtil.getBinding<ItemSpotWeituoBinding>(holder.itemView)?.run {

            // History rows never show the cancel control, and tvStatus is shown further down. Both
            // are set on every bind because the view may have been used by another row.
            tvCancel.visibility = View.GONE
            tvCoin.text = item.symbol
            // Any direction other than exactly "BUY" gets the "S" badge and the color_e03333
            // background.
            if (item.direction == "BUY") {
                tvBuy.text = "B"
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            }
            else {
                tvBuy.text = "S"
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }

            // 限价以及市价单委托价格
            tvDealNumberTitle.text = UIUtils.getString(R.string.chengjiaoshuliang)+ "("+item.coinSymbol+ ")"
            tvWeituoPriceTitle.text = UIUtils.getString(R.string.weituojiage)+ "("+item.baseSymbol+ ")"
            // Traded and ordered amounts are divided by "1" at item.coinScale, and the limit price
            // at item.priceScale, before wipeZeros and getThous.
            tvDealNumber.text = NumThousUtils.getThous(BigDecimalUtils.div(item.tradedAmount, "1", item.coinScale).wipeZeros())
            // Any type other than "LIMIT_PRICE" is treated as a market order, so the price cell
            // shows the shijia string instead of a number.
            if (item.type == "LIMIT_PRICE") {
                tvWeituoPrice.text = NumThousUtils.getThous(BigDecimalUtils.div(item.price, "1", item.priceScale).wipeZeros())
                tvWeituoNumberTitle.text = UIUtils.getString(R.string.weituoshuliang)+ "("+item.coinSymbol+ ")"
            } else {
                tvWeituoPrice.text = UIUtils.getString(R.string.shijia)
                // For market orders the amount title depends on the side: a buy is labelled in
                // USDT and a sell in item.coinSymbol. This matches the limit-order label only for
                // sells.
                if(item.direction == "BUY"){
                    tvWeituoNumberTitle.text = UIUtils.getString(R.string.weituoshuliang)+ "(USDT)"
                }else{
                    tvWeituoNumberTitle.text = UIUtils.getString(R.string.weituoshuliang)+ "("+item.coinSymbol+ ")"
                }
            }
            tvWeituoNumber.text = NumThousUtils.getThous(BigDecimalUtils.div(item.amount, "1", item.coinScale).wipeZeros())
            tvTime.text = TimeUtils.getMdhm(item.time)

            tvStatus.visibility = View.VISIBLE
            // Exact string matches only; each known status maps to one string resource.
            if (item.status == "TRADING") {
                tvStatus.text = UIUtils.getString(R.string.weichengj)
            } else if (item.status == "COMPLETED") {
                tvStatus.text = UIUtils.getString(R.string.compcleted)
            } else if (item.status == "CANCELED") {
                tvStatus.text = UIUtils.getString(R.string.rescinded)
            } else if (item.status == "OVERTIMED") {
                tvStatus.text = UIUtils.getString(R.string.chaoshiquxiaodindan)
            } else if (item.status == "PARTLY") {
                tvStatus.text = UIUtils.getString(R.string.bufchengj)
            }
        }
    }


}
