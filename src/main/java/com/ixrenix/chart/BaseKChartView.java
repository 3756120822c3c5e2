/*
 * Draws a scrollable, zoomable candlestick chart in up to three stacked areas (main prices, volume
 * and one indicator) and the overlays on top of them: axis labels, a latest-price line with a
 * per-second countdown, and a cross line for a touched item. Items come from an IAdapter, whose
 * observer refreshes the item count and the data width. Pluggable IChartDraw objects render each
 * area and report value ranges. Every onDraw first runs calculateValue, which fixes the visible
 * index range and each area's value-to-pixel scale; the draw helpers and the public getMainY,
 * getVolY and getSubY all depend on that state. Horizontal position is held in mTranslateX, which
 * is derived from the scroll offset and the inherited mScaleX and converts x values between item
 * space and screen space.
 */
package com.ixrenix.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;

import com.ixrenix.chart.base.DensityUtil;
import com.ixrenix.chart.base.NumberUtils;
import com.ixrenix.chart.base.TypefaceManager;
import com.ixrenix.chart.chart.TimeStep;
import com.ixrenix.chart.draw.MainDraw;
import com.ixrenix.chart.formatter.BigValueFormatter;
import com.ixrenix.chart.formatter.LongTimeFormatter;
import com.ixrenix.chart.formatter.RateValueFormatter;
import com.ixrenix.chart.formatter.ShortTimeFormatter;
import com.ixrenix.chart.formatter.TimeFormatter;
import com.ixrenix.chart.formatter.ValueFormatter;
import com.ixrenix.chart.interfaces.ColorValueImp;
import com.ixrenix.chart.interfaces.IAdapter;
import com.ixrenix.chart.interfaces.IChartDraw;
import com.ixrenix.chart.interfaces.IDateTimeFormatter;
import com.ixrenix.chart.interfaces.IValueFormatter;
import com.ixrenix.chart.interfaces.OnKChartSizeChangeListener;
import com.ixrenix.chart.model.KLineModelItem;
import com.ixrenix.chart.model.KLineRiseDownItem;
import com.ixrenix.chart.provider.modul.ICandle;
import com.ixrenix.chart.provider.modul.IKLine;
import com.ixrenix.chart.provider.modul.KLineBase;
import com.ixrenix.chart.utils.DateUtil;
import com.ixrenix.chart.utils.KLineUtil;
import com.ixrenix.chart.utils.PriceFormatUtil;
import com.ixrenix.chart.utils.ViewUtil;
import com.module.common.utils.UIUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Reads scroll, scale and press state inherited from ScrollScaleView (mScrollX, mScaleX,
 * isLongPress, isSingleTapUp) and overrides its touch and scroll hooks to keep the chart's
 * selection and translation in step.
 */
public abstract class BaseKChartView extends ScrollScaleView {
    /**
     * Public codes naming the main and sub chart indicator choices.
     */
    public static final int MAIN_HIDDEN = 1;
    public static final int MA = 2;
    public static final int BOLL = 4;
    public static final int REAL = 5;
    public static final int SUB_HIDDEN = 8;
    public static final int MACD = 16;
    public static final int KDJ = 32;
    public static final int RSI = 64;
    public static final int WR = 128;

    /**
     * Precision argument that formatAmount passes to the shared value formatter and formatBigValue
     * passes to the big-value formatter.
     */
    private int amountPercent;
    private ColorValueImp colorValue;

