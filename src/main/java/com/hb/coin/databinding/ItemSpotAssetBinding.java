/*
 * Exposes three views of the item_spot_asset layout (line, rv and tvTitle) through static
 * factories that inflate that layout or bind an existing view of it. Every overload without a
 * component adds DataBindingUtil's default component, then calls a deprecated overload that passes
 * the layout id to ViewDataBinding. The class is abstract, so the object returned is a subclass
 * that found the views and passed them to the constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

public abstract class ItemSpotAssetBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are final and fixed here. Subclasses must pass them in this order, with line
   * before rv before tvTitle.
   */
  protected ItemSpotAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSpotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpotAssetBinding>inflateInternal(inflater, R.layout.item_spot_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container until the caller adds it to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpotAssetBinding>inflateInternal(inflater, R.layout.item_spot_asset, null, false, component);
  }

  public static ItemSpotAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_spot_asset. The cast narrows ViewDataBinding to
    // this class.
    return (ItemSpotAssetBinding)bind(component, view, R.layout.item_spot_asset);
  }
}
