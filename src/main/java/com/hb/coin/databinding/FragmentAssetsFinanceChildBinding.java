/*
 * Gives typed access to the two views of fragment_assets_finance_child: a LinearLayout named
 * content and the RecyclerView rvFinance. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. The forms
 * without a component forward DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views it is given.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

public abstract class FragmentAssetsFinanceChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rvFinance;

  /**
   * Both views arrive already cast, and they are stored in parameter order, content first and then
   * rvFinance.
   */
  protected FragmentAssetsFinanceChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RecyclerView rvFinance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rvFinance = rvFinance;
  }

  @NonNull
  public static FragmentAssetsFinanceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsFinanceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.fragment_assets_finance_child; the tree joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentAssetsFinanceChildBinding>inflateInternal(inflater, R.layout.fragment_assets_finance_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetsFinanceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsFinanceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<FragmentAssetsFinanceChildBinding>inflateInternal(inflater, R.layout.fragment_assets_finance_child, null, false, component);
  }

  public static FragmentAssetsFinanceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsFinanceChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of fragment_assets_finance_child.
    return (FragmentAssetsFinanceChildBinding)bind(component, view, R.layout.fragment_assets_finance_child);
  }
}
