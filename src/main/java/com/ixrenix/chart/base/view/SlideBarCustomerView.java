/*
 * Draws a horizontal slider over the range 0 to maxValue, with a thumb bitmap and a label above it
 * that may sit inside a bubble. When points is 1 or fewer the bar is one continuous line;
 * otherwise it is a row of evenly spaced square nodes joined by dashed segments. Drags go through
 * onTouchEvent to updateView, which maps the finger X to a value, and single taps reach
 * clickUpdateView through the gesture detector and snap to the nearest node. Both paths and
 * setPercent share pointX, mCurrentValue and drawText, then invalidate so onDraw redraws and
 * clamps pointX. onDraw also records the node centres that tap snapping reads, so a draw must
 * happen before taps can snap.
 */
package com.ixrenix.chart.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.SharePrefrenceUtil;
import com.ixrenix.chart.base.SkinCompatBackgroundHelper;
import com.module.common.utils.UIUtils;
import com.zenrorel.arch.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.widget.SkinCompatSupportable;

/**
 * The view is its own gesture listener; only onDown and onSingleTapUp do any work.
 */
public class SlideBarCustomerView extends View implements SkinCompatSupportable, GestureDetector.OnGestureListener {

    /**
     * Receives the new value on each drag step and each snapping tap.
     */
    public interface SlideBarPercentListener {
        void slidePercent(int percent);
    }

    /**
     * Fires on every ACTION_UP with mCurrentValue, even when the finger did not move.
     */
    public interface OnSlideBarReleaseListener {
        void onSlideRelease(int percent);
    }

    /**
     * Replaces the default label of the value followed by "%"; it gets the same value the
     * listeners get.
     */
    public interface SlideTextFormatter {
        String formatter(int percent);
    }

    /***
     * 滑动条滑动监听
     */
    private SlideBarPercentListener slidebarPercentListener;

    private SlideTextFormatter mSlideTextFormatter;
    private OnSlideBarReleaseListener mOnSlideBarReleaseListener;


    /**
     * 按下时X值
     */
    float lastX = 0;

    /**
     * 滑块当前X坐标
     */
    private float pointX = 15;

    /**
     * Resource ids are kept so applySkin can resolve the colours again for the current skin.
     */
    int selectedPointColorRes = 0;
    int unSelectPointColorRes = 0;

    /**
     * 选中颜色
     */
    private int selectedPointColor = 0;

    /**
     * 未选中节点颜色
     */
    private int unSelectPointColor= 0;

    /**
     * The thumb is scaled into a thumbSize square, so both sizes equal thumbSize whatever the
     * bitmap's own size.
     */
    private float touchBitmapHeight = 0;

    private float touchBitmapWidth = 0;

    /**
     * 文字与滑块间间距
     */
    private int textToImage = 5;

    /**
     * 滑块本身滑块宽带
     */
    private float slideBarWidth;

    /**
     * View 两头留白
     */
    private float padding;


    /**
     * Half of the thumb's extra width over a node, used to inset the node row. For example, a 24dp
     * thumb and a 16dp node give 4dp, which puts the first node's centre at thumb/2 and the last
     * at the full width minus thumb/2, the same range pointX is clamped to.
     */
    private int viewPointPadding = 0;

    /**
     * 线条高
     */
    private float lineHeight = 0;

    /**
     * 滑块宽高
     */
    private float thumbSize = 0;


    /**
     * 当前字符
     */
    private String drawText = "";

    /**
     * 当前字符高
     */
    private float textHeight;

    /**
     * 是否是触屏滑动
     */
    private boolean isTouchView = false;

    /**
     * 初始化画笔
     */
    private Paint selectPaint;

    /**
     * 滑块
     */
    private Bitmap touchBitmap;

    /**
     * 上方提示块
     */

    private Bitmap bubbleBitmap;

    /**
     * Node centres written by onDraw; until the first draw they are zero.
     */
    private float[] pointPos = new float[5];

