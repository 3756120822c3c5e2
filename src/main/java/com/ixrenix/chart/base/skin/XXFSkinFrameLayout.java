/*
 * Frame layout that clips its corners through CornerUtil. The clipping comes from XML attributes
 * in the two- and three-argument constructors, or from setRadius later. A layout created with only
 * a Context gets no clipping from this class until setRadius runs.
 */
package com.ixrenix.chart.base.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrenix.chart.base.view.SkinCompatFrameLayout;
import com.zenrorel.roundcomponent.CornerUtil;
import com.zenrorel.roundcomponent.XXFRoundWidget;

public class XXFSkinFrameLayout extends SkinCompatFrameLayout implements XXFRoundWidget {

    public XXFSkinFrameLayout(Context context) {
        super(context);
    }

    public XXFSkinFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CornerUtil.clipView(this, attrs);
    }

    public XXFSkinFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CornerUtil.clipView(this, attrs);
    }

    @Override
    public void setRadius(float radius) {
        CornerUtil.clipViewRadius(this, radius);
    }
}
