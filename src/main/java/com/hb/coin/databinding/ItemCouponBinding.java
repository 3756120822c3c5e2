/*
 * Holds typed references to the item_coupon layout's root RoundRelativeLayout and three of its
 * child views, and offers static entry points to inflate that layout or bind to a view already
 * inflated from it. Each overload without a component argument adds the default binding component
 * and forwards to its deprecated counterpart, which calls the ViewDataBinding helpers with the
 * layout id. The references are fixed once the protected constructor has run.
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

import com.hb.coin.R;

import net.csdn.roundview.RoundRelativeLayout;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout content;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow this parameter order, so tvTime must come before tvTitle even though both are
   * TextViews; _localFieldCount passes straight to ViewDataBinding.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout content, ImageView ivSelect, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivSelect = ivSelect;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params and leaves the view
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the layout that a subclass maps into these four fields.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes are ignored until the view is added
    // to a container.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
