/*
 * Gives typed access to the 37 views of the fragment_kline layout. These cover the root, price and
 * rate text, interval choices, layout rows, a KChartView chart, a TabSlideLayout with an
 * AutoHeightViewPager, and RoundTextView buttons. Public factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * R.layout.fragment_kline to ViewDataBinding. A subclass supplies the views through one long
 * positional constructor, and each field is final once set.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.TabSlideLayout;
import com.hb.coin.view.klinelib.view.KChartView;
import com.module.common.view.AutoHeightViewPager;

import net.csdn.roundview.RoundTextView;

/**
 * Fields and constructor parameters follow the same name order, which differs from the slot
 * numbers a subclass uses to locate the views. Keeping both orders in step is what makes each
 * field reach the right view.
 */
public abstract class FragmentKlineBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass shown fills it from slot 0.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout fragmentKline;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as KChartView itself, so callers reach the chart's own methods without a cast.
   */
  @NonNull
  public final KChartView kLineChart;

  @NonNull
  public final LinearLayout layoutGoContract;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutStop;

  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike the other layout fields, which are the
   * platform LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llPopup;

  @NonNull
  public final TabSlideLayout tabLayout;

  @NonNull
  public final TextView tv15Min;

  @NonNull
  public final TextView tv1Hour;

  @NonNull
  public final TextView tv1Min;

  @NonNull
  public final TextView tv24hAmount;

  @NonNull
  public final TextView tv24hAmountTitle;

  @NonNull
  public final TextView tv24hValue;

  @NonNull
  public final TextView tv4Hour;

  /**
   * Six fields here are RoundTextView from the roundview library: tvBuy, tvDay, tvHour, tvMin,
   * tvSecond and tvSell. Every other tv field is a plain TextView.
   */
  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final RoundTextView tvDay;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final TextView tvKlineMark;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final RoundTextView tvMin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final RoundTextView tvSecond;

  @NonNull
  public final RoundTextView tvSell;

  @NonNull
  public final TextView tvUsdtTitle;

  /**
   * Typed as AutoHeightViewPager from the common module, not as a plain ViewPager.
   */
  @NonNull
  public final AutoHeightViewPager vp;

  /**
   * Takes 37 views after the three bookkeeping arguments. Long runs of TextView parameters mean a
   * wrong order compiles without error, so a change to the layout must update the field list, this
   * parameter list and the subclass call together.
   */
  protected FragmentKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout fragmentKline, ImageView ivLogo, KChartView kLineChart,
      LinearLayout layoutGoContract, LinearLayout layoutOpen, LinearLayout layoutSet,
      LinearLayout layoutStop, LinearLayoutCompat llPopup, TabSlideLayout tabLayout, TextView tv15Min,
      TextView tv1Hour, TextView tv1Min, TextView tv24hAmount, TextView tv24hAmountTitle,
      TextView tv24hValue, TextView tv4Hour, RoundTextView tvBuy, TextView tvCoin, RoundTextView tvDay,
      TextView tvHigh, TextView tvHighPrice, RoundTextView tvHour, TextView tvKlineMark,
      TextView tvLatestPrice, TextView tvLowPrice, TextView tvMark, TextView tvMarkPrice,
      RoundTextView tvMin, TextView tvMore, TextView tvOpenTime, TextView tvPriceValue, TextView tvRate,
      RoundTextView tvSecond, RoundTextView tvSell, TextView tvUsdtTitle, AutoHeightViewPager vp) {
    // _localFieldCount sizes the superclass's table of observed local fields; the subclass shown
    // passes 0.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.content = content;
    this.fragmentKline = fragmentKline;
    this.ivLogo = ivLogo;
    this.kLineChart = kLineChart;
    this.layoutGoContract = layoutGoContract;
    this.layoutOpen = layoutOpen;
    this.layoutSet = layoutSet;
    this.layoutStop = layoutStop;
    this.llPopup = llPopup;
    this.tabLayout = tabLayout;
    this.tv15Min = tv15Min;
    this.tv1Hour = tv1Hour;
    this.tv1Min = tv1Min;
    this.tv24hAmount = tv24hAmount;
    this.tv24hAmountTitle = tv24hAmountTitle;
    this.tv24hValue = tv24hValue;
    this.tv4Hour = tv4Hour;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
    this.tvHigh = tvHigh;
    this.tvHighPrice = tvHighPrice;
    this.tvHour = tvHour;
    this.tvKlineMark = tvKlineMark;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvMark = tvMark;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMin = tvMin;
    this.tvMore = tvMore;
    this.tvOpenTime = tvOpenTime;
    this.tvPriceValue = tvPriceValue;
    this.tvRate = tvRate;
    this.tvSecond = tvSecond;
    this.tvSell = tvSell;
    this.tvUsdtTitle = tvUsdtTitle;
    this.vp = vp;
  }

  @NonNull
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fragment_kline layout id is what makes the superclass return this binding type
    // for the inflated view.
    return ViewDataBinding.<FragmentKlineBinding>inflateInternal(inflater, R.layout.fragment_kline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<FragmentKlineBinding>inflateInternal(inflater, R.layout.fragment_kline, null, false, component);
  }

  @NonNull
  public static FragmentKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentKlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_kline; the superclass resolves the
    // binding using that layout id.
    return (FragmentKlineBinding)bind(component, view, R.layout.fragment_kline);
  }
}
