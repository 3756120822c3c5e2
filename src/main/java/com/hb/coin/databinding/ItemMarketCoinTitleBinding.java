/*
 * Gives typed access to the one RoundTextView title in the item_market_coin_title layout. Static
 * methods inflate the layout or bind an existing view from it. They use DataBindingUtil's default
 * component when the caller passes none.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class ItemMarketCoinTitleBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Stores the single title view. The local field count is passed to ViewDataBinding unchanged.
   */
  protected ItemMarketCoinTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMarketCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketCoinTitleBinding>inflateInternal(inflater, R.layout.item_market_coin_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketCoinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view comes back detached.
    return ViewDataBinding.<ItemMarketCoinTitleBinding>inflateInternal(inflater, R.layout.item_market_coin_title, null, false, component);
  }

  public static ItemMarketCoinTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCoinTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_market_coin_title.
    return (ItemMarketCoinTitleBinding)bind(component, view, R.layout.item_market_coin_title);
  }
}
