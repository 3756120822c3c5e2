/*
 * Binds order-book rows: a price, an amount in one of three forms chosen by
 * AppConfigUtils.contractZhang, and a depth bar scaled against total. Callers push the scale
 * through setMax and the precisions through setPrecision, then refresh. Until then the defaults
 * are 1.0, 4, 4 and "1". Rows flagged empty show "--" and hide the bar.
 */
package com.hb.coin.ui.contract.adapter

import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.utils.StringUtils
import com.module.common.data.entity.PanEntity
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.savePrecision
import java.math.BigDecimal

class ContractBuyAdapter(layoutRes: Int, data: ArrayList<PanEntity.ItemsBean>) :
    BaseQuickAdapter<PanEntity.ItemsBean, BaseViewHolder>(layoutRes, data) {
    /**
     * total is the divisor for the bar. An amount equal to total gives 100. A total of 0.0 makes
     * the Double division Infinity, which toInt turns into Int.MAX_VALUE.
     */
    var total: Double = 1.0
    private var pricePrecision = 4
    private var amountPrecision = 4
    /**
     * zhangValue is the divisor used in mode 0.
     */
    private var zhangValue = "1"
    private val textEmpty = "--"

    override fun convert(holder: BaseViewHolder, item: PanEntity.ItemsBean) {
        if (item.isEmpty) {
            holder.setText(R.id.tv_price, textEmpty)
            holder.setText(R.id.tv_amount, textEmpty)
            holder.setVisible(R.id.progress_pb, false)
        } else {
            val price = holder.getView<TextView>(R.id.tv_price)
            val amount = holder.getView<TextView>(R.id.tv_amount)
            // Both text sizes shrink with the length of the price string: up to 8 chars gives
            // 12dip, 9 gives 11, 10 to 12 gives 10.5, and 13 or more gives 9.5. For example,
            // "12345.678" (9 chars) gives 11dip.
            if (item.price.length > 8 && item.price.length < 10) {
                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            } else if (item.price.length >= 10 && item.price.length < 13) {
                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f)
                amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f)
            } else if (item.price.length >= 13) {
                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.5f)
                amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.5f)
            } else {
                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
            holder.setText(
                R.id.tv_price, NumThousUtils.getThous(item.price?.savePrecision(pricePrecision))
            )
            val contractZhang = AppConfigUtils.contractZhang
            // BigDecimal.valueOf with toPlainString avoids exponent form. For example, 1.0E-5
            // becomes "0.000010" before it reaches the string-based helpers.
            val amountText = BigDecimal.valueOf(item.amount).toPlainString()
            when (contractZhang) {
                // Mode 0 divides the amount by zhangValue and shows no decimals. For example, 2.5
                // with zhangValue "0.01" gives 250.
                0 -> {
                    val value = BigDecimalUtils.div(amountText, zhangValue, 0)
                    holder.setText(R.id.tv_amount,StringUtils.formatNumber(value, 0))
                }
                2 -> {
                    // Mode 2 multiplies the amount by the price and formats the result at price
                    // precision. For example, 0.5 at "30000" gives 15000.
                    val value = BigDecimalUtils.mul(amountText, item.price, pricePrecision)
                    holder.setText(R.id.tv_amount,StringUtils.formatNumber(value, pricePrecision))
                }
                else -> {
                    // Any other mode shows the amount itself. Multiplying by "1" only routes it
                    // through the amountPrecision scale.
                    val value = BigDecimalUtils.mul(amountText, "1", amountPrecision)
                    holder.setText(R.id.tv_amount,StringUtils.formatNumber(value, amountPrecision))
                }
            }
            holder.setVisible(R.id.progress_pb, true)
            // The bar shows amount as a percent of total. For example, amount 3 with total 12
            // gives 25.
            holder.getViewOrNull<ProgressBar>(R.id.progress_pb)?.progress =
                (item.amount * 100 / total).toInt()
        }


    }

    fun setMax(max: Double) {
        total = max
    }

    /**
     * Sets all three values. The one-argument overload below changes only pricePrecision and keeps
     * amountPrecision and zhangValue.
     */
    fun setPrecision(pricePrecision: Int, amountPrecision: Int, zhangValue: String) {
        this.amountPrecision = amountPrecision
        this.pricePrecision = pricePrecision
        this.zhangValue = zhangValue
    }

    fun setPrecision(pricePrecision: Int) {
        this.pricePrecision = pricePrecision
    }
}
