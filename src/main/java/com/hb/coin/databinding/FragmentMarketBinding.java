/*
 * Declares the typed view references for one layout and the static ways to obtain them. inflate
 * creates R.layout.fragment_market through ViewDataBinding.inflateInternal. bind wraps a view tree
 * that is already inflated and casts the result. Each non-deprecated overload only supplies
 * DataBindingUtil.getDefaultComponent() and forwards. A concrete subclass resolves the views and
 * passes them once through the protected constructor, and the final fields then hold them for the
 * life of the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.hb.coin.R;

/**
 * Typed view fields for fragment_market, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvBillborad;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSelfSelect;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigns each view unchanged. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, LinearLayout layoutSearch, TextView tvBillborad, TextView tvContract, TextView tvSelfSelect, TextView tvSpot, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutSearch = layoutSearch;
    this.tvBillborad = tvBillborad;
    this.tvContract = tvContract;
    this.tvSelfSelect = tvSelfSelect;
    this.tvSpot = tvSpot;
    this.vp = vp;
  }

  /**
   * Parent and attach flag behave as in LayoutInflater: a non-null root supplies layout params,
   * and attachToRoot decides whether the views are added to it.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so parent layout params are not applied. The caller places
   * getRoot() into a container itself.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with parent null and attachToRoot false, whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  /**
   * For a tree that is already inflated. The view must come from this layout, since the result is
   * cast to this type.
   */
  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is keyed by R.layout.fragment_market, so the cast here matches that
   * layout only.
   */
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
