/*
 * Draws the letters as equal-height cells down the view and maps the finger's y position to a
 * cell. The touched cell is highlighted and reported to the listener only when it changes; lifting
 * or cancelling clears the highlight and calls onRelease. setFirstLetters only stores the list;
 * the view shows it at its next draw.
 */
package com.hb.coin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical first-letter index: touching a letter tells the listener, which scrolls the list to it.
 */
public class SlideBar extends View {
    /**
     * The list the letters index.
     */
    public RecyclerView tiku_recycle_answer;
    private List<String> letters = new ArrayList<>();
    private OnTouchFirstListener listener;
    /**
     * Index of the highlighted letter, -1 when no finger is down.
     */
    private int touched = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnTouchFirstListener {
        void onTouch(String firstLetter, float dy);

        void onRelease();
    }

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setFirstLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<>() : letters;
    }

    public void setFirstListener(OnTouchFirstListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets getHeight()/count pixels; the baseline is shifted by half of
        // ascent+descent so the text is centred vertically in its cell.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touched ? Color.parseColor("#D7F269") : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch is not consumed and falls through to views below.
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (listener != null) {
                listener.onRelease();
            }
        } else {
            // Maps y to a cell and clamps it, since moves beyond the view give out-of-range
            // values: with 20 letters in 400 px, y=130 gives 6.5, so 6; y=450 gives 22, clamped to
            // 19.
            int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
            // Sliding within one letter's cell does not call onTouch again.
            if (index != touched) {
                touched = index;
                if (listener != null) {
                    // dy is the raw touch y within this view, not the centre of the cell.
                    listener.onTouch(letters.get(index), event.getY());
                }
            }
        }
        invalidate();
        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
