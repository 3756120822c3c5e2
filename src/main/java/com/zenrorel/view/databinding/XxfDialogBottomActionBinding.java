/*
 * Typed access to the four views of the xxf_dialog_bottom_action layout. Every inflate and bind
 * method goes through ViewDataBinding with that layout id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). ActionSheetDialog calls inflate(inflater) with no
 * parent, because the root becomes the dialog's content view. It then styles the title, divider
 * and cancel text and gives the list its adapter and optional height cap.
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

import com.zenrorel.view.widget.MaxHeightRecyclerView;

/**
 * Views of the action sheet: title, menu list, divider and cancel button.
 */
public abstract class XxfDialogBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final View dialogDivider;

  /**
   * A RecyclerView that accepts setMaxHeight, which ActionSheetDialog uses to cap the menu list's
   * height.
   */
  @NonNull
  public final MaxHeightRecyclerView dialogRecyclerView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The views arrive in alphabetical order of field name (cancel, divider, list, title), and the
   * subclass passes its array slots in that order.
   */
  protected XxfDialogBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancel, View dialogDivider, MaxHeightRecyclerView dialogRecyclerView, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogDivider = dialogDivider;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static XxfDialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is not added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfDialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XxfDialogBottomActionBinding>inflateInternal(inflater, R.layout.xxf_dialog_bottom_action, root, attachToRoot, component);
  }

  @NonNull
  public static XxfDialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The path ActionSheetDialog takes: there is no parent, since setContentView places the root
    // in the dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxfDialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XxfDialogBottomActionBinding>inflateInternal(inflater, R.layout.xxf_dialog_bottom_action, null, false, component);
  }

  public static XxfDialogBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxfDialogBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (XxfDialogBottomActionBinding)bind(component, view, R.layout.xxf_dialog_bottom_action);
  }
}
