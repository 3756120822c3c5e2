/*
 * Gives typed access to the views of the fragment_assets_spot layout. That access is created
 * either by inflating the layout or by binding a view that was already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, with this layout's
 * id and a binding component; the short forms pass DataBindingUtil's default component. The object
 * returned is a subclass whose constructor fills the eleven final view fields, so callers read
 * etSearch, rvAssets and the rest directly with no view lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.hb.coin.view.AssetsCommon;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Callers depend only on the view fields declared here, while the concrete subclass holds the
 * dirty-flag state and the rebinding logic.
 */
public abstract class FragmentAssetsSpotBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ClassicsFooter fcFooter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llConetnt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rllSearch;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAssetsTab;

  @NonNull
  public final AssetsCommon vpAssetsCommon;

  /**
   * Each view argument is stored once into a final field. _localFieldCount tells the base class
   * how many observable fields to track, and the subclass shown passes 0.
   */
  protected FragmentAssetsSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ClassicsFooter fcFooter, ImageView ivSearch, ImageView ivSwitch,
      LinearLayout llConetnt, SmartRefreshLayout refreshLayout, RoundLinearLayout rllSearch,
      RecyclerView rvAssets, NestedScrollView scrollView, TextView tvAssetsTab,
      AssetsCommon vpAssetsCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fcFooter = fcFooter;
    this.ivSearch = ivSearch;
    this.ivSwitch = ivSwitch;
    this.llConetnt = llConetnt;
    this.refreshLayout = refreshLayout;
    this.rllSearch = rllSearch;
    this.rvAssets = rvAssets;
    this.scrollView = scrollView;
    this.tvAssetsTab = tvAssetsTab;
    this.vpAssetsCommon = vpAssetsCommon;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root; when
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentAssetsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetsSpotBinding>inflateInternal(inflater, R.layout.fragment_assets_spot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentAssetsSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetsSpotBinding>inflateInternal(inflater, R.layout.fragment_assets_spot, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from fragment_assets_spot.
   */
  public static FragmentAssetsSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (FragmentAssetsSpotBinding)bind(component, view, R.layout.fragment_assets_spot);
  }
}
