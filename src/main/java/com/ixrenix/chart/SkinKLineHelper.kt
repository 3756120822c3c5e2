/*
 * Reads colour resource ids for a KChartView from its styled attributes, falling back to built-in
 * colours when an attribute is absent, and stores one id per chart element. applySkin resolves
 * each stored id through the view's getColor and passes the colour to the matching setter.
 * loadFromAttributes must run first, because it fills the ids and then calls applySkin itself.
 * Since applySkin overrides the SkinCompatHelper hook and reads only the stored ids, it can run
 * again later to resolve the same ids anew. Several element groups share one attribute, so setting
 * that attribute recolours every element in its group.
 */
package com.ixrenix.chart

import android.util.AttributeSet
import com.ixrenix.chart.base.SkinCompatHelper

/**
 * The chart view that receives every resolved colour and supplies the context used to read
 * attributes.
 */
class SkinKLineHelper(var mView: KChartView) : SkinCompatHelper() {
    /**
     * An id of 0 means not loaded, and applySkin skips that element, so the view keeps its current
     * colour for it.
     */
    private var backgroundColorResId = 0
    private var drawBackgroundColorResId = 0
    private var timeColorResId = 0
    private var selectedLineColorResId = 0
    private var selectedTextColorResId = 0
    private var gridLineColorResId = 0
    private var wrColorResId = 0
    private var macdColorResId = 0
    private var difColorResId = 0
    private var deaColorResId = 0
    private var kColorResId = 0
    private var dColorResId = 0
    private var jColorResId = 0
    private var rsi1ColorResId = 0
    private var rsi2ColorResId = 0
    private var rsi3ColorResId = 0
    private var mbColorResId = 0
    private var ubColorResId = 0
    private var lbColorResId = 0
    private var ma5ColorResId = 0
    private var ma10ColorResId = 0
    private var ma30ColorResId = 0
    private var selectorBackgroundColorResId = 0

