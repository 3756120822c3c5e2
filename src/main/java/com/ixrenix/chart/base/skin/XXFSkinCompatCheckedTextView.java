/*
 * Checked text view with rounded-corner clipping through CornerUtil. The constructors that take
 * attributes read the corner settings from XML, and setRadius clips again at runtime. The
 * one-argument constructor applies no clipping of its own, so a view built in code has none from
 * this class until setRadius is called.
 */
package com.ixrenix.chart.base.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrenix.chart.base.view.SkinCompatCheckedTextView;
import com.zenrorel.roundcomponent.CornerUtil;
import com.zenrorel.roundcomponent.XXFRoundWidget;

public class XXFSkinCompatCheckedTextView extends SkinCompatCheckedTextView implements XXFRoundWidget {

    public XXFSkinCompatCheckedTextView(Context context) {
        super(context);
    }

    public XXFSkinCompatCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CornerUtil.clipView(this, attrs);
    }

    public XXFSkinCompatCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CornerUtil.clipView(this, attrs);
    }

    @Override
    public void setRadius(float radius) {
        CornerUtil.clipViewRadius(this, radius);
    }
}
