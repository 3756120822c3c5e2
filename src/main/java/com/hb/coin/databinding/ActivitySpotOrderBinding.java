/*
 * Holds typed references to the five views of activity_spot_order, plus the static inflate and
 * bind factories for that layout. A subclass passes the mapped views to the protected constructor,
 * which keeps them in public final fields. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.activity_spot_order to ViewDataBinding.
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

/**
 * Typed view fields for activity_spot_order, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class ActivitySpotOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Declared as com.hb.coin.view.TabSlideLayout, so the layout must use that class for tabLayout,
   * or the cast that supplies it fails.
   */
  @NonNull
  public final TabSlideLayout tabLayout;

  @NonNull
  public final TextView tvCancelAll;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores each view argument in the field of the same name. The two ImageView parameters come
   * first, so swapping them would compile but cross the fields.
   */
  protected ActivitySpotOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRecord, TabSlideLayout tabLayout, TextView tvCancelAll, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.tabLayout = tabLayout;
    this.tvCancelAll = tvCancelAll;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySpotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for the inflated root.
    return ViewDataBinding.<ActivitySpotOrderBinding>inflateInternal(inflater, R.layout.activity_spot_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpotOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, with no parent layout params on its
    // root.
    return ViewDataBinding.<ActivitySpotOrderBinding>inflateInternal(inflater, R.layout.activity_spot_order, null, false, component);
  }

  public static ActivitySpotOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpotOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_spot_order for the cast to hold.
    return (ActivitySpotOrderBinding)bind(component, view, R.layout.activity_spot_order);
  }
}
