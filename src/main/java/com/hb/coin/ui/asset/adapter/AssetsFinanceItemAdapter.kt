/*
 * Shows one coin's finance holdings row with the coin icon, the amount to 8 decimals and an
 * approximate USDT value to 2 decimals. Each bind puts a new AssetsFinanceDetailItemAdapter into
 * the row's nested list and fills it with that coin's orders. convert always leaves the row
 * collapsed. The only record of expanded or collapsed is the arrow's rotation: convert resets it
 * to 0, and the tap handler set in onBindViewHolder reads it to choose which way to toggle.
 */
package com.hb.coin.ui.asset.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.FinanceItemEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemAssetsFinanceBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils

/**
 * 理财项adapter
 */
class AssetsFinanceItemAdapter : BaseQuickAdapter<FinanceItemEntity, BaseViewHolder>(R.layout.item_assets_finance) {

    /**
     * The binding is attached once per holder so convert and onBindViewHolder can look it up by
     * item view.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemAssetsFinanceBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FinanceItemEntity) {
        DataBindingUtil.getBinding<ItemAssetsFinanceBinding>(holder.itemView)?.also {
            // 币种icon
            GlideUtils.loadImage(it.ivIcon,item.symbolIcon)

            // 币种名称
            it.tvSymbol.text = item.symbol

            // 理财资产
            it.tvAssets.text = NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils.format(
                    BigDecimalUtils.doubleToString(item.count, 16)
                    , 8))
            )
            // 理财资产 折合USDT
            it.tvAssetsCurrency.text = "≈" + NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils.format(
                    item.usdtValue.toString()
                    , 2))
            ) + " USDT"

            // 子列表adapter
            val adapterItem = AssetsFinanceDetailItemAdapter()
            // A new child adapter on every bind means a recycled row never keeps the previous
            // coin's orders.
            it.rvFinanceItem.adapter = adapterItem
            // setList replaces the child data with this coin's orders.
            adapterItem.setList(item.orderList)
            // 复用时恢复为收起状态
            it.ivDown.rotation = 0f
            // Together with rotation 0, this puts the row in the collapsed state that the tap
            // handler expects.
            it.rvFinanceItem.visibility = View.GONE
        }
    }

    /**
     * The tap handler is set again on every bind, replacing the old one, so it always acts on the
     * current holder's binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        DataBindingUtil.getBinding<ItemAssetsFinanceBinding>(holder.itemView)?.also {
            // 点击折叠
            setOnExClickListener(it.llFinance) { _ ->
                if (it.ivDown.rotation > 0) {
                    // 向上收起
                    val objectAnimator = ObjectAnimator.ofFloat(it.ivDown, "rotation", 180f, 0f)
                    // Collapse animates the arrow from 180 back to 0 over 200 ms. Any rotation
                    // above 0 counts as expanded, including the middle of an animation.
                    objectAnimator.duration = 200
                    objectAnimator.start()
                    // Collapsing hides the order list. The background is white in both branches.
                    it.rvFinanceItem.visibility = View.GONE
                    it.llFinance.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            com.hb.global.R.color.white
                        )
                    )
                } else {
                    // 向下展开
                    val objectAnimator = ObjectAnimator.ofFloat(it.ivDown, "rotation", 0f, 180f)
                    // Expand animates from 0 to 180. The next tap then sees 180 and collapses.
                    objectAnimator.duration = 200
                    objectAnimator.start()
                    // Expanding shows the order list that convert filled.
                    it.rvFinanceItem.visibility = View.VISIBLE
                    it.llFinance.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            com.hb.global.R.color.white
                        )
                    )
                }
            }
            // 禁止Adapter内的RecyclerView 嵌套滚动
            it.rvFinanceItem.isNestedScrollingEnabled = false
        }
    }
}
