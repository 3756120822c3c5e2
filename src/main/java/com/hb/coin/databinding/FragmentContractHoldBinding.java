/*
 * Declares the binding for the fragment_contract_hold layout: five views plus the binding of an
 * included layout, each assigned once in the protected constructor. Instances come from the static
 * inflate and bind methods, never from the constructor directly. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fragment_contract_hold.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class FragmentContractHoldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ckOnly;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A nested binding object for the included layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutNoBalanceBinding layoutNoBalance;

  @NonNull
  public final LinearLayout layoutShowCoin;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvCancelAll;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding, which sizes its
   * observed-field tracking from it.
   */
  protected FragmentContractHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ckOnly, ImageView ivSelect, LayoutNoBalanceBinding layoutNoBalance,
      LinearLayout layoutShowCoin, RecyclerView rv, RoundTextView tvCancelAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckOnly = ckOnly;
    this.ivSelect = ivSelect;
    this.layoutNoBalance = layoutNoBalance;
    this.layoutShowCoin = layoutShowCoin;
    this.rv = rv;
    this.tvCancelAll = tvCancelAll;
  }

  @NonNull
  public static FragmentContractHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to root depends on attachToRoot. The returned binding
    // wraps the layout's root either way.
    return ViewDataBinding.<FragmentContractHoldBinding>inflateInternal(inflater, R.layout.fragment_contract_hold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // must be added to a container by the caller.
    return ViewDataBinding.<FragmentContractHoldBinding>inflateInternal(inflater, R.layout.fragment_contract_hold, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_contract_hold instead of inflating a new
   * one.
   */
  public static FragmentContractHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractHoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContractHoldBinding)bind(component, view, R.layout.fragment_contract_hold);
  }
}
