/*
 * Gives typed access to the views of the activity_k_line_setting layout: a back icon, a title, a
 * content LinearLayout, and four RelativeLayout rows, each paired with a TextView
 * (themeLayout/themeStyle, kLineModelLayout/kLineModel, riseDownLayout/riseDownLike,
 * klineTypeLayout/klineTypeName). Callers get an instance from inflate, which inflates the layout,
 * or from bind, which wraps a view already inflated from it. Every overload ends in the
 * ViewDataBinding base with this layout id. The final fields are set once by the subclass
 * constructor and never change afterwards.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public abstract class ActivityKLineSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView kLineModel;

  @NonNull
  public final RelativeLayout kLineModelLayout;

  @NonNull
  public final RelativeLayout klineTypeLayout;

  @NonNull
  public final TextView klineTypeName;

  @NonNull
  public final RelativeLayout riseDownLayout;

  @NonNull
  public final TextView riseDownLike;

  @NonNull
  public final RelativeLayout themeLayout;

  @NonNull
  public final TextView themeStyle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the parameters follows this class's field order, not the order of the views in
   * the layout. A subclass must pass each view in the matching position, or fields receive the
   * wrong views.
   */
  protected ActivityKLineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, TextView kLineModel, RelativeLayout kLineModelLayout,
      RelativeLayout klineTypeLayout, TextView klineTypeName, RelativeLayout riseDownLayout,
      TextView riseDownLike, RelativeLayout themeLayout, TextView themeStyle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.kLineModel = kLineModel;
    this.kLineModelLayout = kLineModelLayout;
    this.klineTypeLayout = klineTypeLayout;
    this.klineTypeName = klineTypeName;
    this.riseDownLayout = riseDownLayout;
    this.riseDownLike = riseDownLike;
    this.themeLayout = themeLayout;
    this.themeStyle = themeStyle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. Otherwise root is used as the parent
    // context only by the inflater.
    return ViewDataBinding.<ActivityKLineSettingBinding>inflateInternal(inflater, R.layout.activity_k_line_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityKLineSettingBinding>inflateInternal(inflater, R.layout.activity_k_line_setting, null, false, component);
  }

  public static ActivityKLineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKLineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, because the base bind is typed to ViewDataBinding.
    return (ActivityKLineSettingBinding)bind(component, view, R.layout.activity_k_line_setting);
  }
}
