/*
 * Gives typed access to the seven views of the R.layout.item_coin_change row: a collect icon, the
 * enclosing layout and five text views, one of them rounded. Instances come from inflating that
 * layout or from binding an existing view built from it. Each path goes through one
 * ViewDataBinding call naming the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

/**
 * Abstract; the concrete subclass locates the views and passes them to the protected constructor.
 */
public abstract class ItemCoinChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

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
  public final RoundTextView tvYongxu;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field listeners; the views
   * are stored once in final fields.
   */
  protected ItemCoinChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout layoutAll, TextView tvCoin, TextView tvPercent,
      TextView tvPrice, TextView tvUsdt, RoundTextView tvYongxu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.layoutAll = layoutAll;
    this.tvCoin = tvCoin;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUsdt = tvUsdt;
    this.tvYongxu = tvYongxu;
  }

  /**
   * root provides layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinChangeBinding>inflateInternal(inflater, R.layout.item_coin_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which the overload below does explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinChangeBinding>inflateInternal(inflater, R.layout.item_coin_change, null, false, component);
  }

  public static ItemCoinChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_coin_change.
    return (ItemCoinChangeBinding)bind(component, view, R.layout.item_coin_change);
  }
}
