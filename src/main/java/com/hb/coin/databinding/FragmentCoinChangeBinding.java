/*
 * Gives typed access to the five views of the fragment_coin_change layout: a container, a
 * SmartRefreshLayout, a RecyclerView and two SortView controls. Instances come from inflating the
 * layout or from binding an already-inflated view. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id.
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
import com.hb.coin.view.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers use only these final view fields; a subclass supplies them and manages rebinding.
 */
public abstract class FragmentCoinChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SortView sortPrecent;

  @NonNull
  public final SortView sortPrice;

  /**
   * The views arrive in field order and are each stored once; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentCoinChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, SmartRefreshLayout refreshLayout, RecyclerView rv,
      SortView sortPrecent, SortView sortPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.sortPrecent = sortPrecent;
    this.sortPrice = sortPrice;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinChangeBinding>inflateInternal(inflater, R.layout.fragment_coin_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters.
   */
  @NonNull
  public static FragmentCoinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinChangeBinding>inflateInternal(inflater, R.layout.fragment_coin_change, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_coin_change; the result is cast to this binding type.
   */
  public static FragmentCoinChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinChangeBinding)bind(component, view, R.layout.fragment_coin_change);
  }
}
