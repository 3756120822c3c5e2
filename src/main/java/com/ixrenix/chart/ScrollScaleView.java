package com.ixrenix.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.ixrenix.chart.utils.KLineUtil;

/**
 * Horizontal scrolling (drag and fling) and pinch scaling for a chart. The position is kept in
 * mScrollX, in data pixels at scale 1: larger values show older items. The view's own content is
 * never shifted; subclasses draw from mScrollX and mScaleX. A long press selects items until the
 * subclass resets the press state.
 */
public abstract class ScrollScaleView extends RelativeLayout implements GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {
    protected int mScrollX = 0;
    protected GestureDetectorCompat mDetector;
    protected ScaleGestureDetector mScaleDetector;
    protected boolean isLongPress = false;
    protected boolean isSingleTapUp = false;
    protected float mScaleX = 1;
    protected float mScaleXMax = 2f;
    protected float mScaleXMin = 0.5f;
    private final OverScroller mScroller;
    private boolean touch = false;
    private boolean multipleTouch = false;

    public ScrollScaleView(Context context) {
        this(context, null);
    }

    public ScrollScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mScroller = new OverScroller(context);
        mDetector = new GestureDetectorCompat(context, this);
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    /**
     * Smallest position a fling or a release may rest at.
     */
    public abstract int getMinScrollX();

    public abstract int getMaxScrollX();

    /**
     * Smallest position a drag may reach; on release the view springs back to getMinScrollX.
     */
    public abstract int getMinScrollXMax();

    abstract void onActionDown();

    abstract void onActionUp();

    /**
     * True when the subclass consumed the tap, which then selects nothing.
     */
    abstract boolean interceptClickEvent(MotionEvent e);

    /**
     * Called with the touch point whenever the selection follows the finger.
     */
    protected void drawItemInfoByPop(MotionEvent event) {
    }

    protected void onScaleChanged(float scale, float oldScale) {
        invalidate();
    }

    protected void checkAndFixScrollX() {
        if (mScrollX < getMinScrollXMax()) {
            mScrollX = getMinScrollXMax();
        } else if (mScrollX > getMaxScrollX()) {
            mScrollX = getMaxScrollX();
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(mScrollX + x, 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        int oldX = mScrollX;
        mScrollX = x;
        checkAndFixScrollX();
        onScrollChanged(mScrollX, 0, oldX, 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (touch) {
                mScroller.forceFinished(true);
            } else {
                scrollTo(mScroller.getCurrX(), 0);
            }
        }
    }

    public float getScaleXMax() {
        return mScaleXMax;
    }

    public void setScaleXMax(float scaleXMax) {
        mScaleXMax = scaleXMax;
        if (mScaleX > scaleXMax) {
            setScale(scaleXMax);
        }
    }

    public void resetScale() {
        setScale(1);
    }

    private void setScale(float scale) {
        float oldScale = mScaleX;
        mScaleX = Math.max(mScaleXMin, Math.min(mScaleXMax, scale));
        if (mScaleX != oldScale) {
            onScaleChanged(mScaleX, oldScale);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touch = true;
                onActionDown();
                break;
            case MotionEvent.ACTION_MOVE:
                // A long press keeps selecting under the finger instead of scrolling.
                if (isLongPress && event.getPointerCount() == 1) {
                    drawItemInfoByPop(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touch = false;
                // An over-scroll past the resting limit springs back.
                if (mScrollX < getMinScrollX()) {
                    mScroller.startScroll(mScrollX, 0, getMinScrollX() - mScrollX, 0);
                }
                onActionUp();
                invalidate();
                break;
        }
        multipleTouch = event.getPointerCount() > 1;
        mDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (interceptClickEvent(e)) {
            isLongPress = false;
            isSingleTapUp = false;
        } else {
            isSingleTapUp = true;
            drawItemInfoByPop(e);
        }
        invalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (isLongPress || multipleTouch) {
            return false;
        }
        // Dragging right (negative distance) moves to older items; the distance is on screen, so
        // it is divided by the scale.
        scrollBy(Math.round(-distanceX / mScaleX), 0);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        isLongPress = true;
        drawItemInfoByPop(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (isLongPress || multipleTouch) {
            return false;
        }
        mScroller.fling(mScrollX, 0, Math.round(velocityX / mScaleX), 0,
                getMinScrollX(), getMaxScrollX(), 0, 0);
        invalidate();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The scale style switch of the chart settings turns pinch zooming on and off.
        if (!KLineUtil.INSTANCE.getKlineScaleSwitch()) {
            return false;
        }
        setScale(mScaleX * detector.getScaleFactor());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