    /**
     * Reused for every rectangle onDraw draws, so drawing does not allocate per shape.
     */
    private RectF pointRect = new RectF();

    /**
     * 文字大小
     */
    private float textSize;

    private Rect emptyRect = new Rect();

    /**
     * 当前位置
     */
    private int mCurrentValue = 0;

    /**
     * 点的个数
     */
    private int points = 5;

    /**
     * Denominator of the position-to-value mapping and ceiling for setPercent.
     */
    private int maxValue = 100;

    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    /**
     * Zero means the attribute was absent, so the default thumb drawable is loaded instead.
     */
    int touchImageRes;

    /**
     * When non-zero, the label is drawn inside the bubble and the bubble's height sets the label
     * area in measure and draw.
     */
    private int bubbleResId = 0;

    /**
     * White after construction; applySkin replaces it with colour C1.
     */
    private int bubbleTextColor = 0;


    private Context mContext;

    public SlideBarCustomerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        // sbcvPoints defaults to 0, which selects the continuous-line mode in onDraw; pointPos is
        // then resized to match.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideBarCustomerView);
        selectedPointColorRes = typedArray.getResourceId(R.styleable.SlideBarCustomerView_sbcvSelectedColor, R.color.C2);
        unSelectPointColorRes = typedArray.getResourceId(R.styleable.SlideBarCustomerView_sbcvUnSelectedColor, R.color.BC1);
        selectedPointColor = UIUtils.INSTANCE.getColor(mContext, selectedPointColorRes);
        unSelectPointColor = UIUtils.INSTANCE.getColor(mContext, unSelectPointColorRes);
        textSize = typedArray.getDimensionPixelSize(R.styleable.SlideBarCustomerView_sbcvTextSize, 40);
        slideBarWidth = typedArray.getDimensionPixelSize(R.styleable.SlideBarCustomerView_sbcvPointSize, DensityUtil.dip2px(16));
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.SlideBarCustomerView_sbcvLineHeight, 5);
        thumbSize = typedArray.getDimensionPixelSize(R.styleable.SlideBarCustomerView_sbcvThumbSize, DensityUtil.dip2px(24));
        touchImageRes = typedArray.getResourceId(R.styleable.SlideBarCustomerView_sbcvThumbImage, 0);
        points = typedArray.getInteger(R.styleable.SlideBarCustomerView_sbcvPoints, 0);
        maxValue = typedArray.getInteger(R.styleable.SlideBarCustomerView_sbcvMaxValue, 100);
        bubbleResId = R.drawable.icon_side_bar_bubble;
        pointPos = new float[points];
        bubbleTextColor = Color.WHITE;
        // Both thumb drawables must be BitmapDrawable, otherwise the cast throws.
        if (touchImageRes == 0) {
            touchBitmap = ((BitmapDrawable)UIUtils.INSTANCE.getDrawable(mContext, R.drawable.icon_sliderbar_thumb)).getBitmap();
        } else {
            touchBitmap = ((BitmapDrawable) UIUtils.INSTANCE.getDrawable(mContext, touchImageRes)).getBitmap();
        }

        if (bubbleResId != 0) {
            bubbleBitmap = ((BitmapDrawable) UIUtils.INSTANCE.getDrawable(mContext, bubbleResId)).getBitmap();
        } else {
            bubbleBitmap = null;
        }

        // Keeps the dashed segments no taller than the nodes they connect.
        lineHeight = Math.min(lineHeight, slideBarWidth);
        touchBitmapHeight = thumbSize;
        touchBitmapWidth = thumbSize;

        // The cast applies to the difference before the integer halving, so a 63px thumb and a
        // 48px node give 15 / 2 = 7.
        viewPointPadding = (int) (this.touchBitmapWidth - slideBarWidth) / 2;

        this.mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        this.mBackgroundTintHelper.loadFromAttributes(attrs, defStyle);
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setTextSize(textSize);
        textToImage = DensityUtil.dip2px(4.5f);
        typedArray.recycle();

        // Used to recognise single taps for snapping.
        mDetector = new GestureDetectorCompat(context, this);


    }


    public SlideBarCustomerView(Context context) {
        this(context, null);
    }

    public SlideBarCustomerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private GestureDetectorCompat mDetector;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Haptics follow the "percentThumb" preference, which is re-read whenever window or system
        // UI visibility changes.
        setHapticFeedbackEnabled(SharePrefrenceUtil.getTextValueBoobleTrue("percentThumb"));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        resetHapticFeedback();
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        resetHapticFeedback();
    }


    private void resetHapticFeedback() {
        setHapticFeedbackEnabled(SharePrefrenceUtil.getTextValueBoobleTrue("percentThumb"));
    }


    /**
     * 设置滑动监听
     *
     * @param slidebarPercentListener
     */
    public void setSlideBarPercentListener(SlideBarPercentListener slidebarPercentListener) {
        this.slidebarPercentListener = slidebarPercentListener;
    }

    public void setOnSlideBarReleaseListener(OnSlideBarReleaseListener listener) {
        mOnSlideBarReleaseListener = listener;
    }


    public void setSlideTextFormatter(SlideTextFormatter slideTextFormatter) {
        mSlideTextFormatter = slideTextFormatter;
    }

    /**
     * Only the range changes; pointX and the label stay as they are until the next setPercent or
     * touch.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float textHeight = textSize;

        if (bubbleBitmap != null) {
            textHeight = bubbleBitmap.getHeight();
        }

        // Height is the vertical padding plus the label gap, the thumb and the label area; the
        // label area is the bubble height when a bubble exists, else textSize.
        int padding_height = (int) (getPaddingTop() + getPaddingBottom() + textToImage + touchBitmapHeight + textHeight);
        setMeasuredDimension(widthMeasureSpec, padding_height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // A quarter of the node width, used as the gap between a node's edge and its dashes and as
        // the label's horizontal offset.
        padding = (slideBarWidth / 2) / 2;
        selectPaint.getTextBounds(drawText, 0, drawText.length(), emptyRect);
        textHeight = selectPaint.getTextSize() * 2;
        float textHeight = selectPaint.getTextSize();

        if (bubbleBitmap != null) {
            textHeight = bubbleBitmap.getHeight();
        }
        // The node row starts below the label area, the gap and the inset.
        float top = textHeight + textToImage + viewPointPadding;
        float allWidth = getWidth() - getPaddingLeft() - getPaddingRight() - slideBarWidth - (viewPointPadding * 2);
        // Read only in the node branch, where points is above 1.
        float splitSpace = allWidth / (this.points - 1);
        float slideBarHeight = slideBarWidth / 2;
        // Vertical centre of the nodes; the thumb and the continuous line are both centred on it.
        float endL = top + slideBarHeight;
        if (points > 1) {

            for (int i = 0; i < points; i++) {

                float left = i * splitSpace + viewPointPadding;
                float right = left + slideBarWidth;
                pointRect.set(left, top, right, top + slideBarWidth);
                // A node counts as selected once pointX reaches its left edge.
                if (left > pointX) {
                    selectPaint.setColor(unSelectPointColor);
                } else {
                    selectPaint.setColor(selectedPointColor);
                }
                canvas.drawRoundRect(pointRect, DensityUtil.dip2px(2), DensityUtil.dip2px(2), selectPaint);

                // Stores this node's centre so a tap can snap to it.
                pointPos[i] = left + (right - left) / 2;

                if (i != points - 1) {
                    float rectL = right + padding;


                    float rectR = ((i + 1) * splitSpace + viewPointPadding - padding);
                    int lineNumber = 10;
                    // Ten equal dashes fill the gap between this node and the next. Each one is
                    // coloured by its own left edge, so the selection advances dash by dash.
                    float rectW = (rectR - rectL) / (float) lineNumber;
                    float rectT = top + (slideBarWidth - lineHeight) / 2;
                    for (float j = 0; j < lineNumber; j++) {
                        float rLeft = rectL + rectW * j;
                        pointRect.set(rLeft, rectT, rLeft + rectW, rectT + lineHeight);

                        if (rLeft > pointX) {
                            selectPaint.setColor(unSelectPointColor);
                        } else {
                            selectPaint.setColor(selectedPointColor);
                        }
                        canvas.drawRect(pointRect, selectPaint);
                    }
                }
            }

        } else {
            // The selected part runs from thumb/2 to min(pointX, end), and the unselected part
            // from max(pointX, thumb/2) to the end; each is drawn only when its length is not
            // negative.
            selectPaint.setStrokeCap(Paint.Cap.ROUND);
            selectPaint.setStrokeWidth(lineHeight);
            selectPaint.setColor(selectedPointColor);
            float sx = touchBitmapWidth / 2;
            float ex = width - touchBitmapWidth / 2;
            float selectedEndX = pointX;
            if (selectedEndX > ex) {
                selectedEndX = ex;
            }
            if (selectedEndX >= sx) {
                canvas.drawLine(sx,
                        endL,
                        selectedEndX,
                        endL, selectPaint);
            }


            selectPaint.setColor(unSelectPointColor);
            if (pointX >= sx) {
                sx = pointX;
            }

            if (ex >= sx) {
                canvas.drawLine(sx, endL, ex, endL, selectPaint);
            }
            // Restores hairline stroke width after the line mode.
            selectPaint.setStrokeWidth(0);
        }


        // The clamp runs after the bar is drawn and is written back to the field. With a width of
        // 500 and a 60px thumb, pointX stays within 30 to 470.
        pointX = Math.max(pointX, touchBitmapWidth / 2);
        pointX = Math.min(pointX, width - touchBitmapWidth / 2);

        pointRect.set(pointX - touchBitmapWidth / 2,
                endL - (touchBitmapHeight / 2),
                pointX + touchBitmapWidth / 2,
                endL + (touchBitmapHeight / 2));
        canvas.drawBitmap(touchBitmap, null, pointRect, selectPaint);

        float textWidth = selectPaint.measureText(drawText);

        if (bubbleBitmap != null) {


            // The bubble is centred on pointX and then shifted to stay inside the width. For
            // example, a 100px bubble at pointX 30 gets left 0 and right 100.
            float bubbleL = pointX - (bubbleBitmap.getWidth() / 2f);
            float bubbleT = 0;
            if (bubbleL < 0) {
                bubbleL = 0;
            }
            float bubbleR = bubbleL + bubbleBitmap.getWidth();
            if (bubbleR > width) {
                bubbleL = width - bubbleBitmap.getWidth();
                bubbleR = width;
            }

            float bubbleB = bubbleT + bubbleBitmap.getHeight();
            RectF bubbleRectF = new RectF(bubbleL, bubbleT, bubbleR, bubbleB);
            canvas.drawBitmap(bubbleBitmap, null, bubbleRectF, selectPaint);
            selectPaint.setColor(bubbleTextColor);
            float lH = getTextHeight(selectPaint);
            // Centres the text vertically in the bubble height minus 5dp at its bottom.
            float textResidue = bubbleBitmap.getHeight() - DensityUtil.dip2px(5) - lH;
            canvas.drawText(drawText, (bubbleL + bubbleR) / 2 - textWidth / 2, bubbleT + textResidue / 2 + lH, selectPaint);

        } else {
            // Without a bubble, the label is placed near the thumb, clamped into 0 to width minus
            // textWidth, and drawn with its baseline at textSize.
            float textL = (pointX - slideBarWidth) + padding;
            if (textL > (width - textWidth)) {
                textL = width - textWidth;
            }

            if (textL < 0) {
                textL = 0;
            }

            selectPaint.setColor(bubbleTextColor);
            canvas.drawText(drawText, textL, selectPaint.getTextSize(), selectPaint);
        }


    }

    private float getTextHeight(Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Because ~x equals -x - 1, this reduces to ~ascent - (bottom - descent): the ascent
        // height plus one step, less the font's space below the descent.
        return ~fontMetricsInt.top - (~fontMetricsInt.top - ~fontMetricsInt.ascent)
                - (fontMetricsInt.bottom - fontMetricsInt.descent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view falls back to default handling and never changes the value.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first, so a tap can be recognised even though the switch
        // below also handles it.
        mDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchView = true;
                lastX = event.getX();
                // Stops parent scrolling containers from taking the horizontal drag. This is
                // released on ACTION_UP or ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                isTouchView = true;
                updateView(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                isTouchView = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Called once per gesture, when the finger is lifted.
                performClick();
                if (mOnSlideBarReleaseListener != null) {
                    mOnSlideBarReleaseListener.onSlideRelease(mCurrentValue);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouchView = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void clickUpdateView(MotionEvent event) {
        // Snapping needs at least two nodes, and calculateNearValue divides by points - 1.
        if (points <= 1) {
            return;
        }
        // FLAG_IGNORE_GLOBAL_SETTING bypasses the system haptic setting, while the view's own
        // enabled flag from the preference still applies.
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        //点击后触发
        float change = getClosestIndex(pointPos, event.getX());

        if (change != -1) {

            pointX = change;

            // With a width of 500 and a 60px thumb, a node centre of 250 gives (250 - 30) * 100 /
            // 440 = 50.
            double percent = (pointX - touchBitmapWidth / 2) * maxValue / (getWidth() - touchBitmapWidth);

            if (percent < 0) {
                percent = 0;
            }

            if (percent > maxValue) {
                percent = maxValue;
            }
            int nearValue = calculateNearValue((int) percent);


            if (slidebarPercentListener != null) {
                slidebarPercentListener.slidePercent(nearValue);
            }
            mCurrentValue = nearValue;

            if (mSlideTextFormatter == null) {
                drawText = nearValue + "%";
            } else {
                drawText = mSlideTextFormatter.formatter(nearValue);
            }
            invalidate();
        }
    }

    /**
     * Builds the node values from maxValue downward in steps of maxValue / (points - 1), appends 1
     * and reverses the list. With 100 and 5 points this gives [1, 25, 50, 75, 100]. The search
     * starts from 0, and only a strictly smaller gap replaces the current best, so a tie keeps the
     * lower value. Because the entry 1 never beats the starting gap, input 13 yields 0 and input
     * 14 yields 25.
     */
    private int calculateNearValue(int value) {
        List<Integer> splitList = new ArrayList<>();
        int unit = maxValue / (points - 1);
        int M = maxValue;
        while (M > 0) {
            splitList.add(M);
            M = M - unit;
        }
        splitList.add(1);
        Collections.reverse(splitList);

        int nearValue = 0;//初始值
        int gap = Math.abs(value - splitList.get(0));//初始差值
        for (Integer i : splitList) {
            int absGap = Math.abs(value - i);
            if (absGap < gap) {
                nearValue = i;
                gap = absGap;
            }
        }

        return nearValue;
    }

    private void updateView(float pX, float pY) {
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
         pointX = pX;

        // Moves more than twice the view height away vertically do not change the value; pointX
        // has still been assigned above.
        if (Math.abs(pY) > getHeight() * 2) {//触摸滑动Y轴距离大于控件高度两倍，不进行滑动


        } else {
            if (pointX >= 0 && pointX <= getWidth()) {
                // percent = 所在百分比

                double percent = (pointX - touchBitmapWidth / 2) * maxValue / (getWidth() - touchBitmapWidth);

                if (percent < 0) {
                    percent = 0;
                }

                if (percent > maxValue) {
                    percent = maxValue;
                }


                if (slidebarPercentListener != null) {
                    slidebarPercentListener.slidePercent((int) percent);
                }
                mCurrentValue = (int) percent;

                if (mSlideTextFormatter == null) {
                    drawText = mCurrentValue + "%";
                } else {
                    drawText = mSlideTextFormatter.formatter(mCurrentValue);
                }

                invalidate();
            }
        }
    }
    /**
     * 外部设置当前百分比
     *
     * @param currenrValue 不超过 maxValue
     */
    public void setPercent(int currenrValue) {

        // Only the upper bound is clamped; onDraw keeps the thumb within range.
        currenrValue = Math.min(currenrValue, maxValue);

        // While a finger is down, outside updates are dropped so they cannot move the thumb during
        // the drag.
        if (isTouchView) {
            return;
        }

        mCurrentValue = currenrValue;
        if (mSlideTextFormatter == null) {
            drawText = currenrValue + "%";
        } else {
            drawText = mSlideTextFormatter.formatter(mCurrentValue);
        }
        // This is the inverse of the touch mapping: with a width of 500 and a 60px thumb, value 50
        // gives 50 * 440 / 100 + 30 = 250.
        pointX = currenrValue * (getWidth() - touchBitmapWidth) / maxValue + (touchBitmapWidth / 2);
        invalidate();
    }


    public int getPercent() {
        return mCurrentValue;
    }

    /**
     * 清空滑动条
     */
    public void clearSlideBar() {
        // Moves the thumb to the start and empties the label; mCurrentValue keeps its old value.
        pointX = touchBitmapWidth / 2;
        drawText = "";
        invalidate();
    }


    /**
     * 获取最接近的滑动坐标
     */
    private float getClosestIndex(float[] pos, float value) {
        // Returns the nearest position itself rather than its index; on a tie it keeps the earlier
        // one. The array must have at least one element.
        float currentValue = 0;
        float tempValue = 0;
        int index = 0;
        tempValue = Math.abs(pos[0] - value);
        for (int i = 1; i < pos.length; ++i) {
            currentValue = Math.abs(pos[i] - value);
            if (currentValue < tempValue) {
                index = i;
                tempValue = currentValue;
            }
        }

        return pos[index];
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            unSelectPointColor = UIUtils.INSTANCE.getColor(mContext, R.color.BC1);
            mBackgroundTintHelper.applySkin();
        }
        if (touchImageRes > 0) {
            touchBitmap = ((BitmapDrawable) UIUtils.INSTANCE.getDrawable(mContext, touchImageRes)).getBitmap();
        } else {
            touchBitmap = ((BitmapDrawable)UIUtils.INSTANCE.getDrawable(mContext, R.drawable.icon_sliderbar_thumb)).getBitmap();
        }

        if (bubbleResId != 0) {
            bubbleBitmap = ((BitmapDrawable) UIUtils.INSTANCE.getDrawable(mContext, bubbleResId)).getBitmap();
        } else {
            bubbleBitmap = null;
        }
        this.selectedPointColor = UIUtils.INSTANCE.getColor(mContext, selectedPointColorRes);
        // This assignment replaces the BC1 colour set above.
        this.unSelectPointColor =UIUtils.INSTANCE.getColor(mContext, unSelectPointColorRes);
        // The bubble text takes colour C1 under skinning instead of the white set at construction.
        bubbleTextColor = UIUtils.INSTANCE.getColor(mContext, R.color.C1);
        invalidate();
    }


    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);

        if (this.mBackgroundTintHelper != null) {
            // Informs the skin helper of the new background so it can be reapplied on skin
            // changes.
            this.mBackgroundTintHelper.onSetBackgroundResource(resid);
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true makes the detector keep tracking the gesture, so it can report a single
        // tap.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Snaps a tap to the nearest node.
        clickUpdateView(e);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void setSelectColor(int selectColor) {
    }

    public void setTouchBitmap(int resId) {
    }
}
