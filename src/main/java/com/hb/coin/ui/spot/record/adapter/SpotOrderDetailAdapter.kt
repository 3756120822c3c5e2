/*
 * Shows one fill of a spot order as a list row. Each item supplies its amount, price, fee and
 * time, while the coin name, its scale and the order side come from setInfo and are shared by all
 * rows. onItemViewHolderCreated attaches the binding once per holder, and convert fetches it again
 * on every bind. setInfo therefore has to run before rows are bound for its values to appear.
 */
package com.hb.coin.ui.spot.record.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.SpotOrderHistoryEntityDetail
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemSpotOrderDetailBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

import java.math.BigDecimal

class SpotOrderDetailAdapter :
    BaseQuickAdapter<SpotOrderHistoryEntityDetail, BaseViewHolder>(R.layout.item_spot_order_detail) {
    /**
     * Read on every bind; the default 4 stays in effect until setInfo changes it.
     */
    var coinScale = 4
    var coin: String = ""
    var isBuy = true

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemSpotOrderDetailBinding>(viewHolder.itemView)
    }

    fun setInfo(scale: Int, coin: String, isBuy:Boolean) {
        this.coinScale = scale
        this.coin = coin
        this.isBuy = isBuy
    }

    override fun convert(holder: BaseViewHolder, item: SpotOrderHistoryEntityDetail) {
        // If the holder's view was never bound, getBinding gives null and the row is left
        // unfilled.
        DataBindingUtil.getBinding<ItemSpotOrderDetailBinding>(holder.itemView)?.run {
            tvNumberTitle.text = UIUtils.getString(R.string.shuliang)+ "("+coin+ ")"
            tvCjPriceTitle.text = UIUtils.getString(R.string.lastPrice)+ "(USDT)"
            // toPlainString keeps large or tiny fees out of scientific notation before wipeZeros
            // runs.
            tvFee.text = BigDecimal(item.fee).toPlainString().wipeZeros()
            // A buy's fee is labelled in the coin, and when isBuy is false it is labelled in USDT.
            if(isBuy){
                tvFeeTitle.text = UIUtils.getString(R.string.shouxufei)+ "("+coin+")"

            }else{
                tvFeeTitle.text = UIUtils.getString(R.string.shouxufei)+ "(USDT)"
            }
            tvNumber.text = NumThousUtils.getThous(BigDecimalUtils.numberToPlain(item.amount, coinScale).wipeZeros())
            tvPrice.text = BigDecimal(item.price).toPlainString().wipeZeros()
            tvTime.text = TimeUtils.getYmdHms(item.time)
        }
    }


}
