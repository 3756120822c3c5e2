/*
 * Typed holder for the dialog_go_charge layout: a close image and three linear-layout rows named
 * layoutLian, layoutTrans and layoutWallet. The inflate overloads create the tree from that layout
 * id through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists
 * through the base bind and cast the result. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Handling taps on the rows is left to whoever holds the
 * binding.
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

public abstract class DialogGoChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLian;

  @NonNull
  public final LinearLayout layoutTrans;

  @NonNull
  public final LinearLayout layoutWallet;

  protected DialogGoChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutLian, LinearLayout layoutTrans,
      LinearLayout layoutWallet) {
    // Keeps the four views handed in by a subclass, and they stay fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutLian = layoutLian;
    this.layoutTrans = layoutTrans;
    this.layoutWallet = layoutWallet;
  }

  @NonNull
  public static DialogGoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root joins root at once; when it is false, the root is only
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoChargeBinding>inflateInternal(inflater, R.layout.dialog_go_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller receives a root that is not attached.
    return ViewDataBinding.<DialogGoChargeBinding>inflateInternal(inflater, R.layout.dialog_go_charge, null, false, component);
  }

  public static DialogGoChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_go_charge tree, because that layout id keys the base bind and
    // its result is cast to this type.
    return (DialogGoChargeBinding)bind(component, view, R.layout.dialog_go_charge);
  }
}
