package com.hb.coin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's tab strip over a ViewPager: FlycoTabLayout's sliding tab strip.
 */
public class TabSlideLayout extends SlidingTabLayout {
    public TabSlideLayout(Context context) {
        super(context);
    }

    public TabSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
