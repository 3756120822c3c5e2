/*
 * Declares the view fields for the activity_recharge layout on top of the AndroidX data binding
 * base class and leaves the binding work to a subclass. The static inflate and bind overloads lead
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID, and
 * the result is cast back to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which are the only ones that call the library. The 26 view fields are final and set once in the
 * constructor from views the caller has already located.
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
import net.csdn.roundview.RoundTextView;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * LinearLayout that ActivityRechargeBindingImpl fills from binding slot 0, the root of the
   * inflated layout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RoundImageView ivCoinCenter;

  @NonNull
  public final ImageView ivContractAddress;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopyMemo;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMemoQrcode;

  @NonNull
  public final ImageView ivMemoWarning;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RoundImageView ivTtile;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final LinearLayout layoutContract;

  @NonNull
  public final LinearLayout layoutMemo;

  @NonNull
  public final LinearLayout layoutNetwork;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNetWork;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so it is reached through a subclass such as ActivityRechargeBindingImpl.
   * _localFieldCount is the number of observable fields the base class tracks. The views are
   * matched to fields by position, so the caller must pass them in exactly this order.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, ImageView ivCode, RoundImageView ivCoinCenter,
      ImageView ivContractAddress, ImageView ivCopy, ImageView ivCopyMemo, ImageView ivHelp,
      ImageView ivMemoQrcode, ImageView ivMemoWarning, ImageView ivNetwork, ImageView ivRecord,
      RoundImageView ivTtile, RelativeLayout layoutCode, LinearLayout layoutContract,
      LinearLayout layoutMemo, LinearLayout layoutNetwork, TextView tvAddress,
      TextView tvContractAddress, TextView tvDraw, TextView tvMemo, TextView tvMin,
      TextView tvNetWork, RoundTextView tvOk, TextView tvRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCoinCenter = ivCoinCenter;
    this.ivContractAddress = ivContractAddress;
    this.ivCopy = ivCopy;
    this.ivCopyMemo = ivCopyMemo;
    this.ivHelp = ivHelp;
    this.ivMemoQrcode = ivMemoQrcode;
    this.ivMemoWarning = ivMemoWarning;
    this.ivNetwork = ivNetwork;
    this.ivRecord = ivRecord;
    this.ivTtile = ivTtile;
    this.layoutCode = layoutCode;
    this.layoutContract = layoutContract;
    this.layoutMemo = layoutMemo;
    this.layoutNetwork = layoutNetwork;
    this.tvAddress = tvAddress;
    this.tvContractAddress = tvContractAddress;
    this.tvDraw = tvDraw;
    this.tvMemo = tvMemo;
    this.tvMin = tvMin;
    this.tvNetWork = tvNetWork;
    this.tvOk = tvOk;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recharge into root, attaching it when attachToRoot is true, and
    // binds the result as this type.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against this layout's ID; the view must be the root of an
    // activity_recharge inflation for the cast to hold.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
