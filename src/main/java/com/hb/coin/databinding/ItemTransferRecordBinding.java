/*
 * Gives typed access to the five views of item_transfer_record: an image view for the coin and
 * text views for coin, money, time and user. Instances come either from inflating the layout
 * through ViewDataBinding.inflateInternal or from wrapping an existing view through bind. The
 * overloads without a component fall back to DataBindingUtil's default component.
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

import net.csdn.roundview.RoundImageView;

/**
 * Abstract; the library supplies the concrete type, and the fields stay fixed after construction.
 */
public abstract class ItemTransferRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Views are stored by parameter position, so callers must keep this order: image, coin, money,
   * time, user.
   */
  protected ItemTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCoin, TextView tvCoin, TextView tvMoney, TextView tvTime, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  /**
   * root may be null; when it is given and attachToRoot is false, root only shapes the layout
   * params.
   */
  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component, which may be null, passes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferRecordBinding>inflateInternal(inflater, R.layout.item_transfer_record, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with no attachment, using the default component.
   */
  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferRecordBinding>inflateInternal(inflater, R.layout.item_transfer_record, null, false, component);
  }

  /**
   * Expects the root view of an item_transfer_record layout; the layout id drives the binder
   * lookup.
   */
  public static ItemTransferRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferRecordBinding)bind(component, view, R.layout.item_transfer_record);
  }
}
