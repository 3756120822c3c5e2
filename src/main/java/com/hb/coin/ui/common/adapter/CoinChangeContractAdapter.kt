/*
 * Binds perpetual-contract rows: a collect icon, the symbol with its slash removed, a scaled and
 * grouped price, and the change percentage. The first row may get a distinct background,
 * controlled by changeFirstBg through setBgFrist. Every branch writes the background and icon
 * explicitly, so a reused holder never keeps a previous row's state.
 */
package com.hb.coin.ui.common.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemCoinChangeBinding
import com.hb.coin.entity.ContractEntity
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import java.math.BigDecimal

open class CoinChangeContractAdapter : BaseQuickAdapter<ContractEntity, BaseViewHolder>(R.layout.item_coin_change) {

    /**
     * Read only for the row at layoutPosition 0; changing it affects rows bound after the change.
     */
    var changeFirstBg = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemCoinChangeBinding>(viewHolder.itemView)
    }


    fun setBgFrist(changeFirstBg : Boolean){
        this.changeFirstBg = changeFirstBg
    }

    override fun convert(holder: BaseViewHolder, item: ContractEntity) {
        (DataBindingUtil.getBinding<ItemCoinChangeBinding>(holder.itemView))?.let {binding->
            binding.tvYongxu.visibility = View.VISIBLE
            // Rows other than position 0, and position 0 when the flag is off, are reset to white,
            // so a reused holder that once showed the first row does not keep its tint.
            if (holder.layoutPosition == 0) {
                if (changeFirstBg) {
                    binding.layoutAll.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_bg_third))
                } else {
                    binding.layoutAll.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.white))
                }
            } else {
                binding.layoutAll.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.white))
            }
            if(item.isCollected){
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_collected))
            }else{
                binding.ivCollect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_uncollected))
            }
           // Contract symbols are shown whole in tvCoin, so the separate quote-currency view is
           // hidden.
           binding.tvUsdt.visibility = View.GONE
            binding.tvCoin.text = "${item.symbol}".replace("/","")
            // usdRate becomes a plain decimal string and passes through wipeZeros. Multiplying by
            // "1" keeps the value, so the mul call serves only to apply priceScale before
            // thousands grouping.
            binding.tvPrice.text = NumThousUtils.getThous(BigDecimalUtils.mul(wipeZeros( BigDecimal(item.usdRate).toPlainString()), "1", item.priceScale))
            // chg is scaled by 100 before display; for example, 0.0123 is passed as 1.23.
            binding.tvPercent.setValueAndColor(item.chg * 100)
        }
    }
}
