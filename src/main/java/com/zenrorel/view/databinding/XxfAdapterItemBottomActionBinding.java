/*
 * Typed access to the two views of the xxf_adapter_item_bottom_action layout. Every inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). ActionSheetDialog's ItemAdapter
 * inflates one per row with the RecyclerView as parent and attachToRoot false, then sets the title
 * text and colour and the divider's colour and visibility.
 */
package com.zenrorel.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrorel.view.R;

/**
 * Views of one action sheet row: its title and the divider under it.
 */
public abstract class XxfAdapterItemBottomActionBinding extends ViewDataBinding {
  /**
   * The line under the row. The adapter gives it a colour and hides it on the last row.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * A subclass passes the views it located in the inflated layout. The fields are final, so they
   * keep those views for the binding's lifetime.
   */
  protected XxfAdapterItemBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemDivider, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static XxfAdapterItemBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout params from the parent but is not
    // added to it. The RecyclerView adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfAdapterItemBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XxfAdapterItemBottomActionBinding>inflateInternal(inflater, R.layout.xxf_adapter_item_bottom_action, root, attachToRoot, component);
  }

  @NonNull
  public static XxfAdapterItemBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfAdapterItemBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's root gets no layout params from one.
    return ViewDataBinding.<XxfAdapterItemBottomActionBinding>inflateInternal(inflater, R.layout.xxf_adapter_item_bottom_action, null, false, component);
  }

  public static XxfAdapterItemBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxfAdapterItemBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (XxfAdapterItemBottomActionBinding)bind(component, view, R.layout.xxf_adapter_item_bottom_action);
  }
}
