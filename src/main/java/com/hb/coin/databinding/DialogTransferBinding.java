/*
 * Gives typed access to fourteen views of dialog_transfer: two EditTexts, one ImageView, one
 * RoundTextView and ten TextViews. It also offers static factories to inflate that layout or bind
 * an existing root. Every view is received through the protected constructor and kept in a public
 * final field, so callers read them directly once the binding exists. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward, and the
 * component-taking ones pass R.layout.dialog_transfer to ViewDataBinding.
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
 * Abstract: the concrete subclass finds the views and supplies them. The layout declares no
 * variables, so this type adds only view fields.
 */
public abstract class DialogTransferBinding extends ViewDataBinding {
  /**
   * et1 and et2 are the only EditText fields here, so they are the binding's editable text inputs.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDjs1;

  @NonNull
  public final TextView tvDjs2;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as RoundTextView rather than plain TextView, so its own API is reachable without a cast.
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

  @NonNull
  public final TextView tvUser;

  /**
   * The fourteen view parameters must arrive in this exact order, because the subclass fills them
   * positionally from its bindings array. Swapping two arguments of the same type would compile
   * but bind the wrong view.
   */
  protected DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, ImageView ivClose, TextView tvChange, TextView tvCoin, TextView tvDjs1, TextView tvDjs2, TextView tvMoney, RoundTextView tvOk, TextView tvSend1, TextView tvSend2, TextView tvTips1, TextView tvTips2, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.ivClose = ivClose;
    this.tvChange = tvChange;
    this.tvCoin = tvCoin;
    this.tvDjs1 = tvDjs1;
    this.tvDjs2 = tvDjs2;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvSend1 = tvSend1;
    this.tvSend2 = tvSend2;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUser = tvUser;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
  }

  @NonNull
  public static DialogTransferBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding creates, and the cast returns it as
    // this type.
    return (DialogTransferBinding)bind(component, view, R.layout.dialog_transfer);
  }
}
