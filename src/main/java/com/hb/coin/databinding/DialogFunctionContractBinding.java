/*
 * Maps the dialog_function_contract layout to typed fields: a close image, a second image named
 * ivSwitch and a list view. The inflate overloads create the tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads take an existing root view and pass it to
 * the base bind with the same id, then cast the result. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(), so each overload ends in one of two base calls.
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

public abstract class DialogFunctionContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rv;

  protected DialogFunctionContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivSwitch, RecyclerView rv) {
    // The constructor only keeps the three views a subclass has already located; it does no lookup
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSwitch = ivSwitch;
    this.rv = rv;
  }

  @NonNull
  public static DialogFunctionContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunctionContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFunctionContractBinding>inflateInternal(inflater, R.layout.dialog_function_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFunctionContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunctionContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root unattached, so the caller must add it.
    return ViewDataBinding.<DialogFunctionContractBinding>inflateInternal(inflater, R.layout.dialog_function_contract, null, false, component);
  }

  public static DialogFunctionContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFunctionContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a dialog_function_contract tree. Another layout's view would not
    // match the id passed to the base bind.
    return (DialogFunctionContractBinding)bind(component, view, R.layout.dialog_function_contract);
  }
}
