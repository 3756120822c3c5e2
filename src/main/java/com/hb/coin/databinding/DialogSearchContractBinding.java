/*
 * Binds the search field, close icon and RecyclerView of the dialog_search_contract layout to
 * final fields, and provides the usual inflate and bind entry points.
 * DialogSearchContractBindingImpl fills these fields by index lookup. The static methods here ask
 * ViewDataBinding to inflate or bind R.layout.dialog_search_contract, using DataBindingUtil's
 * default component unless a deprecated overload is given one.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

public abstract class DialogSearchContractBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments come in field order: etCoin, ivClose, rv. DialogSearchContractBindingImpl passes
   * bindings[2], [1] and [3] for them, so the positions here and the indexes there must change
   * together.
   */
  protected DialogSearchContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCoin, ImageView ivClose, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCoin = etCoin;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static DialogSearchContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchContractBinding>inflateInternal(inflater, R.layout.dialog_search_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static DialogSearchContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchContractBinding>inflateInternal(inflater, R.layout.dialog_search_contract, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_search_contract and casts the result to this type.
   */
  public static DialogSearchContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSearchContractBinding)bind(component, view, R.layout.dialog_search_contract);
  }
}
