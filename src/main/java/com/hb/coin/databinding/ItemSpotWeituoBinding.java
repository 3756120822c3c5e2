/*
 * Holds typed references to the views of the item_spot_weituo layout so callers can reach them
 * without looking up ids. Each factory ends in one of two library calls: inflateInternal, which
 * inflates the layout and builds the binding, or bind, which wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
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

import net.csdn.roundview.RoundTextView;

/**
 * Abstract, so instances exist only as a subclass created by the library; every view field is
 * final and fixed when the binding is built.
 */
public abstract class ItemSpotWeituoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutZyzs;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDealNumber;

  @NonNull
  public final TextView tvDealNumberTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeituoNumber;

  @NonNull
  public final TextView tvWeituoNumberTitle;

  @NonNull
  public final TextView tvWeituoPrice;

  @NonNull
  public final TextView tvWeituoPriceTitle;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvZsTitle;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final TextView tvZyTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Views are assigned by position, and most
   * of them are TextView, so passing two of them in the wrong order would still compile but would
   * wire the wrong view to a field.
   */
  protected ItemSpotWeituoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutZyzs, RoundTextView tvBuy, RoundTextView tvCancel, TextView tvCoin,
      TextView tvDealNumber, TextView tvDealNumberTitle, TextView tvStatus, TextView tvTime,
      TextView tvWeituoNumber, TextView tvWeituoNumberTitle, TextView tvWeituoPrice,
      TextView tvWeituoPriceTitle, TextView tvZs, TextView tvZsTitle, TextView tvZy,
      TextView tvZyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutZyzs = layoutZyzs;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvDealNumber = tvDealNumber;
    this.tvDealNumberTitle = tvDealNumberTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWeituoNumber = tvWeituoNumber;
    this.tvWeituoNumberTitle = tvWeituoNumberTitle;
    this.tvWeituoPrice = tvWeituoPrice;
    this.tvWeituoPriceTitle = tvWeituoPriceTitle;
    this.tvZs = tvZs;
    this.tvZsTitle = tvZsTitle;
    this.tvZy = tvZy;
    this.tvZyTitle = tvZyTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params to the
   * inflated view and does not receive it as a child.
   */
  @NonNull
  public static ItemSpotWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is handed to inflateInternal as is, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemSpotWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpotWeituoBinding>inflateInternal(inflater, R.layout.item_spot_weituo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemSpotWeituoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here match the one-argument form: nothing is attached.
    return ViewDataBinding.<ItemSpotWeituoBinding>inflateInternal(inflater, R.layout.item_spot_weituo, null, false, component);
  }

  /**
   * The view must be the root of an item_spot_weituo layout, because the library looks up the
   * binding class by that layout id.
   */
  public static ItemSpotWeituoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotWeituoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup by R.layout.item_spot_weituo yields this layout's binding
    // type.
    return (ItemSpotWeituoBinding)bind(component, view, R.layout.item_spot_weituo);
  }
}
