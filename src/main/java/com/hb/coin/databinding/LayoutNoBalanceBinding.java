/*
 * Gives typed access to layout_no_balance: its root container, two clickable rows, layoutRecharge
 * and layoutTransfer, and a title text view. Bindings are made by inflating through
 * inflateInternal or by wrapping an inflated view with bind. The overloads that omit the component
 * pass DataBindingUtil's default.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

/**
 * Abstract; a library-made subclass fills these final fields once.
 */
public abstract class LayoutNoBalanceBinding extends ViewDataBinding {
  /**
   * The root container of the layout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters are LinearLayout, so their order matters: content, then recharge, then
   * transfer.
   */
  protected LayoutNoBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout layoutRecharge, LinearLayout layoutTransfer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutRecharge = layoutRecharge;
    this.layoutTransfer = layoutTransfer;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only contributes layout params.
   */
  @NonNull
  public static LayoutNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the possibly-null component is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoBalanceBinding>inflateInternal(inflater, R.layout.layout_no_balance, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with no attachment.
   */
  @NonNull
  public static LayoutNoBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoBalanceBinding>inflateInternal(inflater, R.layout.layout_no_balance, null, false, component);
  }

  /**
   * The view must be the root of a layout_no_balance layout, since the binder is chosen by that
   * id.
   */
  public static LayoutNoBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoBalanceBinding)bind(component, view, R.layout.layout_no_balance);
  }
}
