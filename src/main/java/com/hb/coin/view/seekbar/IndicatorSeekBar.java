/*
 * Draws a horizontal track, a filled part up to the thumb and a round thumb at progress/max along
 * it, and turns touch positions into a progress clamped to 0..max. A drag runs DOWN, MOVE and then
 * UP or CANCEL. Between DOWN and UP the dragging flag is set, and onDraw then adds the rounded
 * value and its unit above the thumb.
 */
package com.hb.coin.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider from 0 to max with a bubble above the thumb that shows the value and its unit while it
 * is dragged. Only drags are told to the OnSeekChangeListener, not setProgress.
 */
public class IndicatorSeekBar extends View {
    private float max = 100;
    private float progress;
    private String unit = "";
    private boolean dragging;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        // Re-clamps the current progress into the new range; for example, a progress of 80 drops
        // to 50 when max becomes 50.
        this.max = max;
        setProgress(progress);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The track is inset 8 dp inside the padding on each side, which leaves room for the 7 dp
     * thumb radius at either end.
     */
    private float trackLeft() {
        return getPaddingLeft() + 8 * dp;
    }

    /**
     * This can be zero or negative on a narrow or unmeasured view. onTouchEvent ignores touches
     * then, since its progress formula divides by this width.
     */
    private float trackWidth() {
        return getWidth() - getPaddingRight() - 8 * dp - trackLeft();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40 dp plus the vertical padding; resolveSize lets an exact or smaller limit
        // from the parent win.
        int h = (int) (40 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - 8 * dp;
        // With max 100, progress 25 and a 200 px track starting at 16 px, x = 16 + 0.25 * 200 = 66
        // px. A max of 0 pins the thumb at the left end instead of dividing by zero.
        float x = trackLeft() + (max > 0 ? progress / max : 0) * trackWidth();
        paint.setStrokeWidth(3 * dp);
        paint.setColor(Color.parseColor("#DEDEDE"));
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(Color.parseColor("#D7F269"));
        canvas.drawLine(trackLeft(), y, x, y, paint);
        canvas.drawCircle(x, y, 7 * dp, paint);
        if (dragging) {
            paint.setColor(Color.DKGRAY);
            // The label sits 14 dp above the track centre, just over the thumb, with progress
            // rounded: 42.6 with unit "%" shows 43%.
            canvas.drawText(Math.round(progress) + unit, x, y - 14 * dp, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackWidth() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps scrolling parents from taking the gesture over once the finger is down.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
            // DOWN falls through into MOVE, so the thumb jumps to the touched point at once and
            // onSeeking fires for it.
            case MotionEvent.ACTION_MOVE:
                // A touch left of the track gives a negative value and one past its end gives more
                // than max; setProgress clamps both. With a track from 16 to 216 px and max 100, x
                // = 116 gives 50.
                setProgress((event.getX() - trackLeft()) / trackWidth() * max);
                if (listener != null) {
                    SeekParams params = new SeekParams(this);
                    // Both the float and the rounded progress are passed, and fromUser is set to
                    // true, since only touches reach this call.
                    params.progressFloat = progress;
                    params.progress = Math.round(progress);
                    params.fromUser = true;
                    listener.onSeeking(params);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag and redrawing removes the value label.
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
