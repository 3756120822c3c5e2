/*
 * Holds typed references to the two views of the item_kline_time_main layout, a time text view and
 * a bottom view. Static entry points either inflate that layout or bind a view tree already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on to inflateInternal or the inherited bind.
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

public abstract class ItemKlineTimeMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it refers to the same TextView for the
   * life of the binding.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  protected ItemKlineTimeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  /**
   * Pass the intended parent as root even when attachToRoot is false, so that LayoutInflater can
   * build layout params for the new view.
   */
  @NonNull
  public static ItemKlineTimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKlineTimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKlineTimeMainBinding>inflateInternal(inflater, R.layout.item_kline_time_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemKlineTimeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKlineTimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKlineTimeMainBinding>inflateInternal(inflater, R.layout.item_kline_time_main, null, false, component);
  }

  /**
   * The view must be the root of an item_kline_time_main layout, because the result is cast to
   * this type.
   */
  public static ItemKlineTimeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKlineTimeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKlineTimeMainBinding)bind(component, view, R.layout.item_kline_time_main);
  }
}
