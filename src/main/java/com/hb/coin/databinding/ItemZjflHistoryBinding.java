/*
 * Wraps the two text views of item_zjfl_history, tvFl and tvTime, in a typed binding. The binding
 * is built either by inflating the layout through ViewDataBinding.inflateInternal or by bind on an
 * already inflated view. Overloads without a component use DataBindingUtil's default.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

/**
 * Abstract; the library provides the concrete class, and both fields are final.
 */
public abstract class ItemZjflHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvTime;

  /**
   * Both parameters are TextView, so swapping them would compile but fill the wrong view.
   */
  protected ItemZjflHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFl, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFl = tvFl;
    this.tvTime = tvTime;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout params.
   */
  @NonNull
  public static ItemZjflHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; a null component is passed through as is.
   */
  @NonNull
  @Deprecated
  public static ItemZjflHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZjflHistoryBinding>inflateInternal(inflater, R.layout.item_zjfl_history, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, with the default component.
   */
  @NonNull
  public static ItemZjflHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZjflHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZjflHistoryBinding>inflateInternal(inflater, R.layout.item_zjfl_history, null, false, component);
  }

  /**
   * Accepts only the root of an item_zjfl_history layout, because the binder is found by that id.
   */
  public static ItemZjflHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZjflHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZjflHistoryBinding)bind(component, view, R.layout.item_zjfl_history);
  }
}
