/*
 * Gives typed, non-null references to the views of the item_contract_position layout, so callers
 * can fill and wire a position row directly. The views include a RecyclerView, rounded containers
 * and buttons from the roundview library, a DashUnderlineTextView and five plain View elements.
 * Instances come from an inflate overload, which creates the layout, or from bind on an existing
 * view; both paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The constructor only stores the views, so nothing in this class sets text, listeners or
 * adapters.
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
import com.hb.coin.view.DashUnderlineTextView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ItemContractPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZyzs;

  @NonNull
  public final LinearLayout layoutBzj;

  @NonNull
  public final LinearLayout layoutBzjTitle;

  @NonNull
  public final LinearLayout layoutPingPrice;

  /**
   * Declared as RoundLinearLayout, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final RoundLinearLayout layoutShowZyzs;

  @NonNull
  public final LinearLayout layoutZsd;

  @NonNull
  public final LinearLayout layoutZyzs;

  @NonNull
  public final LinearLayout layoutZyzsTitle;

  /**
   * Nothing in this binding sets an adapter on rvZyzs, so the caller must attach one before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvZyzs;

  /**
   * RoundTextView fields such as this one keep their library type, so callers can use its
   * rounded-style methods directly.
   */
  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvBzMoney;

  @NonNull
  public final TextView tvBzMoneyPercent;

  @NonNull
  public final RoundTextView tvCancelAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDealNumberTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final RoundTextView tvMarketAdd;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final RoundTextView tvPing;

  @NonNull
  public final TextView tvPingPrice;

  @NonNull
  public final RoundTextView tvReverse;

  @NonNull
  public final TextView tvTitleOpenPrice;

  /**
   * Typed as the project's DashUnderlineTextView, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final DashUnderlineTextView tvTitlePing;

  @NonNull
  public final TextView tvTitleWinLose;

  @NonNull
  public final RoundTextView tvTyj;

  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final TextView tvWeituoNumber;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPercent;

  @NonNull
  public final RoundTextView tvZyzs;

  @NonNull
  public final TextView tvZyzsShow;

  /**
   * viewPmd1 through viewPmd5 are bare View instances, so only plain View methods such as
   * visibility or background are available on them.
   */
  @NonNull
  public final View viewPmd1;

  @NonNull
  public final View viewPmd2;

  @NonNull
  public final View viewPmd3;

  @NonNull
  public final View viewPmd4;

  @NonNull
  public final View viewPmd5;

  /**
   * Views arrive in alphabetical field order. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields, and the subclass supplies both.
   */
  protected ItemContractPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivCopy, ImageView ivShare, ImageView ivZyzs,
      LinearLayout layoutBzj, LinearLayout layoutBzjTitle, LinearLayout layoutPingPrice,
      RoundLinearLayout layoutShowZyzs, LinearLayout layoutZsd, LinearLayout layoutZyzs,
      LinearLayout layoutZyzsTitle, RecyclerView rvZyzs, RoundTextView tvBuy, TextView tvBzMoney,
      TextView tvBzMoneyPercent, RoundTextView tvCancelAll, TextView tvCoin,
      TextView tvDealNumberTitle, TextView tvId, TextView tvLever, TextView tvMarkPrice,
      RoundTextView tvMarketAdd, TextView tvNumberTitle, TextView tvOpenPrice, RoundTextView tvPing,
      TextView tvPingPrice, RoundTextView tvReverse, TextView tvTitleOpenPrice,
      DashUnderlineTextView tvTitlePing, TextView tvTitleWinLose, RoundTextView tvTyj,
      RoundTextView tvType, TextView tvWeituoNumber, TextView tvWin, TextView tvWinPercent,
      RoundTextView tvZyzs, TextView tvZyzsShow, View viewPmd1, View viewPmd2, View viewPmd3,
      View viewPmd4, View viewPmd5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.ivZyzs = ivZyzs;
    this.layoutBzj = layoutBzj;
    this.layoutBzjTitle = layoutBzjTitle;
    this.layoutPingPrice = layoutPingPrice;
    this.layoutShowZyzs = layoutShowZyzs;
    this.layoutZsd = layoutZsd;
    this.layoutZyzs = layoutZyzs;
    this.layoutZyzsTitle = layoutZyzsTitle;
    this.rvZyzs = rvZyzs;
    this.tvBuy = tvBuy;
    this.tvBzMoney = tvBzMoney;
    this.tvBzMoneyPercent = tvBzMoneyPercent;
    this.tvCancelAll = tvCancelAll;
    this.tvCoin = tvCoin;
    this.tvDealNumberTitle = tvDealNumberTitle;
    this.tvId = tvId;
    this.tvLever = tvLever;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarketAdd = tvMarketAdd;
    this.tvNumberTitle = tvNumberTitle;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPing = tvPing;
    this.tvPingPrice = tvPingPrice;
    this.tvReverse = tvReverse;
    this.tvTitleOpenPrice = tvTitleOpenPrice;
    this.tvTitlePing = tvTitlePing;
    this.tvTitleWinLose = tvTitleWinLose;
    this.tvTyj = tvTyj;
    this.tvType = tvType;
    this.tvWeituoNumber = tvWeituoNumber;
    this.tvWin = tvWin;
    this.tvWinPercent = tvWinPercent;
    this.tvZyzs = tvZyzs;
    this.tvZyzsShow = tvZyzsShow;
    this.viewPmd1 = viewPmd1;
    this.viewPmd2 = viewPmd2;
    this.viewPmd3 = viewPmd3;
    this.viewPmd4 = viewPmd4;
    this.viewPmd5 = viewPmd5;
  }

  @NonNull
  public static ItemContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the view is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_contract_position and returns the binding for its
    // root view. The component argument may be null.
    return ViewDataBinding.<ItemContractPositionBinding>inflateInternal(inflater, R.layout.item_contract_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the overload below explains the effect on layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout_ attributes become no
    // parent params. The container that adds this view must set them.
    return ViewDataBinding.<ItemContractPositionBinding>inflateInternal(inflater, R.layout.item_contract_position, null, false, component);
  }

  public static ItemContractPositionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_contract_position, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_contract_position.
    return (ItemContractPositionBinding)bind(component, view, R.layout.item_contract_position);
  }
}
