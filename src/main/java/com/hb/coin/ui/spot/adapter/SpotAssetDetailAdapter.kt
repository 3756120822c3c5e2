/*
 * Renders one wallet entry per row: the coin's icon and id, then three quantities, which are the
 * total, the frozen part and the available balance. Each quantity is scaled to the coin's
 * quantityScale and shown with thousands grouping. While a currency is set, each quantity is also
 * multiplied by the entry's price and written as a money value through valueTextVolThous. The
 * currency is copied from nowCurrency whenever a view holder is created, and the money values are
 * computed from the quantity texts that convert has just set.
 */
package com.hb.coin.ui.spot.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletEntity
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.common.nowCurrency
import com.hb.coin.common.valueTextVolThous
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemSpotAssetDetailBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.extension.textToString
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import java.math.BigDecimal

open class SpotAssetDetailAdapter :
    BaseQuickAdapter<AssetWalletEntity, BaseViewHolder>(R.layout.item_spot_asset_detail) {
    /**
     * The adapter keeps one value for all rows, and each new view holder overwrites it. While it
     * is null, the three money views are never set.
     */
    var currencyAllEntity: CurrencyAllEntity? = null
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This is called before binding, so rows bound from this holder onward use the currency
        // that is current at creation time.
        setCurrency()
        DataBindingUtil.bind<ItemSpotAssetDetailBinding>(viewHolder.itemView)
    }

    fun setCurrency() {
        currencyAllEntity = nowCurrency
    }

    override fun convert(holder: BaseViewHolder, item: AssetWalletEntity) {
        val binding = DataBindingUtil.getBinding<ItemSpotAssetDetailBinding>(holder.itemView)
        binding?.run {
            GlideUtils.loadImage(ivCoin, item.coin.imgUrl)
            tvCoin.text = item.coinId
            val balance = wipeZeros(BigDecimal(item.balance).toPlainString())
            val frozenBalance = wipeZeros(BigDecimal(item.frozenBalance).toPlainString())
            // The total is balance plus frozenBalance, taken after trailing zeros are wiped from
            // both. For example, a balance of 1.5 and a frozen balance of 0.25 give 1.75.
            val total = BigDecimalUtils.add(balance, frozenBalance)
            // Multiplying by "1" at the coin's quantityScale only applies that scale. The result
            // is then trimmed of zeros and grouped into thousands.
            tvQuanyi.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.mul(total, "1", item.coin.quantityScale)))
            tvZhan.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.mul(item.frozenBalance, "1", item.coin.quantityScale)))
            tvUsed.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.mul(item.balance, "1", item.coin.quantityScale)))
            currencyAllEntity?.let {
                // Each money value reads its quantity back from the text just set and removes the
                // grouping with clearThous, so the lines above must run first. The value then
                // follows the scaled amount on screen, not the raw balance. The product with the
                // price is passed on as a Double.
                valueTextVolThous(
                    tvQuanyiMoney,
                    it,
                    BigDecimalUtils.mul(NumThousUtils.clearThous(tvQuanyi.textToString), wipeZeros(BigDecimal(item.price).toPlainString()), item.coin.quantityScale).toDouble(),
                    item.coin.quantityScale,
                    ""
                )
                valueTextVolThous(
                    tvZhanMoney,
                    it,
                    BigDecimalUtils.mul(NumThousUtils.clearThous(tvZhan.textToString), wipeZeros(BigDecimal(item.price).toPlainString()), item.coin.quantityScale).toDouble(),
                    item.coin.quantityScale,
                    ""
                )
                valueTextVolThous(
                    tvUsedMoney,
                    it,
                    BigDecimalUtils.mul(NumThousUtils.clearThous(tvUsed.textToString), wipeZeros(BigDecimal(item.price).toPlainString()), item.coin.quantityScale).toDouble(),
                    item.coin.quantityScale,
                    ""
                )
            }

        }
    }
}
