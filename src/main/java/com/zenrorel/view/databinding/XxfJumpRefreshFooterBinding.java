/*
 * Abstract binding for the xxf_jump_refresh_footer layout. Its static factories all lead to one of
 * two ViewDataBinding entry points. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * inflateInternal or bind with R.layout.xxf_jump_refresh_footer, and the data binding library
 * picks the concrete subclass for that layout id.
 */
package com.zenrorel.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrorel.view.R;

/**
 * Load-more footer: a progress spinner, no bound views.
 */
public abstract class XxfJumpRefreshFooterBinding extends ViewDataBinding {
  protected XxfJumpRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XxfJumpRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfJumpRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<XxfJumpRefreshFooterBinding>inflateInternal(inflater, R.layout.xxf_jump_refresh_footer, root, attachToRoot, component);
  }

  @NonNull
  public static XxfJumpRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfJumpRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not generated from one and nothing is
    // attached.
    return ViewDataBinding.<XxfJumpRefreshFooterBinding>inflateInternal(inflater, R.layout.xxf_jump_refresh_footer, null, false, component);
  }

  public static XxfJumpRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxfJumpRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated xxf_jump_refresh_footer layout; the cast relies on that
    // layout id resolving to this type.
    return (XxfJumpRefreshFooterBinding)bind(component, view, R.layout.xxf_jump_refresh_footer);
  }
}
