/*
 * Gives typed, final references to the views of fragment_assets_overall: the search row with its
 * field and icons, the switch icon, two tab text views, the assets and content containers, the
 * refresh and scroll views, the AutoHeightViewPager vp2Assets and the AssetsCommon view. The
 * inflate overloads build the tree through ViewDataBinding.inflateInternal with this layout, and
 * bind wraps an existing tree. The component-less forms pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores thirteen views already looked up
 * by the subclass.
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

public abstract class FragmentAssetsOverallBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llConetnt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rllSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAssetsTab;

  @NonNull
  public final TextView tvSpotTab;

  @NonNull
  public final AutoHeightViewPager vp2Assets;

  @NonNull
  public final AssetsCommon vpAssetsCommon;

  /**
   * Thirteen views are stored in declared order. ivSearch and ivSwitch are both ImageViews, and
   * tvAssetsTab and tvSpotTab are both TextViews, so swapping either pair compiles but binds the
   * wrong view.
   */
  protected FragmentAssetsOverallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivSearch, ImageView ivSwitch,
      LinearLayout layoutSearch, LinearLayout llAssets, LinearLayout llConetnt,
      SmartRefreshLayout refreshLayout, RoundLinearLayout rllSearch, NestedScrollView scrollView,
      TextView tvAssetsTab, TextView tvSpotTab, AutoHeightViewPager vp2Assets,
      AssetsCommon vpAssetsCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSwitch = ivSwitch;
    this.layoutSearch = layoutSearch;
    this.llAssets = llAssets;
    this.llConetnt = llConetnt;
    this.refreshLayout = refreshLayout;
    this.rllSearch = rllSearch;
    this.scrollView = scrollView;
    this.tvAssetsTab = tvAssetsTab;
    this.tvSpotTab = tvSpotTab;
    this.vp2Assets = vp2Assets;
    this.vpAssetsCommon = vpAssetsCommon;
  }

  @NonNull
  public static FragmentAssetsOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_assets_overall under root, attaches it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentAssetsOverallBinding>inflateInternal(inflater, R.layout.fragment_assets_overall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetsOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root somewhere before its
    // layout_ attributes apply.
    return ViewDataBinding.<FragmentAssetsOverallBinding>inflateInternal(inflater, R.layout.fragment_assets_overall, null, false, component);
  }

  public static FragmentAssetsOverallBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsOverallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_assets_overall.
    return (FragmentAssetsOverallBinding)bind(component, view, R.layout.fragment_assets_overall);
  }
}
