/*
 * Declares ten typed view fields for item_market_spot and the factory methods that produce a
 * concrete binding. Each inflate overload without a component takes DataBindingUtil's default and
 * forwards to the deprecated overload, which calls inflateInternal with R.layout.item_market_spot.
 * bind does the same for a view that already exists and casts the result. The subclass assigns
 * every field once through the protected constructor. tvPercent is typed as the library
 * RoundTextView rather than a plain TextView.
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

import net.csdn.roundview.RoundTextView;

/**
 * Typed view fields for item_market_spot, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class ItemMarketSpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final TextView tvCoin;

  /**
   * Because this is declared as RoundTextView, the view with this id must be that class or a
   * subclass, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvYongxu;

  /**
   * The ten view parameters arrive in the order of the subclass's id table, slots 1 to 10.
   */
  protected ItemMarketSpotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollect, LinearLayout layoutAll, LinearLayout layoutCollect, TextView tvCoin, RoundTextView tvPercent, TextView tvPrice, TextView tvUsdt, TextView tvValue, TextView tvVol, TextView tvYongxu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.layoutAll = layoutAll;
    this.layoutCollect = layoutCollect;
    this.tvCoin = tvCoin;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUsdt = tvUsdt;
    this.tvValue = tvValue;
    this.tvVol = tvVol;
    this.tvYongxu = tvYongxu;
  }

  @NonNull
  public static ItemMarketSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketSpotBinding>inflateInternal(inflater, R.layout.item_market_spot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return ViewDataBinding.<ItemMarketSpotBinding>inflateInternal(inflater, R.layout.item_market_spot, null, false, component);
  }

  public static ItemMarketSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (ItemMarketSpotBinding)bind(component, view, R.layout.item_market_spot);
  }
}
