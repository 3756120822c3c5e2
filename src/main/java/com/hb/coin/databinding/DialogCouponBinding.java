/*
 * Exposes the views of the dialog_coupon layout as typed fields: a rounded root container, a close
 * image, a list and two rounded text buttons, one for cancel and one for confirm. The inflate
 * overloads build the tree from that layout id through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing tree through the base bind and cast the result to this type.
 * Overloads that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  protected DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, ImageView ivClose, RecyclerView rv, RoundTextView tvCancel,
      RoundTextView tvOk) {
    // The five view references come from a subclass that has already mapped them from the tree,
    // and they never change after this point.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root during inflation; with false it is only
    // returned to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument form passes a null parent, so the root returns unattached.
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  public static DialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_coupon, the layout id given to the
    // base bind.
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
