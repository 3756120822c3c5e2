/*
 * Declares the abstract data-binding base for item_assets_finance_detail. It holds six views: a
 * container, a status label, count, profit and title texts, and a divider typed as plain View. A
 * subclass passes them to the protected constructor. Every static inflate and bind overload routes
 * to ViewDataBinding with R.layout.item_assets_finance_detail, and the default
 * DataBindingComponent fills in when none is given. The Object-typed component overloads are
 * deprecated, so new callers should use the shorter forms.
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

import net.csdn.roundview.RoundTextView;

public abstract class ItemAssetsFinanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final RoundTextView rtvStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only the base View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The superclass stores the root and component; this constructor only fills the view fields in
   * the given order.
   */
  protected ItemAssetsFinanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFinance, RoundTextView rtvStatus, TextView tvCount,
      TextView tvProfit, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFinance = llFinance;
    this.rtvStatus = rtvStatus;
    this.tvCount = tvCount;
    this.tvProfit = tvProfit;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemAssetsFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which ends in inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_assets_finance_detail and returns the binding registered for that layout id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAssetsFinanceDetailBinding>inflateInternal(inflater, R.layout.item_assets_finance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetsFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemAssetsFinanceDetailBinding>inflateInternal(inflater, R.layout.item_assets_finance_detail, null, false, component);
  }

  public static ItemAssetsFinanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ItemAssetsFinanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; a view from another layout gives a
    // binding of another type and the cast fails.
    return (ItemAssetsFinanceDetailBinding)bind(component, view, R.layout.item_assets_finance_detail);
  }
}
