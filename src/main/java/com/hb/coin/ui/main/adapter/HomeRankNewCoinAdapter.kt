/*
 * Shows ranked coin listings in a list, each row switching between a live countdown to its trading
 * start and the listed state. The trading start time comes from the item's sort value, read as
 * epoch milliseconds. convert picks the layout by comparing that time with the clock. A future
 * time starts a DjsUtils timer, and the timer's callbacks later switch the row to the listed
 * state. The countdowns map ties each view holder to the one timer that may still write to it.
 */
package com.hb.coin.ui.main.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.setValueAndColor
import com.hb.coin.databinding.ItemHomeRankNewIconBinding
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.utils.DjsUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.GlideUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils
import java.util.WeakHashMap

class HomeRankNewCoinAdapter : BaseQuickAdapter<MarketBillboardEntity, BaseViewHolder>(R.layout.item_home_rank_new_icon) {

    var currencyAllEntity: CurrencyAllEntity? = null

    /**
     * Weak keys let an entry vanish once its holder is collected. The value is the timer from the
     * holder's latest bind, and callbacks compare against it by identity.
     */
    private val countdowns = WeakHashMap<BaseViewHolder, DjsUtils>()

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        // Runs for every new view holder and parses AppConfigUtils.currencyAll again each time, so
        // currencyAllEntity follows the current AppLanguageUtils.getLanguageCoin().
        setCurrency()
    }
    /**
     * Keeps the first parsed entry whose fullName equals the language coin. An empty config string
     * or no match leaves the previous value in place, which may be null.
     */
    fun setCurrency(){
        if (!TextUtils.isEmpty(AppConfigUtils.currencyAll)) {
            val list = arrayListOf<CurrencyAllEntity>()
            // Malformed JSON makes Gson throw here, and nothing catches it.
            list.addAll(Gson().fromJson(AppConfigUtils.currencyAll, object : TypeToken<List<CurrencyAllEntity>>() {}.type))
            for (item in list) {
                if (item.fullName == AppLanguageUtils.getLanguageCoin()) {
                    currencyAllEntity = item
                    break
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MarketBillboardEntity) {
        // If the view was never bound this is null and the row is left as it was.
        val binding: ItemHomeRankNewIconBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (null != binding) {
            // Only element 0 of the split symbol is shown in this row.
            val list = dividerCurrency(item.symbol)
            binding.tvCoin.setText(list[0])

            GlideUtils.loadImage(binding.civLogo, item.logoUrl)
            // For example, a sort value 90000 ms ahead of now takes the countdown branch, and a
            // past value takes the listed branch.
            val time: Long = item.sort.toLong()
            if (time > System.currentTimeMillis().toLong()) {
                binding.llPrice.visibility = View.VISIBLE
                binding.tvTime.visibility = View.GONE
                binding.rtvTrade.visibility = View.VISIBLE
                binding.llPriceView.visibility = View.GONE

                val disUtils = DjsUtils()
                // Storing the timer replaces any timer from an earlier bind of this recycled
                // holder, so that older timer's callbacks fail the identity check below.
                countdowns[holder] = disUtils
                // The duration is the time left at this moment; for example, sort = now + 90000
                // starts a 90000 ms countdown.
                disUtils.start(time - System.currentTimeMillis())
                disUtils.callback = object : DjsUtils.DjsCallback {
                    override fun djs(dateStr: String?, array: Array<String>, arrayDay: Array<String>) {
                        // Stops a timer whose holder has since been rebound from writing into
                        // another item's views.
                        if (countdowns[holder] !== disUtils) return
                        binding.tvPrice.text = dateStr
                    }

                    // Shows the same views as the past-time branch but sets only the date, not the
                    // percent or price text.
                    override fun finish() {
                        if (countdowns[holder] !== disUtils) return
                        binding.llPrice.visibility = View.GONE
                        binding.tvTime.visibility = View.VISIBLE
                        binding.rtvTrade.visibility = View.GONE
                        binding.llPriceView.visibility = View.VISIBLE
                        binding.tvTime.text = TimeUtils.getDate(time)
                    }
                }

                binding.tvValue.text = UIUtils.getString(R.string.remaining_trading_time)

            } else {
                // Dropping the entry makes any timer still running for this holder fail its check,
                // so it cannot bring the countdown layout back.
                countdowns.remove(holder)
                binding.llPrice.visibility = View.GONE
                binding.tvTime.visibility = View.VISIBLE
                binding.rtvTrade.visibility = View.GONE
                binding.llPriceView.visibility = View.VISIBLE
                binding.tvTime.text = TimeUtils.getDate(time)
                // chg is scaled to a percent; for example, 0.0523 becomes 5.23.
                setValueAndColor(binding.tvPercent, item.chg * 100)
                binding.tvVol.text = getPrice(item.currentPrice.toDouble(), item.priceScale)
            }

            binding.llItem.clickNoRepeat {
                // Needs the adapter's context to be an Activity. The quote "/USDT" is appended to
                // the bare symbol.
                KlineActivity.launch(context as Activity, true, item.symbol + "/USDT")
            }

            binding.rtvTrade.clickNoRepeat {
                // Posts 2 on the "MAIN_SWITCH" bus key for whatever observes it.
                LiveEventBus.get<Int>("MAIN_SWITCH").post(2)
            }
        }
    }
}