    fun loadFromAttributes(attrs: AttributeSet?) {
        // Reads the KChartView styleable set from the view's own context, using the attributes
        // passed in from XML.
        val typedArray = mView.context.obtainStyledAttributes(attrs, R.styleable.KChartView)
        if (typedArray != null) {
            try {
                // getResourceId returns the given default colour id when the attribute is missing
                // from the XML.
                backgroundColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_background_color, R.color.BC2
                )
                // Reads the same background attribute as the line above; the two differ only in
                // their defaults when the attribute is absent.
                drawBackgroundColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_background_color,R.color.C2_alpha_10
                )
                selectedLineColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_selected_line_color,R.color.C5
                )
                selectedTextColorResId  = typedArray.getResourceId(
                    R.styleable.KChartView_kc_selected_text_color, R.color.C1
                )
                gridLineColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_grid_line_color, R.color.Line1
                )
                wrColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_wr_color, R.color.k_ma5
                )
                macdColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_macd_color, R.color.k_ma5
                )
                difColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dif_color, R.color.k_ma10
                )
                deaColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dea_color, R.color.k_ma30
                )
                // The K, RSI1, mb and ma5 colours all reuse the dif attribute, so one XML value
                // sets all of them at once.
                kColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dif_color, R.color.k_ma5
                )
                // The D, RSI2, ub and ma10 colours all reuse the dea attribute.
                dColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dea_color, R.color.k_ma10
                )
                // The J, RSI3, lb and ma30 colours all reuse the macd attribute.
                jColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_macd_color, R.color.k_ma30
                )
                rsi1ColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dif_color, R.color.k_ma5
                )
                rsi2ColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dea_color, R.color.k_ma10
                )
                rsi3ColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_macd_color, R.color.k_ma30
                )
                mbColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dif_color, R.color.k_ma5
                )
                ubColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dea_color, R.color.k_ma10
                )
                lbColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_macd_color, R.color.k_ma30
                )
                ma5ColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dif_color, R.color.k_ma5
                )
                ma10ColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_dea_color, R.color.k_ma10
                )
                ma30ColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_macd_color, R.color.k_ma30
                )
                timeColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_time_color, R.color.C2
                )
                selectorBackgroundColorResId = typedArray.getResourceId(
                    R.styleable.KChartView_kc_selector_background_color, R.color.C5
                )

            } catch (e: Exception) {
                // If a read throws, the ids assigned before the failure are kept and the later
                // ones stay 0, so applySkin skips them.
                e.printStackTrace()
            } finally {
                // Recycling happens in finally, so the typed array is returned on both the success
                // path and the failure path.
                typedArray.recycle()
            }
        }
        // Runs even when no typed array was obtained; in that case every id is still 0 and nothing
        // changes.
        applySkin()
    }

    /**
     * Each non-zero id is resolved through mView.getColor and pushed to its setter; ids that are 0
     * leave the matching colour untouched.
     */
    override fun applySkin() {
        if (backgroundColorResId != 0) {
            // Sets the View's own background, which is separate from the chart drawing background
            // set next.
            mView.setBackgroundColor(mView.getColor(backgroundColorResId))
        }
        if (drawBackgroundColorResId != 0) {
            mView.setDrawBackgroundColor(mView.getColor(drawBackgroundColorResId))
        }
        if (selectedLineColorResId != 0) {
            mView.setSelectedLineColor(mView.getColor(selectedLineColorResId))
        }
        if (selectedTextColorResId != 0) {
            mView.setSelectedTextColor(mView.getColor(selectedTextColorResId))
        }
        if (gridLineColorResId != 0) {
            mView.setGridLineColor(mView.getColor(gridLineColorResId))
        }
        if (wrColorResId != 0) {
            mView.setWRColor(mView.getColor(wrColorResId))
        }
        if (macdColorResId != 0) {
            mView.setMACDColor(mView.getColor(macdColorResId))
        }
        if (difColorResId != 0) {
            mView.setDIFColor(mView.getColor(difColorResId))
        }
        if (deaColorResId != 0) {
            mView.setDEAColor(mView.getColor(deaColorResId))
        }
        if (kColorResId != 0) {
            mView.setKColor(mView.getColor(kColorResId))
        }
        if (dColorResId != 0) {
            mView.setDColor(mView.getColor(dColorResId))
        }
        if (jColorResId != 0) {
            mView.setJColor(mView.getColor(jColorResId))
        }
        if (rsi1ColorResId != 0) {
            mView.setRSI1Color(mView.getColor(rsi1ColorResId))
        }
        if (rsi2ColorResId != 0) {
            mView.setRSI2Color(mView.getColor(rsi2ColorResId))
        }
        if (rsi3ColorResId != 0) {
            mView.setRSI3Color(mView.getColor(rsi3ColorResId))
        }
        if (mbColorResId != 0) {
            mView.setMbColor(mView.getColor(mbColorResId))
        }
        if (ubColorResId != 0) {
            mView.setUbColor(mView.getColor(ubColorResId))
        }
        if (lbColorResId != 0) {
            mView.setLbColor(mView.getColor(lbColorResId))
        }
        if (ma5ColorResId != 0) {
            mView.setMa5Color(mView.getColor(ma5ColorResId))
        }
        if (ma10ColorResId != 0) {
            mView.setMa10Color(mView.getColor(ma10ColorResId))
        }
        if (ma30ColorResId != 0) {
            mView.setMa30Color(mView.getColor(ma30ColorResId))
        }
        // The time colour is applied here even though it is read from attributes earlier; the
        // order of setters has no shown dependency.
        if (timeColorResId != 0) {
            mView.setTimeColor(mView.getColor(timeColorResId))
        }
        if (selectorBackgroundColorResId != 0) {
            mView.setSelectorBackgroundColor(mView.getColor(selectorBackgroundColorResId))
        }
    }

}
