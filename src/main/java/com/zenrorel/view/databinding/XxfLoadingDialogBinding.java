/*
 * Abstract binding for the xxf_loading_dialog layout, reached only through its static factories.
 * Inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those hand R.layout.xxf_loading_dialog to ViewDataBinding.inflateInternal
 * or bind, which resolves the concrete class for that layout id.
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
 * Loading dialog content: a progress spinner, no bound views.
 */
public abstract class XxfLoadingDialogBinding extends ViewDataBinding {
  protected XxfLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XxfLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, null unless DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding returned still wraps the
    // dialog layout's root.
    return ViewDataBinding.<XxfLoadingDialogBinding>inflateInternal(inflater, R.layout.xxf_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static XxfLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root, e.g. as a dialog's
    // content.
    return ViewDataBinding.<XxfLoadingDialogBinding>inflateInternal(inflater, R.layout.xxf_loading_dialog, null, false, component);
  }

  public static XxfLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxfLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated xxf_loading_dialog layout; the cast depends on
    // it.
    return (XxfLoadingDialogBinding)bind(component, view, R.layout.xxf_loading_dialog);
  }
}
