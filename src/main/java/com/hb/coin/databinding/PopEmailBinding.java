/*
 * Binds the pop_email resource to a data-binding object whose one exposed view is a RecyclerView,
 * rv. The overloads without a component fill in DataBindingUtil's default component. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the pop_email
 * layout id.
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

public abstract class PopEmailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected PopEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PopEmailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEmailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<PopEmailBinding>inflateInternal(inflater, R.layout.pop_email, root, attachToRoot, component);
  }

  @NonNull
  public static PopEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<PopEmailBinding>inflateInternal(inflater, R.layout.pop_email, null, false, component);
  }

  public static PopEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of pop_email; the cast narrows the base binding type.
    return (PopEmailBinding)bind(component, view, R.layout.pop_email);
  }
}
