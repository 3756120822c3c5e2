/*
 * Shows a mixed list of letter header rows and coin rows built from UcCoinListEntity. Each
 * entity's item type picks one of the two layouts registered in init. Letter rows show the name,
 * and coin rows show unit, name and an icon loaded through GlideUtils.
 */
package com.hb.coin.ui.asset.wdre.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.UcCoinListEntity
import com.module.common.utils.GlideUtils

import net.csdn.roundview.RoundImageView

/**
 * Passing null starts the adapter with no data.
 */
open class RechargeCoinAdapter : BaseMultiItemQuickAdapter<UcCoinListEntity, BaseViewHolder>(null) {
    var ITEM_LETTER = 0
        private set
    val ITEM_COIN = 1

    init {
        // Types 0 and 1 must match the item type values the entities report.
        addItemType(ITEM_LETTER, R.layout.item_letter)
        addItemType(ITEM_COIN, R.layout.item_recharge_coin)
    }

    override fun convert(holder: BaseViewHolder, item: UcCoinListEntity) {
        // The view type is compared with the same constants used at registration, so the branch
        // always fits the layout that was inflated.
        when (holder.itemViewType) {
            ITEM_LETTER -> {
                holder.getView<TextView>(R.id.tvLetter).setText(item.name)
            }

            ITEM_COIN -> {
                holder.getView<TextView>(R.id.tvCoin).text = item.unit
                holder.getView<TextView>(R.id.tvTip).setText(item.name)
                val ivConis = holder.getView<RoundImageView>(R.id.ivCoin)
                GlideUtils.loadImage(ivConis, item.imgUrl)

            }
        }
    }


}
