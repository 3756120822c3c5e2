/*
 * Binds wallet asset entries to coin-choice rows showing the icon, the coin id, the held amount
 * and its value in the user's display currency. Each amount is built as a decimal string, either
 * balance alone or balance plus frozenBalance. It is formatted to the coin's quantityScale,
 * trailing zeros are trimmed, and thousands grouping is added. The value multiplies that amount by
 * usdRate and the app currency rate to 2 decimals, then prefixes the currency symbol.
 */
package com.hb.coin.ui.fcf.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemChoiceCoinBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils

class ChoiceCoinAdapter :
    BaseQuickAdapter<AssetWalletListEntity, BaseViewHolder>(R.layout.item_choice_coin) {

    /**
     * Overwritten from AppConfigUtils at each bind, so "1" only holds until the first row is
     * bound.
     */
    var rate = "1"

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the binding once per holder so convert can fetch it with getBinding instead of
        // inflating again.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    // When true, the shown amount includes the frozen balance
    var needFrozenBalance: Boolean = true

    /**
     * Only sets the flag, so rows already on screen keep their old amounts until they are bound
     * again.
     */
    fun setFrozen(needFrozen: Boolean) {
        this.needFrozenBalance = needFrozen
    }

    override fun convert(holder: BaseViewHolder, item: AssetWalletListEntity) {
        val binding = DataBindingUtil.getBinding<ItemChoiceCoinBinding>(holder.itemView)
        rate = AppConfigUtils.getCurrencyRate().toString()
        binding?.apply {
            GlideUtils.loadImage(ivSpotIcon, item.imgUrl)
            tvSpotName.text = item.coinId

            var tempPrice = ""
            // Doubles go through 16-place strings before BigDecimal addition. For example, balance
            // 1.5 with frozenBalance 0.5 gives 2 when frozen funds are included, and 1.5
            // otherwise.
            tempPrice = if (needFrozenBalance) {
                BigDecimalUtils
                    .add(BigDecimalUtils.doubleToString(item.balance, 16),
                        BigDecimalUtils.doubleToString(item.frozenBalance, 16))
            } else {
                BigDecimalUtils.doubleToString(item.balance, 16)
            }

            tvSpotPrice.text = NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils
                        .format(tempPrice, item.quantityScale))
            )

            // Example: amount 2, usdRate 3 and currency rate 7 give 2 × 3 × 7 = 42, rounded to 2
            // decimals before zero-trimming and grouping.
            tvSpotCurrency.text = AppConfigUtils.getCurrencySymbol() + " " + NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils
                        .mul(
                            BigDecimalUtils
                                .mul(tempPrice, BigDecimalUtils.doubleToString(item.usdRate, 16)),
                            rate,
                            2
                        )
                ),
            )
        }
    }
}
