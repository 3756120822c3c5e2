/*
 * Binds the view_k_line_time_more_tab layout: a LinearLayout root holding start and end views, an
 * arrow ImageView and a SpanTextView label. inflate always inflates unattached and then calls
 * bind. bind checks the children in the order end, start, tabMoreArrow, text1 and throws on the
 * first one it cannot find, so a binding it returns has every field non-null.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.view.SpanTextView;

public final class ViewKLineTimeMoreTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View end;

  @NonNull
  public final View start;

  @NonNull
  public final ImageView tabMoreArrow;

  @NonNull
  public final SpanTextView text1;

  private ViewKLineTimeMoreTabBinding(@NonNull LinearLayout rootView, @NonNull View end,
      @NonNull View start, @NonNull ImageView tabMoreArrow, @NonNull SpanTextView text1) {
    this.rootView = rootView;
    this.end = end;
    this.start = start;
    this.tabMoreArrow = tabMoreArrow;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKLineTimeMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKLineTimeMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent layout params. Attachment happens via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_k_line_time_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKLineTimeMoreTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Only the first missing id is reported; with end present and start absent, the message names
    // start even if later views are missing too.
    missingId: {
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tabMoreArrow;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // throws ClassCastException at this assignment.
      ImageView tabMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreArrow == null) {
        break missingId;
      }

      // text1 is looked up by this module's R.id.text1, unlike ViewKLineTimeTabBinding, which uses
      // android.R.id.text1.
      id = R.id.text1;
      SpanTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root must be a LinearLayout or the
      // cast throws.
      return new ViewKLineTimeMoreTabBinding((LinearLayout) rootView, end, start, tabMoreArrow,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
