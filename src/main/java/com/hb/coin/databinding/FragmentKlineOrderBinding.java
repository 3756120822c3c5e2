/*
 * Gives typed access to the eight views of the fragment_kline_order layout. These are the root, a
 * RoundLinearLayout row with its label, three header text views, and two RecyclerViews. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which hand R.layout.fragment_kline_order to ViewDataBinding to inflate a new view tree or bind
 * an existing one. A subclass supplies every view through the positional constructor, and the
 * final fields keep those references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Field order is by name, while a subclass locates the views by slot number, so the two orders
 * differ. The constructor call is where they are matched up.
 */
public abstract class FragmentKlineOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundLinearLayout layoutJd;

  /**
   * rvBuy and rvSell are separate RecyclerViews, so each needs its own adapter and layout manager
   * set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvSell;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvJd, tvNumber1, tvNumber2 and tvPrice are four TextView parameters side by side, so swapping
   * two of them compiles without error and points a field at the wrong view.
   */
  protected FragmentKlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RoundLinearLayout layoutJd, RecyclerView rvBuy, RecyclerView rvSell,
      TextView tvJd, TextView tvNumber1, TextView tvNumber2, TextView tvPrice) {
    // _localFieldCount sizes the superclass's table of observed local fields; the subclass shown
    // passes 0.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.content = content;
    this.layoutJd = layoutJd;
    this.rvBuy = rvBuy;
    this.rvSell = rvSell;
    this.tvJd = tvJd;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentKlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_kline_order id determines which binding class the superclass creates for the
    // inflated view.
    return ViewDataBinding.<FragmentKlineOrderBinding>inflateInternal(inflater, R.layout.fragment_kline_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<FragmentKlineOrderBinding>inflateInternal(inflater, R.layout.fragment_kline_order, null, false, component);
  }

  @NonNull
  public static FragmentKlineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentKlineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_kline_order; the superclass resolves
    // the binding using that layout id.
    return (FragmentKlineOrderBinding)bind(component, view, R.layout.fragment_kline_order);
  }
}
