/*
 * Draws a two-sided depth chart made of a left and a right stepped line, each with a translucent
 * fill, plus x value labels under each half, amount labels on the right edge and a long-press
 * crosshair showing the value and amount of the step under the finger. Data enters through
 * setDepthViewData, which stores the lists in the shared DepthData and computes one common maximum
 * height. updateView then recomputes each side's x range and caches screen coordinates on every
 * DeepVo before requesting a redraw, and onDraw draws from those cached coordinates. Touch
 * handling treats a press of 300 ms as a long press, keeps the parent from intercepting while it
 * lasts, and forwards every event to a gesture detector that reports single taps.
 */
package com.ixrenix.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.ixrenix.chart.base.CommonUtil;
import com.ixrenix.chart.entity.DepthData;
import com.ixrenix.chart.model.DeepVo;
import com.ixrenix.chart.utils.PriceFormatUtil;
import com.module.common.utils.UIUtils;

import java.util.List;

/**
 * The drawing and touch methods talk through the fields below rather than through arguments, so
 * the order in which they run matters.
 */
public class DepthView extends View {
    private final String TAG = "DepthView";
    /**
     * Pixel insets around the plot area; getViewWidth, getViewHeight and every label position
     * subtract them from the view size.
     */
    private float marginLeft;
    private float marginTop;
    private float marginRight;
    private float marginBottom;
    private int mTotalCount = 100;
    private float fontSize;
    private int fontColor;
    private int fontColorOfFinger;
    /**
     * Vertical stretch: getDrawY multiplies amounts by it and drawYText divides the top label by
     * it. Example: with maxHeight 1000 and scale 2, an amount of 500 reaches the top and the top
     * label reads 500.
     */
    private float canvasScale;

    private int lineColorLeft;
    private int bgGradientStartColorLeft;
    private int bgGradientEndColorLeft;
    /**
     * Fill behind the crosshair labels so they cover the axis text beneath; it comes from a
     * resource, not from an XML attribute.
     */
    private int backgroundColor;
    private int crossLineColor;

    private int lineColorRight;
    private int bgGradientStartColorRight;
    private int bgGradientEndColorRight;
    private int bgGridLineColor;

    private boolean isNeedGrid;
    private boolean isNeedCrossLine;

    /**
     * drawYText draws bgGridRowNum + 1 labels; drawXText turns bgGridColumnNum into an even label
     * count.
     */
    private int bgGridRowNum = 2;
    private int bgGridColumnNum = 2;
    /**
     * When false, the x label on the centre of the plot is skipped on both halves.
     */
    private boolean isShowXMiddleTxt;
    private int decimalDigitsX;
    private int decimalDigitsY;


    /**
     * Reused every frame; init resets them before the line methods append the fill outlines.
     */
    private Path leftPaths;
    private Path rightPaths;


    /**
     * Last canvas passed to onDraw, kept so onTouchEvent can pass it to drawFingerCross on
     * ACTION_UP.
     */
    private Canvas canvas;
    private DepthView.OnClickListener mClickLintener;
    private GestureDetectorCompat gestureDetectorCompat;
    /**
     * Width of the gap at the centre of the plot. The left fill runs this far, plus marginLeft,
     * past its last point, and drawFingerCross draws nothing while the finger is inside the gap.
     */
    private float marginMiddle;

