/*
 * Gives typed access to the two views of fragment_assets_spot_child, content and rvAssets, by
 * inflating the layout or by binding a view already inflated from it. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those deprecated
 * overloads call ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class FragmentAssetsSpotChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rvAssets;

  /**
   * Stores the two views once; _localFieldCount is the number of observable fields the base class
   * will track.
   */
  protected FragmentAssetsSpotChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RecyclerView rvAssets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rvAssets = rvAssets;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new tree is added to root; when false,
   * root may be null and only supplies layout parameters.
   */
  @NonNull
  public static FragmentAssetsSpotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsSpotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetsSpotChildBinding>inflateInternal(inflater, R.layout.fragment_assets_spot_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetsSpotChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsSpotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no container
    // layout parameters.
    return ViewDataBinding.<FragmentAssetsSpotChildBinding>inflateInternal(inflater, R.layout.fragment_assets_spot_child, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_assets_spot_child; the deprecated overload casts the
   * base result to this type.
   */
  public static FragmentAssetsSpotChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsSpotChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssetsSpotChildBinding)bind(component, view, R.layout.fragment_assets_spot_child);
  }
}
