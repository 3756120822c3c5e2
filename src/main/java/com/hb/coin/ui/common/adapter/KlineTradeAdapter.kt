/*
 * Lists trades as time, side, price and amount, binding each row through a data binding created
 * when its holder is made. Both precisions stay -1 until setPrecision supplies them. They are
 * passed unchanged to the formatting helpers.
 */
package com.hb.coin.ui.common.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.TradeEntity
import com.hb.coin.common.getPrice
import com.hb.coin.common.setBuySell
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemKlineTradingBinding
import com.hb.coin.utils.StringUtils
import com.module.common.utils.TimeUtils
import java.math.BigDecimal

open class KlineTradeAdapter() : BaseQuickAdapter<TradeEntity, BaseViewHolder>(R.layout.item_kline_trading) {
    private var pricePrecision = -1
    private var amountPrecision=-1
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemKlineTradingBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TradeEntity) {
        var mBinding: ItemKlineTradingBinding? =
            DataBindingUtil.getBinding<ItemKlineTradingBinding>(holder.itemView)
        mBinding?.run {
            tvTime.text = TimeUtils.getHms2(item.time)
            // Only "BUY" or "buy" count as a buy; any other value, such as "Buy", passes false.
            tvBuy.setBuySell(item.direction == "BUY"||item.direction=="buy")
            tvPrice.text = getPrice(item.price.toDouble(), pricePrecision)
            var str=StringUtils.formatNumber( BigDecimal(item.amount).toPlainString().wipeZeros(),amountPrecision)
            // For prices above 1, the amount is reformatted from the raw value with -1. This
            // discards amountPrecision and the wipeZeros step of the line above.
            if (item.price.toDouble()>1){
                str=StringUtils.formatNumber(item.amount ,-1)
            }
            holder.setText(R.id.tvNumber,str)
            var tvNumber=holder.getView<TextView>(R.id.tvNumber)
            // Strings longer than 9 characters, e.g. "0.00012345" (10), drop to 10.5dp. Both
            // branches set a size, so a recycled row never keeps an old one.
            if (str.length>9){
                tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10.5F)
            }else{
                tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12F)
            }

        }
    }
    fun setPrecision(pricePrecision: Int,amountPrecision:Int){
        this.amountPrecision=amountPrecision
        this.pricePrecision=pricePrecision
    }
}
