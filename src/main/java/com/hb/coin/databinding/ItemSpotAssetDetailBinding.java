/*
 * Holds typed references to the eleven views of the item_spot_asset_detail layout: one
 * RoundImageView, ivCoin, and ten TextViews. It provides static factories that inflate that layout
 * or wrap an existing view of it. The short overloads add DataBindingUtil's default component and
 * forward to deprecated overloads, which pass the layout id to ViewDataBinding. The concrete
 * subclass finds the views and fills the final fields through the protected constructor, so
 * callers only see this abstract type.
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

public abstract class ItemSpotAssetDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDealNumberTitle;

  @NonNull
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvQuanyiMoney;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedMoney;

  @NonNull
  public final TextView tvWeituoNumberTitle;

  @NonNull
  public final TextView tvWeituoPriceTitle;

  @NonNull
  public final TextView tvZhan;

  @NonNull
  public final TextView tvZhanMoney;

  /**
   * Parameters follow the fields' alphabetical order, not the order the views appear in the
   * layout. Ten are TextViews, so they are matched purely by position, and passing tvZhan where
   * tvUsed belongs would compile and show data in the wrong view.
   */
  protected ItemSpotAssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCoin, TextView tvCoin, TextView tvDealNumberTitle, TextView tvQuanyi,
      TextView tvQuanyiMoney, TextView tvUsed, TextView tvUsedMoney, TextView tvWeituoNumberTitle,
      TextView tvWeituoPriceTitle, TextView tvZhan, TextView tvZhanMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvDealNumberTitle = tvDealNumberTitle;
    this.tvQuanyi = tvQuanyi;
    this.tvQuanyiMoney = tvQuanyiMoney;
    this.tvUsed = tvUsed;
    this.tvUsedMoney = tvUsedMoney;
    this.tvWeituoNumberTitle = tvWeituoNumberTitle;
    this.tvWeituoPriceTitle = tvWeituoPriceTitle;
    this.tvZhan = tvZhan;
    this.tvZhanMoney = tvZhanMoney;
  }

  @NonNull
  public static ItemSpotAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the new hierarchy a child of root. false uses root, which may be
    // null, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpotAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other deprecated ones are where the layout id is chosen. Each other
    // factory ends up here or in the matching bind overload.
    return ViewDataBinding.<ItemSpotAssetDetailBinding>inflateInternal(inflater, R.layout.item_spot_asset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpotAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpotAssetDetailBinding>inflateInternal(inflater, R.layout.item_spot_asset_detail, null, false, component);
  }

  public static ItemSpotAssetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotAssetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_spot_asset_detail. The cast narrows the general binding returned by
    // the library.
    return (ItemSpotAssetDetailBinding)bind(component, view, R.layout.item_spot_asset_detail);
  }
}
