/*
 * Gives typed, final references to the views of the fragment_assets_finance layout: the search
 * field, its icons and the bill icon, two text views, the refresh, scroll and content containers,
 * the AssetsCommon view and the AutoHeightViewPager. The static inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it. The protected constructor only stores views that the subclass has already looked up and
 * cast.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.AssetsCommon;
import com.module.common.view.AutoHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundLinearLayout;

public abstract class FragmentAssetsFinanceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFBill;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llConetnt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rllSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFlex;

  @NonNull
  public final TextView tvFlexD;

  @NonNull
  public final AssetsCommon vpAssetsCommon;

  @NonNull
  public final AutoHeightViewPager vpFinance;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. Each view argument is stored as passed, so callers must keep the declared order: two
   * ImageViews and two TextViews share types, and swapping them would still compile but point a
   * field at the wrong view.
   */
  protected FragmentAssetsFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivFBill, ImageView ivSearch, LinearLayout llConetnt,
      SmartRefreshLayout refreshLayout, RoundLinearLayout rllSearch, NestedScrollView scrollView,
      TextView tvFlex, TextView tvFlexD, AssetsCommon vpAssetsCommon,
      AutoHeightViewPager vpFinance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivFBill = ivFBill;
    this.ivSearch = ivSearch;
    this.llConetnt = llConetnt;
    this.refreshLayout = refreshLayout;
    this.rllSearch = rllSearch;
    this.scrollView = scrollView;
    this.tvFlex = tvFlex;
    this.tvFlexD = tvFlexD;
    this.vpAssetsCommon = vpAssetsCommon;
    this.vpFinance = vpFinance;
  }

  @NonNull
  public static FragmentAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual form for inflating into a container: it supplies the default component and
    // defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_assets_finance under root, attaches the tree only
    // when attachToRoot is true, and returns the binding for that layout cast to this type.
    return ViewDataBinding.<FragmentAssetsFinanceBinding>inflateInternal(inflater, R.layout.fragment_assets_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // applied until the caller adds the returned root to a parent.
    return ViewDataBinding.<FragmentAssetsFinanceBinding>inflateInternal(inflater, R.layout.fragment_assets_finance, null, false, component);
  }

  public static FragmentAssetsFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding by layout id, so the cast only holds when
    // view is the root of fragment_assets_finance.
    return (FragmentAssetsFinanceBinding)bind(component, view, R.layout.fragment_assets_finance);
  }
}
