/*
 * Gives typed, final references to the views of fragment_assets_futures: the refresh, scroll and
 * content containers, the AssetsCommon view, six TextViews and the LinearLayout tvFreeze. The
 * inflate overloads build the tree through ViewDataBinding.inflateInternal with this layout, and
 * bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along. The protected constructor stores views that the
 * subclass has already looked up.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.AssetsCommon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAssetsFuturesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCapital;

  /**
   * tvFreeze is typed as a LinearLayout, not a TextView, so setText and other TextView calls on it
   * do not compile.
   */
  @NonNull
  public final LinearLayout tvFreeze;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvUnset;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final AssetsCommon vpAssetsCommon;

  /**
   * Six TextView parameters are interleaved with two LinearLayouts. Arguments are stored in
   * declared order, and swapping two TextViews would compile but wire text to the wrong view.
   */
  protected FragmentAssetsFuturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView tvBonus, TextView tvCapital, LinearLayout tvFreeze,
      TextView tvFrozen, TextView tvMargin, TextView tvUnset, TextView tvUse,
      AssetsCommon vpAssetsCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvBonus = tvBonus;
    this.tvCapital = tvCapital;
    this.tvFreeze = tvFreeze;
    this.tvFrozen = tvFrozen;
    this.tvMargin = tvMargin;
    this.tvUnset = tvUnset;
    this.tvUse = tvUse;
    this.vpAssetsCommon = vpAssetsCommon;
  }

  @NonNull
  public static FragmentAssetsFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_assets_futures under root, attaches it only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<FragmentAssetsFuturesBinding>inflateInternal(inflater, R.layout.fragment_assets_futures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetsFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and its layout_ attributes
    // are not applied until a parent is given.
    return ViewDataBinding.<FragmentAssetsFuturesBinding>inflateInternal(inflater, R.layout.fragment_assets_futures, null, false, component);
  }

  public static FragmentAssetsFuturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsFuturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_assets_futures.
    return (FragmentAssetsFuturesBinding)bind(component, view, R.layout.fragment_assets_futures);
  }
}
