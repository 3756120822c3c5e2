/*
 * Holds typed, non-null references to the views of the activity_spot_order_detail layout and
 * provides the static factories that create them. Callers either inflate the layout through an
 * inflate overload or attach to an already inflated root through bind. Both paths end in
 * ViewDataBinding helpers keyed by R.layout.activity_spot_order_detail, which return the concrete
 * subclass. That subclass finds each view and passes it to the constructor here, which assigns
 * every final field once.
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

import net.csdn.roundview.RoundTextView;

public abstract class ActivitySpotOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutGoTrade;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWtDealMoney;

  @NonNull
  public final TextView tvWtDealNumber;

  @NonNull
  public final TextView tvWtDealPrice;

  @NonNull
  public final TextView tvWtMoney;

  @NonNull
  public final TextView tvWtNumber;

  @NonNull
  public final TextView tvWtPrice;

  @NonNull
  public final TextView tvWtStatus;

  @NonNull
  public final TextView tvWtType;

  /**
   * Stores the views that the subclass found. The parameters follow alphabetical field order, not
   * layout order, and twelve of them are TextView, so a subclass that swaps two of those still
   * compiles but wires the wrong view to a field. _localFieldCount is the number of observable
   * fields watched and goes straight to ViewDataBinding.
   */
  protected ActivitySpotOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, ImageView ivRight, LinearLayout layoutCancel,
      LinearLayout layoutGoTrade, RecyclerView rv, RoundTextView tvBuy, TextView tvCancelTime,
      TextView tvCoin, TextView tvFee, TextView tvTime, TextView tvWtDealMoney,
      TextView tvWtDealNumber, TextView tvWtDealPrice, TextView tvWtMoney, TextView tvWtNumber,
      TextView tvWtPrice, TextView tvWtStatus, TextView tvWtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutCancel = layoutCancel;
    this.layoutGoTrade = layoutGoTrade;
    this.rv = rv;
    this.tvBuy = tvBuy;
    this.tvCancelTime = tvCancelTime;
    this.tvCoin = tvCoin;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
    this.tvWtDealMoney = tvWtDealMoney;
    this.tvWtDealNumber = tvWtDealNumber;
    this.tvWtDealPrice = tvWtDealPrice;
    this.tvWtMoney = tvWtMoney;
    this.tvWtNumber = tvWtNumber;
    this.tvWtPrice = tvWtPrice;
    this.tvWtStatus = tvWtStatus;
    this.tvWtType = tvWtType;
  }

  /**
   * Uses the default DataBindingComponent. A non-null parent supplies layout params for the root,
   * and the view is added to that parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation is keyed by the layout id, so the object returned is the subclass that
   * ViewDataBinding maps to R.layout.activity_spot_order_detail.
   */
  @Deprecated
  @NonNull
  public static ActivitySpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpotOrderDetailBinding>inflateInternal(inflater, R.layout.activity_spot_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container or window itself.
   */
  @NonNull
  public static ActivitySpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpotOrderDetailBinding>inflateInternal(inflater, R.layout.activity_spot_order_detail, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_spot_order_detail, and view must be that
   * layout's root.
   */
  public static ActivitySpotOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpotOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (ActivitySpotOrderDetailBinding)bind(component, view, R.layout.activity_spot_order_detail);
  }
}
