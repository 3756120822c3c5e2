/*
 * Gives typed access to the icon and three text views of the R.layout.item_choice_coin row. It
 * offers two ways to obtain it: inflating a new tree, or binding to a view already built from that
 * layout. Each path runs through a single ViewDataBinding call that names the layout resource.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Abstract holder; ItemChoiceCoinBindingImpl supplies the views by slot from the mapped layout.
 */
public abstract class ItemChoiceCoinBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivSpotIcon;

  @NonNull
  public final TextView tvSpotCurrency;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final TextView tvSpotPrice;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its observed-field
   * listeners.
   */
  protected ItemChoiceCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivSpotIcon, TextView tvSpotCurrency, TextView tvSpotName,
      TextView tvSpotPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpotIcon = ivSpotIcon;
    this.tvSpotCurrency = tvSpotCurrency;
    this.tvSpotName = tvSpotName;
    this.tvSpotPrice = tvSpotPrice;
  }

  /**
   * The new view takes layout parameters from root, and is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemChoiceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceCoinBinding>inflateInternal(inflater, R.layout.item_choice_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, as the overload below does
    // explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceCoinBinding>inflateInternal(inflater, R.layout.item_choice_coin, null, false, component);
  }

  public static ItemChoiceCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast assumes the view came from
    // item_choice_coin.
    return (ItemChoiceCoinBinding)bind(component, view, R.layout.item_choice_coin);
  }
}
