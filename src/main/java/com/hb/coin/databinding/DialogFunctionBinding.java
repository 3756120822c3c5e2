/*
 * Binds the dialog_function layout to a typed object holding its close image and a list view. The
 * inflate overloads create the view tree from that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through the base
 * bind. Overloads that lack a component argument fill in DataBindingUtil.getDefaultComponent()
 * before delegating. The list is exposed only as a view; which adapter fills it is left to the
 * caller.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

public abstract class DialogFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  protected DialogFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rv) {
    // Only stores the two views that a subclass located in the tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new root is added to root or only returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFunctionBinding>inflateInternal(inflater, R.layout.dialog_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root comes back detached.
    return ViewDataBinding.<DialogFunctionBinding>inflateInternal(inflater, R.layout.dialog_function, null, false, component);
  }

  public static DialogFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_function, because the base bind is keyed by that
    // layout id and the result is cast.
    return (DialogFunctionBinding)bind(component, view, R.layout.dialog_function);
  }
}
