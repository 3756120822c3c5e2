/*
 * Abstract binding for the xxf_jump_refresh_header layout, with static inflate and bind factories.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those pass R.layout.xxf_jump_refresh_header to
 * ViewDataBinding.inflateInternal or bind, and the library chooses the concrete class for that
 * layout id.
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
 * Pull-to-refresh header: a progress spinner, no bound views.
 */
public abstract class XxfJumpRefreshHeaderBinding extends ViewDataBinding {
  protected XxfJumpRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XxfJumpRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, null if
    // never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfJumpRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout joins root, yet the binding returned wraps the header's
    // own root view.
    return ViewDataBinding.<XxfJumpRefreshHeaderBinding>inflateInternal(inflater, R.layout.xxf_jump_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static XxfJumpRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfJumpRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params for the root.
    return ViewDataBinding.<XxfJumpRefreshHeaderBinding>inflateInternal(inflater, R.layout.xxf_jump_refresh_header, null, false, component);
  }

  public static XxfJumpRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxfJumpRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated xxf_jump_refresh_header layout.
    return (XxfJumpRefreshHeaderBinding)bind(component, view, R.layout.xxf_jump_refresh_header);
  }
}
