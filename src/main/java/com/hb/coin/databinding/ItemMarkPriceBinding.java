/*
 * Holds typed references to the two text views of the item_mark_price layout, a mark-price label
 * and a time label. Static methods inflate the layout or bind a view already inflated from it.
 * Each overload without a component supplies DataBindingUtil's default component and delegates to
 * the form that takes one.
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

public abstract class ItemMarkPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the two text views in the order given. A subclass must match this parameter order.
   */
  protected ItemMarkPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMarkPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarkPrice = tvMarkPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMarkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; the parent and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkPriceBinding>inflateInternal(inflater, R.layout.item_mark_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarkPriceBinding>inflateInternal(inflater, R.layout.item_mark_price, null, false, component);
  }

  public static ItemMarkPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which assumes the view came from item_mark_price.
    return (ItemMarkPriceBinding)bind(component, view, R.layout.item_mark_price);
  }
}
