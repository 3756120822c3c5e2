/*
 * Exposes typed fields for the views of item_withdraw_address: the root container, three image
 * views for delete, edit and select, and text views for address, coin and title. Objects come from
 * inflating that layout through inflateInternal or from bind on an existing view. The
 * component-less overloads supply DataBindingUtil's default component.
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

import net.csdn.roundview.RoundRelativeLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Abstract base; a library-created subclass fills the final fields once.
 */
public abstract class ItemWithdrawAddressBinding extends ViewDataBinding {
  /**
   * The layout's root container, so it is the same view that getRoot returns.
   */
  @NonNull
  public final RoundRelativeLayout content;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assignment is positional. ivDelete, ivEdit and ivSelect share the ImageView type, so swapping
   * them would compile but misroute clicks or images.
   */
  protected ItemWithdrawAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout content, ImageView ivDelete, ImageView ivEdit, ImageView ivSelect,
      TextView tvAddress, RoundTextView tvCoin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the root view is returned unattached and only sized by root's layout
   * params.
   */
  @NonNull
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; the component may be null and is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawAddressBinding>inflateInternal(inflater, R.layout.item_withdraw_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attachment.
   */
  @NonNull
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawAddressBinding>inflateInternal(inflater, R.layout.item_withdraw_address, null, false, component);
  }

  /**
   * The view must be the root of an item_withdraw_address layout, since the binder is chosen by
   * that layout id.
   */
  public static ItemWithdrawAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by that layout id returning this binding type.
    return (ItemWithdrawAddressBinding)bind(component, view, R.layout.item_withdraw_address);
  }
}
