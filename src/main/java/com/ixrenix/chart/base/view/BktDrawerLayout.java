/*
 * DrawerLayout that applies its background again on skin changes through
 * SkinCompatBackgroundHelper, and that always measures itself at exactly the size its parent
 * offers.
 */
package com.ixrenix.chart.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixrenix.chart.base.SkinCompatBackgroundHelper;

import skin.support.widget.SkinCompatSupportable;

/**
 * 背景支持换肤的DrawerLayout
 */
public class BktDrawerLayout extends DrawerLayout implements SkinCompatSupportable {

    /**
     * Set only by the two- and three-argument constructors. Otherwise it stays null, and the checks below
     * skip background skinning.
     */
    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    public BktDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public BktDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, 0);
    }

    public BktDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    /**
     * 强制使用EXACTLY
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DrawerLayout rejects measure specs that are not EXACTLY, so the mode is replaced while
        // the size is kept: AT_MOST 800 becomes EXACTLY 800. Under an UNSPECIFIED parent, whatever
        // size comes with the spec is used as it is.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY));
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The framework sets the background first; then resid goes to the helper so that applySkin
        // can resolve it again from the current skin.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}
