/*
 * Draws the main pane one item at a time. drawTranslated gets each item with the one before it: it
 * draws the candle and joins the indicator lines to the previous item, or in real-time mode joins
 * the close prices. drawText writes the legend of the chosen item, and getMaxValue and getMinValue
 * give each item's share of the price range. The mode, candle style, colours, icons and paint
 * sizes are fields set through the setters and shared by every draw call, so a setter only shows
 * on the next redraw.
 */
package com.ixrenix.chart.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixrenix.chart.BaseKChartView;
import com.ixrenix.chart.formatter.ValueFormatter;
import com.ixrenix.chart.interfaces.ColorValueImp;
import com.ixrenix.chart.interfaces.IChartDraw;
import com.ixrenix.chart.interfaces.IValueFormatter;
import com.ixrenix.chart.model.KLineModelItem;
import com.ixrenix.chart.model.KLineRiseDownItem;
import com.ixrenix.chart.provider.modul.ICandle;
import com.ixrenix.chart.provider.modul.KLineBase;
import com.ixrenix.chart.provider.modul.KLineOrder;

/**
 * Main area: candles (solid or hollow by the candle style) with the MA or BOLL lines, or in
 * real-time mode a close-price line with its fill. Also marks the highest and lowest price and the
 * user's orders on their candles.
 */
public class MainDraw implements IChartDraw<ICandle> {
    /**
     * Holds the rise and fall colours; setRiseDown switches them.
     */
    private final ColorValueImp colors;
    private final Paint candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * MA5, MA10, MA30, then BOLL (mb), UB, LB.
     */
    private final Paint[] indexPaints = new Paint[6];
    /**
     * Pixel sizes fixed at construction: candle body 4.5dp, wick and outline 1dp, and gap 2dp,
     * which spaces the order icons and the high and low marks.
     */
    private final float candleWidth;
    private final float candleLineWidth;
    private final float gap;
    private int status = BaseKChartView.MA;
    /**
     * When true, only the close-price line and its fill are drawn. Candles, indicator lines,
     * orders, the legend and the high and low marks are all skipped.
     */
    private boolean lineTime = false;
    private KLineModelItem model = KLineModelItem.FULL_SOLID;
    private KLineRiseDownItem riseDown;
    /**
     * History bid, history ask, current bid, current ask; each in a red and a green version.
     */
    private Bitmap[] orderIcons;

