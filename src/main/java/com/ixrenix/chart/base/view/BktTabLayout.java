/*
 * Skinnable Material tab layout that also applies skins to its background and, through reflection,
 * lowers the minimum width of scrollable tabs to 20dp.
 */
package com.ixrenix.chart.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.ixrenix.chart.base.SkinCompatBackgroundHelper;
import com.google.android.material.tabs.TabLayout;
import com.module.common.extension.DensityKt;

import java.lang.reflect.Field;

@SuppressLint("UnknownNullness")
public class BktTabLayout extends SkinMaterialTabLayout {
    /**
     * Invalid width.
     */
    private static final int INVALID_WIDTH = -1;

    private int requestedTabMinWidth;

    /**
     * Created where it is declared, so it already exists when the constructor body calls
     * loadFromAttributes.
     */
    private SkinCompatBackgroundHelper mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);

    public BktTabLayout(Context context) {
        this(context, null);
    }

    public BktTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BktTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);

        // 设置minWidth为20dp
        requestedTabMinWidth = DensityKt.dp2px(20);
        if (requestedTabMinWidth != INVALID_WIDTH) {
            // scrollableTabMinWidth is a private TabLayout field, so it is opened with
            // setAccessible and overwritten, for example with 60 px at 3x density. If the Material
            // version in use lacks the field, the exception is printed and the tabs keep the
            // library's default minimum.
            try {
                // 利用反射 设置scrollableTabMinWidth
                Field field = TabLayout.class.getDeclaredField("scrollableTabMinWidth");
                field.setAccessible(true);
                field.set(this, requestedTabMinWidth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText,
            boolean updateIndicatorPosition) {
        super.setScrollPosition(position, positionOffset, updateSelectedText, updateIndicatorPosition);
    }

    @Override
    public void applySkin() {
        // The parent applies the skin to its own parts before the helper applies the background
        // again.
        super.applySkin();
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }

}
