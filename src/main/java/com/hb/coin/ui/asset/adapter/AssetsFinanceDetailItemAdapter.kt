/*
 * Fills one finance order row with a title, total invested, accumulated profit, a status badge and
 * a tap that opens the order's web detail page. The title shows the fixed-term label with the day
 * count when term is positive, and the flexible label otherwise. Both amounts are formatted to 8
 * decimals, grouped by thousands and followed by the symbol. A data binding is attached to each
 * holder once, when it is created. convert and onBindViewHolder look that binding up from the item
 * view and do nothing if it is missing. onBindViewHolder sets the divider by position, because
 * convert never receives a position.
 */
package com.hb.coin.ui.asset.adapter

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.api.response.FinanceOrderItemEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemAssetsFinanceDetailBinding
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.NumThousUtils
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils

/**
 * 理财项详情adapter 已赎回、收益中
 */
class AssetsFinanceDetailItemAdapter :
    BaseQuickAdapter<FinanceOrderItemEntity, BaseViewHolder>(com.hb.coin.R.layout.item_assets_finance_detail) {

    /**
     * Holders are created once and then recycled, so the binding is attached here a single time
     * for later getBinding lookups.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert and onBindViewHolder returns null and the row
        // stays empty.
        DataBindingUtil.bind<ItemAssetsFinanceDetailBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FinanceOrderItemEntity) {
        // If the item view has no binding, the whole block is skipped.
        DataBindingUtil.getBinding<ItemAssetsFinanceDetailBinding>(holder.itemView)?.also {

            // 标题
            if (item.term!! > 0) {
                // Reached only for a positive term. For example, term 30 gives the fixed label, a
                // space, 30, and then the day string. The !! above throws if term is null.
                it.tvTitle.text =
                    UIUtils.getString(com.hb.coin.R.string.finance_fixed) + " " + item.term + UIUtils.getString(com.hb.coin.R.string.tian)
            } else {
                // A term of zero or less counts as flexible and gets no day count.
                it.tvTitle.text =
                    UIUtils.getString(com.hb.coin.R.string.finance_flexible)
            }

            // 总投入
            it.tvCount.text = NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils.format(
                        BigDecimalUtils.doubleToString(item.count, 16)
                        , 8
                    )
                )
            ) + " " + item.symbol
            // 累计收益
            it.tvProfit.text = NumThousUtils.getThous(
                BigDecimalUtils.format(
                    item.profit.toString()
                    , 8
                )
            ) + " " + item.symbol
            // 已赎回、收益中
            if (item.status == 1) {
                // 收益中
                it.rtvStatus.text = UIUtils.getString(com.hb.coin.R.string.finance_earning)
                // Status 1 is earning. The text is painted green here.
                it.rtvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.hb.global.R.color.color_33bb69
                    )
                )
                // The badge outline gets the same green as its text.
                it.rtvStatus.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        com.hb.global.R.color.color_33bb69
                    )
                )
            } else {
                // 已赎回
                it.rtvStatus.text = UIUtils.getString(com.hb.coin.R.string.finance_redemption)
                // Any status other than 1 is shown as redeemed, in red.
                it.rtvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.hb.global.R.color.color_ea4343
                    )
                )
                // The outline turns red to match the text.
                it.rtvStatus.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        com.hb.global.R.color.color_ea4343
                    )
                )
            }
            // 跳转详情
            it.llFinance.clickNoRepeat {
                // 跳转H5
                WebviewActivity.launch(
                    context as Activity,
                    "financial/detail&orderId=${item.id}"
                )
            }
        }
    }

    /**
     * The divider depends on the row's position, which convert does not get, so it is set here
     * after super has bound the row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        DataBindingUtil.getBinding<ItemAssetsFinanceDetailBinding>(holder.itemView)?.also {
            // Compared against the adapter's full item count. With 3 rows, only position 2 hides
            // its line.
            if (itemCount - 1 == position) {
                // 最后一条,隐藏分割线
                it.vLine.visibility = View.GONE
            } else {
                // Setting VISIBLE explicitly matters because a recycled holder may still carry
                // GONE from an earlier last-row bind.
                it.vLine.visibility = View.VISIBLE
            }
        }
    }
}
