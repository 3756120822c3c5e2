/*
 * Inflates the chart mark-view layout, or takes a root that is already inflated, then looks up the
 * RecyclerView inside it once. It keeps the root and the RecyclerView as final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which is the one place
 * that checks the view tree and fails fast with the resource name of the missing id.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;

public final class LayoutChartMarkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMarkView;

  private LayoutChartMarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMarkView) {
    this.rootView = rootView;
    this.rvMarkView = rvMarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the root still gets layout params from parent.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_chart_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartMarkViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A missing view breaks out of this labelled block past the return and lands on the throw
    // below.
    missingId: {
      id = R.id.rv_mark_view;
      RecyclerView rvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutChartMarkViewBinding((ConstraintLayout) rootView, rvMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
