/*
 * Holds five views of the dialog_recharge layout as final fields (two ImageViews and three
 * LinearLayouts), plus static factories that create the binding by inflating the layout or by
 * binding a view already inflated from it. Every factory forwards to ViewDataBinding with
 * R.layout.dialog_recharge, which builds the concrete subclass and passes the located views to the
 * protected constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogRechargeImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llC2c;

  @NonNull
  public final LinearLayout llFast;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * llC2c, llFast and llRecharge share the LinearLayout type and are assigned by position. Passing
   * them in another order compiles, yet puts each field on the wrong container.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogRechargeImg, ImageView ivClose, LinearLayout llC2c, LinearLayout llFast,
      LinearLayout llRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRechargeImg = dialogRechargeImg;
    this.ivClose = ivClose;
    this.llC2c = llC2c;
    this.llFast = llFast;
    this.llRecharge = llRecharge;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The binding still refers to the
    // layout's own root view, not to root itself.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
