/*
 * Binds the view_k_line_time_tab layout: a LinearLayout root with start and end views, a
 * RoundRelativeLayout container and a SpanTextView label. inflate inflates unattached, optionally
 * adds the root to parent and then calls bind. bind resolves end, layoutCon, start and text1 in
 * that order and throws with the resource name of the first one that is absent.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.view.SpanTextView;

import net.csdn.roundview.RoundRelativeLayout;

public final class ViewKLineTimeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View end;

  @NonNull
  public final RoundRelativeLayout layoutCon;

  @NonNull
  public final View start;

  @NonNull
  public final SpanTextView text1;

  private ViewKLineTimeTabBinding(@NonNull LinearLayout rootView, @NonNull View end,
      @NonNull RoundRelativeLayout layoutCon, @NonNull View start, @NonNull SpanTextView text1) {
    this.rootView = rootView;
    this.end = end;
    this.layoutCon = layoutCon;
    this.start = start;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKLineTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKLineTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root keeps parent layout params; addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_k_line_time_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKLineTimeTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // A view with this id that is not a RoundRelativeLayout makes the generic lookup throw
      // ClassCastException at this assignment.
      id = R.id.layoutCon;
      RoundRelativeLayout layoutCon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCon == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, so the label in the layout must use
      // @android:id/text1; an app-level text1 id would not be found, and bind would throw.
      id = android.R.id.text1;
      SpanTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Every field is non-null at this point, and the root must be a LinearLayout or the cast
      // fails.
      return new ViewKLineTimeTabBinding((LinearLayout) rootView, end, layoutCon, start, text1);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
