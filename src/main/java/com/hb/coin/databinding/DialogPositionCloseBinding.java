/*
 * Gives typed, final references to nineteen views of the dialog_position_close layout, plus static
 * factories that build an instance either by inflating that layout or by binding a view already
 * inflated from it. Every factory ends in ViewDataBinding, which creates the concrete subclass for
 * the layout id and passes the located views to the protected constructor. Callers then read the
 * fields directly instead of looking views up by id. Overloads without a component argument pass
 * in DataBindingUtil's default component and forward to the overload that takes one.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.seekbar.IndicatorSeekBar;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class DialogPositionCloseBinding extends ViewDataBinding {
  /**
   * Filled from the view whose layout id is bubble_bar, so a search of the layout for the field
   * name finds nothing. The layout must declare IndicatorSeekBar there, or the cast that feeds
   * this field fails.
   */
  @NonNull
  public final IndicatorSeekBar bubbleBar;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout layoutMarketPrice;

  @NonNull
  public final LinearLayout layoutPriceInput;

  @NonNull
  public final TextView tvAmountHead;

  @NonNull
  public final TextView tvAmountUsdt;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final RoundTextView tvMarket;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvPingNumber;

  @NonNull
  public final TextView tvPriceHead;

  @NonNull
  public final TextView tvPriceUsdt;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and are assigned by
   * position. A subclass that swaps two views of the same type still compiles, but the fields then
   * point at the wrong widgets. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  protected DialogPositionCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar bubbleBar, EditText etAmount, EditText etPrice, ImageView ivClose,
      RoundLinearLayout layoutMarketPrice, LinearLayout layoutPriceInput, TextView tvAmountHead,
      TextView tvAmountUsdt, RoundTextView tvBuy, TextView tvCoin, TextView tvGet, TextView tvLever,
      RoundTextView tvMarket, TextView tvMarketPrice, TextView tvNewPrice, RoundTextView tvOk,
      TextView tvPingNumber, TextView tvPriceHead, TextView tvPriceUsdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleBar = bubbleBar;
    this.etAmount = etAmount;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.layoutMarketPrice = layoutMarketPrice;
    this.layoutPriceInput = layoutPriceInput;
    this.tvAmountHead = tvAmountHead;
    this.tvAmountUsdt = tvAmountUsdt;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvGet = tvGet;
    this.tvLever = tvLever;
    this.tvMarket = tvMarket;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvOk = tvOk;
    this.tvPingNumber = tvPingNumber;
    this.tvPriceHead = tvPriceHead;
    this.tvPriceUsdt = tvPriceUsdt;
  }

  /**
   * With attachToRoot false, root only supplies LayoutParams for the new view and the caller adds
   * it. With true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogPositionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPositionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_position_close through DataBindingUtil, so the
    // result is whatever binding the mapper creates for that layout id, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogPositionCloseBinding>inflateInternal(inflater, R.layout.dialog_position_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPositionCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPositionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout_ attributes on the layout's root element
    // are not turned into LayoutParams, so the caller must size the view when adding it.
    return ViewDataBinding.<DialogPositionCloseBinding>inflateInternal(inflater, R.layout.dialog_position_close, null, false, component);
  }

  @NonNull
  public static DialogPositionCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPositionCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPositionCloseBinding)bind(component, view, R.layout.dialog_position_close);
  }
}
