package com.hb.coin.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel of the years of a DatePicker (1970 to 2100 until the DatePicker narrows it).
 */
public class YearPicker extends NumberPicker {
    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1970);
        setMaxValue(2100);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
