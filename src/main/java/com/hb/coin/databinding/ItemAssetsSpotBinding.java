/*
 * Gives typed access to the eight views of the R.layout.item_assets_spot row. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a tree already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless the app has installed one.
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

import net.csdn.roundview.RoundImageView;

/**
 * Declared abstract, so every object the factories return is a subclass instance that fills these
 * final fields through the protected constructor.
 */
public abstract class ItemAssetsSpotBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivSpotIcon;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSpotCurrency;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final TextView tvSpotPrice;

  @NonNull
  public final TextView tvWinLose;

  /**
   * Stores each view once; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected ItemAssetsSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivSpotIcon, LinearLayout layoutDetail, TextView tvCb, TextView tvFullName,
      TextView tvSpotCurrency, TextView tvSpotName, TextView tvSpotPrice, TextView tvWinLose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpotIcon = ivSpotIcon;
    this.layoutDetail = layoutDetail;
    this.tvCb = tvCb;
    this.tvFullName = tvFullName;
    this.tvSpotCurrency = tvSpotCurrency;
    this.tvSpotName = tvSpotName;
    this.tvSpotPrice = tvSpotPrice;
    this.tvWinLose = tvWinLose;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the new view, but the view
   * is not added to it.
   */
  @NonNull
  public static ItemAssetsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetsSpotBinding>inflateInternal(inflater, R.layout.item_assets_spot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetsSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root carries no layout parameters taken from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetsSpotBinding>inflateInternal(inflater, R.layout.item_assets_spot, null, false, component);
  }

  public static ItemAssetsSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetsSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from item_assets_spot; the cast only holds for that
    // layout.
    return (ItemAssetsSpotBinding)bind(component, view, R.layout.item_assets_spot);
  }
}
