/*
 * Provides typed, final fields for sixteen views of dialog_withdraw: two EditTexts, one ImageView,
 * one RoundTextView and twelve TextViews. It also provides the usual static routes to an instance:
 * inflating R.layout.dialog_withdraw or binding a view already inflated from it. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward, so only the
 * component-taking overloads call into ViewDataBinding. The constructor is the only place the
 * fields are assigned.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

/**
 * Abstract; the concrete subclass finds and casts the views. No layout variables are declared, so
 * the type carries only view references.
 */
public abstract class DialogWithdrawBinding extends ViewDataBinding {
  /**
   * et1 and et2 are the EditText fields, the only editable views in this binding.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDjs1;

  @NonNull
  public final TextView tvDjs2;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNumber;

  /**
   * tvOk is the one field typed as RoundTextView, so its specific API is available without a cast.
   */
  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvSend1;

  @NonNull
  public final TextView tvSend2;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * All sixteen view parameters are filled by position from the subclass's bindings array. Many
   * share the TextView type, so swapping two of them compiles yet binds the wrong view.
   */
  protected DialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, ImageView ivClose, TextView tvAddress, TextView tvChange, TextView tvDjs1, TextView tvDjs2, TextView tvFee, TextView tvGet, TextView tvNetwork, TextView tvNumber, RoundTextView tvOk, TextView tvSend1, TextView tvSend2, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvDjs1 = tvDjs1;
    this.tvDjs2 = tvDjs2;
    this.tvFee = tvFee;
    this.tvGet = tvGet;
    this.tvNetwork = tvNetwork;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
    this.tvSend1 = tvSend1;
    this.tvSend2 = tvSend2;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root and creates the binding; attachToRoot decides whether
    // the inflated tree is added to root.
    return ViewDataBinding.<DialogWithdrawBinding>inflateInternal(inflater, R.layout.dialog_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<DialogWithdrawBinding>inflateInternal(inflater, R.layout.dialog_withdraw, null, false, component);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View view) {
    // Falls back to the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type that ViewDataBinding creates, and the cast returns it
    // as this type.
    return (DialogWithdrawBinding)bind(component, view, R.layout.dialog_withdraw);
  }
}