    public BaseKChartView(Context context) {
        super(context);
        init();
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Offset added to an item's x (index × mPointWidth) before multiplying by mScaleX to get its
     * screen x. It is rebuilt from the scroll offset whenever scroll, scale, size or data change.
     */
    private float mTranslateX = Float.MIN_VALUE;
    private int mWidth = 0;
    private int mTopPadding;
    private int mBottomPadding;
    /**
     * Pixels per value unit for each area. calculateValue sets each one as the area height divided
     * by its padded value range.
     */
    private double mMainScaleY = 1;
    private double mVolScaleY = 1;
    private double mSubScaleY = 1;
    // total width of all data points
    private float mDataLen = 0;
    /**
     * Value range of the visible items in each area. calculateValue recomputes these on every
     * draw, before any y conversion runs.
     */
    private double mMainMaxValue = Double.MAX_VALUE, mMainMinValue = Double.MIN_VALUE;
    private double mVolMaxValue = Double.MAX_VALUE, mVolMinValue = Double.MIN_VALUE;
    private double mSubMaxValue = Double.MAX_VALUE, mSubMinValue = Double.MIN_VALUE;

    public String mchange;
    public String mchange_rate;
    public String mhigh;
    public String mlow;
    public String mamount;
    public String mopen;
    public String mclose;

    /**
     * Visible item range, written by calculateValue. mCurrentIndex follows the drawK loop.
     * mSelectedIndex is -1 when nothing is pressed or tapped.
     */
    private int mStartIndex = 0;
    private int mStopIndex = 0;
    private int mCurrentIndex = 0;
    private int mSelectedIndex;
    /**
     * Spacing between neighbouring items in item space, before scaling. Item i sits at x = i ×
     * mPointWidth.
     */
    private float mPointWidth = 6f;
    private int mGridRows = 3;
    private int mGridColumns = 5;

    /**
     * Area rectangles, rebuilt by initRect on every size or layout change and stacked top to
     * bottom.
     */
    private Rect mMainRect;
    private Rect mVolRect;
    private Rect mSubRect;

    /**
     * Label strips directly above the volume and indicator areas. drawValue writes indicator
     * values into them.
     */
    private Rect mVolTextRect;
    private Rect mSubTextRect;

    private Paint mBgLogoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDrawBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IAdapter mAdapter;
    private Paint mSelectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Renderers for the three areas. A null volume or child draw leaves that area empty, and a
     * null child draw also takes the indicator area out of the layout.
     */
    private MainDraw mMainDraw;
    private IChartDraw mVolDraw;
    private IChartDraw mChildDraw;
    private boolean mVolumeHide = false;
    private IKLine mLastEntity;
    /**
     * Countdown text drawn under the latest price. The one-second interval rewrites it, and
     * setSelectedTimeStep clears it.
     */
    private String downCountTime = "";
    protected TimeStep selectedTimeStep = TimeStep.HOUR_1;
    /**
     * Subscription to the one-second countdown interval. It is non-null while the interval runs
     * and is disposed on detach.
     */
    private Disposable flowDisposable;
    private long remainTime;
    /**
     * Time step used on the previous countdown tick. A mismatch with selectedTimeStep makes the
     * next tick recompute remainTime.
     */
    private TimeStep mLastSelectedTimeStep = null;
    /**
     * Example: 100 items at width 6 give mDataLen 594; with width 1080 and scale 1 the minimum is
     * -594 + 1080 - 3 = 483. At scrollX 0 the last item lands at screen x 1077, half a point from
     * the right edge. At scrollX -216 it lands at 861.
     */
    private void setTranslateXFromScrollX(int scrollX) {
        mTranslateX = scrollX + getMinTranslateX();
    }

    private IValueFormatter mValueFormatter;
    private IDateTimeFormatter mDateTimeFormatter;
    private Bitmap logoImg;
    private int viewHeight;
    private int oldw;
    private int oldh;
    private int pricePercent;

    /**
     * Every constructor calls this, so paints, detectors and the animator exist before the first
     * layout or draw.
     */
    private void init() {
        colorValue = new ColorValueImp(getContext());
        typeface = TypefaceManager.get(getContext());
        MA_BOLL_PADDING_LEFT = dp2px(16f);
        textPadding = dp2px(5);
        setWillNotDraw(false);
        mDetector = new GestureDetectorCompat(getContext(), this);
        mScaleDetector = new ScaleGestureDetector(getContext(), this);
        mTopPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        mBottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);

        // Each animation frame only invalidates. calculateValue then reads the animated fraction
        // and shortens mStopIndex, so items appear from left to right.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mAnimationDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });

        // The arrow bitmap is drawn scaled into a 6dp square inside the off-screen price popup.
        currentPriceArrow = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_k_line_current_price_arrow, null);
        currentPriceArrowSize = new RectF(0, 0, DensityUtil.dip2px(6f), DensityUtil.dip2px(6f));
    }

    public void restorePosition() {
        // Leaves one grid column of empty space to the right of the last item. Example: width 1080
        // and 5 columns give scrollX -216.
        setScrollX(-mWidth / mGridColumns);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The countdown interval is created again on the next draw after the view is attached.
        if (flowDisposable != null) {
            flowDisposable.dispose();
            flowDisposable = null;
        }
        // Clearing the last step makes the first tick after the next attach recompute the
        // remaining time from the latest item.
        mLastSelectedTimeStep = null;
    }

    private HidePopCommand hidePopRunnable = null;

    /**
     * Hides the selection popup after a delay.
     */
    private void startHidePopCountDown() {
        // Only one hide task is pending at a time. A new finger-up replaces the previous
        // five-second timer.
        if (hidePopRunnable != null) {
            removeCallbacks(hidePopRunnable);
        }
        hidePopRunnable = new HidePopCommand();
        postDelayed(hidePopRunnable, 5000);
    }

    /**
     * Keeps the selection visible while a finger is down.
     */
    private void stopHidePopCountDown() {
        if (hidePopRunnable != null) {
            removeCallbacks(hidePopRunnable);
        }
    }

    /**
     * Runs five seconds after the last finger-up. It clears the long-press and tap flags, so
     * drawLongPressLine draws nothing on the next frame.
     */
    class HidePopCommand implements Runnable {

        @Override
        public void run() {
            resetKLinePressStatus();
            postInvalidate();
        }
    }

    @Override
    void onActionDown() {
        stopHidePopCountDown();
    }

    @Override
    void onActionUp() {
        startHidePopCountDown();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        viewHeight = h;
        this.oldw = oldw;
        this.oldh = oldh;
        setOverScrollRange((float) mWidth / mGridColumns);
        setMaxOverScrollRange((float) mWidth / mGridColumns * (mGridColumns - 0.5f));
        setScrollX(-mWidth / mGridColumns);
        initRect(w, h);
        setTranslateXFromScrollX(mScrollX);
    }

    /**
     * Replays onSizeChanged with the stored sizes, so changes to the volume, indicator or height
     * mode take effect without a real resize.
     */
    public void onSizeChanged() {
        onSizeChanged(mWidth, viewHeight, oldw, oldh);
    }

    private OnKChartSizeChangeListener onKChartSizeChangeListener;

    public void setOnKChartSizeChangeListener(OnKChartSizeChangeListener onKChartSizeChangeListener) {
        this.onKChartSizeChangeListener = onKChartSizeChangeListener;
    }

    private boolean useFixedHeight = false;
    private boolean useAverageHeight = false;

    public void setFixedHeight(boolean useFixedHeight) {
        this.useFixedHeight = useFixedHeight;
    }

    public void setUseAverageHeight(boolean useAverageHeight) {
        this.useAverageHeight = useAverageHeight;
    }

    /**
     * In average-height mode the areas are re-split inside the current height. In fixed mode
     * nothing changes. Otherwise the layout height becomes paddings + the main height from
     * KLineUtil + 69dp for volume if shown + 69dp for the indicator if shown, and the listener is
     * told the new size.
     */
    public void resetChartHeight() {
        if (useAverageHeight) {
            onSizeChanged();
        }
        if (useFixedHeight || useAverageHeight) {
            return;
        }

        float mainHeight = KLineUtil.INSTANCE.getKChartHeight();
        float volHeight = mVolumeHide ? 0 : dp2px(69);
        float subHeight = showAllView() ? dp2px(69) : 0;

        int height = (int) (mTopPadding + mBottomPadding + mainHeight + volHeight + subHeight);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, such as before the view is attached to a parent, the height and
        // the listener are left untouched.
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
            if (onKChartSizeChangeListener != null) {
                onKChartSizeChangeListener.onSizeChange(params.width, params.height);
            }
        }
    }

    public void setGridLineWidth(float gridLineWidth) {
        mGridPaint.setStrokeWidth(gridLineWidth);
    }

    public void setGridLineColor(int gridLineColor) {
        mGridPaint.setColor(gridLineColor);
    }

    public void setSelectedLineWidth(float selectedLineWidth) {
        mSelectedLinePaint.setStrokeWidth(selectedLineWidth);
    }

    public void setSelectedLineColor(int selectedLineColor) {
        mSelectedLinePaint.setColor(selectedLineColor);
    }

    /**
     * This paint's size also sets the text size of the cross-line labels in drawLongPressLine.
     */
    public void setTextSize(float base) {
        mTextPaint.setTextSize(base);
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
    }

    public void setDrawBackgroundColor(int textColorC4) {
        mDrawBackgroundPaint.setColor(textColorC4);
    }

    /**
     * The key is looked up among the volume draws registered with addVolDraw. An unknown key
     * leaves the volume area empty.
     */
    public void switchIndex(String s) {
        setVolDraw(s);
    }

    /**
     * Updates the close price of the last item.
     */
    public void setCurrentPrice(String curPrice) {
        // Only the last adapter item is changed. A redraw is posted only when the parsed value
        // differs from the stored close, so repeated identical prices cost no frame.
        IKLine lastData = (IKLine) getItem(mItemCount - 1);
        if (lastData == null) {
            return;
        }
        if (lastData.getClosePrice() != NumberUtils.toDouble(curPrice)) {
            lastData.setClosePrice(curPrice);
            postInvalidate();
        }
    }

    private boolean popEnable = true;

    protected void setPopEnable(boolean enable) {
        popEnable = enable;
    }

    /**
     * The indicator area counts as hidden exactly when no child draw is set.
     */
    public boolean isSubHidden() {
        return !showAllView();
    }

    private boolean showAllView() {
        return mChildDraw != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBackgroundPaint.getColor());
        drawGird(canvas);
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0) {
            return;
        }

        calculateValue();

        canvas.save();
        canvas.scale(1, 1);
        drawText(canvas);
        drawK(canvas);
        drawCurrentPrice(canvas);
        drawLongPressLine(canvas);
        drawValue(canvas, isLongPress ? mSelectedIndex : mStopIndex);
        canvas.restore();

    }

    /**
     * Inverse of getMainY. Example: with max 110.8, top 50 and scale 25.86, y 200 gives about
     * 110.8 - 150 / 25.86 = 105.
     */
    public float getPriceFromY(float y) {
        return (float) (mMainMaxValue - (y - mMainRect.top) / mMainScaleY);
    }

    /**
     * Maps a price to a y in the main area, with higher prices nearer the top. Example: max 110.8,
     * min 99.2, height 300 and top 50 give a scale of 25.86, so 105 lands near y 200.
     */
    public float getMainY(float value) {
        return (float) ((mMainMaxValue - value) * mMainScaleY + mMainRect.top);
    }

    public float getVolY(float value) {
        return (float) ((mVolMaxValue - value) * mVolScaleY + mVolRect.top);
    }

    public float getSubY(float value) {
        return (float) ((mSubMaxValue - value) * mSubScaleY + mSubRect.top);
    }

    /**
     * Returns the baseline that vertically centers text on y.
     */
    public float fixTextY(float y) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Example: ascent -30 and descent 8 give y + 19 - 8 = y + 11.
        return y + (fm.descent - fm.ascent) / 2 - fm.descent;
    }

    private Rect logoRect = new Rect();

    /**
     * Centres logoImg over the combined main and volume height, measured from the canvas top, so
     * setLogoImage must have supplied a bitmap first.
     */
    private void drawLogo(Canvas canvas) {
        int width = mMainRect.width();
        int height = mMainRect.height() + mVolRect.height();

        int imageWidth = logoImg.getWidth();
        int imageHeight = logoImg.getHeight();

        int left = width / 2 - imageWidth / 2;
        int top = height / 2 - imageHeight / 2;

        logoRect.set(left, top, left + imageWidth, top + imageHeight);
        canvas.drawBitmap(logoImg, null, logoRect, mBgLogoPaint);
    }

    /**
     * Rows split only the main area, and the line at the main area's bottom is not drawn. Row and
     * column spacing use integer division, so 452 / 3 gives 150. Each vertical line is drawn in
     * three pieces covering the main, volume and indicator areas.
     */
    private void drawGird(Canvas canvas) {
        // horizontal lines
        float rowSpace = mMainRect.height() / mGridRows;
        for (int i = 0; i < mGridRows; i++) {
            canvas.drawLine(0, rowSpace * i + mMainRect.top, mWidth, rowSpace * i + mMainRect.top, mGridPaint);
        }

        // vertical lines
        float columnsSpace = mWidth / mGridColumns;
        for (int i = 0; i <= mGridColumns; i++) {
            canvas.drawLine(columnsSpace * i, mMainRect.top, columnsSpace * i, mMainRect.bottom, mGridPaint);
            canvas.drawLine(columnsSpace * i, mMainRect.bottom, columnsSpace * i, mVolRect.bottom, mGridPaint);
            canvas.drawLine(columnsSpace * i, mVolRect.bottom, columnsSpace * i, mSubRect.bottom, mGridPaint);
        }

    }

    /**
     * Fills each of the three areas with its own vertical gradient between the same start and end
     * colours, setting a new shader on mBackgroundPaint for each rectangle.
     */
    private void drawBackgroundShade(Canvas canvas) {
        Shader shader;
        shader = new LinearGradient(0, 0, 0, mMainRect.bottom, colorValue.background_color_start(), colorValue.background_color_end(), Shader.TileMode.CLAMP);
        mBackgroundPaint.setShader(shader);
        canvas.drawRect(0, 0, mMainRect.right, mMainRect.bottom, mBackgroundPaint);
        shader = new LinearGradient(mMainRect.left, mMainRect.bottom, mMainRect.left, mVolRect.bottom, colorValue.background_color_start(),
                colorValue.background_color_end(), Shader.TileMode.CLAMP);
        mBackgroundPaint.setShader(shader);
        canvas.drawRect(mMainRect.left, mMainRect.bottom, mVolRect.right, mVolRect.bottom, mBackgroundPaint);
        shader = new LinearGradient(mVolRect.left, mVolRect.bottom, mVolRect.left, mSubRect.bottom, colorValue.background_color_start(),
                colorValue.background_color_end(), Shader.TileMode.CLAMP);
        mBackgroundPaint.setShader(shader);
        canvas.drawRect(mVolRect.left, mVolRect.bottom, mSubRect.right, mSubRect.bottom, mBackgroundPaint);
    }

    /**
     * Together with the KLineUtil switch, enables the sell and buy price boxes beside the latest
     * price.
     */
    protected boolean isShowLineSymbolPrice = false;

    private Bitmap currentPriceArrow = null;
    /**
     * Bounds of the off-screen price popup, kept for the tap hit test. It is null while the
     * right-edge label is shown.
     */
    private RectF currentPricePopRect = null;
    private RectF currentPriceArrowSize = null;

    /**
     * Chooses between two layouts, depending on whether the label still fits to the right of the
     * last visible item. mLastEntity is refreshed on every draw, so the countdown interval always
     * reads the newest item.
     */
    private void drawCurrentPrice(Canvas canvas) {
        mLastEntity = (IKLine) getItem(mItemCount - 1);
        if (mLastEntity == null) {
            return;
        }
        mTextPaint.setTypeface(typeface);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float halfTextHeight = textHeight / 2;

        String currentPriceStr = formatPrice(mLastEntity.getClosePrice());
        float textWidth = mTextPaint.measureText(currentPriceStr);
        float x = mMainRect.right;
        // keep the price label inside the main area
        float minY = mMainRect.top + textHeight;
        float maxY = mMainRect.bottom - textHeight;
        // Example: main area 50 to 500 with text height 30 keeps the label centre between 80 and
        // 470, even when the price is outside the visible range.
        float startY = Math.min(Math.max(getMainY((float) mLastEntity.getClosePrice()), minY), maxY);
        canvas.save();

        // Screen x of the last visible item's right edge plus the label width. The right-edge
        // layout is used when this still fits within the view width.
        float right = translateXtoX(getX(mStopIndex)) + mPointWidth / 2 + textWidth;
        if (mWidth - right >= 0) {
            // latest candle is visible: label on the right edge
            mDrawBackgroundPaint.setStyle(Paint.Style.FILL);
            mDrawBackgroundPaint.setColor(getContext().getResources().getColor(com.module.common.R.color.color_text_main));
            float startBacY = startY - halfTextHeight;
            float endBacY = startY + halfTextHeight;

            // Rounded box behind the price, 5dp wider than the text on the left and 2dp in from
            // the right edge, with 1dp above and below the text height.
            canvas.drawRoundRect(new RectF(mMainRect.right - textWidth - dp2px(7), startBacY - dp2px(1), mMainRect.right - dp2px(2), endBacY + dp2px(1)), dp2px(4), dp2px(4), mDrawBackgroundPaint);
            mTextPaint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.white));
            mTextPaint.setStrokeWidth(dp2px(1f));
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.measureText(downCountTime);
            canvas.drawText(currentPriceStr, mMainRect.right - textWidth - dp2px(3), fixTextY(startY), mTextPaint);
            // The countdown sits under the price label, about 12dp lower. It is skipped for the
            // real-time step.
            if (selectedTimeStep != TimeStep.REAL) {
                float countTimePriceTextWidth = mTextPaint.measureText(downCountTime);
                mTextPaint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
                canvas.drawText(downCountTime, mMainRect.right - countTimePriceTextWidth - dp2px(2), fixTextY(startY) + ViewUtil.Dp2Px(getContext(), 10) + dp2px(2), mTextPaint);
            }

            // The interval is created once and reused on later frames. Each tick runs on the main
            // thread, so it can touch view state and invalidate directly.
            if (flowDisposable == null) {
                flowDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // While the switch is off, the text is cleared each tick and remainTime
                        // keeps its last value.
                        if (KLineUtil.INSTANCE.getKlineDownCountSwitchStatus()) {
                            if (selectedTimeStep != mLastSelectedTimeStep || remainTime < 0) {
                                // Remaining time is recomputed from the latest item when the
                                // time step changed since the previous tick or the current period
                                // has run out. Otherwise it counts
                                // down by one second per tick. getValue() is multiplied by 1000
                                // and added to getT(), so it is taken as seconds and getT() as
                                // milliseconds. Example: getValue() 3600 and an item opened 10
                                // minutes ago leave 3,000,000 ms.
                                remainTime = selectedTimeStep.getValue() * 1000L + mLastEntity.getT() - System.currentTimeMillis();
                            }
                            // The remaining time is formatted before the one-second decrement, so
                            // the first tick shows the full value. Once remainTime drops below
                            // zero, the next tick recomputes it from the newest item.
                            downCountTime = DateUtil.INSTANCE.formatDateStopwatch(remainTime);
                            remainTime -= 1000L;
                            mLastSelectedTimeStep = selectedTimeStep;
                            invalidate();
                            Log.e("drawCurrentPrice", "downCountTime:" + downCountTime);
                        } else {
                            downCountTime = "";
                        }
                    }
                });
            }
            mTextPaint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
            // dashed price line
            float lineWidth = mWidth - textWidth - dp2px(6);
            mTextPaint.setPathEffect(new DashPathEffect(new float[]{10, 4}, 0));
            canvas.drawLine(right - textWidth, startY, lineWidth, startY, mTextPaint);
            mTextPaint.setPathEffect(null);

            // The box in the down colour carries the sell label and matches the price label's
            // height. The box in the rise colour sits directly below it, one text height tall,
            // with the buy label. Both end 6dp left of the price box.
            if (KLineUtil.INSTANCE.getKLineSymbolPriceSwitch() && isShowLineSymbolPrice) {
                mDrawBackgroundPaint.setStyle(Paint.Style.FILL);
                mDrawBackgroundPaint.setColor(colorValue.downColor());
                float buyBacStartX = mMainRect.right - 2 * textWidth - dp2px(28);
                float buyBacStartY = startBacY;
                float buyBacEndX = mMainRect.right - textWidth - dp2px(6);
                float buyBacEndY = endBacY;
                canvas.drawRect(buyBacStartX, buyBacStartY, buyBacEndX, buyBacEndY, mDrawBackgroundPaint);
                float textOffsetY = mTextPaint.getTextSize();
                mTextPaint.setTextSize(textOffsetY);
                mTextPaint.setColor(getContext().getColor(R.color.white));
                canvas.drawText(getContext().getString(R.string.entrust_type_sale) + " " + mSellPrice, mMainRect.right - 2 * textWidth - dp2px(26), fixTextY(startY), mTextPaint);

                mDrawBackgroundPaint.setStyle(Paint.Style.FILL);
                mDrawBackgroundPaint.setColor(colorValue.raiseColor());
                float sellBacStartX = mMainRect.right - 2 * textWidth - dp2px(28);
                float sellBacStartY = endBacY;
                float sellBacEndX = mMainRect.right - textWidth - dp2px(6);
                float sellBacEndY = startY + 3 * textHeight / 2;
                canvas.drawRect(sellBacStartX, sellBacStartY, sellBacEndX, sellBacEndY, mDrawBackgroundPaint);
                canvas.drawText(getContext().getString(R.string.entrust_type_buy) + " " + mBuyPrice, mMainRect.right - 2 * textWidth - dp2px(26), fixTextY(startY) + textHeight, mTextPaint);
            }

            // Clearing the popup bounds stops taps from scrolling once the latest item is back in
            // view.
            currentPricePopRect = null;
            return;

        } else {
            // latest candle is off screen: clickable popup that scrolls back to it
            float textX = dp2px(5);
            float strokeWidth = dp2px(1);
            // The popup's right edge sits 50dp left of the main area's right edge. Its width is
            // the text, plus 15dp padding, plus the arrow.
            float backX = mMainRect.right - dp2px(50);
            float backRight = backX;
            float backLeft = backRight - textWidth - dp2px(15) - currentPriceArrowSize.width();
            float backTop = startY - halfTextHeight - strokeWidth;
            float backBottom = startY + halfTextHeight + strokeWidth;
            RectF rectF = new RectF(backLeft, backTop, backRight, backBottom);
            mDrawBackgroundPaint.setStyle(Paint.Style.FILL);
            mDrawBackgroundPaint.setColor(colorValue.background_color_end2());
            canvas.drawRoundRect(rectF, dp2px(2), dp2px(2), mDrawBackgroundPaint);
            currentPricePopRect = rectF;
            mTextPaint.setColor(colorValue.line_color_line3());
            mTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(currentPriceStr, backLeft + textX, fixTextY(startY), mTextPaint);

            // The arrow follows the text after two 5dp paddings and is centred on the price line.
            float arrowX = backLeft + textWidth + textX * 2;
            float arrowY = startY - currentPriceArrowSize.height() / 2;
            RectF arrowSizeRect = new RectF(arrowX,
                    arrowY,
                    arrowX + currentPriceArrowSize.width(),
                    arrowY + currentPriceArrowSize.height()
            );
            canvas.drawBitmap(currentPriceArrow, null, arrowSizeRect, mBgLogoPaint);

            mTextPaint.setStrokeWidth(strokeWidth);
            mTextPaint.setColor(colorValue.line_color_line3());
            mTextPaint.setPathEffect(new DashPathEffect(new float[]{10, 4}, 0));
            // The dashed price line continues on both sides of the popup but not through it.
            canvas.drawLine(0, startY, backLeft, startY, mTextPaint);
            canvas.drawLine(backRight, startY, mWidth, startY, mTextPaint);
            mTextPaint.setPathEffect(null);

        }

        canvas.restore();
    }

    /**
     * Draws the visible items and marks the highest and lowest price.
     */
    private void drawK(Canvas canvas) {
        // Under this transform, item-space x values from getX can be drawn directly: screen x = (x
        // + mTranslateX) × mScaleX.
        canvas.save();
        canvas.translate(mTranslateX * mScaleX, 0);
        canvas.scale(mScaleX, 1);

        boolean MFlag = false;
        boolean NFlag = false;
        ICandle M = null;
        ICandle N = null;
        float mX = 0;
        float nX = 0;
        // Each renderer gets the previous item and its x so it can join segments. The first item
        // is paired with itself.
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            mCurrentIndex = i;
            Object currentPoint = getItem(i);
            float currentPointX = getX(i);
            Object lastPoint = (i == 0 ? currentPoint : getItem(i - 1));
            float lastX = (i == 0 ? currentPointX : getX(i - 1));

            // The main renderer is only called when both items are candles. The volume and child
            // renderers receive the raw items.
            if (mMainDraw != null && lastPoint instanceof ICandle && currentPoint instanceof ICandle) {
                mMainDraw.drawTranslated((ICandle) lastPoint, (ICandle) currentPoint, lastX, currentPointX, canvas, this, i);
            }
            if (mVolDraw != null) {
                mVolDraw.drawTranslated(lastPoint, currentPoint, lastX, currentPointX, canvas, this, i);
            }
            if (mChildDraw != null) {
                mChildDraw.drawTranslated(lastPoint, currentPoint, lastX, currentPointX, canvas, this, i);
            }

            // Tracks the visible item with the highest high and the one with the lowest low.
            // Strict comparisons keep the first item on ties.
            if (currentPoint instanceof ICandle) {
                if (M != null) {
                    if (((ICandle) currentPoint).getHighPrice() > M.getHighPrice()) {
                        M = (ICandle) currentPoint;
                        mX = currentPointX;
                        // The flag is true when the extreme lies in the left half of a range of at
                        // least 13 items. Example: start 100, stop 130 gives midpoint 115 and span
                        // 30, so a high at index 110 sets it.
                        if (i < (mStartIndex + mStopIndex) / 2 && mStopIndex - mStartIndex >= 12) {
                            MFlag = true;
                        } else {
                            MFlag = false;
                        }
                    }
                } else {
                    M = (ICandle) currentPoint;
                    mX = currentPointX;
                    if (i < (mStartIndex + mStopIndex) / 2 && mStopIndex - mStartIndex >= 12) {
                        MFlag = true;
                    } else {
                        MFlag = false;
                    }

                }
                if (N != null) {
                    if (((ICandle) currentPoint).getLowPrice() < N.getLowPrice()) {
                        N = (ICandle) currentPoint;
                        nX = currentPointX;
                        if (i < (mStartIndex + mStopIndex) / 2 && mStopIndex - mStartIndex >= 12) {
                            NFlag = true;
                        } else {
                            NFlag = false;
                        }
                    }
                } else {
                    N = (ICandle) currentPoint;
                    nX = currentPointX;
                    if (i < (mStartIndex + mStopIndex) / 2 && mStopIndex - mStartIndex >= 12) {
                        NFlag = true;
                    } else {
                        NFlag = false;
                    }

                }
            }

        }
        // The transform is undone before the high and low markers are drawn, so their x is
        // converted to screen space with translateXtoX.
        canvas.restore();
        if (mMainDraw != null && M != null) {
            mMainDraw.DrawHighPricePoint(MFlag, translateXtoX(mX), M, canvas, this);
        }
        if (mMainDraw != null && N != null) {
            mMainDraw.DrawLowPricePoint(NFlag, translateXtoX(nX), N, canvas, this);
        }

    }

    /**
     * Draws the cross lines and labels of the selected item.
     */
    private void drawLongPressLine(Canvas canvas) {
        // When the popup is disabled, no cross line is drawn even while pressed.
        if (!popEnable) {
            return;
        }
        if (isLongPress || isSingleTapUp) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeft = fm.descent - fm.ascent;
            IKLine point = (IKLine) getItem(mSelectedIndex);
            if (point == null) {
                return;
            }
            // With a recorded touch y, the label shows the price under the finger. With mSelectedY
            // still 0, it shows the item's close at its y.
            String currentPriceStr = formatPrice(mSelectedY == 0 ? point.getClosePrice() : getPriceFromY(mSelectedY));
            float halfTextHeight = textHeft / 2;
            float startY = mSelectedY == 0 ? getMainY((float) point.getClosePrice()) : mSelectedY;
            float backLeft = 0;

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(typeface);
            paint.setStrokeWidth(dp2px(0.5f));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.white));
            paint.setTextSize(mTextPaint.getTextSize());
            Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backPaint.setStrokeWidth(dp2px(1f));
            backPaint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
            backPaint.setStyle(Paint.Style.FILL);

            float textWidth = mTextPaint.measureText(currentPriceStr);
            // The price label goes on the side opposite the selected item, so it does not cover
            // it. The dashed horizontal line fills the rest of the width.
            if (translateXtoX(getX(mSelectedIndex)) < getChartWidth() / 2.0) {
                // selection in the left half: price label on the left
                backPaint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
                canvas.drawRoundRect(new RectF(backLeft, startY - halfTextHeight - dp2px(2), backLeft + textWidth + dp2px(2) + dp2px(2), startY + halfTextHeight + dp2px(2)), dp2px(2), dp2px(2), backPaint);
                paint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.white));
                canvas.drawText(currentPriceStr, backLeft + dp2px(2), fixTextY(startY), paint);
                paint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
                paint.setPathEffect(new DashPathEffect(new float[]{10, 4}, 0));
                canvas.drawLine(textWidth + dp2px(2) + dp2px(2), startY, mWidth, startY, paint);
                paint.setPathEffect(null);
            } else {
                // selection in the right half: price label on the right
                float backX = mWidth - mTextPaint.measureText(currentPriceStr);
                canvas.drawRoundRect(new RectF(mWidth - textWidth - dp2px(2) - dp2px(2), startY - halfTextHeight - dp2px(2), mWidth, startY + halfTextHeight + dp2px(2)), dp2px(2), dp2px(2), backPaint);
                paint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.white));
                canvas.drawText(currentPriceStr, backX - dp2px(2), fixTextY(startY), paint);
                paint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
                paint.setPathEffect(new DashPathEffect(new float[]{10, 4}, 0));
                canvas.drawLine(backLeft, startY, mWidth - textWidth - dp2px(2) - dp2px(2), startY, paint);
                paint.setPathEffect(null);
            }

            // vertical line
            canvas.save();
            // Same transform as drawK, so getX gives the vertical line's position directly.
            canvas.translate(mTranslateX * mScaleX, 0);
            canvas.scale(mScaleX, 1);
            float x = getX(mSelectedIndex);
            paint.setPathEffect(new DashPathEffect(new float[]{10, 4}, 0));
            // The vertical line runs from the main area's top to the bottom of the view, across
            // all three areas.
            canvas.drawLine(x, mMainRect.top, x + ViewUtil.Dp2Px(getContext(), 0.5f), getHeight(), paint);
            paint.setPathEffect(null);
            paint.setShader(null);
            paint.setColor(UIUtils.INSTANCE.getColor(com.module.common.R.color.color_text_main));
            canvas.drawCircle(x, startY, dp2px(2), paint);
            // time label at the bottom
            if (point instanceof KLineBase) {
                // Returns to screen coordinates so the time label can be clamped against the view
                // edges.
                canvas.restore();
                canvas.save();
                KLineBase entity = (KLineBase) point;
                String strTime = formatDateTime(new Date(entity.getT()));
                float width = paint.measureText(strTime) + dp2px(4f);
                // Centres the label on the line and keeps it inside the view. Example: width 80 at
                // screen x 20 starts at -20, is moved to 0, and ends at 80.
                float startX = translateXtoX(x) - width / 2;
                if (startX < 0) {
                    startX = 0;
                }
                float stopX = startX + width;

                if (stopX > mWidth) {
                    stopX = mWidth;
                    startX = stopX - width;
                }
                float stopY = getHeight();
                float startY2 = stopY - halfTextHeight - dp2px(6);
                backPaint.setColor(colorValue.textColorC4());
                canvas.drawRoundRect(new RectF(startX, startY2, stopX, stopY), dp2px(2), dp2px(2), backPaint);
                paint.setColor(colorValue.selectedPriceColor());
                canvas.drawText(strTime, startX + dp2px(2), stopY - dp2px(2), paint);
            }
            canvas.restore();
        }

    }

    /**
     * Draws the axis labels.
     */
    private void drawText(Canvas canvas) {
        // texty is the baseline offset that places text just below a given top edge.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float texty = (textHeight - fm.bottom - fm.top) / 2;
        mTextPaint.setTypeface(typeface);
        mTextPaint.setColor(colorValue.textColorC4());
        // price labels of the main chart
        if (mMainDraw != null) {
            // The top label shows the padded maximum of the main range.
            canvas.drawText(formatPrice(mMainMaxValue), mMainRect.right - mTextPaint.measureText(formatPrice(mMainMaxValue)), mMainRect.top + texty, mTextPaint);

            // The bottom label never shows a negative price, even when padding pushes the minimum
            // below zero.
            String minPrice = formatPrice(Math.max(mMainMinValue, 0.0));
            canvas.drawText(minPrice, mMainRect.right - mTextPaint.measureText(minPrice), mMainRect.bottom - textHeight + texty, mTextPaint);
            // Each inner grid row gets its value label. Example: max 120, min 90 and 3 rows give
            // 110 on the first inner line and 100 on the second.
            double rowValue = (mMainMaxValue - mMainMinValue) / mGridRows;
            float rowSpace = (float) mMainRect.height() / mGridRows;

            for (int i = 1; i < mGridRows; i++) {
                String value = formatPrice(rowValue * (mGridRows - i) + mMainMinValue);
                float offsetX = mTextPaint.measureText(value);
                float offsetY = rowSpace * i + mMainRect.top + (textHeight - fm.bottom - fm.top) / 2;
                canvas.drawText(value, mMainRect.right - offsetX, offsetY, mTextPaint);
            }
        }


        if (mVolDraw != null) {
            // Only the volume maximum is labelled, at the top of the volume label strip.
            String value = mVolDraw.getValueFormatter().format(mVolMaxValue, 2);
            canvas.drawText(value, mMainRect.right - mTextPaint.measureText(value), mVolTextRect.top + texty, mTextPaint);
        }

        // time labels
        float columnSpace = mWidth / mGridColumns;
        float y = mSubRect.bottom + texty;
        float startX = getX(mStartIndex) - mPointWidth / 2;
        float stopX = getX(mStopIndex) + mPointWidth / 2;

        // For each inner column line, the screen x is mapped to item space. A date is drawn only
        // if that point lies within the visible data span, using the nearest item.
        for (int i = 1; i < mGridColumns; i++) {
            float translateX = xToTranslateX(columnSpace * i);
            if (translateX >= startX && translateX <= stopX) {
                int index = indexOfTranslateX(translateX);
                String date = formatDateTimeMMddHHmm(mAdapter.getDate(index));
                float offsetX = columnSpace * i - mTextPaint.measureText(date) / 2;
                canvas.drawText(date, offsetX, y, mTextPaint);
            }
        }

        // The edge labels use the first and last visible items, placed flush with the left and
        // right edges.
        float x = xToTranslateX(0.0f);
        if (x >= startX && x <= stopX) {
            int index = mStartIndex;
            String date = formatDateTimeHHmm(getAdapter().getDate(index));
            canvas.drawText(date, 0, y, mTextPaint);
        }
        x = xToTranslateX(mWidth);
        if (x >= startX && x <= stopX) {
            int index = mStopIndex;
            String date = formatDateTimeHHmm(getAdapter().getDate(index));
            canvas.drawText(date, mWidth - mTextPaint.measureText(date), y, mTextPaint);
        }
    }

    /**
     * Without average mode, volume and indicator each take 69dp when shown, and the main area gets
     * the rest minus 16dp. Example: density 2, height 800 and padding 20 + 20 give 760 - 138 - 138
     * - 32 = 452. The stacked rectangles then fill 20 + 452 + 16 + 138 + 16 + 138 = 780, leaving
     * the bottom padding.
     */
    private void initRect(int w, int h) {
        int mainHeight = h - this.mTopPadding - mBottomPadding;
        float volHeight = 0;
        float subHeight = 0;
        if (useAverageHeight) {
            float aloneHeight = mainHeight;
            // Main share: volume and indicator shown gives 5/7; only one of them shown gives 6/7;
            // both hidden gives all. Each shown lower area takes 1/7 of the padded height.
            float mainRatio = mVolumeHide ? (showAllView() ? mainHeightH : mainHeightALL) : (showAllView() ? mainHeightL : mainHeightH);
            mainHeight = (int) (mainRatio * aloneHeight) - dp2px(8) * 2;
            volHeight = mVolumeHide ? 0 : this.subHeight * aloneHeight;
            subHeight = aloneHeight * (showAllView() ? this.subHeight : 0);

            mMainRect = new Rect(0, mTopPadding, mWidth, mTopPadding + mainHeight);
        } else {
            volHeight = mVolumeHide ? 0 : dp2px(69);
            subHeight = showAllView() ? dp2px(69) : 0;
            mainHeight = (int) (mainHeight - volHeight - subHeight) - dp2px(8) * 2;
            mMainRect = new Rect(0, mTopPadding, mWidth, mTopPadding + mainHeight);
        }

        // The volume label strip collapses to zero height when volume is hidden. The indicator
        // label strip always keeps 8dp.
        mVolTextRect = new Rect(0, mMainRect.bottom, mWidth, mVolumeHide ? mMainRect.bottom : mMainRect.bottom + dp2px(8));
        mVolRect = new Rect(0, mVolTextRect.bottom, mWidth, mVolTextRect.bottom + (int) volHeight);
        mSubTextRect = new Rect(0, mVolRect.bottom, mWidth, mVolRect.bottom + dp2px(8));
        mSubRect = new Rect(0, mSubTextRect.bottom, mWidth, mSubTextRect.bottom + (int) subHeight);
    }

    /**
     * Height fractions for average mode; see initRect.
     */
    private float mainHeightL = 5f / 7;
    private float mainHeightH = 6f / 7;
    private float mainHeightALL = 1f;
    private float subHeight = 1f / 7;

    /**
     * Rounds to the nearest pixel. Example: density 2.75 × 16 = 44, plus 0.5, truncates to 44.
     */
    public int dp2px(float dipVal) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dipVal + 0.5f);
    }


    // draws the indicator values of the given item
    private void drawValue(Canvas canvas, int position) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = (fm.descent - fm.ascent - fm.bottom - fm.top) / 2;
        // An index of -1 (no selection) or beyond the data draws no value labels.
        if (position < 0 || position >= mItemCount) {
            return;
        }
        if (mMainDraw != null) {
            // Main values start 16dp from the left at the top of the main area; volume and
            // indicator values start at x 0 in their label strips.
            mMainDraw.drawText(canvas, this, position, MA_BOLL_PADDING_LEFT, mMainRect.top + textHeight);
        }

        if (mVolDraw != null) {
            mVolDraw.drawText(canvas, this, position, 0, mVolTextRect.top + textHeight);
        }

        if (mChildDraw != null) {
            mChildDraw.drawText(canvas, this, position, 0, mSubTextRect.top + textHeight);
        }

    }

    public String formatPrice(double price) {
        // NaN prices show as "0" rather than reaching the formatter.
        if (Double.isNaN(price)) {
            return "0";
        }

        // formatPrice and formatAmount share one formatter, and each creates its own type only if
        // none is set yet. The first call, or setValueFormatter, therefore decides how those
        // values are formatted. Rates and big values use their own formatters.
        if (getValueFormatter() == null) {
            setValueFormatter(new ValueFormatter());
        }
        return PriceFormatUtil.multiZeroOptimized(getValueFormatter().format(price, pricePercent));
    }

    public void setPricePercent(int pricePercent) {
        this.pricePercent = pricePercent;
    }
    public void setAmountPercent(int amountPercent) {
        this.amountPercent = amountPercent;
    }
    /**
     * Unlike formatPrice, the result is not passed through PriceFormatUtil, and NaN is not
     * special-cased.
     */
    public String formatAmount(double price) {
        if (getValueFormatter() == null) {
            setValueFormatter(new ValueFormatter());
        }
        return getValueFormatter().format(price, amountPercent);
    }
    private final IValueFormatter mRateValueFormatter = new RateValueFormatter();
    private final IValueFormatter mBigValueFormatter = new BigValueFormatter();

    /**
     * Rates always use two as the precision argument.
     */
    public String formatRateValue(double price) {
        return mRateValueFormatter.format(price, 2);
    }

    public String formatBigValue(double price) {
        return mBigValueFormatter.format(price, amountPercent);
    }


    /**
     * Recalculates the data length and scroll position after a data change.
     */
    public void notifyChanged() {
        // Data length is the x of the last item. Example: 100 items at width 6 give 594. The
        // scroll is then clamped to the new limits before mTranslateX is derived from it.
        if (mItemCount != 0) {
            mDataLen = (mItemCount - 1) * mPointWidth;
            checkAndFixScrollX();
            setTranslateXFromScrollX(mScrollX);
        } else {
            // With no items, the view scrolls back to its resting position, one grid column from
            // the right.
            setScrollX(-(mWidth / mGridColumns));
        }
        invalidate();
    }

    /**
     * Clearing both flags stops drawLongPressLine from drawing and lets calculateValue reset
     * mSelectedIndex to -1 on the next frame.
     */
    public void resetKLinePressStatus() {
        isLongPress = false;
        isSingleTapUp = false;
    }

    /**
     * Selects the item at screen x, limited to the visible range.
     */
    private void calculateSelectedX(float x) {
        // Picks the nearest item to the touch and clamps it to the visible range, so the cross
        // line never lands off screen.
        mSelectedIndex = indexOfTranslateX(xToTranslateX(x));
        if (mSelectedIndex < mStartIndex) {
            mSelectedIndex = mStartIndex;
        }

        if (mSelectedIndex > mStopIndex) {
            mSelectedIndex = mStopIndex;
        }
    }


    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    private float mSelectedY;

    @Override
    protected void drawItemInfoByPop(MotionEvent event) {
        super.drawItemInfoByPop(event);

        int index = mSelectedIndex;
        calculateSelectedX(event.getX());
        mSelectedY = event.getY();
        if (index != mSelectedIndex) {
            onSelectedChanged(this, getItem(mSelectedIndex), mSelectedIndex);
        }
        invalidate();
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setTranslateXFromScrollX(mScrollX);
    }

    @Override
    protected void onScaleChanged(float scale, float oldScale) {
        checkAndFixScrollX();
        setTranslateXFromScrollX(mScrollX);
        super.onScaleChanged(scale, oldScale);
    }


    /**
     * Computes the visible range and the value ranges of each area.
     */
    private void calculateValue() {
        // Without a press or tap, any earlier selection is dropped on this frame.
        if (!isLongPress() && !isSingleTapUp()) {
            mSelectedIndex = -1;
        }
        // Start values for the min/max scan over the visible items.
        mMainMaxValue = Float.MIN_VALUE;
        mMainMinValue = Float.MAX_VALUE;
        mVolMaxValue = Float.MIN_VALUE;
        mVolMinValue = Float.MAX_VALUE;
        mSubMaxValue = Float.MIN_VALUE;
        mSubMinValue = Float.MAX_VALUE;
        // The visible range is the items nearest the left and right screen edges.
        mStartIndex = indexOfTranslateX(xToTranslateX(0));
        mStopIndex = indexOfTranslateX(xToTranslateX(mWidth));
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            IKLine point = (IKLine) getItem(i);

            if (mMainDraw != null) {
                mMainMaxValue = Math.max(mMainMaxValue, mMainDraw.getMaxValue(point));
                mMainMinValue = Math.min(mMainMinValue, mMainDraw.getMinValue(point));
            }


            if (mVolDraw != null) {
                mVolMaxValue = Math.max(mVolMaxValue, mVolDraw.getMaxValue(point));
                // The volume minimum is held at zero or below, so bars grow from a zero baseline.
                mVolMinValue = Math.min(mVolMinValue, Math.min(mVolDraw.getMinValue(point), 0));
            }


            if (mChildDraw != null) {
                mSubMaxValue = Math.max(mSubMaxValue, mChildDraw.getMaxValue(point));
                mSubMinValue = Math.min(mSubMinValue, mChildDraw.getMinValue(point));
            }


        }
        // Pads the main range by 8% on each side. Example: 100 to 110 becomes 99.2 to 110.8.
        if (mMainMaxValue != mMainMinValue) {

            double padding = (mMainMaxValue - mMainMinValue) * 0.08f;


            mMainMaxValue += padding;
            mMainMinValue -= padding;

        } else {
            // For a flat range the padding is 8% of the value itself: 100 becomes 92 to 108. A
            // flat zero range becomes 0 to 1, so the scale never divides by zero.
            mMainMaxValue += Math.abs(mMainMaxValue * 0.08f);
            mMainMinValue -= Math.abs(mMainMinValue * 0.08f);
            if (mMainMaxValue == 0) {
                mMainMaxValue = 1;
            }
        }


        // Volume and indicator ranges are padded by 5% only when flat, with the same fallback to
        // 1.
        if (mVolMaxValue == mVolMinValue) {
            mVolMaxValue += Math.abs(mVolMaxValue * 0.05f);
            mVolMinValue -= Math.abs(mVolMinValue * 0.05f);
            if (mVolMaxValue == 0) {
                mVolMaxValue = 1;
            }
        }

        if (mSubMaxValue == mSubMinValue) {

            mSubMaxValue += Math.abs(mSubMaxValue * 0.05f);
            mSubMinValue -= Math.abs(mSubMinValue * 0.05f);
            if (mSubMaxValue == 0) {
                mSubMaxValue = 1;
            }
        }

        // These scales turn a value difference into pixels for getMainY, getVolY and getSubY.
        mMainScaleY = mMainRect.height() * 1.0f / (mMainMaxValue - mMainMinValue);
        mVolScaleY = mVolRect.height() * 1.0f / (mVolMaxValue - mVolMinValue);
        mSubScaleY = mSubRect.height() * 1.0f / (mSubMaxValue - mSubMinValue);

        // While the intro animation runs, only a fraction of the visible items is drawn. Example:
        // at 0.5 with items 0 to 40, the stop index becomes 20.
        if (mAnimator.isRunning()) {
            float value = (float) mAnimator.getAnimatedValue();
            mStopIndex = mStartIndex + Math.round(value * (mStopIndex - mStartIndex));
        }
    }

    /**
     * Translation that puts the last item half a point from the right edge when scrollX is 0.
     */
    private float getMinTranslateX() {
        return -mDataLen + mWidth / mScaleX - mPointWidth / 2;
    }

    /**
     * When the data is narrower than the view, the maximum equals the minimum, so the maximum
     * scroll is 0. Otherwise the maximum places the first item half a point from the left edge.
     */
    private float getMaxTranslateX() {
        if (!isFullScreen()) {
            return getMinTranslateX();
        }

        return mPointWidth / 2;
    }

    @Override
    public int getMinScrollX() {
        return (int) -(mOverScrollRange / mScaleX);
    }

    @Override
    public int getMinScrollXMax() {
        return (int) -(mOverScrollRangeMax / mScaleX);
    }

    @Override
    public int getMaxScrollX() {
        return Math.round(getMaxTranslateX() - getMinTranslateX());
    }


    public int indexOfTranslateX(float translateX) {
        return indexOfTranslateX(translateX, 0, mItemCount - 1);
    }


    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    /**
     * Only in real-time mode, fills the area under one line segment down to the main area's bottom
     * with a vertical gradient. Called per segment, these fills add up to one shaded band.
     */
    public void drawMainFill(Canvas canvas, float startX, float startValue, float stopX, float stopValue) {


        if (mMainDraw.bRealTime()) {
            Path path = new Path();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getResources().getColor(R.color.white));

            int startColor = getContext().getColor(R.color.BC2);
            int stopColor = UIUtils.INSTANCE.getColor(com.module.common.R.color.color_80C1ED11);

            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setShader(new LinearGradient(mMainRect.left, mMainRect.bottom, mMainRect.left, mMainRect.top, startColor,
                    stopColor, Shader.TileMode.CLAMP));

            path.moveTo(startX, mMainRect.bottom);
            path.lineTo(startX, getMainY(startValue));
            path.lineTo(stopX, getMainY(stopValue));

            path.lineTo(stopX, mMainRect.bottom);
            path.lineTo(startX, mMainRect.bottom);
            path.close();
            canvas.drawPath(path, paint1);
        }

    }

    public void drawVolLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getVolY(startValue), stopX, getVolY(stopValue), paint);
    }

    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getSubY(startValue), stopX, getSubY(stopValue), paint);
    }


    /**
     * Without an adapter, every lookup yields null, and callers such as drawCurrentPrice then skip
     * drawing.
     */
    public Object getItem(int position) {
        if (mAdapter != null) {
            return mAdapter.getItem(position);
        } else {
            return null;
        }
    }

    public float getX(int position) {
        return position * mPointWidth;
    }

    public IAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * An unregistered key leaves mVolDraw null, which removes volume drawing and labels until a
     * valid draw is set.
     */
    public void setVolDraw(String key) {
        mVolDraw = mVolDraws.get(key);
        invalidate();
    }

    public void setVolDraw(IChartDraw IChartDraw) {
        mVolDraw = IChartDraw;
        invalidate();
    }

    public void addVolDraw(String key, IChartDraw volDraw) {
        mVolDraws.put(key, volDraw);
    }

    /**
     * Changing the indicator changes whether its area exists, so the layout is recomputed: in
     * place for average mode, otherwise by changing the view's height.
     */
    public void setChildDraw(String key) {
        mChildDraw = mChildDraws.get(key);
        if (useAverageHeight) {
            onSizeChanged();
        } else {
            resetChartHeight();
        }
        invalidate();
    }

    public void addChildDraw(String key, IChartDraw childDraw) {
        mChildDraws.put(key, childDraw);
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter mValueFormatter) {
        this.mValueFormatter = mValueFormatter;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        this.mDateTimeFormatter = dateTimeFormatter;
    }

    /**
     * Each formatDateTime call installs a new formatter, so getDateTimeFormatter returns whichever
     * kind was used last.
     */
    public String formatDateTime(Date time) {
        setDateTimeFormatter(new TimeFormatter());
        return getDateTimeFormatter().format(time);
    }
    public String formatDateTimeMMddHHmm(Date time) {
        setDateTimeFormatter(new LongTimeFormatter());
        return getDateTimeFormatter().format(time);
    }
    public String formatDateTimeHHmm(Date time) {
        setDateTimeFormatter(new ShortTimeFormatter());
        return getDateTimeFormatter().format(time);
    }

    public IChartDraw getMainDraw() {
        return mMainDraw;
    }

    public void setMainDraw(MainDraw mainDraw) {
        mMainDraw = mainDraw;
    }

    private final Object object = new Object();

    // binary search for the item nearest to translateX
    public int indexOfTranslateX(float translateX, int start, int end) {
        // The recursive calls take the same monitor again, which Java allows for the owning
        // thread.
        synchronized (object) {
            if (end <= start) {
                return start;
            }
            if (end - start == 1) {
                float startValue = getX(start);
                float endValue = getX(end);
                return Math.abs(translateX - startValue) < Math.abs(translateX - endValue) ? start : end;
            }
            int mid = start + (end - start) / 2;
            float midValue = getX(mid);
            if (translateX < midValue) {
                return indexOfTranslateX(translateX, start, mid);
            } else if (translateX > midValue) {
                return indexOfTranslateX(translateX, mid, end);
            } else {
                return mid;
            }
        }

    }

    /**
     * Moves the observer from the old adapter to the new one, so only the current adapter's
     * changes update mItemCount. notifyChanged then rebuilds the data width and scroll.
     */
    public void setAdapter(IAdapter adapter) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
            mItemCount = mAdapter.getCount();
        } else {
            mItemCount = 0;
        }
        notifyChanged();
    }

    private int mItemCount;
    /**
     * Both data changes and invalidation re-read the count from the current adapter and recompute
     * the scroll state.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mItemCount = getAdapter().getCount();
            notifyChanged();
        }

        @Override
        public void onInvalidated() {
            mItemCount = getAdapter().getCount();
            notifyChanged();
        }
    };
    private Map<String, IChartDraw> mVolDraws = new HashMap<>();
    private Map<String, IChartDraw> mChildDraws = new HashMap<>();
    private ValueAnimator mAnimator;
    private long mAnimationDuration = 500;

    /**
     * Restarting the animator replays the left-to-right reveal handled in calculateValue.
     */
    public void startAnimation() {
        if (mAnimator != null) {
            mAnimator.start();
        }
    }

    public void setAnimationDuration(long duration) {
        if (mAnimator != null) {
            mAnimator.setDuration(duration);
        }
    }

    /**
     * Values below 1 are raised to 1, so the grid and label loops never divide by zero rows or
     * columns.
     */
    public void setGridRows(int gridRows) {
        if (gridRows < 1) {
            gridRows = 1;
        }
        mGridRows = gridRows;
    }

    public void setGridColumns(int gridColumns) {
        if (gridColumns < 1) {
            gridColumns = 1;
        }
        mGridColumns = gridColumns;
    }

    /**
     * Inverse of translateXtoX. Example: translation 483 at scale 1 maps screen x 1077 to item x
     * 594.
     */
    public float xToTranslateX(float x) {
        return -mTranslateX + x / mScaleX;
    }

    public float translateXtoX(float translateX) {
        return (translateX + mTranslateX) * mScaleX;
    }

    public float getTopPadding() {
        return mTopPadding;
    }

    public int getChartWidth() {
        return mWidth;
    }

    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean isSingleTapUp() {
        return isSingleTapUp;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public Rect getVolRect() {
        return mVolRect;
    }


    private OnSelectedChangedListener mOnSelectedChangedListener;

    public void setOnSelectedChangedListener(OnSelectedChangedListener l) {
        mOnSelectedChangedListener = l;
    }

    public void onSelectedChanged(BaseKChartView view, Object point, int index) {
        if (mOnSelectedChangedListener != null) {
            mOnSelectedChangedListener.onSelectedChanged(view, point, index);
        }
    }

    /**
     * Whether the data is wider than the view.
     */
    public boolean isFullScreen() {
        return mDataLen >= mWidth / mScaleX;
    }

    /**
     * Negative ranges are raised to 0. The value is in screen pixels; getMinScrollX divides it by
     * the scale.
     */
    public void setOverScrollRange(float overScrollRange) {
        if (overScrollRange < 0) {
            overScrollRange = 0;
        }
        mOverScrollRange = overScrollRange;
    }

    public void setMaxOverScrollRange(float maxOverScrollRange) {
        if (maxOverScrollRange < 0) {
            maxOverScrollRange = 0;
        }
        mOverScrollRangeMax = maxOverScrollRange;
    }


    private float mOverScrollRange = 0;
    private float mOverScrollRangeMax = 0;

    public interface OnSelectedChangedListener {
        void onSelectedChanged(BaseKChartView view, Object point, int index);
    }


    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        mBottomPadding = bottomPadding;
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    private float mLineWidth;

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }


    public void setPointWidth(float pointWidth) {
        mPointWidth = pointWidth;
    }

    public void setLogoImage(Bitmap bitmap) {
        logoImg = bitmap;
    }

    private Typeface typeface;

    public Typeface getTypeface() {
        return typeface;
    }

    private int textPadding;

    public int getTextPadding() {
        return textPadding;
    }

    private int MA_BOLL_PADDING_LEFT;

    /**
     * Forwarded only to the main renderer; without one, the call does nothing.
     */
    public void setKLineModel(KLineModelItem item) {
        if (mMainDraw != null) {
            mMainDraw.setKLineModel(item);
        }
    }

    /**
     * Passes the rise and fall setting to the colour source and to every renderer currently set,
     * then posts a redraw.
     */
    public void setRiseDown(KLineRiseDownItem item) {
        if (colorValue != null) {
            colorValue.setRiseDown(item);
        }
        if (mMainDraw != null) {
            mMainDraw.setRiseDown(item);
        }
        if (mVolDraw != null) {
            mVolDraw.setRiseDown(item);
        }
        if (mChildDraw != null) {
            mChildDraw.setRiseDown(item);
        }

        postInvalidate();
    }

    /**
     * Showing volume looks up the draw registered under "VOL". Either way the areas are re-laid
     * out, since the volume area's height depends on this flag.
     */
    public void setHideVolume(boolean hide) {
        mVolumeHide = hide;
        if (mVolumeHide) {
            setVolDraw((IChartDraw) null);
        } else {
            setVolDraw("VOL");
        }
        onSizeChanged();
        invalidate();
    }
    public boolean isVolumeHide() {
        return mVolumeHide;
    }
    @Override
    boolean interceptClickEvent(MotionEvent e) {

        if (isClickCurrentPricePop(e)) {
            resetKLinePressStatus();
            scrollTo((int) -mOverScrollRange, 0);
            return true;
        } else {
            if (mSelectedIndex != -1) {
                mSelectedIndex = -1;
                return true;
            }
        }
        return false;
    }

    /**
     * Edges count as inside. With no popup on screen, the hit test always fails.
     */
    private boolean isClickCurrentPricePop(MotionEvent e) {
        if (currentPricePopRect != null) {
            float x = e.getX();
            float y = e.getY();
            return currentPricePopRect.left <= x && currentPricePopRect.right >= x
                    && currentPricePopRect.top <= y && currentPricePopRect.bottom >= y;
        } else {
            return false;
        }
    }

    public void setUserOrderIcon(Bitmap doneBuy, Bitmap doneSell, Bitmap preBuy, Bitmap PreSell, Bitmap touchBuy, Bitmap touchSell, Bitmap orderBuy, Bitmap orderSell) {
        if (mMainDraw != null) {
            mMainDraw.setUserOrderIcon(doneBuy, doneSell, preBuy, PreSell, touchBuy, touchSell, orderBuy, orderSell);
        }
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * Clearing the text hides the old countdown immediately. The changed step makes the next tick
     * recompute the remaining time.
     */
    public void setSelectedTimeStep(TimeStep step) {
        downCountTime = "";
        selectedTimeStep = step;
    }

    private String mBuyPrice = "";
    private String mSellPrice = "";
    /**
     * Each setter redraws at once, so the sell and buy boxes show the new price on the next frame.
     */
    public void setBuyPrice(String price) {
        this.mBuyPrice = price;
        invalidate();
    }
    public void setSellPrice(String price) {
        this.mSellPrice = price;
        invalidate();
    }
}
