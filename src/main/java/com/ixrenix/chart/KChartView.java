/*
 * Builds and drives the k-line chart view on top of BaseKChartView. The constructor creates one
 * MainDraw, four IndexDraw instances (volume, MACD, KDJ, RSI) and a WRDraw, registers them with
 * the base under string keys, gives each the same text size and line width, and lets
 * SkinKLineHelper load colours from the layout attributes. The base draws the areas; onDraw then
 * adds the selection box while a press or tap is active. The colour setters send each colour to
 * fixed slots of the draws, and onScrollChanged asks the listener for older data at the scroll
 * limit.
 */
package com.ixrenix.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ixrenix.chart.draw.MainDraw;
import com.ixrenix.chart.draw.WRDraw;
import com.ixrenix.chart.formatter.BigValueFormatter;
import com.ixrenix.chart.formatter.ValueFormatter;
import com.ixrenix.chart.interfaces.ColorValueImp;
import com.ixrenix.chart.interfaces.IChartDraw;
import com.ixrenix.chart.interfaces.IValueFormatter;
import com.ixrenix.chart.model.KLineRiseDownItem;
import com.ixrenix.chart.provider.modul.IKLine;

import java.util.Date;
import java.util.function.ToDoubleFunction;

/**
 * The k-line chart: candles and MA/BOLL (or the real-time line) in the main area, volume below and
 * one sub indicator (MACD, KDJ, RSI or WR) at the bottom. A press shows the values of the selected
 * candle in a box. Colours come from the layout attributes through SkinKLineHelper.
 */
public class KChartView extends BaseKChartView {
    private final MainDraw mainDraw;
    private final IndexDraw volDraw;
    private final IndexDraw macdDraw;
    private final IndexDraw kdjDraw;
    private final IndexDraw rsiDraw;
    private final WRDraw wrDraw;
    /**
     * Shared by all four IndexDraw instances, so one setRiseDown call changes the bar colours of
     * volume and MACD together.
     */
    private final ColorValueImp colors;
    private final SkinKLineHelper skinHelper;
    /**
     * Its colour is the default colour of the selection box; drawSelector changes it for some rows
     * and then restores it.
     */
    private final Paint popTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint popBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int timeColor;
    /**
     * When true the last row of the box, the amount, is dropped, because rows becomes
     * labels.length - 1.
     */
    private boolean deletePopAmount = false;
    private OnRefreshListener refreshListener;

    /**
     * Told when the chart was scrolled to its oldest item, to load older ones.
     */
    public interface OnRefreshListener {
        void onLoadMore();
    }

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors = new ColorValueImp(context);
        mainDraw = new MainDraw(this);
        // The first value function is drawn as a bar unless the mode is BAR_NONE, and names pair
        // with the functions by index for the legend.
        volDraw = new IndexDraw(colors, IndexDraw.BAR_VOLUME, new String[]{"VOL", "MA5", "MA10"},
                IKLine::getVolume, IKLine::getMA5Volume, IKLine::getMA10Volume);
        macdDraw = new IndexDraw(colors, IndexDraw.BAR_MACD, new String[]{"MACD", "DIF", "DEA"},
                IKLine::getMacd, IKLine::getDif, IKLine::getDea);
        // BAR_NONE makes all three values lines, so K, D and J are each drawn as a line.
        kdjDraw = new IndexDraw(colors, IndexDraw.BAR_NONE, new String[]{"K", "D", "J"},
                IKLine::getK, IKLine::getD, IKLine::getJ);
        rsiDraw = new IndexDraw(colors, IndexDraw.BAR_NONE, new String[]{"RSI6", "RSI12", "RSI24"},
                IKLine::getRsi1, IKLine::getRsi2, IKLine::getRsi3);
        wrDraw = new WRDraw(this);
        // The keys given here must match the strings that switchSubView passes to setChildDraw, or
        // a switch would find no draw.
        setMainDraw(mainDraw);
        addVolDraw("VOL", volDraw);
        setVolDraw("VOL");
        addChildDraw("MACD", macdDraw);
        addChildDraw("KDJ", kdjDraw);
        addChildDraw("RSI", rsiDraw);
        addChildDraw("WR", wrDraw);

