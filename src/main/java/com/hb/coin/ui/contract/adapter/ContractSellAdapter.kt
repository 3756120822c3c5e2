/*
 * Binds one row per PanEntity.ItemsBean with a price, an amount and a progress bar. Callers push
 * setMax and setPrecision before refreshing, and convert reads those fields on every bind, so a
 * new value only shows on rows bound after it is set. The amount column's form comes from
 * AppConfigUtils.getContractZhang(), which is read again for each row.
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

class ContractSellAdapter(layoutResId: Int, data: ArrayList<PanEntity.ItemsBean>) :
    BaseQuickAdapter<PanEntity.ItemsBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Divisor for the progress bar: a row shows amount * 100 / total, so amount 2.5 with total 10
     * fills 25.
     */
    var total = 1.0
    private var pricePrecision = 4
    private var amountPrecision = 4
    /**
     * Kept as a string so it can go straight to BigDecimalUtils.div as the divisor in mode 0.
     */
    private var zhangValue = "1"
    private val textEmpty = "--"
    fun setMax(total: Double) {
        this.total = total
    }

    fun setPrecision(pricePrecision: Int, amountPrecision: Int, zhangValue: String) {
        this.amountPrecision = amountPrecision
        this.pricePrecision = pricePrecision
        this.zhangValue = zhangValue
    }

    fun setPrecision(pricePrecision: Int) {
        this.pricePrecision = pricePrecision
    }

    override fun convert(helper: BaseViewHolder, entity: PanEntity.ItemsBean) {
        // Placeholder rows show dashes and hide the bar; because holders are reused, the else
        // branch has to make the bar visible again.
        if (entity.isEmpty) {
            helper.setText(R.id.tv_price, textEmpty)
            helper.setText(R.id.tv_amount, textEmpty)
            helper.setVisible(R.id.progress_pb, false)
        } else {
            val tv1: TextView = helper.getView(R.id.tv_price)
            val tv2: TextView = helper.getView(R.id.tv_amount)
            // Font size follows the length of the raw price string, before precision is applied: 9
            // characters gives 11dp, 10 to 12 gives 10.5dp, 13 or more gives 9.5dp, and 8 or fewer
            // gives 12dp. For example "12345.6789" has 10 characters and gets 10.5dp. Both columns
            // always get the same size.
            if (entity.price.length > 8 && entity.price.length < 10) {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
            } else if (entity.price.length >= 10 && entity.price.length < 13) {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5F)
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5F)
            } else if (entity.price.length >= 13) {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.5F)
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.5F)
            } else {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)

                tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            }

            helper.setText(
                R.id.tv_price,
                NumThousUtils.getThous(
                    entity.price?.let {
                        it.savePrecision(pricePrecision)
                    }
                )
            )

            // Mode 0 divides the amount by zhangValue and shows no decimals. Mode 2 multiplies the
            // amount by price at pricePrecision. Mode 1, and any other value, shows the amount
            // itself rounded to amountPrecision. For example, amount 30 with zhangValue "10" gives
            // 3 in mode 0.
            when (AppConfigUtils.getContractZhang()) {
                0 -> {
                    // BigDecimal.valueOf goes through Double.toString, and toPlainString keeps
                    // exponent forms such as 1.0E-5 out of the string math.
                    val amount = BigDecimal.valueOf(entity.amount).toPlainString()
                    val zhang = BigDecimalUtils.div(amount, zhangValue, 0)
                    helper.setText(R.id.tv_amount, StringUtils.formatNumber(zhang, 0))
                }
                1 -> {
                    val amount = BigDecimal.valueOf(entity.amount).toPlainString()
                    val zhang = BigDecimalUtils.mul(amount, "1", amountPrecision)
                    helper.setText(R.id.tv_amount, StringUtils.formatNumber(zhang, amountPrecision))
                }
                2 -> {
                    val amount = BigDecimal.valueOf(entity.amount).toPlainString()
                    val zhang = BigDecimalUtils.mul(amount, entity.price, pricePrecision)
                    helper.setText(R.id.tv_amount, StringUtils.formatNumber(zhang, pricePrecision))
                }
                else -> {
                    val amount = BigDecimal.valueOf(entity.amount).toPlainString()
                    val zhang = BigDecimalUtils.mul(amount, "1", amountPrecision)
                    helper.setText(R.id.tv_amount, StringUtils.formatNumber(zhang, amountPrecision))
                }
            }
            helper.setVisible(R.id.progress_pb, true)
            val pb: ProgressBar? = helper.getViewOrNull(R.id.progress_pb)
            // toInt truncates toward zero, so 2.56 of total 10 gives 25.
            pb?.progress = (entity.amount * 100 / total).toInt()
        }
    }
}
