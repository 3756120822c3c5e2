package com.hb.coin.view.klinelib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.hb.coin.view.klinelib.adapter.KLineChartAdapter;
import com.hb.coin.view.klinelib.callback.SlidListener;
import com.ixrenix.chart.BaseKChartView;

/**
 * The app's k-line chart: the chart module's KChartView, driven through the app's state codes
 * (kline 4102 line / 4103 candles, main 1001 MA, 1002 EMA, 1003 BBI, 1004 none, index 4001 MACD,
 * 4002 KDJ, 4003 RSI, 4004 WR) and a fluent set-up, with a loading spinner over it.
 * The chart draws MA and BOLL only: EMA is shown as MA and BBI as BOLL.
 */
public class KChartView extends FrameLayout {
    private final com.ixrenix.chart.KChartView chart;
    private final ProgressBar loading;
    private KLineChartAdapter<?> adapter;
    private boolean animLoadData = true;
    private boolean controlFview;
    private int scale;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            hideLoading();
            if (adapter.isToEnd()) {
                chart.restorePosition();
            }
            if (adapter.isAnimate() && animLoadData) {
                chart.startAnimation();
            }
        }
    };

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new com.ixrenix.chart.KChartView(context);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public KChartView setAdapter(KLineChartAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        chart.setAdapter(adapter);
        adapter.registerDataSetObserver(observer);
        return this;
    }

    public KChartView setAnimLoadData(boolean animLoadData) {
        this.animLoadData = animLoadData;
        return this;
    }

    public KChartView setGridColumns(int columns) {
        chart.setGridColumns(columns);
        return this;
    }

    public KChartView setGridRows(int rows) {
        chart.setGridRows(rows);
        return this;
    }

    /**
     * The chart centres its logo; margins are not used.
     */
    public KChartView setLogoMargin(int left, int bottom) {
        return this;
    }

    /**
     * The chart draws the price label at its right edge; the margin is not used.
     */
    public KChartView setPriceLabelInLineMarginRight(double margin) {
        return this;
    }

    public KChartView setOverScrollRange(int range) {
        chart.setOverScrollRange(range);
        return this;
    }

    public KChartView setSlidListener(SlidListener listener) {
        chart.setRefreshListener(listener == null ? null : listener::onSlidLeft);
        return this;
    }

    public void setKlineState(int state) {
        chart.setLineTime(state == 4102);
    }

    public void setMainState(int state) {
        changeMainDrawType(state);
    }

    public void changeMainDrawType(int state) {
        chart.switchMainView(state == 1004 ? BaseKChartView.MAIN_HIDDEN : state == 1003 ? BaseKChartView.BOLL : BaseKChartView.MA);
    }

    public void closeAllMainDraw() {
        chart.switchMainView(BaseKChartView.MAIN_HIDDEN);
    }

    public void setIndexDraw(int index) {
        chart.switchSubView(index == 4001 ? BaseKChartView.MACD : index == 4002 ? BaseKChartView.KDJ
                : index == 4003 ? BaseKChartView.RSI : index == 4004 ? BaseKChartView.WR : BaseKChartView.SUB_HIDDEN);
    }

    public void closeAllSecondaryDraw() {
        chart.switchSubView(BaseKChartView.SUB_HIDDEN);
    }

    public void setVolShowState(boolean show) {
        chart.setHideVolume(!show);
    }

    /**
     * true: while a finger is on the chart, the parent views do not take the drag over.
     */
    public void setControlFview(boolean controlFview) {
        this.controlFview = controlFview;
    }

    /**
     * Decimals of the prices shown.
     */
    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
        chart.setPricePercent(scale);
        chart.invalidate();
    }

    public void hideSelectData() {
        chart.resetKLinePressStatus();
        chart.invalidate();
    }

    public void justShowLoading() {
        loading.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (controlFview && getParent() != null) {
            int action = ev.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
