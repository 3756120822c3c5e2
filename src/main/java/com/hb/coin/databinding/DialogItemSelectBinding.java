/*
 * Holds final references to the views of the dialog_item_select layout and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The view references reach the fields through the protected constructor, called
 * by DialogItemSelectBindingImpl once it has located each view.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

public abstract class DialogItemSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutBot;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The fields are final, so the views set here stay fixed for the life of the binding; a subclass
   * must pass them in this parameter order, and since tvCancel and tvTitle are both TextView a
   * swap would still compile.
   */
  protected DialogItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutBot, RelativeLayout layoutHead,
      RecyclerView recyclerView, TextView tvCancel, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutBot = layoutBot;
    this.layoutHead = layoutHead;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, and then
    // nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, null, false, component);
  }

  public static DialogItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_item_select tree, and the cast expects the binding
    // found for that layout id to be this type.
    return (DialogItemSelectBinding)bind(component, view, R.layout.dialog_item_select);
  }
}
