/*
 * Declares the abstract data-binding base for item_assets_finance: seven typed view fields filled
 * through its protected constructor by a concrete subclass. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the
 * subclass the library picks for that id does the work. Overloads without a component argument
 * take DataBindingUtil.getDefaultComponent(), and the Object-typed component overloads are
 * deprecated. Callers get the fields only after one of these factories returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundImageView;

public abstract class ItemAssetsFinanceBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so one binding always refers to the same
   * views.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final RecyclerView rvFinanceItem;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsCurrency;

  @NonNull
  public final TextView tvSymbol;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0. The parameter order follows the field order, not the layout's view order.
   */
  protected ItemAssetsFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, RoundImageView ivIcon, LinearLayout llFinance,
      RecyclerView rvFinanceItem, TextView tvAssets, TextView tvAssetsCurrency,
      TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.llFinance = llFinance;
    this.rvFinanceItem = rvFinanceItem;
    this.tvAssets = tvAssets;
    this.tvAssetsCurrency = tvAssetsCurrency;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static ItemAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_assets_finance and returns the binding registered for
    // it, cast to this type.
    return ViewDataBinding.<ItemAssetsFinanceBinding>inflateInternal(inflater, R.layout.item_assets_finance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, the unattached form of the four-argument overload.
    return ViewDataBinding.<ItemAssetsFinanceBinding>inflateInternal(inflater, R.layout.item_assets_finance, null, false, component);
  }

  /**
   * Binds a view already inflated from item_assets_finance; the layout id below is what selects
   * the binding.
   */
  public static ItemAssetsFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ItemAssetsFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the registered binding for this layout id is of another type.
    return (ItemAssetsFinanceBinding)bind(component, view, R.layout.item_assets_finance);
  }
}
