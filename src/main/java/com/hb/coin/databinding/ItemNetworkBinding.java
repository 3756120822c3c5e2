/*
 * Declares the typed view fields for item_network, including the root itself as content, and the
 * static factories for it. The inflate and bind overloads without a component take the default
 * component from DataBindingUtil. They forward to deprecated overloads that pass
 * R.layout.item_network to inflateInternal or bind, and bind casts the result to this type. All
 * eight fields are final and are set once by the protected constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * content is the layout's root view, so callers can reach the root through this field as well as
 * through getRoot.
 */
public abstract class ItemNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final TextView tvNetWork;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * The parameter order matches slots 0 to 7, which the subclass reads from its bindings array.
   */
  protected ItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, ImageView ivSelect, LinearLayout layoutNo, TextView tvNetWork, TextView tvNo, TextView tvTips1, TextView tvTips2, TextView tvTips3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivSelect = ivSelect;
    this.layoutNo = layoutNo;
    this.tvNetWork = tvNetWork;
    this.tvNo = tvNo;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, null, false, component);
  }

  @NonNull
  public static ItemNetworkBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNetworkBinding)bind(component, view, R.layout.item_network);
  }
}
