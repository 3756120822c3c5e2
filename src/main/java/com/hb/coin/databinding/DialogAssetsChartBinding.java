/*
 * Binds the dialog_assets_chart layout and exposes its two text views, tvAssets and tvDate, as
 * final fields. Static inflate and bind calls hand R.layout.dialog_assets_chart to
 * ViewDataBinding. That returns the binding object made for that layout, with both views filled in
 * by the protected constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class DialogAssetsChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvDate;

  /**
   * Both views are set here once. The class has no setters, so a caller can change their text but
   * cannot replace the view objects. The two TextView arguments can be swapped without a compile
   * error.
   */
  protected DialogAssetsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssets, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssets = tvAssets;
    this.tvDate = tvDate;
  }

  @NonNull
  public static DialogAssetsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAssetsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssetsChartBinding>inflateInternal(inflater, R.layout.dialog_assets_chart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssetsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAssetsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root's layout parameters are not resolved and the caller
    // must add the result to a container.
    return ViewDataBinding.<DialogAssetsChartBinding>inflateInternal(inflater, R.layout.dialog_assets_chart, null, false, component);
  }

  @NonNull
  public static DialogAssetsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogAssetsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from dialog_assets_chart.
    return (DialogAssetsChartBinding)bind(component, view, R.layout.dialog_assets_chart);
  }
}
