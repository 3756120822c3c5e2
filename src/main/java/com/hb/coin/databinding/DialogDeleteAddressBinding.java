/*
 * Gives typed access to the views of the dialog_delete_address layout: a close image and two
 * rounded text buttons for cancel and confirm. The inflate overloads create a new tree from that
 * layout id through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already
 * exists through the base bind and cast the result. Any overload called without a component
 * supplies DataBindingUtil.getDefaultComponent(), so each path reaches the same two base calls.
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

public abstract class DialogDeleteAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  protected DialogDeleteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvCancel, RoundTextView tvOk) {
    // Keeps the views a subclass has found. Once assigned here, the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this form and the four-argument form give the same
    // result for the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAddressBinding>inflateInternal(inflater, R.layout.dialog_delete_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller receives a root that is not
    // attached and must place it.
    return ViewDataBinding.<DialogDeleteAddressBinding>inflateInternal(inflater, R.layout.dialog_delete_address, null, false, component);
  }

  public static DialogDeleteAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in needs to be the root of a dialog_delete_address tree, because that layout
    // id drives the base bind and its result is cast here.
    return (DialogDeleteAddressBinding)bind(component, view, R.layout.dialog_delete_address);
  }
}
