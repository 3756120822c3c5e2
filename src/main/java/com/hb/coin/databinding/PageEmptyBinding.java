/*
 * Binds the page_empty resource to a data-binding object exposing an ImageView, iv, and a
 * LinearLayout, layoutEmpty. The inflate and bind overloads without a component substitute
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the page_empty layout id.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class PageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Receives views already located by a subclass; the component, root and local-field count go
   * straight to ViewDataBinding.
   */
  protected PageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<PageEmptyBinding>inflateInternal(inflater, R.layout.page_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<PageEmptyBinding>inflateInternal(inflater, R.layout.page_empty, null, false, component);
  }

  public static PageEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of page_empty; the cast narrows the returned ViewDataBinding to
    // this type.
    return (PageEmptyBinding)bind(component, view, R.layout.page_empty);
  }
}
