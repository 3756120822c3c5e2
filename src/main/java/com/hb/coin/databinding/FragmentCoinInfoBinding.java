/*
 * Gives typed access to 25 views of the fragment_coin_info layout: 17 TextViews, four
 * RoundLinearLayouts, two LinearLayouts, a RoundImageView and a WebView. Callers get an instance
 * by inflating the layout or by binding a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout's id. A subclass constructor fills
 * every field once, so afterwards each view is read straight from its field with no lookup.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

/**
 * Callers depend only on the final view fields declared here, while a subclass keeps the
 * dirty-flag state.
 */
public abstract class FragmentCoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final RoundLinearLayout layoutBps;

  @NonNull
  public final RoundLinearLayout layoutGw;

  @NonNull
  public final RoundLinearLayout layoutLlq;

  @NonNull
  public final RoundLinearLayout layoutLlq2;

  @NonNull
  public final LinearLayout layoutShowLlq;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutCoin;

  @NonNull
  public final TextView tvBps;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDbfp;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvHistoryHigh;

  @NonNull
  public final TextView tvHistoryLow;

  @NonNull
  public final TextView tvLtl;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMaxValueMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQkl;

  @NonNull
  public final TextView tvQkl2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvZltl;

  /**
   * A WebView field, so callers reach this view's WebView API directly, with no cast.
   */
  @NonNull
  public final WebView webview;

  /**
   * Parameters arrive in field order, not layout order, and each is stored once into its final
   * field. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RoundImageView ivCoin, RoundLinearLayout layoutBps,
      RoundLinearLayout layoutGw, RoundLinearLayout layoutLlq, RoundLinearLayout layoutLlq2,
      LinearLayout layoutShowLlq, TextView tvAbout, TextView tvAboutCoin, TextView tvBps,
      TextView tvCoin, TextView tvDbfp, TextView tvFirst, TextView tvGw, TextView tvHistoryHigh,
      TextView tvHistoryLow, TextView tvLtl, TextView tvMaxValue, TextView tvMaxValueMarket,
      TextView tvName, TextView tvQkl, TextView tvQkl2, TextView tvValue, TextView tvZltl,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivCoin = ivCoin;
    this.layoutBps = layoutBps;
    this.layoutGw = layoutGw;
    this.layoutLlq = layoutLlq;
    this.layoutLlq2 = layoutLlq2;
    this.layoutShowLlq = layoutShowLlq;
    this.tvAbout = tvAbout;
    this.tvAboutCoin = tvAboutCoin;
    this.tvBps = tvBps;
    this.tvCoin = tvCoin;
    this.tvDbfp = tvDbfp;
    this.tvFirst = tvFirst;
    this.tvGw = tvGw;
    this.tvHistoryHigh = tvHistoryHigh;
    this.tvHistoryLow = tvHistoryLow;
    this.tvLtl = tvLtl;
    this.tvMaxValue = tvMaxValue;
    this.tvMaxValueMarket = tvMaxValueMarket;
    this.tvName = tvName;
    this.tvQkl = tvQkl;
    this.tvQkl2 = tvQkl2;
    this.tvValue = tvValue;
    this.tvZltl = tvZltl;
    this.webview = webview;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinInfoBinding>inflateInternal(inflater, R.layout.fragment_coin_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached from any parent.
    return ViewDataBinding.<FragmentCoinInfoBinding>inflateInternal(inflater, R.layout.fragment_coin_info, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_coin_info; the deprecated overload casts the base result
   * to this type.
   */
  public static FragmentCoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinInfoBinding)bind(component, view, R.layout.fragment_coin_info);
  }
}
