/*
 * Binds market billboard entries to list rows, showing each one's split symbol, its price, its
 * value in the current display currency and its change percentage. A data binding is attached to
 * each row view when its holder is created, and convert later looks that binding up to fill the
 * row. Creating a holder also reloads the shared currency field, which convert reads each time a
 * row is bound. Tapping a row opens the K-line screen for that symbol.
 */
package com.hb.coin.ui.market.billboard

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.getNowCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.valueText
import com.hb.coin.databinding.ItemMarketBillboradNormalBinding
import com.hb.coin.ui.common.kline.KlineActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.BigDecimalUtils
import java.math.BigDecimal

open class MarketBillboardNormalAdapter :
    BaseQuickAdapter<MarketBillboardEntity, BaseViewHolder>(R.layout.item_market_billborad_normal) {
    /**
     * Display currency passed to valueText; while it is null the value line is left untouched.
     */
    var currencyAllEntity: CurrencyAllEntity? = null
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // convert finds this binding with getBinding, so a row bound without it is skipped
        // entirely.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        // The field is shared by the whole adapter, so any row bound after this call uses the
        // latest currency.
        setCurrency()
    }
    fun setCurrency(){
        currencyAllEntity = getNowCurrency()
    }
    override fun convert(holder: BaseViewHolder, item: MarketBillboardEntity) {
        val binding: ItemMarketBillboradNormalBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            var coins = dividerCurrency(item.symbol)
            binding.tvCoin.text = coins[0]
            binding.tvUsdt.text = "/" + coins[1]
            binding.tvPrice.text =
                getPrice(item.currentPrice.toDouble(), item.priceScale)
            // The price string is parsed to a Double only to choose a branch, e.g. "1.5" takes the
            // direct path and "0.00001234" the BigDecimal path.
            if (item.currentPrice.toDouble() >= 1) {
                currencyAllEntity?.let { binding.tvValue.valueText(it, item.currentPrice, item.priceScale) }
            }else{
                // prices below 1 go through BigDecimal to get a plain (non-scientific) string
                currencyAllEntity?.let {
                    binding.tvValue.valueText(it, BigDecimalUtils.mul(
                        BigDecimal(item.currentPrice).toPlainString(), "1", item.priceScale),
                        item.priceScale)
                }
            }
            // chg is a fraction, so 0.0235 is shown as 2.35.
            binding.tvPercent.setValueAndColor(item.chg * 100)
            // The flag passed here is true, while the contract adapter passes false for the same
            // screen.
            binding.layoutAll.clickNoRepeat {
                KlineActivity.launch(
                    context as Activity, true, item.symbol
                )
            }
        }
    }
}
