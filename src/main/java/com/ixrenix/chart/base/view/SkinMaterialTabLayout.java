/*
 * A TabLayout that can be registered for skin changes. Only the three-argument constructor exists,
 * so it cannot be built from code or XML through the shorter constructor forms.
 */
package com.ixrenix.chart.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import skin.support.widget.SkinCompatSupportable;

/**
 * TabLayout that subclasses hook into for skin changes.
 */
@SuppressLint("UnknownNullness")
public class SkinMaterialTabLayout extends TabLayout implements SkinCompatSupportable {

    public SkinMaterialTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty, so a skin change leaves this tab layout as it is unless a subclass overrides this
     * method.
     */
    @Override
    public void applySkin() {
    }
}
