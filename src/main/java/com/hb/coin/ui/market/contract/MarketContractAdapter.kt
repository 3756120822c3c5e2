/*
 * Binds perpetual contract entries into the spot row layout, showing each one's collect icon,
 * name, price, converted value, turnover and change percentage. A data binding is attached when
 * each holder is created, and convert reads it back to fill the row. The collect icon is
 * registered as a child click view, so collect taps reach whatever child click listener is set on
 * the adapter. The shared currency field is reloaded on every holder creation. Tapping a row sets
 * displayStatus to 1, refreshes that row and then opens the K-line screen.
 */
package com.hb.coin.ui.market.contract

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.common.getNowCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.setValueAndBackground
import com.hb.coin.common.showVol
import com.hb.coin.common.valueText
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemMarketSpotBinding
import com.hb.coin.entity.ContractEntity
import com.hb.coin.ui.common.kline.KlineActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import java.math.BigDecimal

open class MarketContractAdapter : BaseQuickAdapter<ContractEntity, BaseViewHolder>(R.layout.item_market_spot) {
    /**
     * Read during binding; while it is null the converted value is not written.
     */
    var currencyAllEntity: CurrencyAllEntity? = null
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        setCurrency()
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        // This runs for every holder, so the check keeps ivCollect from being registered more than
        // once.
        if (getChildClickViewIds().isEmpty()) {
            addChildClickViewIds(R.id.ivCollect)
        }
    }
    fun setCurrency(){
        currencyAllEntity = getNowCurrency()
    }
    override fun convert(holder: BaseViewHolder, item: ContractEntity) {
        val binding: ItemMarketSpotBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            // A displayStatus of 0 shows the collect area. The row tap sets it to 1, which hides
            // the area on the next bind.
            if (item.displayStatus == 0) {
                binding.layoutCollect.visibility = View.VISIBLE
            } else {
                binding.layoutCollect.visibility = View.GONE
            }
            if(item.isCollected){
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_collected))
            }else{
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_uncollected))
            }
            // For example, "BTC/USDT" becomes "BTCUSDT". The quote label is hidden and tvYongxu is
            // shown in its place.
            binding.tvCoin.text = item.symbol.replace("/", "")
            binding.tvUsdt.visibility = View.GONE
            binding.tvYongxu.visibility = View.VISIBLE
            binding.tvPrice.text = getPrice(item.usdRate, item.priceScale)
            if (item.usdRate >= 1) {
                currencyAllEntity?.let { binding.tvValue.valueText(it, item.usdRate.toString(), item.priceScale) }
            }else{
                // prices below 1 go through BigDecimal to get a plain (non-scientific) string
                currencyAllEntity?.let {
                    // Unlike the billboard adapter, this path runs the plain string through
                    // wipeZeros before scaling it to priceScale.
                    binding.tvValue.valueText(it, BigDecimalUtils.mul(BigDecimal(item.usdRate).toPlainString().wipeZeros(), "1", item.priceScale),
                        item.priceScale)
                }
            }

            // Turnover below 100, such as 42.5, is only scaled to priceScale. Turnover of 100 or
            // more is scaled and then passed to showVol with the current language code.
            if (item.turnover < 100.0) {
                binding.tvVol.text = BigDecimalUtils.mul(item.turnover.toString(), "1", item.priceScale)
            } else {
                binding.tvVol.text = showVol(BigDecimalUtils.mul(
                    BigDecimal(item.turnover).toPlainString(),
                    "1",
                    item.priceScale
                ), AppLanguageUtils.getLanguageCoin())
            }
            // chg is a fraction, so 0.015 is shown as 1.5 with a background set by
            // setValueAndBackground.
            binding.tvPercent.setValueAndBackground(item.chg * 100)
            binding.layoutAll.clickNoRepeat {
                // This changes the list item itself, so the hidden collect area stays hidden
                // whenever the row is bound again.
                item.displayStatus = 1

                // Calling notifyItemChanged re-runs convert for this row, so it redraws with the
                // new displayStatus.
                notifyItemChanged(getItemPosition(item))
                KlineActivity.launch(
                    context as Activity, false, item.symbol
                )
            }
        }
    }
fun changeCurrency(){

}
}
