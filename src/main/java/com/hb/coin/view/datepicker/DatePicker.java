/*
 * Three NumberPickers from the layout binding act as year, month and day, and fit re-derives every
 * wheel's bounds from the min and max Calendars and the current year and month. Bounds start from
 * the year wheel's own range, January 1 to December 31, until setMinDate or setMaxDate replaces
 * them. Each user change runs fit before the listener is called, so the listener sees values
 * already clamped into range; setDate and the min/max setters do not call the listener.
 */
package com.hb.coin.view.datepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hb.coin.databinding.LayoutDateBinding;

import java.util.Calendar;

/**
 * Year / month / day wheels (month 1-12) kept inside the min and max date; every change is told
 * to the listener.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private OnDateSelectedListener listener;

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutDateBinding binding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true);
        year = binding.yearPickerLayoutDate;
        month = binding.monthPickerLayoutDate;
        day = binding.dayPickerLayoutDate;
        // Initial bounds come from the min and max the layout gives the year wheel.
        min.set(year.getMinValue(), Calendar.JANUARY, 1);
        max.set(year.getMaxValue(), Calendar.DECEMBER, 31);
        // One listener serves all three wheels, since a change to any of them can shift the month
        // and day ranges.
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> {
            fit();
            if (listener != null) {
                listener.onDateSelected(year.getValue(), month.getValue(), day.getValue());
            }
        };
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        day.setOnValueChangedListener(change);
        fit();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setDate(int y, int m, int d) {
        // Each wheel is set only after fit has narrowed its range for the value above it: moving
        // from a 30-day month with setDate(y, 5, 31) keeps 31, whereas without the fit at 596 the
        // day wheel would still end at 30 and clamp it.
        year.setValue(y);
        fit();
        month.setValue(m);
        fit();
        day.setValue(d);
    }

    public void setMinDate(long millis) {
        min.setTimeInMillis(millis);
        fit();
    }

    public void setMaxDate(long millis) {
        max.setTimeInMillis(millis);
        fit();
    }

    public void setTextColor(int color) {
        // NumberPicker.setTextColor exists only from API 29; on older versions this call leaves
        // colours unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker p : new NumberPicker[]{year, month, day}) {
                p.setTextColor(color);
            }
        }
    }

    /**
     * Colour of the value in the middle of each wheel.
     */
    public void setSelectedItemTextColor(int color) {
        // Colours the EditText child that NumberPicker uses to show the selected value.
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            for (int i = 0; i < p.getChildCount(); i++) {
                if (p.getChildAt(i) instanceof EditText) {
                    ((EditText) p.getChildAt(i)).setTextColor(color);
                }
            }
        }
    }

    /**
     * Narrows the month and day wheels to the chosen year and month and the min / max date.
     */
    private void fit() {
        // Calendar months are 0-based while the month wheel runs 1-12, hence the +1 here and the
        // -1 below.
        int minY = min.get(Calendar.YEAR), minM = min.get(Calendar.MONTH) + 1;
        int maxY = max.get(Calendar.YEAR), maxM = max.get(Calendar.MONTH) + 1;
        range(year, minY, maxY);
        int y = year.getValue();
        // Months narrow only in the min or max year: with min 2023-03-15, year 2023 allows months
        // 3..12 and later years 1..12.
        range(month, y == minY ? minM : 1, y == maxY ? maxM : 12);
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        // Day count comes from the calendar for the chosen month, so February follows leap years.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // With min 2023-03-15, March 2023 runs 15..31; with max 2024-02-10, February 2024 runs
        // 1..min(29, 10) = 10.
        range(day, y == minY && m == minM ? min.get(Calendar.DAY_OF_MONTH) : 1,
                y == maxY && m == maxM ? Math.min(days, max.get(Calendar.DAY_OF_MONTH)) : days);
    }

    private static void range(NumberPicker p, int lo, int hi) {
        // When the new low is above the current high, the high is raised first so the new min is
        // not set while the old max is below it: range 1..12 moved to 15..31 sets max 31, then min
        // 15.
        if (lo > p.getMaxValue()) {
            p.setMaxValue(hi);
            p.setMinValue(lo);
        } else {
            p.setMinValue(lo);
            p.setMaxValue(hi);
        }
    }
}
