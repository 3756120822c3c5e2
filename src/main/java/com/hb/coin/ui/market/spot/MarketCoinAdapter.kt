/*
 * Shows spot-market rows, one SpotEntity per row, in the item_market_spot layout using data
 * binding. Each new view holder binds its view, reloads the shared currency from nowCurrency and
 * registers the collect icon as a child click view. convert then fills in the pair name, price,
 * converted value, turnover, percent change and collect state. Tapping a row sets its
 * displayStatus to 1, which hides the collect area, redraws that row and opens KlineActivity for
 * the row's symbol.
 */
package com.hb.coin.ui.market.spot

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.nowCurrency
import com.hb.coin.common.setValueAndBackground
import com.hb.coin.common.showVol
import com.hb.coin.common.valueText
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemMarketSpotBinding
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.common.kline.KlineActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import java.math.BigDecimal

class MarketCoinAdapter : BaseQuickAdapter<SpotEntity, BaseViewHolder>(R.layout.item_market_spot) {
    var currencyAllEntity: CurrencyAllEntity? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        setCurrency()
        // convert reads the binding with getBinding, and without this bind it gets null and leaves
        // the row blank.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        // This runs once per holder, so the check stops ivCollect from being registered more than
        // once.
        if (getChildClickViewIds().isEmpty()) addChildClickViewIds(R.id.ivCollect)
    }

    fun setCurrency() {
        currencyAllEntity = nowCurrency
    }

    fun changeCurrency() {

    }

    override fun convert(holder: BaseViewHolder, item: SpotEntity) {
        val binding: ItemMarketSpotBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (null != binding) {
            if (item.displayStatus == 0){
                binding.layoutCollect.visibility = View.VISIBLE
            }else{
                binding.layoutCollect.visibility = View.GONE
            }
            if (item.isCollected) {
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_collected))
            } else {
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_uncollected))
            }
            // With no coin name, the symbol is split into base and quote, and both list[0] and
            // list[1] are read.
            if (TextUtils.isEmpty(item.coin)) {
                var list = dividerCurrency(item.symbol)
                binding.tvCoin.text = list[0]
                binding.tvUsdt.text = "/" + list[1]
            } else binding.tvCoin.text = item.coin

            binding.tvPrice.text = getPrice(item.usdRate, item.priceScale)
            // Rates below 1 go through BigDecimal.toPlainString, because Double.toString gives
            // scientific notation, such as "1.0E-5" for 0.00001. Zeros are then trimmed and the
            // value is rounded to priceScale by multiplying by "1".
            if (item.usdRate >= 1.0){
                currencyAllEntity?.let {
                    binding.tvValue.valueText(it, item.usdRate.toString(), item.priceScale)
                }
            }else {
                currencyAllEntity?.let {
                    binding.tvValue.valueText(it, BigDecimalUtils.mul(BigDecimal(item.usdRate).toPlainString().wipeZeros(),"1",item.priceScale), item.priceScale)
                }
            }

            // Turnover under 100 is only rounded to priceScale, while larger values are also
            // shortened by showVol for the current language.
            if (item.turnover < 100) binding.tvVol.text = BigDecimalUtils.mul(item.turnover.toString(), "1", item.priceScale)
            else binding.tvVol.text = showVol(BigDecimalUtils.mul(BigDecimal(item.turnover).toPlainString(), "1", item.priceScale), AppLanguageUtils.getLanguageCoin())
            // chg is a fraction, so 0.025 is shown as 2.5.
            binding.tvPercent.setValueAndBackground(item.chg*100)
            // displayStatus is set before notifyItemChanged so the rebind hides layoutCollect. The
            // launch needs the adapter's context to be an Activity.
            binding.layoutAll.clickNoRepeat {
                    item.displayStatus = 1
                    notifyItemChanged(getItemPosition(item))
                    KlineActivity.launch(context as Activity,true,item.symbol)
            }
        }
    }
}
