/*
 * Renders each price/amount row as formatted text plus a bar whose value is the row's amount as a
 * percentage of a shared maximum. Rows flagged isEmpty show placeholder dashes and hide the bar.
 * The owner pushes the maximum and both precisions in through the setters. convert reads those
 * fields on every bind, so new values appear only once the rows are rebound.
 */
package com.hb.coin.ui.common.adapter

import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.utils.StringUtils
import com.module.common.data.entity.PanEntity
import com.module.common.utils.savePrecision
import java.math.BigDecimal

class KlineSellAdapter (layoutResId: Int, data: ArrayList<PanEntity.ItemsBean>) :
    BaseQuickAdapter<PanEntity.ItemsBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Denominator for the bar value. It defaults to 1.0, so until setMax is called the bar gets
     * the amount times 100.
     */
    var total: Double = 1.0
    private var pricePrecision = 4
    private var amountPrecision = 4
    private val textEmpty = "--"

    override fun convert(holder: BaseViewHolder, item: PanEntity.ItemsBean) {
        if (item.isEmpty) {

            holder.setText(R.id.tv_price, textEmpty)
            holder.setText(R.id.tv_amount,textEmpty)
            holder.setVisible(R.id.progress_pb,false)
        } else {
            val tv_price=holder.getView<TextView>(R.id.tv_price)
            val tv_amount=holder.getView<TextView>(R.id.tv_amount)
            // Font size shrinks with the raw price string's length so long prices fit. For
            // example, "12345.67890" (11 chars) gets 11dp, and 13 or more chars get 10.5dp.
            if(item.price.length>=10&&item.price.length<13){
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11F)
                tv_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11F)
            }else if (item.price.length>=13){
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10.5F)
                tv_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10.5F)
            }else{
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12F)
                tv_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12F)
            }
            holder.setText(
                R.id.tv_price,
                NumThousUtils.getThous(item.price?.savePrecision(pricePrecision))
            )

            holder.setText(
                R.id.tv_amount, StringUtils.formatNumber(
                    BigDecimal(item.amount).toPlainString(),
                    amountPrecision
                )
            )

            holder.setVisible(R.id.progress_pb, true)
            // Example: amount 2.5 with total 10 gives 25. Any fraction is dropped by toInt.
            holder.getViewOrNull<ProgressBar>(R.id.progress_pb)?.setProgress((item.amount * 100 / total).toInt())

        }

    }

    fun setMax(max: Double) {
        this.total = max
    }

    fun setPrecision(pricePrecision: Int, amountPrecision: Int) {
        this.amountPrecision = amountPrecision
        this.pricePrecision = pricePrecision
    }

    /**
     * Only the price precision changes here; amountPrecision keeps whatever value it had before.
     */
    fun setPrecision(pricePrecision: Int) {
        this.pricePrecision = pricePrecision
    }
}
