/*
 * Holds typed references to the fragment_market_spot_coin layout's views: a root LinearLayout, a
 * SmartRefreshLayout, a ShimmerRecyclerView and four SortView headers. Callers get an instance
 * only through the static inflate and bind methods. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_market_spot_coin to ViewDataBinding.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hb.coin.R;
import com.hb.coin.view.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketSpotCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView rv;

  @NonNull
  public final SortView sortName;

  /**
   * Keeps the name sortPrecent; the Impl subclass fills it from binding slot 4.
   */
  @NonNull
  public final SortView sortPrecent;

  @NonNull
  public final SortView sortPrice;

  @NonNull
  public final SortView sortVol;

  /**
   * Each view is stored as passed, with no null check. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observed-field slots by it.
   */
  protected FragmentMarketSpotCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, SmartRefreshLayout refreshLayout, ShimmerRecyclerView rv,
      SortView sortName, SortView sortPrecent, SortView sortPrice, SortView sortVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.sortName = sortName;
    this.sortPrecent = sortPrecent;
    this.sortPrice = sortPrice;
    this.sortVol = sortVol;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentMarketSpotCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketSpotCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketSpotCoinBinding>inflateInternal(inflater, R.layout.fragment_market_spot_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketSpotCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketSpotCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until someone adds
    // it to a container.
    return ViewDataBinding.<FragmentMarketSpotCoinBinding>inflateInternal(inflater, R.layout.fragment_market_spot_coin, null, false, component);
  }

  public static FragmentMarketSpotCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketSpotCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view inflated from fragment_market_spot_coin and casts the result to this
    // type.
    return (FragmentMarketSpotCoinBinding)bind(component, view, R.layout.fragment_market_spot_coin);
  }
}
