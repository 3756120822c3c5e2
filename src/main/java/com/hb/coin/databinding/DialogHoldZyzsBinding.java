/*
 * Gives typed access to the dialog_hold_zyzs layout through 49 view fields: the RoundLinearLayout
 * content, five EditText inputs, fourteen image views, eight layout containers and twenty-one text
 * views. Instances come from the static inflate or bind methods, whose public overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads naming
 * R.layout.dialog_hold_zyzs. A subclass maps the inflated tree and passes each view to the
 * protected constructor in field-name order, and the constructor stores each view in its matching
 * field.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class DialogHoldZyzsBinding extends ViewDataBinding {
  /**
   * Holds the root view of the layout; the subclass fills it from slot 0 of its mapped array, so
   * it is also the view the inflate methods return as the root.
   */
  @NonNull
  public final RoundLinearLayout content;

  /**
   * The five EditText fields, etNumber through etZyPrice, are the editable inputs of this layout;
   * this class only holds them and reads or sets no text.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etZsMoney;

  @NonNull
  public final EditText etZsPrice;

  @NonNull
  public final EditText etZyMoney;

  @NonNull
  public final EditText etZyPrice;

  /**
   * Fourteen ImageView fields follow, ivAddZsMoney through ivMinusZycf; this class attaches no
   * listeners to them and only stores each reference for the caller.
   */
  @NonNull
  public final ImageView ivAddZsMoney;

  @NonNull
  public final ImageView ivAddZscf;

  @NonNull
  public final ImageView ivAddZyMoney;

  @NonNull
  public final ImageView ivAddZycf;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteNumber;

  @NonNull
  public final ImageView ivDeleteZsMoney;

  @NonNull
  public final ImageView ivDeleteZscf;

  @NonNull
  public final ImageView ivDeleteZyMoney;

  @NonNull
  public final ImageView ivDeleteZycf;

  @NonNull
  public final ImageView ivMinusZsMoney;

  @NonNull
  public final ImageView ivMinusZscf;

  @NonNull
  public final ImageView ivMinusZyMoney;

  @NonNull
  public final ImageView ivMinusZycf;

  /**
   * The eight container fields mix plain LinearLayout and RoundLinearLayout types, so code that
   * changes a container's type here must match the cast the subclass applies.
   */
  @NonNull
  public final LinearLayout layoutNumberPing;

  @NonNull
  public final RoundLinearLayout layoutPartNumber;

  @NonNull
  public final RoundLinearLayout layoutPriceType;

  @NonNull
  public final RoundLinearLayout layoutTypeNumber;

  @NonNull
  public final RoundLinearLayout layoutZsPrice;

  @NonNull
  public final LinearLayout layoutZsWinlose;

  @NonNull
  public final RoundLinearLayout layoutZyPrice;

  @NonNull
  public final LinearLayout layoutZyWinlose;

  /**
   * The text fields mix RoundTextView and TextView; tvAllNumber, tvBuy, tvCancel and tvOk are
   * RoundTextView, and the rest are plain TextView.
   */
  @NonNull
  public final RoundTextView tvAllNumber;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNumberAll;

  @NonNull
  public final TextView tvNumberPing;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTipsApart;

  @NonNull
  public final TextView tvTypeNumber;

  @NonNull
  public final TextView tvZsPrice;

  @NonNull
  public final TextView tvZsTips;

  @NonNull
  public final TextView tvZsWinlow;

  @NonNull
  public final TextView tvZyPrice;

  @NonNull
  public final TextView tvZyTips;

  @NonNull
  public final TextView tvZyWinlow;

  /**
   * Parameters come in the same field-name order as the fields, with uppercase letters sorting
   * before lowercase, so ivAddZsMoney precedes ivAddZscf. A subclass that passes an array entry
   * out of this order would silently assign a view to the wrong field of the same type, or fail
   * its cast.
   */
  protected DialogHoldZyzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, EditText etNumber, EditText etZsMoney, EditText etZsPrice,
      EditText etZyMoney, EditText etZyPrice, ImageView ivAddZsMoney, ImageView ivAddZscf,
      ImageView ivAddZyMoney, ImageView ivAddZycf, ImageView ivClose, ImageView ivDeleteNumber,
      ImageView ivDeleteZsMoney, ImageView ivDeleteZscf, ImageView ivDeleteZyMoney,
      ImageView ivDeleteZycf, ImageView ivMinusZsMoney, ImageView ivMinusZscf,
      ImageView ivMinusZyMoney, ImageView ivMinusZycf, LinearLayout layoutNumberPing,
      RoundLinearLayout layoutPartNumber, RoundLinearLayout layoutPriceType,
      RoundLinearLayout layoutTypeNumber, RoundLinearLayout layoutZsPrice,
      LinearLayout layoutZsWinlose, RoundLinearLayout layoutZyPrice, LinearLayout layoutZyWinlose,
      RoundTextView tvAllNumber, RoundTextView tvBuy, RoundTextView tvCancel, TextView tvCoin,
      TextView tvCoinName, TextView tvLever, TextView tvMarkPrice, TextView tvNewPrice,
      TextView tvNumberAll, TextView tvNumberPing, RoundTextView tvOk, TextView tvOpenPrice,
      TextView tvPriceType, TextView tvTipsApart, TextView tvTypeNumber, TextView tvZsPrice,
      TextView tvZsTips, TextView tvZsWinlow, TextView tvZyPrice, TextView tvZyTips,
      TextView tvZyWinlow) {
    // The base class takes the component, root and observable-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etNumber = etNumber;
    this.etZsMoney = etZsMoney;
    this.etZsPrice = etZsPrice;
    this.etZyMoney = etZyMoney;
    this.etZyPrice = etZyPrice;
    this.ivAddZsMoney = ivAddZsMoney;
    this.ivAddZscf = ivAddZscf;
    this.ivAddZyMoney = ivAddZyMoney;
    this.ivAddZycf = ivAddZycf;
    this.ivClose = ivClose;
    this.ivDeleteNumber = ivDeleteNumber;
    this.ivDeleteZsMoney = ivDeleteZsMoney;
    this.ivDeleteZscf = ivDeleteZscf;
    this.ivDeleteZyMoney = ivDeleteZyMoney;
    this.ivDeleteZycf = ivDeleteZycf;
    this.ivMinusZsMoney = ivMinusZsMoney;
    this.ivMinusZscf = ivMinusZscf;
    this.ivMinusZyMoney = ivMinusZyMoney;
    this.ivMinusZycf = ivMinusZycf;
    this.layoutNumberPing = layoutNumberPing;
    this.layoutPartNumber = layoutPartNumber;
    this.layoutPriceType = layoutPriceType;
    this.layoutTypeNumber = layoutTypeNumber;
    this.layoutZsPrice = layoutZsPrice;
    this.layoutZsWinlose = layoutZsWinlose;
    this.layoutZyPrice = layoutZyPrice;
    this.layoutZyWinlose = layoutZyWinlose;
    this.tvAllNumber = tvAllNumber;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvLever = tvLever;
    this.tvMarkPrice = tvMarkPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvNumberAll = tvNumberAll;
    this.tvNumberPing = tvNumberPing;
    this.tvOk = tvOk;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPriceType = tvPriceType;
    this.tvTipsApart = tvTipsApart;
    this.tvTypeNumber = tvTypeNumber;
    this.tvZsPrice = tvZsPrice;
    this.tvZsTips = tvZsTips;
    this.tvZsWinlow = tvZsWinlow;
    this.tvZyPrice = tvZyPrice;
    this.tvZyTips = tvZyTips;
    this.tvZyWinlow = tvZyWinlow;
  }

  @NonNull
  public static DialogHoldZyzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller is responsible for
    // adding the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHoldZyzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_hold_zyzs and builds the binding in one step, so
    // all 49 fields are set on return.
    return ViewDataBinding.<DialogHoldZyzsBinding>inflateInternal(inflater, R.layout.dialog_hold_zyzs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHoldZyzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHoldZyzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<DialogHoldZyzsBinding>inflateInternal(inflater, R.layout.dialog_hold_zyzs, null, false, component);
  }

  public static DialogHoldZyzsBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_hold_zyzs view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHoldZyzsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this type.
    return (DialogHoldZyzsBinding)bind(component, view, R.layout.dialog_hold_zyzs);
  }
}
