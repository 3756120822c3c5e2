/*
 * Holds typed, final references to the 25 views of the activity_coin_detail layout: the root
 * LinearLayout, a back ImageView, a RoundImageView, seven LinearLayout or RoundLinearLayout
 * containers and fifteen TextViews. An instance is made through ViewDataBinding, either by
 * inflating the layout with one of the static inflate methods or by wrapping an already inflated
 * view with bind. The concrete subclass passes every view through the protected constructor.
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

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  /**
   * content is the layout's root view and is the first view argument of the constructor.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCoin is typed as RoundImageView, and layoutContract, layoutSpot and llWithdraw as
   * RoundLinearLayout. Code that reads these fields gets those types, not plain ImageView or
   * LinearLayout.
   */
  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final RoundLinearLayout layoutContract;

  @NonNull
  public final LinearLayout layoutShowTrade;

  @NonNull
  public final RoundLinearLayout layoutSpot;

  @NonNull
  public final LinearLayout layoutWinLose;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final RoundLinearLayout llWithdraw;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinContract;

  @NonNull
  public final TextView tvCoinSpot;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvKeYong;

  @NonNull
  public final TextView tvKeYongMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPriceChangeContract;

  @NonNull
  public final TextView tvPriceChangeSpot;

  @NonNull
  public final TextView tvPriceContract;

  @NonNull
  public final TextView tvPriceSpot;

  @NonNull
  public final TextView tvWinLose;

  /**
   * The constructor takes three binding arguments and then the 25 views, and stores each view in
   * the field of the same name. A subclass must pass the views in exactly this order, because
   * several neighbouring parameters share a type and would not be caught if swapped.
   */
  protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, RoundImageView ivCoin,
      RoundLinearLayout layoutContract, LinearLayout layoutShowTrade,
      RoundLinearLayout layoutSpot, LinearLayout layoutWinLose, LinearLayout llRecharge,
      LinearLayout llTransfer, RoundLinearLayout llWithdraw, TextView tvAsset, TextView tvCb,
      TextView tvCoin, TextView tvCoinContract, TextView tvCoinSpot, TextView tvFrozen,
      TextView tvFrozenMoney, TextView tvKeYong, TextView tvKeYongMoney, TextView tvMoney,
      TextView tvPriceChangeContract, TextView tvPriceChangeSpot, TextView tvPriceContract,
      TextView tvPriceSpot, TextView tvWinLose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.layoutContract = layoutContract;
    this.layoutShowTrade = layoutShowTrade;
    this.layoutSpot = layoutSpot;
    this.layoutWinLose = layoutWinLose;
    this.llRecharge = llRecharge;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.tvAsset = tvAsset;
    this.tvCb = tvCb;
    this.tvCoin = tvCoin;
    this.tvCoinContract = tvCoinContract;
    this.tvCoinSpot = tvCoinSpot;
    this.tvFrozen = tvFrozen;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvKeYong = tvKeYong;
    this.tvKeYongMoney = tvKeYongMoney;
    this.tvMoney = tvMoney;
    this.tvPriceChangeContract = tvPriceChangeContract;
    this.tvPriceChangeSpot = tvPriceChangeSpot;
    this.tvPriceContract = tvPriceContract;
    this.tvPriceSpot = tvPriceSpot;
    this.tvWinLose = tvWinLose;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. A null root attaches nothing and
   * skips the root element's layout params.
   */
  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_coin_detail and returns the binding tied to the
    // new root view.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here keeps the inflated tree detached from any parent.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, null, false, component);
  }

  public static ActivityCoinDetailBinding bind(@NonNull View view) {
    // Uses the default binding component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_coin_detail layout, because the result is
    // cast to this type.
    return (ActivityCoinDetailBinding)bind(component, view, R.layout.activity_coin_detail);
  }
}