        // The same size and width go to the view, the box paint and every draw, so legends and
        // lines match across areas.
        float textSize = getResources().getDimension(R.dimen.chart_text_size);
        float lineWidth = dp2px(1);
        setTextSize(textSize);
        setLineWidth(lineWidth);
        setPointWidth(dp2px(6));
        setGridLineWidth(dp2px(0.5f));
        setSelectedLineWidth(dp2px(0.5f));
        popTextPaint.setTextSize(textSize);
        popTextPaint.setTypeface(getTypeface());
        mainDraw.setTextSize(textSize);
        mainDraw.setLineWidth(lineWidth);
        wrDraw.setTextSize(textSize);
        wrDraw.setLineWidth(lineWidth);
        for (IndexDraw draw : new IndexDraw[]{volDraw, macdDraw, kdjDraw, rsiDraw}) {
            draw.setTextSize(textSize);
            draw.setLineWidth(lineWidth);
        }
        // Labels for rows 1 to 7 of the selection box; row 0 has an empty label and shows only the
        // time.
        mopen = context.getString(R.string.k_pop_open);
        mhigh = context.getString(R.string.high);
        mlow = context.getString(R.string.low);
        mclose = context.getString(R.string.k_pop_close);
        mchange = context.getString(R.string.rise_fall);
        mchange_rate = context.getString(R.string.k_pop_change_rate);
        mamount = context.getString(R.string.k_pop_vol);

        // Built last because its colours go through the setters below, which use mainDraw, volDraw
        // and the other draws and need them to exist.
        skinHelper = new SkinKLineHelper(this);
        skinHelper.loadFromAttributes(attrs);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * Real-time line instead of candles.
     */
    public void setLineTime(boolean lineTime) {
        mainDraw.setLineTime(lineTime);
        invalidate();
    }

    /**
     * MAIN_HIDDEN, MA or BOLL.
     */
    public void switchMainView(int index) {
        mainDraw.setStatus(index);
        invalidate();
    }

    /**
     * MACD, KDJ, RSI or WR; anything else (SUB_HIDDEN) hides the sub area.
     */
    public void switchSubView(int index) {
        // For example switchSubView(KDJ) selects "KDJ"; any value that matches none of the four
        // passes the empty key.
        setChildDraw(index == MACD ? "MACD" : index == KDJ ? "KDJ" : index == RSI ? "RSI" : index == WR ? "WR" : "");
    }

    /**
     * Loads the colours of the current skin again.
     */
    public void resetColor() {
        skinHelper.applySkin();
        invalidate();
    }

    public void setRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * Leaves the amount out of the selection box.
     */
    public void setDeletePopAmount(boolean deletePopAmount) {
        this.deletePopAmount = deletePopAmount;
    }

    public void setShowKlineSymobolPrice(boolean show) {
        isShowLineSymbolPrice = show;
        invalidate();
    }

