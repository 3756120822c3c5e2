/*
 * Gives typed access to a text view and a bottom view in the R.layout.item_common layout.
 * Instances come from inflating that layout or from binding a view already built from it. Each
 * route calls one ViewDataBinding method that names the layout resource. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.hb.coin.R;

/**
 * Abstract; callers receive a concrete subclass built by the data-binding inflate or bind path.
 */
public abstract class ItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as visibility, without
   * a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Stores both views once; _localFieldCount sizes ViewDataBinding's observed-field listeners.
   */
  protected ItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.viewBottom = viewBottom;
  }

  /**
   * The new view takes root's layout parameters and is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, null, false, component);
  }

  public static ItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_common.
    return (ItemCommonBinding)bind(component, view, R.layout.item_common);
  }
}
