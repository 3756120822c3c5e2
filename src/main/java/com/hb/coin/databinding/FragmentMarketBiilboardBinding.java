/*
 * Declares the public, typed view references for one layout and the static factories that produce
 * them. The inflate overloads create R.layout.fragment_market_biilboard through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that is already inflated. Each
 * non-deprecated overload only adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart. A concrete subclass passes the resolved views in through the protected
 * constructor, and the fields cannot change afterwards.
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

import com.hb.coin.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hb.coin.view.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view fields for fragment_market_biilboard, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class FragmentMarketBiilboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutHeadNormal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView rv;

  @NonNull
  public final SortView sortPrice;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDowm;

  /**
   * Stores each view exactly as given, with no null checks. _localFieldCount goes to
   * ViewDataBinding as the number of fields it may observe.
   */
  protected FragmentMarketBiilboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, LinearLayout layoutHead, LinearLayout layoutHeadNormal, SmartRefreshLayout refreshLayout, ShimmerRecyclerView rv, SortView sortPrice, TextView tvCoinName, TextView tvTitle, TextView tvUpDowm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutHead = layoutHead;
    this.layoutHeadNormal = layoutHeadNormal;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.sortPrice = sortPrice;
    this.tvCoinName = tvCoinName;
    this.tvTitle = tvTitle;
    this.tvUpDowm = tvUpDowm;
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout params still shape the inflated
   * views, but the views are not added to it.
   */
  @NonNull
  public static FragmentMarketBiilboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBiilboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBiilboardBinding>inflateInternal(inflater, R.layout.fragment_market_biilboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent layout params are not applied. The
   * caller adds getRoot() to a container where needed.
   */
  @NonNull
  public static FragmentMarketBiilboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and attachToRoot to false before calling inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketBiilboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBiilboardBinding>inflateInternal(inflater, R.layout.fragment_market_biilboard, null, false, component);
  }

  /**
   * Use when the tree is already inflated. The result is cast to this type, so the view must come
   * from this layout.
   */
  public static FragmentMarketBiilboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is keyed by the layout id, so a view from another layout does not yield
   * this type.
   */
  @Deprecated
  public static FragmentMarketBiilboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketBiilboardBinding)bind(component, view, R.layout.fragment_market_biilboard);
  }
}
