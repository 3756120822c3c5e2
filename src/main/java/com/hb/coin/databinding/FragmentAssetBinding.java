/*
 * Typed view holder for the fragment_asset layout under Android data binding. It has one final
 * field per view that carries an id, filled by the constructor that FragmentAssetBindingImpl
 * calls, and static inflate and bind entry points that route through ViewDataBinding. Unlike the
 * dialog binding, the root here is an unnamed LinearLayout with no field of its own; content is a
 * child found by id, and the root is reached only through getRoot.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.csdn.roundview.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hb.coin.R;

public abstract class FragmentAssetBinding extends ViewDataBinding {
  /**
   * A child of the root, looked up by R.id.content; it is not the root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView homeActivitySkip;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final RoundTextView tvAll;

  @NonNull
  public final RoundTextView tvFinance;

  @NonNull
  public final RoundTextView tvFutures;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final RoundTextView tvSpot;

  /**
   * The binding only holds this reference and sets no adapter on it.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * The argument order, from content through vp, is the order in which FragmentAssetBindingImpl
   * casts slots 1 to 10. Changing the order here requires the same change there.
   */
  protected FragmentAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView homeActivitySkip, LinearLayout layoutInfo, TextView tvAct, RoundTextView tvAll, RoundTextView tvFinance, RoundTextView tvFutures, TextView tvGo, RoundTextView tvSpot, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.homeActivitySkip = homeActivitySkip;
    this.layoutInfo = layoutInfo;
    this.tvAct = tvAct;
    this.tvAll = tvAll;
    this.tvFinance = tvFinance;
    this.tvFutures = tvFutures;
    this.tvGo = tvGo;
    this.tvSpot = tvSpot;
    this.vp = vp;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null root still supplies layout
   * params without the view being attached, which matches a fragment's onCreateView.
   */
  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_asset and lets DataBindingUtil build the concrete binding from the
   * root view's tag.
   */
  @NonNull
  @Deprecated
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetBinding>inflateInternal(inflater, R.layout.fragment_asset, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the root is null, attachToRoot is false, and the default component
   * is used.
   */
  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form called with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetBinding>inflateInternal(inflater, R.layout.fragment_asset, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_asset, using the default component.
   */
  @NonNull
  public static FragmentAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base class's bind for R.layout.fragment_asset to this type.
   */
  @Deprecated
  public static FragmentAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssetBinding)bind(component, view, R.layout.fragment_asset);
  }
}
