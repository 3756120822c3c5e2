/*
 * Holds references to the seven text views of the item_spot_order_detail layout and offers static
 * factories that inflate that layout or wrap an existing view of it. Overloads without a component
 * fill in DataBindingUtil's default component and call the deprecated overloads, which pass the
 * layout id to ViewDataBinding. This class is abstract, so each binding returned is a subclass
 * that located the views and passed them to the constructor.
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

public abstract class ItemSpotOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCjPriceTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Every view parameter is a TextView, so the compiler cannot catch a swapped order. A subclass
   * must pass them in exactly this alphabetical sequence, from tvCjPriceTitle to tvTime, or for
   * example the fee value would land in tvFeeTitle.
   */
  protected ItemSpotOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCjPriceTitle, TextView tvFee, TextView tvFeeTitle, TextView tvNumber,
      TextView tvNumberTitle, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCjPriceTitle = tvCjPriceTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated views join root. If it is false, root, which may be
    // null, only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is named only in this overload, its inflate sibling and the deprecated bind,
    // so all factories agree on which layout they build.
    return ViewDataBinding.<ItemSpotOrderDetailBinding>inflateInternal(inflater, R.layout.item_spot_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpotOrderDetailBinding>inflateInternal(inflater, R.layout.item_spot_order_detail, null, false, component);
  }

  public static ItemSpotOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_spot_order_detail. The cast narrows the general
    // ViewDataBinding returned by the library.
    return (ItemSpotOrderDetailBinding)bind(component, view, R.layout.item_spot_order_detail);
  }
}
