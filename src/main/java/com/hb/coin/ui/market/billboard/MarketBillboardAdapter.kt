/*
 * Binds market leaderboard rows, choosing the layout from the constructor's type string.
 * "NEW_COIN" rows show a logo and either a live countdown to the listing time or the listing date
 * with change and price; the other types show a rank, a figure formatted from sort, the change and
 * the price. Data binding is attached once per view holder and fetched again in convert. The
 * countdowns map ties each reused row view to the last DjsUtils started for it, so an older timer
 * stops writing into a row that has been rebound.
 */
package com.hb.coin.ui.market.billboard

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.showVol
import com.hb.coin.common.getPrice
import com.hb.coin.databinding.ItemMarketBillboradBinding
import com.hb.coin.utils.DjsUtils
import com.hb.coin.ui.common.kline.KlineActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

import java.math.BigDecimal

class MarketBillboardAdapter(val type: String) :
    BaseQuickAdapter<MarketBillboardEntity, BaseViewHolder>(R.layout.item_market_billborad) {
    // The countdown currently owning each row's price text.
    private val countdowns = HashMap<View, DjsUtils>()
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creating the binding here lets getBinding in convert find it; if it were missing,
        // binding?.run would skip the whole row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MarketBillboardEntity) {
        val binding = DataBindingUtil.getBinding<ItemMarketBillboradBinding>(holder.itemView)
        binding?.run {
            val currencyList = item.symbol.dividerCurrency()
            tvCoin.text = currencyList[0]
            // Only VOLUME rows write the quote currency here, so other types keep whatever text
            // tvUsdt already had.
            if (type == "VOLUME") {
                tvUsdt.text = "/${currencyList[1]}"
            }

            if (type == "NEW_COIN") {
                GlideUtils.loadImage(ivCoin, item.logoUrl)
                ivCoin.visibility = View.VISIBLE
                tvNum.visibility = View.GONE
                tvUsdt.visibility = View.GONE
                // For new coins, sort holds the listing time in milliseconds
                val sort = item.sort.toLong()
                // A countdown runs only while the listing time is still ahead. For example, a sort
                // value 90000 ms past now starts a 90000 ms timer.
                if (sort > System.currentTimeMillis()) {
                    tvTrade.visibility = View.VISIBLE
                    tvValue.visibility = View.VISIBLE
                    tvPercent.visibility = View.GONE
                    tvPrice2.visibility = View.GONE
                    val djsUtils = DjsUtils()
                    // The timer is registered before start, and rebinding this view replaces the
                    // entry. From then on the older callback's identity check fails, so that timer
                    // no longer touches tvPrice.
                    countdowns[holder.itemView] = djsUtils
                    djsUtils.start(sort - System.currentTimeMillis())
                    djsUtils.setCallback(object : DjsUtils.DjsCallback {
                        override fun djs(dateStr: String?, array: Array<String?>,arrayDay: Array<String?>) {
                            // Reference equality means only the timer most recently bound to this
                            // row view may update its text.
                            if (countdowns[holder.itemView] === djsUtils) tvPrice.text = dateStr
                        }

                        override fun finish() {
                        }
                    })
                    tvValue.text = UIUtils.getString(R.string.remaining_trading_time)
                } else {
                    // Dropping the entry silences any countdown still running for this reused
                    // view, so it cannot overwrite the date written below.
                    countdowns.remove(holder.itemView)
                    tvTrade.visibility = View.GONE
                    tvValue.visibility = View.GONE
                    tvPercent.visibility = View.VISIBLE
                    tvPrice2.visibility = View.VISIBLE
                    tvPrice.text = TimeUtils.getDate(sort)
                    // chg is multiplied by 100 before display, so 0.0523 is passed as 5.23.
                    tvPercent.setValueAndColor(item.chg * 100)
                    tvPrice2.text=getPrice(item.currentPrice.toDouble(), item.priceScale)
                }

                // Equal zero-width weights split the row into three columns of the same width for
                // new-coin rows.
                layoutCoin.layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                layoutPrice.layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                layoutTrade.layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            } else {
                ivCoin.visibility = View.GONE
                tvNum.visibility = View.VISIBLE
                if(type == "MARKET_VALUE"){
                    tvUsdt.visibility = View.GONE
                }else{
                    tvUsdt.visibility = View.VISIBLE
                }

                tvValue.visibility = View.GONE
                tvTrade.visibility = View.GONE
                tvPercent.visibility = View.VISIBLE
                tvPrice2.visibility = View.VISIBLE
                // Ranks are 1-based, and positions 0 to 3 (ranks 1 to 4) get the highlight colour
                // while later rows get the grey one.
                tvNum.text = (getItemPosition(item) + 1).toString()
                if (getItemPosition(item) < 4) {
                    tvNum.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_ff7800))
                } else {
                    tvNum.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_cbcbcb))
                }
                // toPlainString keeps very large or very small sort values out of exponent
                // notation before they go to BigDecimalUtils.
                val toPlainString = BigDecimal(item.sort).toPlainString()
                // Multiplying by "1" leaves the value itself unchanged and only applies the
                // priceScale argument before language-specific formatting.
                val mul = BigDecimalUtils.mul(toPlainString, "1", item.priceScale)
                tvPrice.text = showVol(mul, AppLanguageUtils.getLanguageCoin())
                tvPercent.setValueAndColor(item.chg * 100)
                tvPrice2.text=getPrice(item.currentPrice.toDouble(), item.priceScale)
            }

            // A symbol without "/USDT" gets it appended, so "BTC" opens "BTC/USDT". The cast
            // requires the adapter's context to be an Activity.
            layoutAll.clickNoRepeat {
                if (item.symbol.contains("/USDT")) {
                    KlineActivity.launch(context as Activity, true, item.symbol)
                } else {
                    KlineActivity.launch(context as Activity, true, "${item.symbol}/USDT")
                }
            }
        }
    }
}
