/*
 * Fills one spot wallet row with the coin icon, the names, a balance, its fiat value, the average
 * cost and the profit or loss with its percentage. The balance is balance plus frozenBalance when
 * needFrozenBalance is true, and balance alone otherwise. The fiat value is that amount times
 * usdRate times the app currency rate, rounded to 2 places. hidePnl and needFrozenBalance are
 * adapter-wide flags read on each convert. Their setters do not refresh rows already shown, so a
 * change only shows on rows bound afterwards.
 */
package com.hb.coin.ui.asset.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.common.setColorAndValue3
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemAssetsSpotBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import androidx.databinding.DataBindingUtil

/**
 * 现货Item
 */
class AssetsSpotItemAdapter :
    BaseQuickAdapter<AssetWalletListEntity, BaseViewHolder>(R.layout.item_assets_spot){

    /**
     * When true, the detail section is hidden for every coin.
     */
    var hidePnl = false
    /**
     * Overwritten at the start of each convert, so this starting value only holds before the first
     * row is bound.
     */
    var rate = "1"
    // 冻结余额是否需要计入
    var needFrozenBalance = true
    /**
     * Only stores the flag; rows already on screen keep their old balance until they are bound
     * again.
     */
    fun setFrozen(needFrozen: Boolean){
        needFrozenBalance = needFrozen
    }
    /**
     * Only stores the flag; rows already on screen keep their detail visibility until they are
     * bound again.
     */
    fun setPnl(hide: Boolean){
        hidePnl = hide
    }

    /**
     * The binding is attached once per holder so convert can look it up by item view.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemAssetsSpotBinding>(viewHolder.itemView)
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: AssetWalletListEntity) {
        // If this is null, the block below is skipped and the row is left as it was.
        val binding = DataBindingUtil.getBinding<ItemAssetsSpotBinding>(holder.itemView)
        // The current currency rate is read as a string for every row. It scales both the fiat
        // value and the profit, for example asset 2 × usdRate 3 × rate 1 = 6. The percentage is
        // profitChg × 100, so 0.05 shows as 5.00 before wipeZeros.
        rate = "" + AppConfigUtils.currencyRate
        binding?.also {
            // icon
            GlideUtils.loadImage(it.ivSpotIcon, item.imgUrl)
            // 名称
            it.tvSpotName.text = item.coinId
            // 余额数量   冻结金额需不需要计算
            val asset = if (needFrozenBalance) BigDecimalUtils.add(
                BigDecimalUtils.doubleToString(item.balance, 16),
                BigDecimalUtils.doubleToString(item.frozenBalance, 16)
            ) else BigDecimalUtils.doubleToString(item.balance, 16)
            // 余额
            it.tvSpotPrice.text = NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils.format(
                        asset
                        , item.quantityScale
                    )
                )
            )
            // 资产 折合法币
            it.tvSpotCurrency.text = AppConfigUtils.currencySymbol + " " + NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils.mul(
                        BigDecimalUtils.mul(asset,BigDecimalUtils.doubleToString(item.usdRate,16)), rate,
                        2
                    )
                )
            )

            // 币种全名
            it.tvFullName.text = item.coinName
            // 持仓成本
            it.tvCb.text=NumThousUtils.getThous( wipeZeros(
                BigDecimalUtils.numberToPlain(
                item.avgCost, item.priceScale)))
            // 盈亏
            setColorAndValue3(
                it.tvWinLose,
                AppConfigUtils.currencySymbol + " " + NumThousUtils.getThous(wipeZeros(
                    BigDecimalUtils.mul(item.profit,rate,2)))+"("+ wipeZeros(BigDecimalUtils.mul(item.profitChg,"100",2))+"%)"
            )
            // USDT、CSDT不需要显示展开
            if (item.coinId == "USDT" || item.coinId == "CSDT") {
                // USDT and CSDT always hide the detail section, whatever hidePnl is.
                it.layoutDetail.visibility = View.GONE
            }else{
                // For other coins, the detail section follows hidePnl. It is set in both branches
                // so recycled rows are reset.
                it.layoutDetail.visibility = if (!hidePnl) View.VISIBLE else View.GONE
            }
        }
    }
}
