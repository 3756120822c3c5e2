/*
 * Holds typed references to the views of fragment_assets_child for data binding. These are the
 * content container, three RoundLinearLayout rows and three TextView labels, each set once by the
 * constructor that FragmentAssetsChildBindingImpl calls. The static inflate overloads load
 * R.layout.fragment_assets_child and bind wraps an existing view; all of them go through
 * ViewDataBinding, which returns the concrete subclass.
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

import net.csdn.roundview.RoundLinearLayout;

public abstract class FragmentAssetsChildBinding extends ViewDataBinding {
  /**
   * A child found by R.id.content; the root LinearLayout has no field in this class.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * The three RoundLinearLayout fields are plain view references, and the binding sets nothing on
   * them.
   */
  @NonNull
  public final RoundLinearLayout rllFinance;

  @NonNull
  public final RoundLinearLayout rllSpot;

  @NonNull
  public final RoundLinearLayout rllSwap;

  @NonNull
  public final TextView tvFinanceAccount;

  @NonNull
  public final TextView tvFutureAccount;

  @NonNull
  public final TextView tvSpotAccount;

  /**
   * The parameter order must match slots 1 to 7 as cast by FragmentAssetsChildBindingImpl, which
   * passes 0 as _localFieldCount.
   */
  protected FragmentAssetsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RoundLinearLayout rllFinance, RoundLinearLayout rllSpot, RoundLinearLayout rllSwap, TextView tvFinanceAccount, TextView tvFutureAccount, TextView tvSpotAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rllFinance = rllFinance;
    this.rllSpot = rllSpot;
    this.rllSwap = rllSwap;
    this.tvFinanceAccount = tvFinanceAccount;
    this.tvFutureAccount = tvFutureAccount;
    this.tvSpotAccount = tvSpotAccount;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false supplies layout params
   * without attaching the view.
   */
  @NonNull
  public static FragmentAssetsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_assets_child, and DataBindingUtil selects the binding class from
   * the root's tag.
   */
  @NonNull
  @Deprecated
  public static FragmentAssetsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetsChildBinding>inflateInternal(inflater, R.layout.fragment_assets_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and uses the default component.
   */
  @NonNull
  public static FragmentAssetsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Neither parented nor attached; equivalent to the four-argument form called with null and
   * false.
   */
  @NonNull
  @Deprecated
  public static FragmentAssetsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetsChildBinding>inflateInternal(inflater, R.layout.fragment_assets_child, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_assets_child view, using the default component.
   */
  @NonNull
  public static FragmentAssetsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base class's bind for this layout id.
   */
  @Deprecated
  public static FragmentAssetsChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssetsChildBinding)bind(component, view, R.layout.fragment_assets_child);
  }
}
