/*
 * Renders each MarketBillboardEntity in a home ranking list through data binding, showing the
 * logo, the split symbol, the price, the value and the change percentage. The row's type string
 * chooses the layout. MARKET_VALUE rows hide the price block and show a market figure taken from
 * sort. NEW_COIN and MARKET_VALUE rows hide the quote suffix. Tapping a row opens KlineActivity
 * for its symbol. Bindings are attached once per holder when it is created, then fetched again in
 * convert.
 */
package com.hb.coin.ui.main.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.setBgValue
import com.hb.coin.common.showVol
import com.hb.coin.common.valueText
import com.hb.coin.databinding.ItemHomeRankBinding
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.utils.NumThousUtils
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import com.module.common.utils.LogMyUtils
import java.math.BigDecimal

class HomeRankItemAdapter :
    BaseQuickAdapter<MarketBillboardEntity, BaseViewHolder>(R.layout.item_home_rank) {

    /**
     * Binds each new item view once, so convert can fetch the binding with getBinding instead of
     * binding on every refresh.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemHomeRankBinding>(viewHolder.itemView)
    }

    /**
     * Compared against item.type to pick each row's layout and click target.
     */
    internal val NEW_COIN = "NEW_COIN"
    internal val HOT_UP = "HOT_UP"
    internal val MARKET_VALUE = "MARKET_VALUE"
    internal val VOLUME = "VOLUME"
    protected override fun convert(holder: BaseViewHolder, item: MarketBillboardEntity) {
        val binding = DataBindingUtil.getBinding<ItemHomeRankBinding>(holder.itemView)
        binding?.let {
            GlideUtils.loadImage(it.civLogo, item.logoUrl)
            // The first entry goes to tvCoin and the second, after a slash, to tvUsdt, so the
            // result must have at least two entries.
            val s = dividerCurrency(item.symbol)
            it.tvCoin.text = s[0]
            it.tvUsdt.text = "/" + s[1]
            LogMyUtils.i(
                "homeRank",
                "item.currentPrice: " + item.currentPrice + "  item.priceScale: " + item.priceScale
            )

            // Prices below 0.00001 are formatted by getPrice, and larger ones get thousands
            // grouping from NumThousUtils.
            var count = BigDecimalUtils.mul(
                item.currentPrice,
                "1",
                item.priceScale
            )
            if (count.toDouble() < 0.00001) {
                it.tvPrice.text = getPrice(count)
            } else {
                it.tvPrice.text = NumThousUtils.getThous(count)
            }

            valueText(it.tvValue, item.currentPrice, item.priceScale)

            // chg is multiplied by 100 before display, so 0.025 is shown as 2.5.
            setBgValue(it.tvPercent, item.chg * 100)

            if (item.type == NEW_COIN || item.type == MARKET_VALUE) {
                it.tvUsdt.visibility = View.GONE
            } else {
                it.tvUsdt.visibility = View.VISIBLE
            }
            if (item.type == MARKET_VALUE) {
                it.llPrice.visibility = View.GONE
                it.tvMarket.visibility = View.VISIBLE
                // For market-value rows the figure comes from sort, and toPlainString keeps it out
                // of exponent notation before showVol formats it for the app's language.
                count =
                    BigDecimalUtils.mul(BigDecimal(item.sort).toPlainString(), "1", item.priceScale)
                val s = showVol(count, AppLanguageUtils.getLanguageCoin())
                it.tvMarket.text = s
            } else {
                it.llPrice.visibility = View.VISIBLE
                it.tvMarket.visibility = View.GONE
            }


            it.llItem.clickNoRepeat {
                // Market-value symbols get "/USDT" appended to form the pair that KlineActivity
                // opens, and context must be an Activity for the cast.
                if (item.type == MARKET_VALUE) {
                    KlineActivity.launch(
                        context as Activity,
                        true,
                        item.symbol + "/USDT"
                    )
                } else {
                    KlineActivity.launch(
                        context as Activity,
                        true,
                        item.symbol
                    )
                }
            }
        }
    }

    var currencyAllEntity: CurrencyAllEntity? = null
}
