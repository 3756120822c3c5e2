/*
 * Holds typed references to the item_dialog_select layout's ImageView and TextView, and offers
 * static inflate and bind entry points for that layout. Each overload without a component argument
 * adds the default binding component and forwards to its deprecated version, which calls the
 * ViewDataBinding helpers with the layout id. The protected constructor is the only place the two
 * final view fields are set.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class ItemDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvShow;

  /**
   * A subclass passes ivSelect and then tvShow; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvShow = tvShow;
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only shapes the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, R.layout.item_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout root's layout_ attributes unused until the view is added to
    // a container.
    return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, R.layout.item_dialog_select, null, false, component);
  }

  public static ItemDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dialog_select.
    return (ItemDialogSelectBinding)bind(component, view, R.layout.item_dialog_select);
  }
}
