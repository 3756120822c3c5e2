/*
 * Renders buy-side order-book rows: price, amount and a depth bar scaled against a maximum. setMax
 * supplies that maximum and setPrecision supplies decimal places, and both are read in convert.
 * They therefore need to be set before rows are bound, or the list refreshed afterwards. Empty
 * entries show placeholders and hide the bar.
 */
package com.hb.coin.ui.common.adapter

import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.common.wipeZeros
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.utils.StringUtils
import com.module.common.data.entity.PanEntity
import com.module.common.utils.savePrecision
import java.math.BigDecimal

class KlineBuyAdapter(layoutRes: Int, data: ArrayList<PanEntity.ItemsBean>) : BaseQuickAdapter<PanEntity.ItemsBean, BaseViewHolder>(layoutRes, data) {
    /**
     * Both precisions default to 4 decimals until setPrecision changes them.
     */
    private var pricePrecision = 4
    private var amountPrecision = 4
    private val textEmpty = "--"

    /**
     * Denominator for the depth bar. Amount 2.5 against a total of 10 gives progress 25. A total
     * of 0 makes the Double division infinite or NaN, and toInt turns those into Int.MAX_VALUE or
     * 0.
     */
    var total: Double = 1.0
    override fun convert(holder: BaseViewHolder, item: PanEntity.ItemsBean) {
        // Placeholder rows show the dash text and hide the bar; the else branch makes the bar
        // visible again when a holder is reused.
        if (item.isEmpty) {
            holder.setText(R.id.tv_price, textEmpty)
            holder.setText(R.id.tv_amount, textEmpty)
            holder.setVisible(R.id.progress_pb, false)
        } else {
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvAmount = holder.getView<TextView>(R.id.tv_amount)
            // Font size depends on the price string's length: 10 to 12 characters gives 11dp, more
            // than 12 gives 10.5dp, and shorter gives 12dp. The amount view always matches the
            // price view's size.
            if (item.price.length in 10..12) {
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            } else if (item.price.length > 12) {
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f)
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f)
            } else {
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
            holder.setText(R.id.tv_price, NumThousUtils.getThous(item.price?.savePrecision(pricePrecision)))
            // toPlainString keeps scientific notation out of the string before zero stripping and
            // formatting to amountPrecision.
            holder.setText(R.id.tv_amount, StringUtils.formatNumber(wipeZeros(BigDecimal(item.amount).toPlainString()), amountPrecision))
            holder.setVisible(R.id.progress_pb, true)
            val progressBar = holder.getViewOrNull<ProgressBar>(R.id.progress_pb)
            if (progressBar != null) {
                progressBar!!.progress = (item.amount * 100 / total).toInt()
            }
        }

    }

    fun setMax(max: Double) {
        total = max
    }

    /**
     * The two-argument form sets both precisions; the one-argument form below changes only the
     * price precision.
     */
    fun setPrecision(pricePrecision: Int, amountPrecision: Int) {
        this.amountPrecision = amountPrecision
        this.pricePrecision = pricePrecision
    }

    fun setPrecision(precision: Int) {
        this.pricePrecision = precision
    }
}
