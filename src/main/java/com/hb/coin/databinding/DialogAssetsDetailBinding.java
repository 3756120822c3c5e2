/*
 * Holds the nineteen views of the dialog_assets_detail layout that carry ids: two ImageViews, two
 * LinearLayouts, two RoundLinearLayouts and thirteen TextViews. Static inflate and bind overloads
 * pass R.layout.dialog_assets_detail to ViewDataBinding. DialogAssetsDetailBindingImpl, the
 * subclass shown for this layout, resolves each view by id and feeds them to the protected
 * constructor. Callers read the fields to fill in text and attach listeners; nothing here sets any
 * view content.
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

public abstract class DialogAssetsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTransfer;

  /**
   * Typed as RoundLinearLayout, not LinearLayout like llRecharge and llTransfer, so code that
   * treats the three alike must use their shared LinearLayout supertype.
   */
  @NonNull
  public final RoundLinearLayout llWithdraw;

  @NonNull
  public final RoundLinearLayout rllSwap;

  @NonNull
  public final TextView tvAvi;

  @NonNull
  public final TextView tvAviCurrency;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvCapitalCurrency;

  @NonNull
  public final TextView tvSpotPrice;

  @NonNull
  public final TextView tvSpotProfit;

  @NonNull
  public final TextView tvSpotSymbol;

  @NonNull
  public final TextView tvSwapPrice;

  @NonNull
  public final TextView tvSwapProfit;

  @NonNull
  public final TextView tvSwapSymbol;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseCurrency;

  /**
   * Parameters follow the field order, with nineteen arguments of which thirteen are consecutive
   * TextViews. A misplaced TextView compiles but fills the wrong field. For example, tvSymbol is
   * the seventeenth argument and tvUse the eighteenth. Each value is stored once in a final field.
   */
  protected DialogAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, LinearLayout llRecharge, LinearLayout llTransfer,
      RoundLinearLayout llWithdraw, RoundLinearLayout rllSwap, TextView tvAvi, TextView tvAviCurrency,
      TextView tvCapital, TextView tvCapitalCurrency, TextView tvSpotPrice, TextView tvSpotProfit,
      TextView tvSpotSymbol, TextView tvSwapPrice, TextView tvSwapProfit, TextView tvSwapSymbol,
      TextView tvSymbol, TextView tvUse, TextView tvUseCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llRecharge = llRecharge;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.rllSwap = rllSwap;
    this.tvAvi = tvAvi;
    this.tvAviCurrency = tvAviCurrency;
    this.tvCapital = tvCapital;
    this.tvCapitalCurrency = tvCapitalCurrency;
    this.tvSpotPrice = tvSpotPrice;
    this.tvSpotProfit = tvSpotProfit;
    this.tvSpotSymbol = tvSpotSymbol;
    this.tvSwapPrice = tvSwapPrice;
    this.tvSwapProfit = tvSwapProfit;
    this.tvSwapSymbol = tvSwapSymbol;
    this.tvSymbol = tvSymbol;
    this.tvUse = tvUse;
    this.tvUseCurrency = tvUseCurrency;
  }

  @NonNull
  public static DialogAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssetsDetailBinding>inflateInternal(inflater, R.layout.dialog_assets_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller owns adding the returned root to a dialog or
    // container.
    return ViewDataBinding.<DialogAssetsDetailBinding>inflateInternal(inflater, R.layout.dialog_assets_detail, null, false, component);
  }

  @NonNull
  public static DialogAssetsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogAssetsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_assets_detail.
    return (DialogAssetsDetailBinding)bind(component, view, R.layout.dialog_assets_detail);
  }
}
