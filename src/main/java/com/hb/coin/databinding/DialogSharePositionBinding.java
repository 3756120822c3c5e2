/*
 * Collects the nineteen id-bearing views of the dialog_share_position layout (containers, images
 * and text views) into final fields, so calling code can read and fill them without lookups. The
 * constructor receives them from DialogSharePositionBindingImpl, which resolves each one by index.
 * The static inflate and bind methods route R.layout.dialog_share_position through
 * ViewDataBinding, supplying DataBindingUtil's default component when none is given.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogSharePositionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutTg;

  /**
   * llBottom is typed RoundLinearLayout and llInfo is a RelativeLayout, unlike the LinearLayout
   * fields around them, so the casts in the subclass must match these types.
   */
  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuo;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentHead;

  @NonNull
  public final TextView tvTip;

  /**
   * Eleven parameters are TextView, so the compiler cannot catch two of them being swapped. The
   * order must follow the field list, which DialogSharePositionBindingImpl mirrors, for example by
   * passing bindings[13] as tvCode and bindings[14] as tvTip.
   */
  protected DialogSharePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivClose, ImageView ivCode, LinearLayout layoutMoney,
      LinearLayout layoutSave, LinearLayout layoutTg, RoundLinearLayout llBottom,
      RelativeLayout llInfo, TextView tvCode, TextView tvCoin, TextView tvDate, TextView tvDuo,
      TextView tvLever, TextView tvMoney, TextView tvNewPrice, TextView tvOpenPrice,
      TextView tvPercent, TextView tvPercentHead, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.layoutMoney = layoutMoney;
    this.layoutSave = layoutSave;
    this.layoutTg = layoutTg;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.tvCode = tvCode;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvDuo = tvDuo;
    this.tvLever = tvLever;
    this.tvMoney = tvMoney;
    this.tvNewPrice = tvNewPrice;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPercent = tvPercent;
    this.tvPercentHead = tvPercentHead;
    this.tvTip = tvTip;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSharePositionBinding>inflateInternal(inflater, R.layout.dialog_share_position, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the returned root view is detached.
   */
  @NonNull
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSharePositionBinding>inflateInternal(inflater, R.layout.dialog_share_position, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_share_position and casts the result to this type.
   */
  public static DialogSharePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSharePositionBinding)bind(component, view, R.layout.dialog_share_position);
  }
}
