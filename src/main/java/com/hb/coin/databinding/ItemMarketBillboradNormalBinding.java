/*
 * Holds typed references to the six views of the item_market_billborad_normal layout: one
 * LinearLayout container and five text views. Static inflate and bind methods create an instance.
 * Each overload lacking a component passes DataBindingUtil's default component to the overload
 * that takes one. A subclass supplies the views through the protected constructor in alphabetical
 * field order.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class ItemMarketBillboradNormalBinding extends ViewDataBinding {
  /**
   * Container for the row, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order matches the alphabetical field order. A subclass that passes views in
   * another order stores them in the wrong fields.
   */
  protected ItemMarketBillboradNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAll, TextView tvCoin, TextView tvPercent,
      TextView tvPrice, TextView tvUsdt, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAll = layoutAll;
    this.tvCoin = tvCoin;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUsdt = tvUsdt;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemMarketBillboradNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketBillboradNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBillboradNormalBinding>inflateInternal(inflater, R.layout.item_market_billborad_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBillboradNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for inserting the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketBillboradNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBillboradNormalBinding>inflateInternal(inflater, R.layout.item_market_billborad_normal, null, false, component);
  }

  public static ItemMarketBillboradNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBillboradNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from item_market_billborad_normal, since the result is cast to
    // this type.
    return (ItemMarketBillboradNormalBinding)bind(component, view, R.layout.item_market_billborad_normal);
  }
}
