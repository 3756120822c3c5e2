/*
 * A CheckedTextView with no added behaviour. The two shorter constructors chain to the
 * three-argument one and default to the platform checkedTextViewStyle, so a view built in code
 * gets the same themed style as one from XML.
 */
package com.ixrenix.chart.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

@SuppressLint("UnknownNullness")
public class SkinCompatCheckedTextView extends CheckedTextView {

    public SkinCompatCheckedTextView(Context context) {
        this(context, null);
    }

    public SkinCompatCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkedTextViewStyle);
    }

    public SkinCompatCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
