/*
 * Gives typed access to the image and two text views of item_recharge_coin and provides the usual
 * inflate and bind factories for that layout. Every overload passes the item_recharge_coin layout
 * id to ViewDataBinding. The overloads without a component argument first fetch DataBindingUtil's
 * default component. The implementation subclass locates the three views and passes them to the
 * constructor in slot order.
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

import net.csdn.roundview.RoundImageView;

/**
 * Typed view fields for item_recharge_coin, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class ItemRechargeCoinBinding extends ViewDataBinding {
  /**
   * Typed as the round image view from the roundview library. The layout must declare that class,
   * or the subclass's cast of slot 1 fails while the binding is being built.
   */
  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTip;

  /**
   * The argument order matches the slot order in the subclass, so ivCoin is slot 1, tvCoin slot 2
   * and tvTip slot 3.
   */
  protected ItemRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivCoin, TextView tvCoin, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once; when it is false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemRechargeCoinBinding>inflateInternal(inflater, R.layout.item_recharge_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, which suits a caller such as a dialog that places getRoot()
    // itself.
    return ViewDataBinding.<ItemRechargeCoinBinding>inflateInternal(inflater, R.layout.item_recharge_coin, null, false, component);
  }

  public static ItemRechargeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation class, and the cast narrows the general result to
    // this type.
    return (ItemRechargeCoinBinding)bind(component, view, R.layout.item_recharge_coin);
  }
}
