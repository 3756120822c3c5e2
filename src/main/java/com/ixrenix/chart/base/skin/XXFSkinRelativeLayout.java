/*
 * Relative layout that rounds its corners through CornerUtil, using XML attributes in the two- and
 * three-argument constructors and a fixed radius in setRadius. When built with a Context alone,
 * this class clips nothing until setRadius is called.
 */
package com.ixrenix.chart.base.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrenix.chart.base.view.SkinCompatRelativeLayout;
import com.zenrorel.roundcomponent.CornerUtil;
import com.zenrorel.roundcomponent.XXFRoundWidget;

public class XXFSkinRelativeLayout extends SkinCompatRelativeLayout implements XXFRoundWidget {
    public XXFSkinRelativeLayout(Context context) {
        super(context);
    }

    public XXFSkinRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CornerUtil.clipView(this, attrs);
    }

    public XXFSkinRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CornerUtil.clipView(this, attrs);
    }

    @Override
    public void setRadius(float radius) {
        CornerUtil.clipViewRadius(this, radius);
    }
}
