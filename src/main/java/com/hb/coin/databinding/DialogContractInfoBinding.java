/*
 * Wraps the dialog_contract_info layout in a typed binding whose public final fields hold its
 * close image and its rounded info text view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this one layout id, and every bind overload ends in the
 * base bind, so a caller can either create fresh views or wrap a view tree already inflated.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent() and pass it on.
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

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class DialogContractInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvInfo;

  protected DialogContractInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvInfo) {
    // Only stores the views a subclass has already located, so the fields stay fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DialogContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContractInfoBinding>inflateInternal(inflater, R.layout.dialog_contract_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<DialogContractInfoBinding>inflateInternal(inflater, R.layout.dialog_contract_info, null, false, component);
  }

  public static DialogContractInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_contract_info, since the base call is keyed by that layout id
    // and its result is cast to this type.
    return (DialogContractInfoBinding)bind(component, view, R.layout.dialog_contract_info);
  }
}
