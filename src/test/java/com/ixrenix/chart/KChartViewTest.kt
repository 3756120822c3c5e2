/*
 * Feeds a chart view 60 generated candles with the MACD sub indicator, then lays it out and draws
 * it into a 1080 by 1200 bitmap. getMainY then shows where prices land on the main area. Loading a
 * second series 900 higher must move the mapped range with the data.
 */
package com.ixrenix.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import com.ixrenix.chart.chart.ChartAdapter
import com.ixrenix.chart.provider.modul.KLineBase
import com.tortato.contract_provider.model.KLineEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chart lays out and draws the adapter's candles with a sub indicator, and its price range follows the data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartTestApp::class)
class KChartViewTest {

    /**
     * Candle i opens at base + i and closes 2 above or below it, alternating, with its high and
     * low 5 away. With base 100 the data spans 95 (open 100 minus 5) to 164 (open 159 plus 5).
     */
    private fun candles(base: Double): MutableList<KLineBase> = (0 until 60).map { i ->
        val open = base + i
        KLineBase().apply {
            copyFromIKLineEntity(KLineEntity().apply {
                lineTime = 1_700_000_000L + i * 60
                openPriceDouble = open
                closePriceDouble = open + if (i % 2 == 0) 2 else -2
                maxPriceDouble = open + 5
                minPriceDouble = open - 5
                dealAmountDouble = 10.0 + i
            })
        }
    }.toMutableList()

    /**
     * Measure, layout and draw follow each other so the chart has its size before positions are
     * computed.
     */
    private fun KChartView.drawn() {
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1200)
        draw(Canvas(Bitmap.createBitmap(1080, 1200, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun drawsTheAdaptersCandlesAndItsRangeFollowsTheData() {
        val chart = KChartView(RuntimeEnvironment.getApplication())
        val adapter = ChartAdapter()
        chart.setAdapter(adapter)
        chart.setChildDraw("MACD")

        adapter.setDataList(candles(100.0))
        chart.drawn()
        val low = 95.0f
        val high = 164.0f
        // A smaller y is higher on screen, so the high must map at or below the top and above the
        // low.
        assertTrue(chart.getMainY(high) >= 0 && chart.getMainY(high) < chart.getMainY(low))
        assertTrue(chart.getMainY(low) <= 1200)
        // Doubling the high to 328 puts it above the top edge, which a range fixed wider than the
        // data would not do.
        assertTrue("the range is the data's, not a fixed one", chart.getMainY(high * 2) < 0)

        adapter.setDataList(candles(1000.0))
        chart.drawn()
        assertTrue(chart.getMainY(1064f) >= 0 && chart.getMainY(995f) <= 1200)
        // After the shift to 995..1064, the old high 164 must fall below the 1200-pixel bottom.
        assertTrue(chart.getMainY(164f) > 1200)
    }
}
