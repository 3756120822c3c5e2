/*
 * Gives typed access to the three child views of the item_recommend layout, and static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component on to its deprecated sibling. That
 * sibling hands the layout id to ViewDataBinding, which builds the binding object. Because this
 * class is abstract, every instance returned is a subclass that found the views and passed them to
 * the constructor.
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

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Subclasses call this after locating the views. The fields are final, so these references stay
   * fixed for the life of the binding. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvCoin, TextView tvUsdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvCoin = tvCoin;
    this.tvUsdt = tvUsdt;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a container until
    // the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_recommend. The cast is needed because the
    // library's bind returns the general ViewDataBinding type.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
