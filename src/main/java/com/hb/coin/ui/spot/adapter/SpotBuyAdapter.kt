/*
 * Fills order-book rows in a layout chosen by the caller. Each row shows a price, an amount and a
 * progress bar that shows the amount as a share of total. When enable is set, or the item is
 * empty, the row shows "--" placeholders and hides the bar. Callers set total through setMax and
 * the decimal places through setPrecision, and these take effect on the next bind. Font size for
 * both texts shrinks as the price string gets longer.
 */
package com.hb.coin.ui.spot.adapter

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView
import android.util.TypedValue
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.utils.StringUtils
import com.module.common.data.entity.PanEntity.ItemsBean
import com.module.common.utils.savePrecision
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class SpotBuyAdapter(@LayoutRes layoutResId: Int, data: ArrayList<ItemsBean>) :
    BaseQuickAdapter<ItemsBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The setter gets a different JVM name because a default setEnable(Boolean) would clash with
     * the explicit setEnable function below.
     */
    @set:JvmName("setEnableValue")
    var enable: Boolean = false
    /**
     * This is the divisor for the progress bar. It stays 1.0 until setMax is called, so until then
     * the bar shows amount × 100 directly.
     */
    var total: Double = 1.0
    /**
     * These precisions default to 4 until setPrecision is called.
     */
    private var pricePrecision = 4
    private var amountPrecision = 4
    private val textEmpty = "--"

    fun setEnable(ena: Boolean) {
        enable = ena
    }

    fun setMax(max: Double) {
        this.total = max
    }

    fun setPrecision(pricePrecision: Int, amountPrecision: Int) {
        this.pricePrecision = pricePrecision
        this.amountPrecision = amountPrecision
    }

    /**
     * This overload changes only the price precision and keeps the current amountPrecision.
     */
    fun setPrecision(pricePrecision: Int) {
        this.pricePrecision = pricePrecision
    }

    override fun convert(holder: BaseViewHolder, item: ItemsBean) {
        item.run {
            // A true enable masks every row with placeholders, whatever the item holds.
            if (enable) {
                holder.setText(R.id.tv_price, textEmpty)
                holder.setText(R.id.tv_amount, textEmpty)
                holder.setVisible(R.id.progress_pb, false)
            } else if (item.isEmpty) {
                holder.setText(R.id.tv_price, textEmpty)
                holder.setText(R.id.tv_amount, textEmpty)
                holder.setVisible(R.id.progress_pb, false)
            } else {
                val priceView = holder.getView<TextView>(R.id.tv_price)
                val amountView = holder.getView<TextView>(R.id.tv_amount)
                // The size depends on the price string's length. Up to 8 characters gives 12dp, 9
                // gives 11dp, 10 to 12 gives 10.5dp, and 13 or more gives 9.5dp. For example,
                // "12345.678" has 9 characters, so it uses 11dp. Every branch sets a size because
                // a recycled view keeps its last one.
                if (item.price.length > 8 && item.price.length < 10) {
                    priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                } else if (item.price.length >= 10 && item.price.length < 13) {
                    priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f)
                    amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f)
                } else if (item.price.length >= 13) {
                    priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.5f)
                    amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.5f)
                } else {
                    priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
                // The price is cut to pricePrecision by savePrecision and then grouped into
                // thousands. The amount is written in plain notation and formatted to
                // amountPrecision.
                holder.setText(R.id.tv_price, NumThousUtils.getThous(price?.run { savePrecision(this, pricePrecision) }))
                holder.setText(R.id.tv_amount, StringUtils.formatNumber(BigDecimal(amount).toPlainString(), amountPrecision))

                holder.setVisible(R.id.progress_pb, true)
                holder.getViewOrNull<ProgressBar>(R.id.progress_pb)?.let {
                    // The progress is amount × 100 / total, truncated toward zero. For example, an
                    // amount of 2.5 with a total of 10.0 gives 25.
                    it.progress = (amount * 100 / total).toInt()
                }
            }
        }
    }
}
