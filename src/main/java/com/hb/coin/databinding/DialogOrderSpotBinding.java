/*
 * Exposes nine view references of dialog_order_spot as final fields and offers static inflate and
 * bind factories for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms hand
 * R.layout.dialog_order_spot to ViewDataBinding.inflateInternal or bind, and the subclass
 * constructor then sets every field once. tvOk is a RoundTextView, so the layout must declare that
 * type for the subclass cast to succeed.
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

import net.csdn.roundview.RoundTextView;

/**
 * Typed view fields for dialog_order_spot, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class DialogOrderSpotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ckOnly;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBuySell;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow bindings slots 1 to 9 of the subclass. tvBuySell, tvCoin and tvNumber share
   * a type, so a wrong order would pass the casts and fill the wrong fields.
   */
  protected DialogOrderSpotBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ckOnly, ImageView ivClose, ImageView ivSelect, TextView tvBuySell, TextView tvCoin, TextView tvNumber, RoundTextView tvOk, TextView tvPrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckOnly = ckOnly;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.tvBuySell = tvBuySell;
    this.tvCoin = tvCoin;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogOrderSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the result to root; false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderSpotBinding>inflateInternal(inflater, R.layout.dialog_order_spot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<DialogOrderSpotBinding>inflateInternal(inflater, R.layout.dialog_order_spot, null, false, component);
  }

  public static DialogOrderSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSpotBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderSpotBinding)bind(component, view, R.layout.dialog_order_spot);
  }
}
