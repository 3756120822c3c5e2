/*
 * Draws trade records as rows of text, each row holding time, direction, price and amount in four
 * columns that share the padded width. setDealData replaces the stored list and asks for a new
 * layout and a redraw. onMeasure then sets the row height and text size: with an exact height it
 * shrinks the text so at least 20 row slots fit, and otherwise it grows the view to one row per
 * item. onDraw reads the row height and text size that the last onMeasure left behind.
 */
package com.ixrenix.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.ixrenix.chart.base.IDealVo
import com.ixrenix.chart.base.ScreenUtils
import com.ixrenix.chart.utils.PriceFormatUtil

/**
 * 实时成交View
 */
class DealView(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {
    /**
     * Holds a copy of the items passed to setDealData, never the caller's list itself.
     */
    private lateinit var dealList: MutableList<IDealVo>
    private val textPaint by lazy { TextPaint(Paint.ANTI_ALIAS_FLAG) }
    private val rect: Rect = Rect()
    private var textHeight: Int
    private var timeWeight: Float
    private var direcWeight: Float
    private var priceWeight: Float
    private var amountWeight: Float
    private var textSize: Int
    private var verticalHeight: Int


    init {
        dealList = ArrayList()
        // The four weights add up to 0.24 + 0.2 + 0.28 + 0.28 = 1.0, so the columns span the whole
        // padded width.
        timeWeight = 0.24f;
        direcWeight = 0.2f;
        priceWeight = 0.28f;
        amountWeight = 0.28f;

        textSize = ScreenUtils.dip2px(context, 12f);
        verticalHeight = ScreenUtils.dip2px(context, 4f);
        // Row pitch is the text size plus a 4dp gap between rows.
        textHeight = textSize + verticalHeight;
        textPaint.strokeWidth = ScreenUtils.dip2px(context, 3f).toFloat()
        textPaint.textSize = textSize.toFloat()
    }


    fun setDealData(dealList: List<IDealVo>) {
        this.dealList.clear()
        this.dealList.addAll(dealList)
        // A wrap-content height follows the item count.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val realHeight: Int
        if (mode == MeasureSpec.EXACTLY) {
            // Rows are sized for max(20, count) slots, so a short list does not get huge text. For
            // example, 400px with 10 items gives 20px rows, and 400px with 40 items gives 10px
            // rows.
            this.textHeight = (measuredHeight / maxOf(20f, dealList.size * 1f)).toInt()
            // Text size is whatever remains of the row after the gap.
            this.textSize = this.textHeight - this.verticalHeight
            textPaint.textSize = this.textSize.toFloat()
            realHeight = height
        } else {
            // The row height is rebuilt from the current text size, which an earlier exact pass
            // may have shrunk.
            this.textHeight = this.textSize + this.verticalHeight
            realHeight = this.textHeight * dealList.size
        }
        setMeasuredDimension(widthMeasureSpec, realHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dealList.isEmpty()) return
        val width = (width - paddingStart - paddingEnd).toFloat()

        // 实时成交汉字所占的权重
        val timeWidth = width * timeWeight
        val direcWidth = width * direcWeight
        val priceWidth = width * priceWeight
        val amountWidth = width * amountWeight

        for (i in 0 until dealList.size) {
            val deal = dealList[i]
            // 获取文字baseLine Y轴坐标
            val baseLineY = (textSize + textHeight * i).toFloat()
            // 获取文字baseLine X轴坐标
            var baseLineX = paddingStart.toFloat()

            textPaint.color=deal.normalColor
            canvas.drawText(deal.dealTimeFormat, baseLineX, baseLineY, textPaint)
            // Each column's left edge is the previous edge plus that column's weighted width.
            baseLineX += timeWidth


            textPaint.color=deal.upDownColor
            canvas.drawText(deal.direction,baseLineX,baseLineY,textPaint)
            baseLineX += direcWidth
            var price = PriceFormatUtil.multiZeroOptimized(deal.dealPriceFormat)
            //小数位s后面0只显示一位
            var textWidth = textPaint.measureText(price)
            // 价格右对齐
            canvas.drawText(price, baseLineX + priceWidth - textWidth, baseLineY, textPaint)
            baseLineX += priceWidth

            // The amount is right-aligned to the end of the last column, which is the padded right
            // edge.
            var amountStr = deal.dealAmountFormat
            textPaint.color=deal.normalColor
            textWidth = textPaint.measureText(amountStr)
            canvas.drawText(amountStr, baseLineX + amountWidth - textWidth, baseLineY, textPaint)
        }
    }
}
