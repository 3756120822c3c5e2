package com.hb.coin.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel of the days of a DatePicker (1 to 31 until the DatePicker narrows it).
 */
public class DayPicker extends NumberPicker {
    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(31);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
