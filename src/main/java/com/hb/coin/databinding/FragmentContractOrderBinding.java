/*
 * Declares the binding for the fragment_contract_order layout: a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout and a TextView, each a final field set once in the protected
 * constructor. Instances are obtained through inflate, which inflates
 * R.layout.fragment_contract_order, or through bind, which wraps an already inflated view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentContractOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  /**
   * Used only by a subclass. The views are passed in already resolved, and this class just stores
   * them.
   */
  protected FragmentContractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAll, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAll = layoutAll;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAll = tvAll;
  }

  @NonNull
  public static FragmentContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is only
    // consulted for layout parameters.
    return ViewDataBinding.<FragmentContractOrderBinding>inflateInternal(inflater, R.layout.fragment_contract_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentContractOrderBinding>inflateInternal(inflater, R.layout.fragment_contract_order, null, false, component);
  }

  public static FragmentContractOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // fragment_contract_order.
    return (FragmentContractOrderBinding)bind(component, view, R.layout.fragment_contract_order);
  }
}
