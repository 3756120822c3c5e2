/*
 * Binds the chart_base_maker_view layout, a LinearLayout root with three TextViews: a content
 * title, a content value and a time. inflate always inflates detached and optionally adds the root
 * to the parent. It then hands the root to bind, which resolves all three children in order. If
 * any child is missing, bind throws with that child's resource name instead of returning a partly
 * filled binding.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;

public final class ChartBaseMakerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markerContentTitleTv;

  @NonNull
  public final TextView markerContentValueTv;

  @NonNull
  public final TextView markerTimeTv;

  /**
   * Private, so instances exist only through bind, which ensures that none of the views is null.
   */
  private ChartBaseMakerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView markerContentTitleTv, @NonNull TextView markerContentValueTv,
      @NonNull TextView markerTimeTv) {
    this.rootView = rootView;
    this.markerContentTitleTv = markerContentTitleTv;
    this.markerContentValueTv = markerContentValueTv;
    this.markerTimeTv = markerTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartBaseMakerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartBaseMakerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root itself comes back, as bind requires. Attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.chart_base_maker_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartBaseMakerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. The first absent view
    // stops the block, so only that one is reported. For example, if the title view is present but
    // marker_content_value_tv is absent, the time view is never looked up.
    missingId: {
      id = R.id.marker_content_title_tv;
      TextView markerContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (markerContentTitleTv == null) {
        break missingId;
      }

      id = R.id.marker_content_value_tv;
      TextView markerContentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (markerContentValueTv == null) {
        break missingId;
      }

      id = R.id.marker_time_tv;
      TextView markerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (markerTimeTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ChartBaseMakerViewBinding((LinearLayout) rootView, markerContentTitleTv,
          markerContentValueTv, markerTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
