/*
 * Gives typed, non-null references to the views of the item_contract_order layout, so callers can
 * fill an order row without findViewById lookups. Callers get an instance from an inflate
 * overload, which builds the layout, or from bind, which wraps a view that already exists. Every
 * overload passes this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * constructor only stores the view references, so each field points at the same view for the whole
 * life of the binding.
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

import net.csdn.roundview.RoundTextView;

public abstract class ItemContractOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final LinearLayout layoutTime1;

  @NonNull
  public final LinearLayout layoutTime2;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvTimeWeituo;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Takes each view already found in the inflated tree, in alphabetical field order. It passes
   * _localFieldCount on to ViewDataBinding as the number of observed fields, and the implementing
   * subclass chooses both the views and the count.
   */
  protected ItemContractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCopy, LinearLayout layoutId, LinearLayout layoutTime1,
      LinearLayout layoutTime2, RoundTextView tvBuy, TextView tvCoin, TextView tvContent1,
      TextView tvContent2, TextView tvContent3, TextView tvContent4, TextView tvContent5,
      TextView tvContent6, TextView tvId, TextView tvLever, TextView tvStatus, TextView tvTime1,
      TextView tvTimeUpdate, TextView tvTimeWeituo, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.layoutId = layoutId;
    this.layoutTime1 = layoutTime1;
    this.layoutTime2 = layoutTime2;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvId = tvId;
    this.tvLever = tvLever;
    this.tvStatus = tvStatus;
    this.tvTime1 = tvTime1;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvTimeWeituo = tvTimeWeituo;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, so any component registered
   * there applies. When attachToRoot is true, the new view is added to root at once.
   */
  @NonNull
  public static ItemContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_contract_order and returns the binding for its root
    // view. The component argument may be null.
    return ViewDataBinding.<ItemContractOrderBinding>inflateInternal(inflater, R.layout.item_contract_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the overload below explains what that means for layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout_ attributes become no
    // parent layout params. The container that adds this view must assign them.
    return ViewDataBinding.<ItemContractOrderBinding>inflateInternal(inflater, R.layout.item_contract_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_contract_order, using the default component.
   */
  public static ItemContractOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout maps to this binding class.
    return (ItemContractOrderBinding)bind(component, view, R.layout.item_contract_order);
  }
}
