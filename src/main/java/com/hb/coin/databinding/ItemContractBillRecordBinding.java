/*
 * Gives typed access to the views of the R.layout.item_contract_bill_record row: three linear
 * layouts and eight text views. Instances come either from inflating that layout or from binding a
 * view already built from it. Each path funnels into a single ViewDataBinding call that names the
 * layout resource. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Declared abstract, so every object the factories hand back is a subclass instance that fills
 * these final fields through the protected constructor.
 */
public abstract class ItemContractBillRecordBinding extends ViewDataBinding {
  /**
   * The three LinearLayout fields give callers whole containers, for example to change their
   * visibility, while the TextView fields hold individual values.
   */
  @NonNull
  public final LinearLayout layoutDkj;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout layoutZengjin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDkj;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZengjin;

  /**
   * Each view is stored once in a final field, so a binding keeps the same eleven views for its
   * whole life; _localFieldCount goes to ViewDataBinding, which sizes its observed-field listeners
   * from it.
   */
  protected ItemContractBillRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutDkj, LinearLayout layoutFee,
      LinearLayout layoutZengjin, TextView tvAmount, TextView tvBalance, TextView tvCoin,
      TextView tvDkj, TextView tvFee, TextView tvTime, TextView tvType, TextView tvZengjin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDkj = layoutDkj;
    this.layoutFee = layoutFee;
    this.layoutZengjin = layoutZengjin;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCoin = tvCoin;
    this.tvDkj = tvDkj;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvZengjin = tvZengjin;
  }

  /**
   * With attachToRoot false, root still supplies the new view's layout parameters, but the view is
   * not added to it.
   */
  @NonNull
  public static ItemContractBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass an explicit component in place of the default
    // one.
    return ViewDataBinding.<ItemContractBillRecordBinding>inflateInternal(inflater, R.layout.item_contract_bill_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, as the overload below does
    // explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters taken from a parent.
    return ViewDataBinding.<ItemContractBillRecordBinding>inflateInternal(inflater, R.layout.item_contract_bill_record, null, false, component);
  }

  public static ItemContractBillRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractBillRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view; the cast only holds when the view was inflated
    // from item_contract_bill_record.
    return (ItemContractBillRecordBinding)bind(component, view, R.layout.item_contract_bill_record);
  }
}
