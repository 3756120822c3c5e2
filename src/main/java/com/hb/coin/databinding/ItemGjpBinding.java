/*
 * Gives typed creation and lookup entry points for item_gjp. Each inflate overload ends in
 * inflateInternal with R.layout.item_gjp, and each bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No view
 * fields are declared, so callers reach the layout only through getRoot().
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

/**
 * Typed view fields for item_gjp, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class ItemGjpBinding extends ViewDataBinding {
  protected ItemGjpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGjpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater apply the root's layout params. Passing false for
    // attachToRoot leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGjpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which produces the matching
    // implementation class for it.
    return ViewDataBinding.<ItemGjpBinding>inflateInternal(inflater, R.layout.item_gjp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGjpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGjpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params have nothing to resolve against.
    return ViewDataBinding.<ItemGjpBinding>inflateInternal(inflater, R.layout.item_gjp, null, false, component);
  }

  public static ItemGjpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGjpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gjp. A view from another layout would not
    // give an ItemGjpBinding.
    return (ItemGjpBinding)bind(component, view, R.layout.item_gjp);
  }
}
