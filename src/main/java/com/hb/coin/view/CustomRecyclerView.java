/*
 * A flag gates both touch entry points: while it is false the list neither intercepts touches from
 * its children nor handles its own, so drags do not scroll it.
 */
package com.hb.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose scrolling can be switched off (e.g. while a panel lies over it).
 */
public class CustomRecyclerView extends RecyclerView {
    private boolean scrollEnabled = true;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When disabled, the parent class's intercept logic is not run, so children keep receiving
        // the gesture.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false leaves the event unconsumed, so it goes back up to the parent view.
        return scrollEnabled && super.onTouchEvent(e);
    }
}
