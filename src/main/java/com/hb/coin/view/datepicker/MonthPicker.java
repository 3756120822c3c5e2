package com.hb.coin.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel of the months of a DatePicker (1 to 12 until the DatePicker narrows it).
 */
public class MonthPicker extends NumberPicker {
    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(12);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
