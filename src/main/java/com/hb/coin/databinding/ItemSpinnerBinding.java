/*
 * Gives typed access to two views of the item_spinner layout, line and tv, and static factories
 * that inflate that layout or bind to a view already made from it. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. Instances are subclasses created through the protected constructor.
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

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  /**
   * Subclasses supply both views. Because line is typed only as View, any view type found for that
   * id is accepted here.
   */
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tv = tv;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root. false uses root, which may be null, only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the caller to add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_spinner and narrows the library's general binding type to this
    // class.
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
