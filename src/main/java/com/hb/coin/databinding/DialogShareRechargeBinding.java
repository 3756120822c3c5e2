/*
 * Holds the thirteen id-bearing views of the dialog_share_recharge layout as final fields set once
 * in the constructor, including two RoundImageView coin icons, a code container and several text
 * views. The static inflate overloads inflate R.layout.dialog_share_recharge through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view with the same
 * layout id. The overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to their deprecated counterparts.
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

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogShareRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final RoundImageView ivCoinCenter;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutTg;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must follow the field order. ivCoin and ivCoinCenter share RoundImageView and the
   * four text views share TextView, so a swap among them compiles and silently binds the wrong
   * view.
   */
  protected DialogShareRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivClose, ImageView ivCode, RoundImageView ivCoin,
      RoundImageView ivCoinCenter, RelativeLayout layoutCode, LinearLayout layoutSave,
      LinearLayout layoutTg, RoundLinearLayout llBottom, TextView tvAddress, TextView tvCoin,
      TextView tvNetwork, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivCoin = ivCoin;
    this.ivCoinCenter = ivCoinCenter;
    this.layoutCode = layoutCode;
    this.layoutSave = layoutSave;
    this.layoutTg = layoutTg;
    this.llBottom = llBottom;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvNetwork = tvNetwork;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * contributes layout parameters.
   */
  @NonNull
  public static DialogShareRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareRechargeBinding>inflateInternal(inflater, R.layout.dialog_share_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogShareRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareRechargeBinding>inflateInternal(inflater, R.layout.dialog_share_recharge, null, false, component);
  }

  public static DialogShareRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for R.layout.dialog_share_recharge to this type.
   */
  @Deprecated
  public static DialogShareRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareRechargeBinding)bind(component, view, R.layout.dialog_share_recharge);
  }
}
