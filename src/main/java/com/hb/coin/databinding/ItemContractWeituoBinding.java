/*
 * Holds typed references to the fifteen views of the item_contract_weituo layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate or bind overload that takes no component argument looks up the default binding
 * component and forwards to its deprecated twin. That twin passes the layout id to the
 * ViewDataBinding helpers. A concrete subclass supplies the views once, through the protected
 * constructor, and the final fields never change after that.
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

public abstract class ItemContractWeituoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final LinearLayout layoutZyzs;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final TextView tvWeituoNumber;

  @NonNull
  public final TextView tvWeituoPrice;

  @NonNull
  public final TextView tvZsTitle;

  @NonNull
  public final TextView tvZyTitle;

  @NonNull
  public final TextView tvLever;

  /**
   * The views arrive in a fixed order that differs from the order of the field declarations, so a
   * subclass must pass each view in exactly this position. Swapping two TextView arguments still
   * compiles but wires the wrong view to the field. _localFieldCount is the number of observable
   * fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemContractWeituoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutZyzs, RoundTextView tvBuy, RoundTextView tvCancel, TextView tvCoin,
      TextView tvLever, TextView tvTime, TextView tvTitle1, TextView tvTitle2, RoundTextView tvType,
      TextView tvWeituoNumber, TextView tvWeituoPrice, TextView tvZs, TextView tvZsTitle, TextView tvZy,
      TextView tvZyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutZyzs = layoutZyzs;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvLever = tvLever;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvType = tvType;
    this.tvWeituoNumber = tvWeituoNumber;
    this.tvWeituoPrice = tvWeituoPrice;
    this.tvZs = tvZs;
    this.tvZsTitle = tvZsTitle;
    this.tvZy = tvZy;
    this.tvZyTitle = tvZyTitle;
  }

  @NonNull
  public static ItemContractWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when root is non-null and attachToRoot is false, the
    // inflater uses root only to build the new view's layout params and does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which views the returned binding holds, so it must match
    // the layout whose ids the subclass maps.
    return ViewDataBinding.<ItemContractWeituoBinding>inflateInternal(inflater, R.layout.item_contract_weituo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractWeituoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a parent, so layout_
    // attributes on the layout's root element are ignored until the caller adds the view to a
    // container.
    return ViewDataBinding.<ItemContractWeituoBinding>inflateInternal(inflater, R.layout.item_contract_weituo, null, false, component);
  }

  public static ItemContractWeituoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractWeituoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_contract_weituo, so the binding returned
    // for it is of this type.
    return (ItemContractWeituoBinding)bind(component, view, R.layout.item_contract_weituo);
  }
}
