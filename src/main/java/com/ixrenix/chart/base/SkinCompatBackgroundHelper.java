package com.ixrenix.chart.base;

import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Remembers the background resource of a view (from android:background or setBackgroundResource)
 * so applySkin can load it again after the skin colours changed.
 */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        android.content.res.TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            mBackgroundResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = checkResourceId(resId);
        applySkin();
    }

    @Override
    public void applySkin() {
        if (mBackgroundResId == INVALID_ID) {
            return;
        }
        // setBackground, not setBackgroundResource, so the view's override does not call back here.
        mView.setBackground(ContextCompat.getDrawable(mView.getContext(), mBackgroundResId));
    }
}
