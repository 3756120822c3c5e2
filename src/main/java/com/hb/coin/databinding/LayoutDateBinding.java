/*
 * Finds the three date picker views of layout_date by id and holds them with the root
 * LinearLayout. It uses plain view binding, so no component or rebinding is involved. inflate
 * builds the view tree and hands it to bind, which checks the pickers in order and fails on the
 * first one missing.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;
import com.hb.coin.view.datepicker.DayPicker;
import com.hb.coin.view.datepicker.MonthPicker;
import com.hb.coin.view.datepicker.YearPicker;

/**
 * Final with a private constructor, so instances come only from bind, directly or through inflate.
 */
public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DayPicker dayPickerLayoutDate;

  @NonNull
  public final MonthPicker monthPickerLayoutDate;

  @NonNull
  public final YearPicker yearPickerLayoutDate;

  private LayoutDateBinding(@NonNull LinearLayout rootView,
      @NonNull DayPicker dayPickerLayoutDate, @NonNull MonthPicker monthPickerLayoutDate,
      @NonNull YearPicker yearPickerLayoutDate) {
    this.rootView = rootView;
    this.dayPickerLayoutDate = dayPickerLayoutDate;
    this.monthPickerLayoutDate = monthPickerLayoutDate;
    this.yearPickerLayoutDate = yearPickerLayoutDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, so the same root is returned whether or not it
    // is added.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the error message can name whichever lookup failed.
    int id;
    // Lookups run in order: day, month, year. For example, if the month picker is absent, id is
    // left at R.id.monthPicker_layout_date and the year picker is never searched.
    missingId: {
      id = R.id.dayPicker_layout_date;
      DayPicker dayPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.monthPicker_layout_date;
      MonthPicker monthPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.yearPicker_layout_date;
      YearPicker yearPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerLayoutDate == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new LayoutDateBinding((LinearLayout) rootView, dayPickerLayoutDate,
          monthPickerLayoutDate, yearPickerLayoutDate);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