    public MainDraw(BaseKChartView view) {
        colors = new ColorValueImp(view.getContext());
        for (int i = 0; i < indexPaints.length; i++) {
            indexPaints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        candleWidth = view.dp2px(4.5f);
        candleLineWidth = view.dp2px(1);
        gap = view.dp2px(2);
        linePaint.setColor(colors.line_color_line3());
        markPaint.setColor(colors.textColorC5());
    }

    @Override
    public void drawTranslated(ICandle lastPoint, ICandle curPoint, float lastX, float curX, Canvas canvas, BaseKChartView view, int position) {
        if (lineTime) {
            // A segment needs the previous item, so position 0 draws nothing in line mode.
            if (position > 0) {
                view.drawMainFill(canvas, lastX, (float) lastPoint.getClosePrice(), curX, (float) curPoint.getClosePrice());
                view.drawMainLine(canvas, linePaint, lastX, (float) lastPoint.getClosePrice(), curX, (float) curPoint.getClosePrice());
            }
            return;
        }
        drawCandle(view, canvas, curX, curPoint);
        // The lines join the previous item, so the first item gets none. MAIN_HIDDEN draws the
        // candles only.
        if (position > 0 && status == BaseKChartView.MA) {
            drawLine(view, canvas, indexPaints[0], lastX, lastPoint.getMA5Price(), curX, curPoint.getMA5Price());
            drawLine(view, canvas, indexPaints[1], lastX, lastPoint.getMA10Price(), curX, curPoint.getMA10Price());
            drawLine(view, canvas, indexPaints[2], lastX, lastPoint.getMA30Price(), curX, curPoint.getMA30Price());
        } else if (position > 0 && status == BaseKChartView.BOLL) {
            drawLine(view, canvas, indexPaints[3], lastX, lastPoint.getMb(), curX, curPoint.getMb());
            drawLine(view, canvas, indexPaints[4], lastX, lastPoint.getUp(), curX, curPoint.getUp());
            drawLine(view, canvas, indexPaints[5], lastX, lastPoint.getDn(), curX, curPoint.getDn());
        }
        // Orders are drawn only for KLineBase items that carry one, and only after
        // setUserOrderIcon has been called.
        if (curPoint instanceof KLineBase && ((KLineBase) curPoint).kLineOrder != null && orderIcons != null) {
            drawOrders(view, canvas, curX, curPoint, ((KLineBase) curPoint).kLineOrder);
        }
    }

    /**
     * An indicator that is not computed yet reads 0 and is left out.
     */
    private void drawLine(BaseKChartView view, Canvas canvas, Paint paint, float lastX, double lastValue, float curX, double curValue) {
        if (lastValue != 0 && curValue != 0) {
            view.drawMainLine(canvas, paint, lastX, (float) lastValue, curX, (float) curValue);
        }
    }

    private void drawCandle(BaseKChartView view, Canvas canvas, float x, ICandle point) {
        // A candle whose close equals its open counts as rising.
        boolean up = point.getClosePrice() >= point.getOpenPrice();
        float open = view.getMainY((float) point.getOpenPrice());
        float close = view.getMainY((float) point.getClosePrice());
        float top = Math.min(open, close);
        // A flat candle is still drawn one pixel high.
        float bottom = Math.max(Math.max(open, close), top + 1);
        float high = view.getMainY((float) point.getHighPrice());
        float low = view.getMainY((float) point.getLowPrice());
        // UP_EMPTY hollows only rising candles, DOWN_EMPTY only falling ones, and any other model
        // draws both solid.
        boolean hollow = up ? model == KLineModelItem.UP_EMPTY : model == KLineModelItem.DOWN_EMPTY;
        candlePaint.setColor(up ? colors.raiseColor() : colors.downColor());
        candlePaint.setStrokeWidth(candleLineWidth);
        candlePaint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
        canvas.drawRect(x - candleWidth / 2, top, x + candleWidth / 2, bottom, candlePaint);
        // The wicks run from the high to the body and from the body to the low, so they never
        // cross a hollow body.
        canvas.drawLine(x, high, x, top, candlePaint);
        canvas.drawLine(x, bottom, x, low, candlePaint);
    }

    /**
     * Bids below the low and asks above the high, history first and current further out. Bids
     * take the rise colour and asks the fall colour.
     */
    private void drawOrders(BaseKChartView view, Canvas canvas, float x, ICandle point, KLineOrder order) {
        // The icons are squares twice the candle width, that is 9dp.
        float size = candleWidth * 2;
        // The offset picks the colour variant within each pair of icons: pair 0-1 is history bid,
        // 2-3 history ask, 4-5 current bid and 6-7 current ask, and the ask pairs are taken in
        // reverse. With RED_DOWN the offset is 1, which gives indexes 1, 2, 5 and 6; otherwise it
        // is 0, which gives 0, 3, 4 and 7.
        int bidColour = riseDown == KLineRiseDownItem.RED_DOWN ? 1 : 0;
        // The bid icons stack downward from one gap below the low. When both show, the current bid
        // sits one icon size lower than the history bid.
        float y = view.getMainY((float) point.getLowPrice()) + gap;
        if (order.getShowHistoryBid()) {
            canvas.drawBitmap(orderIcons[bidColour], null, new RectF(x - size / 2, y, x + size / 2, y + size), null);
            y += size;
        }
        if (order.getShowCurrentBid()) {
            canvas.drawBitmap(orderIcons[4 + bidColour], null, new RectF(x - size / 2, y, x + size / 2, y + size), null);
        }
        // The ask icons stack upward from one gap above the high, each rect ending at y.
        y = view.getMainY((float) point.getHighPrice()) - gap;
        if (order.getShowHistoryAsk()) {
            canvas.drawBitmap(orderIcons[3 - bidColour], null, new RectF(x - size / 2, y - size, x + size / 2, y), null);
            y -= size;
        }
        if (order.getShowCurrentAsk()) {
            canvas.drawBitmap(orderIcons[7 - bidColour], null, new RectF(x - size / 2, y - size, x + size / 2, y), null);
        }
    }

    @Override
    public void drawText(Canvas canvas, BaseKChartView view, int position, float x, float y) {
        ICandle point = (ICandle) view.getItem(position);
        // The legend is skipped for a missing item, in line mode and when the main indicator is
        // hidden.
        if (point == null || lineTime || status == BaseKChartView.MAIN_HIDDEN) {
            return;
        }
        boolean ma = status == BaseKChartView.MA;
        String[] names = ma ? new String[]{"MA5", "MA10", "MA30"} : new String[]{"BOLL", "UB", "LB"};
        double[] values = ma ? new double[]{point.getMA5Price(), point.getMA10Price(), point.getMA30Price()}
                : new double[]{point.getMb(), point.getUp(), point.getDn()};
        for (int i = 0; i < 3; i++) {
            // BOLL mode uses paints 3 to 5, so each legend entry takes the same colour as its
            // line.
            Paint paint = indexPaints[ma ? i : 3 + i];
            String text = names[i] + ":" + view.formatPrice(values[i]) + "  ";
            canvas.drawText(text, x, y, paint);
            // x moves past the measured text, trailing spaces included, so the three entries sit
            // side by side.
            x += paint.measureText(text);
        }
    }

    @Override
    public double getMaxValue(ICandle point) {
        if (lineTime) {
            // In line mode only the close is plotted, so it alone sets the range.
            return point.getClosePrice();
        }
        double max = point.getHighPrice();
        if (status == BaseKChartView.MA) {
            // MA values that read 0 are not filtered here: as long as prices are positive, a 0
            // cannot raise the maximum.
            max = Math.max(max, Math.max(point.getMA5Price(), Math.max(point.getMA10Price(), point.getMA30Price())));
        } else if (status == BaseKChartView.BOLL) {
            // Only the upper band can lie above the high. The lower band is handled in
            // getMinValue.
            max = Math.max(max, point.getUp());
        }
        return max;
    }

    @Override
    public double getMinValue(ICandle point) {
        if (lineTime) {
            return point.getClosePrice();
        }
        double min = point.getLowPrice();
        double[] lines = status == BaseKChartView.MA ? new double[]{point.getMA5Price(), point.getMA10Price(), point.getMA30Price()}
                : status == BaseKChartView.BOLL ? new double[]{point.getDn()} : new double[0];
        for (double v : lines) {
            // 0 means not computed yet and would stretch the axis down to zero.
            if (v != 0) {
                min = Math.min(min, v);
            }
        }
        return min;
    }

    /**
     * The highest price of the visible candles, at screen x; the label points right when the
     * candle is in the left half (flag), else left.
     */
    public void DrawHighPricePoint(boolean flag, float x, ICandle point, Canvas canvas, BaseKChartView view) {
        drawPricePoint(flag, x, view.getMainY((float) point.getHighPrice()), point.getHighPrice(), canvas, view);
    }

    /**
     * The same as DrawHighPricePoint, for the lowest price.
     */
    public void DrawLowPricePoint(boolean flag, float x, ICandle point, Canvas canvas, BaseKChartView view) {
        drawPricePoint(flag, x, view.getMainY((float) point.getLowPrice()), point.getLowPrice(), canvas, view);
    }

    private void drawPricePoint(boolean right, float x, float y, double price, Canvas canvas, BaseKChartView view) {
        if (lineTime) {
            return;
        }
        String text = view.formatPrice(price);
        // The mark is a horizontal line of gap * 5 (10dp) from the candle. The price text starts
        // one gap past its end, or ends one gap before it when drawn to the left.
        float line = gap * 5;
        float end = right ? x + line : x - line;
        canvas.drawLine(x, y, end, y, markPaint);
        canvas.drawText(text, right ? end + gap : end - gap - markPaint.measureText(text), view.fixTextY(y), markPaint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // A new formatter on each call.
        return new ValueFormatter();
    }

    @Override
    public boolean bRealTime() {
        return lineTime;
    }

    @Override
    public void setRiseDown(KLineRiseDownItem item) {
        // The stored item only decides the order icon colours in drawOrders. The candle colours
        // follow from colors.
        riseDown = item;
        colors.setRiseDown(item);
    }

    public void setKLineModel(KLineModelItem item) {
        model = item;
    }

    /**
     * MAIN_HIDDEN, MA or BOLL of BaseKChartView.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setLineTime(boolean lineTime) {
        this.lineTime = lineTime;
    }

    public void setUserOrderIcon(Bitmap doneBuy, Bitmap doneSell, Bitmap preBuy, Bitmap preSell, Bitmap touchBuy, Bitmap touchSell, Bitmap orderBuy, Bitmap orderSell) {
        // The argument order fixes the indexes that drawOrders reads.
        orderIcons = new Bitmap[]{doneBuy, doneSell, preBuy, preSell, touchBuy, touchSell, orderBuy, orderSell};
    }

    /**
     * Index 0-2 MA5, MA10, MA30; 3-5 BOLL, UB, LB.
     */
    public void setIndexColor(int index, int color) {
        // An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        indexPaints[index].setColor(color);
    }

    public void setLineWidth(float width) {
        // candlePaint is not included here: drawCandle sets its width to candleLineWidth on every
        // candle.
        linePaint.setStrokeWidth(width);
        markPaint.setStrokeWidth(width);
        for (Paint paint : indexPaints) {
            paint.setStrokeWidth(width);
        }
    }

    public void setTextSize(float size) {
        // linePaint draws no text, so its text size is left alone.
        markPaint.setTextSize(size);
        for (Paint paint : indexPaints) {
            paint.setTextSize(size);
        }
    }
}