    /**
     * Best buy and sell price shown beside the current price.
     */
    public void setKChartViewBuyAndSell(String buy, String sell) {
        setBuyPrice(buy);
        setSellPrice(sell);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l > oldl restricts loading to movement toward older items. Once the view sits at
        // getMaxScrollX, scrollTo clamps further drags, so l equals oldl and onLoadMore is not
        // called again for the same edge.
        if (refreshListener != null && l > oldl && l >= getMaxScrollX() && isFullScreen()) {
            refreshListener.onLoadMore();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the box lies on top of the candles and indicators.
        if (isLongPress() || isSingleTapUp()) {
            drawSelector(canvas);
        }
    }

    /**
     * The values of the selected candle in a box at the top, on the side away from the finger.
     */
    private void drawSelector(Canvas canvas) {
        Object item = getItem(getSelectedIndex());
        // A null or non-IKLine item fails instanceof, so nothing is drawn for an empty or
        // out-of-range selection.
        if (!(item instanceof IKLine)) {
            return;
        }
        IKLine point = (IKLine) item;
        double change = point.getClosePrice() - point.getOpenPrice();
        String sign = change > 0 ? "+" : "";
        // Open 100 and close 102.5 give change 2.5, sign "+" and the rate of 2.5 with two
        // decimals. A fall gets no sign because the number carries its minus, and an open of 0
        // shows "--" instead of dividing by zero.
        String rate = point.getOpenPrice() == 0 ? "--" : sign + new ValueFormatter().format(change * 100 / point.getOpenPrice(), 2) + "%";
        String[] labels = {"", mopen, mhigh, mlow, mclose, mchange, mchange_rate, mamount};
        String[] values = {formatDateTime(new Date(point.getT())), formatPrice(point.getOpenPrice()), formatPrice(point.getHighPrice()),
                formatPrice(point.getLowPrice()), formatPrice(point.getClosePrice()), sign + formatPrice(change), rate, formatAmount(point.getVolume())};
        int rows = deletePopAmount ? labels.length - 1 : labels.length;
        Paint.FontMetrics fm = popTextPaint.getFontMetrics();
        // Text height from ascent to descent plus a 2dp gap between rows.
        float rowHeight = fm.descent - fm.ascent + dp2px(2);
        float padding = dp2px(5);
        float width = 0;
        for (int i = 0; i < rows; i++) {
            width = Math.max(width, popTextPaint.measureText(labels[i]) + popTextPaint.measureText(values[i]) + padding);
        }
        width += padding * 2;
        // With a chart width of 1000 and the selected candle at screen x 700, the candle is right
        // of the middle, so the box goes to the left edge at x = padding.
        boolean left = translateXtoX(getX(getSelectedIndex())) > getChartWidth() / 2f;
        float x = left ? padding : getChartWidth() - width - padding;
        float top = getTopPadding() + padding;
        canvas.drawRoundRect(new RectF(x, top, x + width, top + rows * rowHeight + padding * 2), dp2px(2), dp2px(2), popBackPaint);
        for (int i = 0; i < rows; i++) {
            // ascent is negative, so subtracting it moves from the row's top down to the text
            // baseline.
            float y = top + padding + rowHeight * i - fm.ascent;
            canvas.drawText(labels[i], x + padding, y, popTextPaint);
            // The colour is saved before row 0 takes the time colour and rows 5 and 6 (change and
            // rate) take the rise or fall colour, a change of 0 counting as a rise. Restoring it
            // keeps the next label in the default colour.
            int textColor = popTextPaint.getColor();
            if (i == 0) {
                popTextPaint.setColor(timeColor);
            } else if (i == 5 || i == 6) {
                popTextPaint.setColor(change >= 0 ? colors.raiseColor() : colors.downColor());
            }
            // Values are right-aligned by measuring them with the paint colour they are drawn in.
            canvas.drawText(values[i], x + width - padding - popTextPaint.measureText(values[i]), y, popTextPaint);
            popTextPaint.setColor(textColor);
        }
    }

    @Override
    public void setRiseDown(KLineRiseDownItem item) {
        // The shared colours are set before the base so the IndexDraw bars follow the same rise
        // and fall colours.
        colors.setRiseDown(item);
        super.setRiseDown(item);
    }

    public void setSelectedTextColor(int color) {
        popTextPaint.setColor(color);
    }

    public void setSelectorBackgroundColor(int color) {
        popBackPaint.setColor(color);
    }

    public void setTimeColor(int color) {
        timeColor = color;
    }

    public void setMa5Color(int color) {
        // The MA5 colour also colours the volume MA5 line, slot 1 of volDraw, and MA10 likewise
        // uses slot 2.
        mainDraw.setIndexColor(0, color);
        volDraw.setColor(1, color);
    }

    public void setMa10Color(int color) {
        mainDraw.setIndexColor(1, color);
        volDraw.setColor(2, color);
    }

    public void setMa30Color(int color) {
        mainDraw.setIndexColor(2, color);
        // Slot 0 of volDraw is used only for the "VOL:" legend text, because the volume bar itself
        // uses barPaint with the rise or fall colour.
        volDraw.setColor(0, color);
    }

    public void setMbColor(int color) {
        mainDraw.setIndexColor(3, color);
    }

    public void setUbColor(int color) {
        mainDraw.setIndexColor(4, color);
    }

    public void setLbColor(int color) {
        mainDraw.setIndexColor(5, color);
    }

    public void setMACDColor(int color) {
        // Slot 0 colours only the MACD legend; the MACD bars take the rise or fall colour.
        macdDraw.setColor(0, color);
    }

    public void setDIFColor(int color) {
        macdDraw.setColor(1, color);
    }

    public void setDEAColor(int color) {
        macdDraw.setColor(2, color);
    }

    public void setKColor(int color) {
        kdjDraw.setColor(0, color);
    }

    public void setDColor(int color) {
        kdjDraw.setColor(1, color);
    }

    public void setJColor(int color) {
        kdjDraw.setColor(2, color);
    }

    public void setRSI1Color(int color) {
        rsiDraw.setColor(0, color);
    }

    public void setRSI2Color(int color) {
        rsiDraw.setColor(1, color);
    }

    public void setRSI3Color(int color) {
        rsiDraw.setColor(2, color);
    }

    public void setWRColor(int color) {
        wrDraw.setWRColor(color);
    }

    /**
     * Volume or one sub indicator: bars from the zero line for the first value (volume, MACD) and
     * lines for the others, with "NAME:value" legends. Bars take the rise or fall colour.
     */
    private static class IndexDraw implements IChartDraw<IKLine> {
        static final int BAR_NONE = 0;
        static final int BAR_VOLUME = 1;
        static final int BAR_MACD = 2;
        private final ColorValueImp colors;
        private final int bar;
        private final String[] names;
        /**
         * When bar is not BAR_NONE, entry 0 is the bar value and the rest are lines.
         */
        private final ToDoubleFunction<IKLine>[] values;
        private final Paint[] paints;
        private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @SafeVarargs
        IndexDraw(ColorValueImp colors, int bar, String[] names, ToDoubleFunction<IKLine>... values) {
            this.colors = colors;
            this.bar = bar;
            this.names = names;
            this.values = values;
            paints = new Paint[values.length];
            for (int i = 0; i < paints.length; i++) {
                paints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
        }

        @Override
        public void drawTranslated(IKLine lastPoint, IKLine curPoint, float lastX, float curX, Canvas canvas, BaseKChartView view, int position) {
            // Bars are a fixed 4.5dp wide, centred on curX.
            float halfWidth = view.dp2px(4.5f) / 2f;
            if (bar == BAR_VOLUME) {
                barPaint.setColor(curPoint.getClosePrice() >= curPoint.getOpenPrice() ? colors.raiseColor() : colors.downColor());
                // The volume bar runs from the volume's y down to the bottom of the volume area.
                canvas.drawRect(curX - halfWidth, view.getVolY((float) curPoint.getVolume()), curX + halfWidth, view.getVolRect().bottom, barPaint);
            } else if (bar == BAR_MACD) {
                float zero = view.getSubY(0);
                float y = view.getSubY((float) curPoint.getMacd());
                barPaint.setColor(curPoint.getMacd() >= 0 ? colors.raiseColor() : colors.downColor());
                // min and max order the edges so a bar also works for a negative value. A MACD of
                // -0.3 has its y below the zero line, so the rect spans from zero down to y in the
                // fall colour.
                canvas.drawRect(curX - halfWidth, Math.min(zero, y), curX + halfWidth, Math.max(zero, y), barPaint);
            }
            // The first position has no earlier point to join, so only its bar is drawn.
            if (position == 0) {
                return;
            }
            // Starting at 1 skips the bar value, so only the remaining values become lines.
            for (int i = bar == BAR_NONE ? 0 : 1; i < values.length; i++) {
                float last = (float) values[i].applyAsDouble(lastPoint);
                float cur = (float) values[i].applyAsDouble(curPoint);
                if (bar == BAR_VOLUME) {
                    view.drawVolLine(canvas, paints[i], lastX, last, curX, cur);
                } else {
                    view.drawChildLine(canvas, paints[i], lastX, last, curX, cur);
                }
            }
        }

        @Override
        public void drawText(Canvas canvas, BaseKChartView view, int position, float x, float y) {
            Object item = view.getItem(position);
            if (!(item instanceof IKLine)) {
                return;
            }
            x += view.getTextPadding();
            for (int i = 0; i < values.length; i++) {
                double value = values[i].applyAsDouble((IKLine) item);
                // Volume values use the amount format and the others the price format, each
                // followed by two spaces before the next legend.
                String text = names[i] + ":" + (bar == BAR_VOLUME ? view.formatAmount(value) : view.formatPrice(value)) + "  ";
                canvas.drawText(text, x, y, paints[i]);
                x += paints[i].measureText(text);
            }
        }

        @Override
        public double getMaxValue(IKLine point) {
            // Starting at -Double.MAX_VALUE, not Double.MIN_VALUE, which is positive, keeps the
            // max right when every value is negative; the bar value is included, so bars set the
            // range too.
            double max = -Double.MAX_VALUE;
            for (ToDoubleFunction<IKLine> value : values) {
                max = Math.max(max, value.applyAsDouble(point));
            }
            return max;
        }

        @Override
        public double getMinValue(IKLine point) {
            double min = Double.MAX_VALUE;
            for (ToDoubleFunction<IKLine> value : values) {
                min = Math.min(min, value.applyAsDouble(point));
            }
            return min;
        }

        @Override
        public IValueFormatter getValueFormatter() {
            // Volume uses the big-value formatter, the indicators the plain one; a new formatter
            // is built on each call.
            return bar == BAR_VOLUME ? new BigValueFormatter() : new ValueFormatter();
        }

        @Override
        public boolean bRealTime() {
            return false;
        }

        @Override
        public void setRiseDown(KLineRiseDownItem riseDownItem) {
            colors.setRiseDown(riseDownItem);
        }

        void setColor(int index, int color) {
            paints[index].setColor(color);
        }

        void setTextSize(float size) {
            for (Paint paint : paints) {
                paint.setTextSize(size);
            }
        }

        void setLineWidth(float width) {
            for (Paint paint : paints) {
                paint.setStrokeWidth(width);
            }
        }
    }
}
