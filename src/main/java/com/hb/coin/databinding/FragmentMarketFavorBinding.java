/*
 * Declares the typed references to the views of fragment_market_favor and the static factories
 * that create them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated tree and casts the result to
 * this type. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() before
 * forwarding. The protected constructor receives all eleven views from a subclass in a fixed order
 * and stores them once in final fields.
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
import net.csdn.roundview.RoundTextView;

/**
 * Typed view fields for fragment_market_favor, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class FragmentMarketFavorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutFavor;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCommend;

  @NonNull
  public final SortView sortName;

  @NonNull
  public final SortView sortPrecent;

  @NonNull
  public final SortView sortPrice;

  @NonNull
  public final SortView sortVol;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * Views are assigned exactly as passed, with no null checks. The four SortView parameters in a
   * row are told apart only by position, so callers must keep the order sortName, sortPrecent,
   * sortPrice, sortVol.
   */
  protected FragmentMarketFavorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, LinearLayout layoutFavor, LinearLayout layoutRecommend, SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rvCommend, SortView sortName, SortView sortPrecent, SortView sortPrice, SortView sortVol, RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutFavor = layoutFavor;
    this.layoutRecommend = layoutRecommend;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvCommend = rvCommend;
    this.sortName = sortName;
    this.sortPrecent = sortPrecent;
    this.sortPrice = sortPrice;
    this.sortVol = sortVol;
    this.tvOk = tvOk;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the inflated views
   * are also added to it, as in LayoutInflater.
   */
  @NonNull
  public static FragmentMarketFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketFavorBinding>inflateInternal(inflater, R.layout.fragment_market_favor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so parent layout params are not applied. The caller adds getRoot()
   * to a container.
   */
  @NonNull
  public static FragmentMarketFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketFavorBinding>inflateInternal(inflater, R.layout.fragment_market_favor, null, false, component);
  }

  /**
   * For a tree that is already inflated. The view must belong to this layout, because the result
   * is cast to this type.
   */
  public static FragmentMarketFavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is given R.layout.fragment_market_favor, so only a view from that layout
   * yields this type.
   */
  @Deprecated
  public static FragmentMarketFavorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketFavorBinding)bind(component, view, R.layout.fragment_market_favor);
  }
}
