/*
 * Binds the layout_price_select resource to a data-binding object that exposes a single
 * RecyclerView. The four inflate overloads and two bind overloads differ only in whether a parent
 * and a binding component are supplied. The overloads without a component fill in
 * DataBindingUtil's default component and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

public abstract class LayoutPriceSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Called by a concrete subclass with the views it has already located; the component, root and
   * local-field count pass to ViewDataBinding unchanged.
   */
  protected LayoutPriceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<LayoutPriceSelectBinding>inflateInternal(inflater, R.layout.layout_price_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated on its own and attached nowhere.
    return ViewDataBinding.<LayoutPriceSelectBinding>inflateInternal(inflater, R.layout.layout_price_select, null, false, component);
  }

  public static LayoutPriceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPriceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_price_select; the cast narrows the returned
    // ViewDataBinding to this type.
    return (LayoutPriceSelectBinding)bind(component, view, R.layout.layout_price_select);
  }
}