    public DepthView(Context context) {
        super(context);
        initView(context, null);
    }

    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Reads the XML attributes, falling back to 10 px for sizes (getDimension's default is in
     * pixels) and to the library's color resources. It must run in every constructor because it
     * creates the paths and the gesture detector that drawing and touch handling use.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DepthView);
        marginLeft = array.getDimension(R.styleable.DepthView_marginLeft, 10);
        marginTop = array.getDimension(R.styleable.DepthView_marginTop, 10);
        marginRight = array.getDimension(R.styleable.DepthView_marginRight, 10);
        marginBottom = array.getDimension(R.styleable.DepthView_marginBottom, 10);
        marginMiddle = array.getDimension(R.styleable.DepthView_marginMiddle, 10);
        fontSize = array.getDimension(R.styleable.DepthView_fontSize, 10);
        fontColor = array.getColor(R.styleable.DepthView_fontColor, UIUtils.INSTANCE.getColor(context, R.color.C5));
        fontColorOfFinger = array.getColor(R.styleable.DepthView_fontColorOfFinger,
                UIUtils.INSTANCE.getColor(context, R.color.C4));
        canvasScale = array.getFloat(R.styleable.DepthView_scale, 1);

        lineColorLeft = array.getColor(R.styleable.DepthView_lineColor, UIUtils.INSTANCE.getColor(context, R.color.Up));
        bgGradientStartColorLeft = array.getColor(R.styleable.DepthView_gradientStartColor,
                UIUtils.INSTANCE.getColor(context, R.color.C2_alpha_10));
        bgGradientEndColorLeft = array.getColor(R.styleable.DepthView_gradientEndColor,
                UIUtils.INSTANCE.getColor(context, R.color.C2_alpha_10));
        crossLineColor = array.getColor(R.styleable.DepthView_crossLineColor,
                UIUtils.INSTANCE.getColor(context, R.color.C5));
        backgroundColor = UIUtils.INSTANCE.getColor(context, R.color.BC2);

        lineColorRight = array.getColor(R.styleable.DepthView_line2Color,
                UIUtils.INSTANCE.getColor(context, R.color.Down));
        bgGradientStartColorRight = array.getColor(R.styleable.DepthView_gradient2StartColor,
                UIUtils.INSTANCE.getColor(context, R.color.C3_alpha_10));
        bgGradientEndColorRight = array.getColor(R.styleable.DepthView_gradient2EndColor,
                UIUtils.INSTANCE.getColor(context, R.color.C3_alpha_10));

        isNeedGrid = array.getBoolean(R.styleable.DepthView_isNeedGrid, false);
        isNeedCrossLine = array.getBoolean(R.styleable.DepthView_isNeedCrossLine, true);
        bgGridRowNum = array.getInteger(R.styleable.DepthView_bgGridRowNum, 2);
        bgGridColumnNum = array.getInteger(R.styleable.DepthView_bgGridColumnNum, 2);
        isShowXMiddleTxt = array.getBoolean(R.styleable.DepthView_isShowXMiddleTxt, true);
        decimalDigitsX = array.getInteger(R.styleable.DepthView_decimalDigitsX, 2);
        decimalDigitsY = array.getInteger(R.styleable.DepthView_decimalDigitsY, 2);

        array.recycle();

        // setWillNotDraw(false) keeps onDraw from being skipped, and the software layer type
        // renders this view without hardware acceleration.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // init() and updateConfig() read canvasScale and the decimal digits back from depthData on
        // each draw. Without these copies, the XML attributes would be overwritten by depthData's
        // values.
        depthData.setScale(canvasScale);
        depthData.setDecimalDigitsX(decimalDigitsX);
        depthData.setDecimalDigitsY(decimalDigitsY);
        leftPaths = new Path();
        rightPaths = new Path();

        // Receives every event from onTouchEvent; its listener only reacts to single taps.
        gestureDetectorCompat = new GestureDetectorCompat(this.getContext(), new DepthViewGestureViewListener());

    }


    /**
     * Although declared after initView, this initializer runs before initView, because Java runs
     * field initializers right after super() returns and before the rest of the constructor. Its
     * lists, maxHeight, scale and digit counts are the source that init and updateConfig copy into
     * the view's fields.
     */
    private final DepthData depthData = new DepthData();

    /**
     * Full view size in pixels, set by onSizeChanged and read again by init on each draw.
     */
    private float viewHeight;
    private float viewWidth;

    /**
     * Plot area, which is the view size minus the four margins.
     */
    private float vHeight;
    private float vWidth;

    /**
     * Runs at the start of every onDraw. It clears the paths so earlier frames' shapes do not pile
     * up, refreshes the sizes, and copies digits, counts and scale from depthData. Counts change
     * only for a non-empty list, so a side that becomes empty keeps its old count.
     */
    private void init() {
        leftPaths.reset();
        rightPaths.reset();

        viewHeight = getHeight();
        viewWidth = getWidth();
        vHeight = viewHeight - marginTop - marginBottom;
        vWidth = viewWidth - marginLeft - marginRight;


        decimalDigitsX = depthData.getDecimalDigitsX();
        decimalDigitsY = depthData.getDecimalDigitsY();
        if (!depthData.getLeftDatas().isEmpty()) {
            leftCount = depthData.getLeftDatas().size();
        }
        if (!depthData.getRightDatas().isEmpty()) {
            rightCount = depthData.getRightDatas().size();
        }
        canvasScale = depthData.getScale();
    }

    private float perYPiexl;
    private float perXPiexl;

    /**
     * Recomputes each side's min and max x, then stores screen coordinates on every DeepVo:
     * showCur is the item's own point and showPre is the previous item's point, which the line
     * methods and calCurrentItem read later. The range loops must finish before the position
     * loops, since getDrawLeftX and getDrawRightX use that range. The resets to 0 and
     * Float.MAX_VALUE stop the previous data set from widening the range.
     */
    private void calPerXYPixel() {
        maxXOfLeft = 0;
        minXOfLeft = Float.MAX_VALUE;

        maxXOfRight = 0;
        minXOfRight = Float.MAX_VALUE;

        List<DeepVo> leftDatas = depthData.getLeftDatas();
        for (int i = 0; i < leftDatas.size(); i++) {
            DeepVo deepVo = leftDatas.get(i);
            float xData = deepVo.getxData();
            maxXOfLeft = Math.max(xData, maxXOfLeft);
            minXOfLeft = Math.min(xData, minXOfLeft);
        }
        for (int i = 0; i < leftDatas.size(); i++) {
            DeepVo deepVo = leftDatas.get(i);
            // The first left item is pinned to the left edge whatever its x, with the baseline as
            // its previous point, so the outline starts with a rise from the bottom. Its pre and
            // cur x are equal, so calCurrentItem never picks it.
            if (i == 0) {
                deepVo.setShowCurX(marginLeft);
                deepVo.setShowCurY(getDrawY(deepVo.getyData()));
                deepVo.setShowPreX(marginLeft);
                deepVo.setShowPreY(getViewHeight());
            } else {
                // The previous item was already positioned earlier in this loop, so its cached
                // point can be copied.
                DeepVo preDeepVo = leftDatas.get(i - 1);
                deepVo.setShowCurX(getDrawLeftX(deepVo.getxData()));
                deepVo.setShowCurY(getDrawY(deepVo.getyData()));
                deepVo.setShowPreX(preDeepVo.getShowCurX());
                deepVo.setShowPreY(preDeepVo.getShowCurY());
            }
        }

        List<DeepVo> rightDatas = depthData.getRightDatas();
        for (int i = 0; i < rightDatas.size(); i++) {
            DeepVo deepVo = rightDatas.get(i);
            float xData = deepVo.getxData();
            maxXOfRight = Math.max(xData, maxXOfRight);
            minXOfRight = Math.min(xData, minXOfRight);
        }

        for (int i = 0; i < rightDatas.size(); i++) {
            DeepVo deepVo = rightDatas.get(i);
            // The first right item is pinned to the start of the right half and also rises from
            // the baseline.
            if (i == 0) {
                deepVo.setShowCurX(getViewWidth() + marginLeft);
                deepVo.setShowCurY(getDrawY(deepVo.getyData()));
                deepVo.setShowPreX(getViewWidth() + marginLeft);
                deepVo.setShowPreY(getViewHeight());
            } else {
                DeepVo preDeepVo = rightDatas.get(i - 1);
                deepVo.setShowCurX(getDrawRightX(deepVo.getxData()));
                deepVo.setShowCurY(getDrawY(deepVo.getyData()));
                deepVo.setShowPreX(preDeepVo.getShowCurX());
                deepVo.setShowPreY(preDeepVo.getShowCurY());
            }
        }

        // Span of x over both sides, with 1 used when the span is not positive. Example: half
        // width 300 and span 50 give 6 px per unit when both sides have two or more items, and 3
        // px otherwise.
        float divisorTemp = Math.max(maxXOfLeft, maxXOfRight) - Math.min(minXOfLeft, minXOfRight);
        if (leftDatas.size() < 2 || rightDatas.size() < 2) {
            perXPiexl = (getViewWidth() / 2) / (divisorTemp > 0 ? divisorTemp : 1);
        } else {
            perXPiexl = getViewWidth() / (divisorTemp > 0 ? divisorTemp : 1);
        }

    }

    /**
     * The sizes are stored before updateView because calPerXYPixel places every point from them;
     * points cached against a zero size before the first layout are recomputed here.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        updateView();
    }


    /**
     * The filled lines come first so later text stays visible, and the crosshair comes last so its
     * label backgrounds mask the axis text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        init();
        drawLeftLines(canvas);
        drawRightLines(canvas);
        drawXText(canvas);
        drawYText(canvas);
        if (isNeedCrossLine) {
            drawFingerCross(canvas);
        }
    }

    /**
     * 绘制Y轴文字
     *
     * @param canvas
     */
    private void drawYText(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(fontSize);
        paint.setColor(fontColor);
        // Labels run evenly from 0 up to maxHeight / canvasScale. Example: the default
        // bgGridRowNum 2 with maxHeight 1000 and scale 1 gives rowNum 3 and labels 0, 500 and
        // 1000.
        int rowNum = bgGridRowNum + 1;
        float unitValue = depthData.getMaxHeight() / canvasScale;
        for (int i = 0; i < rowNum; i++) {
            float showValue = unitValue / (rowNum - 1) * i;
            String str = CommonUtil.pairFormatAmountKM(showValue, decimalDigitsY);
            float length = paint.measureText(str);
            // drawY is the pixel spacing between rows; x right-aligns each label to the right
            // margin.
            float drawY = vHeight / (rowNum - 1);
            float x = viewWidth - length - marginRight;
            float y;
            // The top label is moved down one text height so it stays inside the view; the others
            // sit 6 px above their row.
            if (i == rowNum - 1) {
                y = marginTop + fontSize + 2;
            } else {
                y = vHeight + marginTop - drawY * i - 6;
            }
            drawText(canvas, str, x, y, paint);
        }
    }

    /**
     * 绘制X轴文字
     *
     * @param canvas
     */
    private void drawXText(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fontColor);
        List<DeepVo> leftDatas = depthData.getLeftDatas();
        // An empty side keeps the Float.MAX_VALUE min from calPerXYPixel, so it is set to 0 here
        // to keep that side's labels small.
        if (leftDatas == null || leftDatas.size() < 1) minXOfLeft = 0f;
        List<DeepVo> rightDatas = depthData.getRightDatas();
        if (rightDatas == null || rightDatas.size() < 1) minXOfRight = 0f;

        // The count is always even so it splits into two equal halves: 2 becomes 4 and 3 becomes
        // 6, giving half of it as labels per side.
        int columnGridLineNum;
        if (bgGridColumnNum % 2 == 0) {
            columnGridLineNum = bgGridColumnNum + 2;
        } else {
            columnGridLineNum = bgGridColumnNum + 3;
        }

        // Value step between labels of one half, so the first label shows the min and the last the
        // max. Example: x from 100 to 200 with 3 labels per side gives a step of 50 and labels
        // 100, 150 and 200.
        float unitXValue = (maxXOfLeft - minXOfLeft) / (columnGridLineNum / 2f - 1);
        float unitRValue = (maxXOfRight - minXOfRight) / (columnGridLineNum / 2f - 1);

        // With N labels in all, N/2 - 1 pixel steps span exactly half the plot, so the left half's
        // last label lands on the centre and the right half's last on the right edge. Example:
        // vWidth 600 and N 6 give 150 px, placing the left labels 0, 150 and 300 px past
        // marginLeft.
        float columnGridLineDistance = vWidth / (columnGridLineNum - 2);
        // Baseline one text height below the plot area.
        float y = vHeight + marginTop + fontSize;
        for (int i = 0; i < columnGridLineNum / 2f; i++) {
            float showValue = minXOfLeft + unitXValue * i;
            String str = CommonUtil.formatNumberNoGroup(showValue, decimalDigitsX, decimalDigitsX);
            str = PriceFormatUtil.multiZeroOptimized(str);

            float xMeasureLength = paint.measureText(str);
            float x;
            // The first label is inset 8 px and left-aligned, the last is right-aligned 8 px
            // before its point so it does not overflow the half, and middle labels are centred.
            if (i == 0) {
                x = marginLeft + 8;
            } else if (i == columnGridLineNum / 2f - 1) {
                x = marginLeft + columnGridLineDistance * i - xMeasureLength - 8;
            } else {
                x = marginLeft + columnGridLineDistance * i - xMeasureLength / 2;
            }

            // The left half's last label sits on the centre. The size check keeps a half with only
            // one label from losing it.
            if (!isShowXMiddleTxt && i == columnGridLineNum / 2f - 1 && columnGridLineNum / 2f > 1) {
                continue;
            }
            drawText(canvas, str, x, y, paint);
        }

        for (int i = 0; i < columnGridLineNum / 2f; i++) {
            float showValue = minXOfRight + unitRValue * i;
            String str = CommonUtil.formatNumberNoGroup(showValue, decimalDigitsX, decimalDigitsX);
            str = PriceFormatUtil.multiZeroOptimized(str);

            float xMeasureLength = paint.measureText(str);
            float x;
            if (i == 0) {
                // Same spacing as the left half, shifted right by half the plot width.
                x = marginLeft + vWidth / 2 + 8;
            } else if (i == columnGridLineNum / 2f - 1) {
                x = marginLeft + vWidth / 2 + columnGridLineDistance * i - xMeasureLength - 8;
            } else {
                x = marginLeft + vWidth / 2 + columnGridLineDistance * i - xMeasureLength / 2;
            }

            // On this half the first label is the one on the centre.
            if (!isShowXMiddleTxt && i == 0 && columnGridLineNum / 2f > 1) continue;
            drawText(canvas, str, x, y, paint);
        }
    }

    /**
     * Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, cast to 3.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Per-side x range, written by calPerXYPixel; drawXText also zeroes the min of an empty side.
     */
    float maxXOfLeft = 0;
    float minXOfLeft = Float.MAX_VALUE;

    float maxXOfRight = 0;
    float minXOfRight = Float.MAX_VALUE;

    private int leftCount = 0;
    private int rightCount = 0;


    /**
     * Height of the plot area, which is also the baseline's y, since getDrawY(0) returns the same
     * value.
     */
    private float getViewHeight() {
        return viewHeight - marginTop - marginBottom;
    }

    /**
     * Width of one half of the plot. The left side starts at marginLeft and the right side starts
     * this far to its right.
     */
    private float getViewWidth() {
        return (viewWidth - marginLeft - marginRight) / 2;
    }

    /**
     * Maps x linearly from the left range onto the left half. Example: range 100 to 200, half
     * width 300, scale 1 and marginLeft 10 give 50 * 300 / 100 + 10 = 160 for x 150.
     */
    private float getDrawLeftX(float x) {
        return ((x - minXOfLeft) * getViewWidth() / (maxXOfLeft - minXOfLeft)) * canvasScale + marginLeft;
    }

    /**
     * Same mapping shifted by one half width; with the numbers above, x 150 gives 160 + 300 = 460.
     */
    private float getDrawRightX(float x) {
        return ((x - minXOfRight) * getViewWidth() / (maxXOfRight - minXOfRight)) * canvasScale + getViewWidth() + marginLeft;
    }

    /**
     * Amount 0 maps to the baseline and maxHeight / canvasScale maps to y 0. Example: plot height
     * 380, maxHeight 50 and scale 1 give 380 - 190 = 190 for an amount of 25.
     */
    private float getDrawY(float y) {
        return viewHeight - marginTop - marginBottom - (y * getViewHeight() / depthData.getMaxHeight()) * canvasScale;
    }

    /**
     * Shared by both line methods and reset at the start of each, so one fill's shader and alpha
     * do not carry into the next stroke.
     */
    private Paint mPaintLine;

    private void drawLeftLines(Canvas canvas) {
        if (mPaintLine == null) {
            mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mPaintLine.reset();
        mPaintLine.setStrokeWidth(dp2px(1));
        mPaintLine.setAntiAlias(true);
        mPaintLine.setColor(lineColorLeft);
        mPaintLine.setAlpha(255);

        // Bottom end of the vertical gradient, equal to the baseline.
        float shaderTopY = viewHeight - marginTop - marginBottom;

        List<DeepVo> leftDatas = depthData.getLeftDatas();
        float x = 0;
        float y = 0;
        // An empty side draws nothing, and its path stays empty after init's reset.
        if (leftDatas.isEmpty()) return;
        for (int i = 0; i < leftDatas.size(); i++) {
            DeepVo deepVo = leftDatas.get(i);
            // The rise from the baseline to the first point is added only to the fill path, not
            // stroked.
            if (i == 0) {
                float lastX = deepVo.getShowPreX();
                float lastY = deepVo.getShowPreY();
                x = deepVo.getShowCurX();
                y = deepVo.getShowCurY();
                leftPaths.moveTo(lastX, lastY);
                leftPaths.lineTo(lastX, lastY);
                leftPaths.lineTo(x, y);

            } else {
                float lastX = deepVo.getShowPreX();
                float lastY = deepVo.getShowPreY();
                x = deepVo.getShowCurX();
                y = deepVo.getShowCurY();

                // Each step is a horizontal run at the previous level to this item's x, then a
                // vertical move to this item's level. The path follows the same outline so the
                // fill matches the stroke.
                canvas.drawLine(lastX, lastY, x, lastY, mPaintLine);
                leftPaths.lineTo(x, lastY);


                canvas.drawLine(x, lastY, x, y, mPaintLine);
                leftPaths.lineTo(x, y);

            }
            x = deepVo.getShowCurX();
            y = deepVo.getShowCurY();

        }

        // After the last item the line and fill go on horizontally by marginLeft + marginMiddle,
        // then the path drops to the baseline and closes.
        canvas.drawLine(x, y, marginLeft + x + marginMiddle, y, mPaintLine);
        leftPaths.lineTo(marginLeft + x + marginMiddle, y);

        leftPaths.lineTo(x + marginLeft + marginMiddle, getViewHeight());
        leftPaths.close();
        // Both gradient stops use the line color, so the fill has one color; the alpha of 25 out
        // of 255 set next makes it about 10% opaque. After reset the paint style is FILL, so
        // drawPath fills the closed shape.
        mPaintLine.setShader(new LinearGradient(marginLeft, shaderTopY, marginLeft, shaderTopY * (1 - canvasScale),
                lineColorLeft, lineColorLeft, Shader.TileMode.MIRROR));

        mPaintLine.setAlpha(25);
        canvas.drawPath(leftPaths, mPaintLine);
    }

    private void drawRightLines(Canvas canvas) {
        if (mPaintLine == null) {
            mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mPaintLine.reset();
        mPaintLine.setStrokeWidth(dp2px(1));
        mPaintLine.setAntiAlias(true);
        mPaintLine.setColor(lineColorRight);
        mPaintLine.setAlpha(255);
        float x = 0;
        float y = 0;
        List<DeepVo> rightDatas = depthData.getRightDatas();
        // An empty right side draws nothing, as on the left.
        if (rightDatas.isEmpty()) return;
        for (int i = 0; i < rightDatas.size(); i++) {
            DeepVo deepVo = rightDatas.get(i);
            if (i == 0) {
                float lastX = deepVo.getShowPreX();
                float lastY = deepVo.getShowPreY();

                y = deepVo.getShowCurY();
                x = deepVo.getShowCurX();
                rightPaths.moveTo(lastX, lastY);
                rightPaths.lineTo(lastX, lastY);
                rightPaths.lineTo(x, y);

            } else {
                float lastX = deepVo.getShowPreX();
                float lastY = deepVo.getShowPreY();

                x = deepVo.getShowCurX();
                y = deepVo.getShowCurY();
                canvas.drawLine(lastX, lastY, x, lastY, mPaintLine);
                rightPaths.lineTo(x, lastY);

                canvas.drawLine(x, lastY, x, y, mPaintLine);
                rightPaths.lineTo(x, y);
            }

            x = deepVo.getShowCurX();
            y = deepVo.getShowCurY();
        }

        // The right line and fill run to the right edge of the plot; getViewWidth() * 2 +
        // marginLeft equals viewWidth - marginRight.
        canvas.drawLine(x, y, (getViewWidth() * 2 + marginLeft), y, mPaintLine);
        rightPaths.lineTo((getViewWidth() * 2 + marginLeft), y);
        rightPaths.lineTo((getViewWidth() * 2 + marginLeft), getViewHeight());
        rightPaths.close();

        // The gradient runs from the plot bottom up to the top of the scaled height; with equal
        // stops it only sets the color, and the alpha below makes it translucent.
        mPaintLine.setShader(new LinearGradient(viewWidth - marginRight, viewHeight - marginBottom,
                viewWidth - marginRight, vHeight * (1 - canvasScale) + marginTop,
                lineColorRight, lineColorRight, Shader.TileMode.MIRROR));

        mPaintLine.setAlpha(25);
        canvas.drawPath(rightPaths, mPaintLine);
    }


    /**
     * drawXText and drawYText draw every axis label through this method.
     */
    public void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Set once a press has lasted 300 ms; while true the crosshair follows the finger and the
     * parent may not intercept.
     */
    private boolean mIsLongPressed = false;

    /**
     * Always returns true so this view gets the rest of each gesture. Every event also goes to the
     * gesture detector after the switch, for tap detection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position and time are the reference for the long-press timer.
                lastX = event.getX();
                lastY = event.getY();
                lastTime = System.currentTimeMillis();
                isBeyondBoundary = false;

                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                long moveTime = System.currentTimeMillis();
                // Once set, the flag holds until UP or CANCEL, so it is not tested again on later
                // moves.
                if (!mIsLongPressed) {
                    mIsLongPressed = isLongPressed(lastX, lastY, moveX, moveY, lastTime, moveTime, 300);
                }
                // Before the press counts as long, the stored touchX is kept, so an ordinary drag
                // does not move the crosshair.
                moveX = mIsLongPressed ? moveX : touchX;
                touchX = moveX;
                boolean isBeyondBoundaryX = isBeyondXBoundary(moveX);

                // Moves outside the plot's horizontal range cause no redraw.
                if (!isBeyondBoundaryX)
                    postInvalidate();

                break;
            case MotionEvent.ACTION_UP:
                mIsLongPressed = false;
                isBeyondBoundary = false;
                // mIsLongPressed was just cleared, so drawFingerCross returns at its first check,
                // and the redraw that follows has no crosshair.
                drawFingerCross(canvas);
                postInvalidate();
                break;
            case MotionEvent.ACTION_CANCEL://消息已经取消
                mIsLongPressed = false;
                break;
            default:
                break;
        }
        gestureDetectorCompat.onTouchEvent(event);
        return true;
    }

    /**
     * True when x is left or right of the plot; the only other effect is setting isBeyondBoundary,
     * which DOWN and UP clear.
     */
    private boolean isBeyondXBoundary(float x) {
        if (x < marginLeft || x > viewWidth - marginRight) {
            isBeyondBoundary = true;
            return true;
        }
        return false;
    }

    /**
     * Horizontal finger position for the crosshair; moves change it only after a long press.
     */
    private float touchX;

    /**
     * Draws the value and amount labels and a marker for the step under touchX, only during a long
     * press and inside the plot's horizontal range. Each label gets a background rectangle so it
     * covers the axis text drawn earlier in onDraw.
     */
    private void drawFingerCross(Canvas canvas) {
        if (!mIsLongPressed) return;
        if (touchX < marginLeft) return;
        if (touchX > viewWidth - marginRight) return;
        canvas.save();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(crossLineColor);
        paint.setStrokeWidth(dp2px(0.5f));
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setTextSize(fontSize);

        //图表中间网格竖线X区间
        float middleWidthMinX = vWidth / 2 - marginMiddle / 2 + marginLeft;
        // Example: vWidth 600, marginLeft 10 and marginMiddle 10 give a gap from 305 to 315.
        // Touches strictly inside it draw nothing, and the restore balances the save above.
        float middleWidthMaxX = vWidth / 2 + marginMiddle / 2 + marginLeft;
        if (touchX > middleWidthMinX && touchX < middleWidthMaxX) {
            canvas.restore();
            return;
        }

        int leftOrRight = 0;// 0在中间区域,-1左,1右
        if (touchX <= middleWidthMinX) {
            leftOrRight = -1;
        } else if (touchX >= middleWidthMaxX) {
            leftOrRight = 1;
        }
        DeepVo deepVo = null;
        // Any touch outside the gap sets leftOrRight to -1 or 1, so the default case is not
        // reached.
        switch (leftOrRight) {
            case -1:
                deepVo = calCurrentItem(true, touchX);
                break;
            case 1:
                deepVo = calCurrentItem(false, touchX);
                break;
            default:
        }
        // Nothing is drawn when calCurrentItem finds no step under the finger, for example past a
        // side's last item.
        float currentX = touchX;
        if (deepVo != null) {
            // The marker sits at the previous point's level because the horizontal run under the
            // finger is drawn at that level.
            float currentY = deepVo.getShowPreY();

            Float xData = deepVo.getxData();
            String xVal = CommonUtil.formatNumberNoGroup(xData, decimalDigitsX, decimalDigitsX);
            xVal = PriceFormatUtil.multiZeroOptimized(xVal);
            float textLength = paint.measureText(xVal);
            paint.setStyle(Paint.Style.STROKE);

            float textSize = fontSize + 2;
            paint.setTextSize(textSize);
            paint.setColor(fontColor);
            paint.setStyle(Paint.Style.FILL);

            // Centre the value under the finger, then clamp it to the left and right margins.
            // Example: with textLength 60, marginLeft 10, viewWidth 600 and marginRight 10, touchX
            // 20 gives 10 and touchX 590 gives 530.
            float startX = Math.max(currentX - textLength / 2, marginLeft);
            float endX = Math.min(startX, viewWidth - marginRight - textLength);
            // Baseline one text height below the plot, on the row of the x axis labels.
            float startY = viewHeight - marginBottom + textSize;
            paint.setColor(backgroundColor);
            canvas.drawRect(new Rect((int) endX, (int) (startY - textSize), (int) (endX + textLength), (int) startY), paint);
            paint.setColor(fontColor);
            canvas.drawText(xVal, endX, startY, paint);


            // The amount shown is the item's own yData, formatted like the y axis labels.
            String yVal = CommonUtil.pairFormatAmountKM(deepVo.getyData(), decimalDigitsY);
            float textYLength = paint.measureText(yVal);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSize);
            float endYX, endYX1, endYY, endYY1;
            int rectColor, circleColor;
            // the volume label is placed on the side opposite to the touched half
            if (currentX > vWidth / 2f + marginLeft) {
                endYX = marginLeft;
                endYX1 = marginLeft + textYLength;
                endYY = currentY - textSize / 2f;
                endYY1 = currentY + textSize;
                rectColor = lineColorRight;
                circleColor = bgGradientStartColorRight;
            } else {
                endYX = viewWidth - marginRight - textYLength;
                endYX1 = viewWidth - marginRight;

                endYY = currentY - textSize / 2;
                endYY1 = currentY + textSize;
                rectColor = lineColorLeft;
                circleColor = bgGradientStartColorLeft;
            }
            paint.setColor(backgroundColor);
            canvas.drawRect(new Rect((int) endYX, (int) (endYY), (int) endYX1, (int) (endYY1)), paint);
            paint.setStyle(Paint.Style.FILL);

            // Two circles: a 6 dp disc in the side's gradient start color under a 3 dp dot in its
            // line color.
            paint.setColor(circleColor);
            canvas.drawCircle(currentX, currentY, dp2px(6), paint);
            paint.setColor(rectColor);
            canvas.drawCircle(currentX, currentY, dp2px(3), paint);

            // The label baseline is kept between one text height below the top margin and the
            // bottom of the plot.
            float textY = currentY + textSize / 2;
            if (textY < marginTop + textSize) {
                textY = marginTop + textSize;
            }
            if (textY > (viewHeight - marginBottom)) {
                textY = (viewHeight - marginBottom);
            }
            paint.setColor(fontColor);
            canvas.drawText(yVal, endYX, textY, paint);
        }
        canvas.restore();
    }

    /**
     * Returns the first item on the chosen side whose run (showPreX, showCurX] contains touchX, or
     * null. Example: items at x 10, 100 and 200 give the third item for touchX 150 and null for
     * 250; the first item's run is empty.
     */
    private DeepVo calCurrentItem(boolean isLeft, float touchX) {
        List<DeepVo> deepVoList = null;
        if (isLeft) {
            deepVoList = depthData.getLeftDatas();
            for (int i = 0; i < deepVoList.size(); i++) {
                DeepVo deepVo = deepVoList.get(i);
                float curX = deepVoList.get(i).getShowCurX();
                float preX = deepVo.getShowPreX();
                if (touchX <= curX && touchX > preX) {
                    return deepVo;
                }
            }
        } else {
            deepVoList = depthData.getRightDatas();
            for (int i = 0; i < deepVoList.size(); i++) {
                DeepVo deepVo = deepVoList.get(i);
                float curX = deepVoList.get(i).getShowCurX();
                float preX = deepVo.getShowPreX();
                if (touchX <= curX && touchX > preX) {
                    return deepVo;
                }
            }
        }
        return null;
    }


    /**
     * Shared by onTouchEvent, which sets them to the view-relative down position, and
     * dispatchTouchEvent, which overwrites them with raw screen positions on each move.
     */
    private float lastX, lastY;
    private long lastTime;
    private boolean isBeyondBoundary = false;

    /**
     * Runs before onTouchEvent for the same event. It claims the gesture from the parent on DOWN,
     * and on each MOVE keeps that claim only during a long press so ordinary drags can reach a
     * scrolling parent. The mIsLongPressed read here is the value before onTouchEvent handles this
     * event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int curX = (int) event.getRawX();
        int curY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // dealtX and dealtY are only written to the log.
                int dealtX = 0;
                dealtX += Math.abs(curX - lastX);
                int dealtY = 0;
                dealtY += Math.abs(curY - lastY);
                Log.i(TAG, "dealtX:=" + dealtX);
                Log.i(TAG, "dealtY:=" + dealtY);
                if (mIsLongPressed) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_UP:
                // Releases the claim so the parent handles later gestures normally.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * @param x1        ACTION_DOWN position
     * @param y1        ACTION_DOWN position
     * @param x2        current position
     * @param y2        current position
     * @param startTime ACTION_DOWN time
     * @param endTime   current time
     * @param spanTime  minimum duration of a long press
     */
    private boolean isLongPressed(float x1, float y1, float x2, float y2, long startTime, long endTime, long spanTime) {
        // Example: down at 1000 ms and a move at 1350 ms with spanTime 300 give 350 >= 300, so
        // true.
        return endTime - startTime >= spanTime;
    }

    /**
     * Goes through depthData so init and updateConfig pick the value up; updateView then
     * recomputes the cached positions that depend on it.
     */
    public void setScale(float scale) {
        depthData.setScale(scale);
        updateView();
    }

    /**
     * Returns the view's copy, which updateConfig has already refreshed by the time setScale
     * returns.
     */
    public float getScale() {
        return this.canvasScale;
    }

    /**
     * Needed after any change to data, scale or size: updateConfig rebuilds the cached
     * coordinates, and postInvalidate, which may be called off the UI thread, schedules onDraw.
     */
    private void updateView() {
        updateConfig();
        postInvalidate();
    }

    /**
     * Scale is copied before calPerXYPixel, which uses it to place every point.
     */
    private void updateConfig() {
        this.canvasScale = depthData.getScale();
        this.leftCount = depthData.getLeftDatas().size();
        this.rightCount = depthData.getRightDatas().size();
        calPerXYPixel();
    }


    /**
     * init reads the digits on the next draw; no redraw is requested here. maxHeight stays 0 until
     * the next setDepthViewData call.
     */
    public void setDecimalDigits(int decimalDigitsX, int decimalDigitsY) {
        depthData.setMaxHeight(0);
        depthData.setDecimalDigitsX(decimalDigitsX);
        depthData.setDecimalDigitsY(decimalDigitsY);
    }


    /**
     * Under a lock on depthData, stores both lists and sets maxHeight to the largest yData on
     * either side, so the taller side reaches the top at scale 1. Example: peaks of 40 on the left
     * and 70 on the right give 70.
     */
    public void setDepthViewData(List<DeepVo> leftDatas, List<DeepVo> rightDatas) {
        synchronized (depthData) {
            depthData.setLeftDatas(leftDatas);
            depthData.setRightDatas(rightDatas);

            float maxHeightL = 0;
            float maxHeightR = 0;
            for (DeepVo leftData : leftDatas) {
                maxHeightL = Math.max(maxHeightL, leftData.getyData());
            }
            for (DeepVo leftData : rightDatas) {
                maxHeightR = Math.max(maxHeightR, leftData.getyData());
            }
            depthData.setMaxHeight(Math.max(maxHeightL, maxHeightR));
            updateView();
        }
    }

    /**
     * 单侧更新图表
     *
     * @param datas  要更新的左(右)Deepdepth
     * @param isLeft true左侧，false右侧
     */
    public void setDepthViewData(List<DeepVo> datas, boolean isLeft) {
        synchronized (depthData) {
            float maxHeight = 0;
            if (isLeft) {
                depthData.setLeftDatas(datas);
                for (DeepVo leftData : datas) {
                    maxHeight = Math.max(maxHeight, leftData.getyData());
                }
            } else {
                depthData.setRightDatas(datas);
                for (DeepVo leftData : datas) {
                    maxHeight = Math.max(maxHeight, leftData.getyData());
                }
            }
            // The side not passed keeps its previously stored list, and its amounts still count
            // toward the shared maximum.
            List<DeepVo> otherDatas = isLeft ? depthData.getRightDatas() : depthData.getLeftDatas();
            for (DeepVo otherData : otherDatas) {
                maxHeight = Math.max(maxHeight, otherData.getyData());
            }
            // maxHeight covers the list just set and the other side, so both halves share one y
            // scale.
            depthData.setMaxHeight(maxHeight);
            updateView();
        }
    }

    /**
     * Replaces any earlier listener; with null the tap callback is skipped.
     */
    public void setOnClickLintener(DepthView.OnClickListener clickLintener) {
        this.mClickLintener = clickLintener;
    }

    /**
     * This view's own tap callback, separate from View.OnClickListener; it receives this view.
     */
    public interface OnClickListener {
        void onClick(View view);
    }

    /**
     * Forwards single taps to mClickLintener; returning true marks the tap as handled.
     */
    class DepthViewGestureViewListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mClickLintener != null) {
                mClickLintener.onClick(DepthView.this);
            }
            return true;
        }

    }
}
