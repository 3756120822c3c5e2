/*
 * Holds the typed views of the contract order layout (back and record icons, a TabSlideLayout, a
 * title and a ViewPager) and the static ways to inflate R.layout.activity_contract_order or bind
 * an already inflated view. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones, and all inflation goes through ViewDataBinding.inflateInternal.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hb.coin.R;
import com.hb.coin.view.TabSlideLayout;

public abstract class ActivityContractOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TabSlideLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores each view once; subclasses supply them in this parameter order after looking them up in
   * the tree.
   */
  protected ActivityContractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRecord, TabSlideLayout tabLayout, TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, attachToRoot true adds the new tree to root, while false keeps it
    // detached but still uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractOrderBinding>inflateInternal(inflater, R.layout.activity_contract_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters until it is attached.
    return ViewDataBinding.<ActivityContractOrderBinding>inflateInternal(inflater, R.layout.activity_contract_order, null, false, component);
  }

  @NonNull
  public static ActivityContractOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the general bind, so the view must come from activity_contract_order.
    return (ActivityContractOrderBinding)bind(component, view, R.layout.activity_contract_order);
  }
}
