/*
 * Gives typed access to the activity_kline_full layout, which is a content LinearLayout and a
 * FrameLayout named kLineFragmentContainer. Instances come from the inflate overloads or from bind
 * on an inflated view, all of which delegate to the ViewDataBinding base with this layout id. The
 * subclass constructor sets both fields once.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public abstract class ActivityKlineFullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout kLineFragmentContainer;

  /**
   * Keeps the two views as given, and passes _localFieldCount to the base unchanged.
   */
  protected ActivityKlineFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout kLineFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.kLineFragmentContainer = kLineFragmentContainer;
  }

  @NonNull
  public static ActivityKlineFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlineFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach choice unchanged.
    return ViewDataBinding.<ActivityKlineFullBinding>inflateInternal(inflater, R.layout.activity_kline_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlineFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlineFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityKlineFullBinding>inflateInternal(inflater, R.layout.activity_kline_full, null, false, component);
  }

  public static ActivityKlineFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlineFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (ActivityKlineFullBinding)bind(component, view, R.layout.activity_kline_full);
  }
}
