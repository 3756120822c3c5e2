/*
 * Exposes the views of item_home_rank as typed public fields and provides inflate and bind helpers
 * for the layout. Inflate builds a new view tree and its binding. Bind attaches to a view that
 * already exists. Both paths resolve to the implementation class, which fills these fields once
 * through the constructor.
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

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundTextView;

/**
 * Typed view fields for item_home_rank, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class ItemHomeRankBinding extends ViewDataBinding {
  /**
   * Views whose ids use underscores, such as civ_logo, are exposed here under camel-case names.
   */
  @NonNull
  public final CircleImageView civLogo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMarket;

  /**
   * This field is typed RoundTextView rather than TextView, so callers can use that subclass's API
   * without casting.
   */
  @NonNull
  public final RoundTextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvValue;

  /**
   * Arguments are assigned one to one, and each keeps the view passed in from the bindings array.
   */
  protected ItemHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civLogo, LinearLayout llItem, LinearLayout llPrice, TextView tvCoin, TextView tvMarket, RoundTextView tvPercent, TextView tvPrice, TextView tvUsdt, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLogo = civLogo;
    this.llItem = llItem;
    this.llPrice = llPrice;
    this.tvCoin = tvCoin;
    this.tvMarket = tvMarket;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUsdt = tvUsdt;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the three-argument form with the real parent and false keeps the root's layout params
    // without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This resolves to inflateInternal with R.layout.item_home_rank and the given component.
    return ViewDataBinding.<ItemHomeRankBinding>inflateInternal(inflater, R.layout.item_home_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied.
    return ViewDataBinding.<ItemHomeRankBinding>inflateInternal(inflater, R.layout.item_home_rank, null, false, component);
  }

  public static ItemHomeRankBinding bind(@NonNull View view) {
    // This uses the default component, which may be null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_home_rank.
    return (ItemHomeRankBinding)bind(component, view, R.layout.item_home_rank);
  }
}
