/*
 * Holds typed references to the views of the k_line_view_fragment_layout_land layout and offers
 * static methods that inflate or bind it. This is a separate type from
 * KLineViewFragmentLayoutBinding and has its own, smaller field set. The inflate and bind
 * overloads pass R.layout.k_line_view_fragment_layout_land to the data-binding library.
 * KLineViewFragmentLayoutLandBindingImpl fills every one of the eighteen fields through the
 * protected constructor, so none is left null.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.DepthView;
import com.ixrenix.chart.KChartView;
import com.ixrenix.chart.R;
import com.ixrenix.chart.base.view.SkinCompatCheckedTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the id lookup and the binding-cycle overrides live in
 * KLineViewFragmentLayoutLandBindingImpl.
 */
public abstract class KLineViewFragmentLayoutLandBinding extends ViewDataBinding {
  /**
   * Typed FrameLayout here, unlike the plain View in KLineViewFragmentLayoutBinding; it receives
   * slot 0 of the mapped-views array, the slot given to the layout's root.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DepthView depthChart;

  /**
   * The chart-style panel, the index container and the two eye check boxes exist only in this
   * layout's field set, alongside the shared chart, depth and index views.
   */
  @NonNull
  public final FrameLayout dialogKLineChartStyle;

  @NonNull
  public final SkinCompatCheckedTextView indexBOLL;

  @NonNull
  public final SkinCompatCheckedTextView indexKDJ;

  @NonNull
  public final SkinCompatCheckedTextView indexMA;

  @NonNull
  public final SkinCompatCheckedTextView indexMACD;

  @NonNull
  public final SkinCompatCheckedTextView indexRSI;

  @NonNull
  public final SkinCompatCheckedTextView indexWR;

  @NonNull
  public final KChartView kChartView;

  @NonNull
  public final LinearLayout klineIndexContainer;

  @NonNull
  public final CheckBox mainIndexSetEye;

  @NonNull
  public final CheckBox subIndexSetEye;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tradingViewContiner;

  @NonNull
  public final ImageView tradingviewChartIndex;

  @NonNull
  public final ImageView tradingviewChartStyle;

  /**
   * Spelled like the field PortImpl fills in KLineViewFragmentLayoutBinding, but here it is filled
   * from R.id.tradingviewWidgetContiner in the land layout.
   */
  @NonNull
  public final LinearLayout tradingviewWidgetContiner;

  /**
   * Parameters run in field order, so the subclass must pass each cast view in exactly its field's
   * position. _localFieldCount is passed as 0, because no observable fields are tracked.
   */
  protected KLineViewFragmentLayoutLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, DepthView depthChart,
      FrameLayout dialogKLineChartStyle, SkinCompatCheckedTextView indexBOLL,
      SkinCompatCheckedTextView indexKDJ, SkinCompatCheckedTextView indexMA,
      SkinCompatCheckedTextView indexMACD, SkinCompatCheckedTextView indexRSI,
      SkinCompatCheckedTextView indexWR, KChartView kChartView, LinearLayout klineIndexContainer,
      CheckBox mainIndexSetEye, CheckBox subIndexSetEye, TabLayout tabLayout,
      FrameLayout tradingViewContiner, ImageView tradingviewChartIndex,
      ImageView tradingviewChartStyle, LinearLayout tradingviewWidgetContiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.depthChart = depthChart;
    this.dialogKLineChartStyle = dialogKLineChartStyle;
    this.indexBOLL = indexBOLL;
    this.indexKDJ = indexKDJ;
    this.indexMA = indexMA;
    this.indexMACD = indexMACD;
    this.indexRSI = indexRSI;
    this.indexWR = indexWR;
    this.kChartView = kChartView;
    this.klineIndexContainer = klineIndexContainer;
    this.mainIndexSetEye = mainIndexSetEye;
    this.subIndexSetEye = subIndexSetEye;
    this.tabLayout = tabLayout;
    this.tradingViewContiner = tradingViewContiner;
    this.tradingviewChartIndex = tradingviewChartIndex;
    this.tradingviewChartStyle = tradingviewChartStyle;
    this.tradingviewWidgetContiner = tradingviewWidgetContiner;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the LayoutInflater uses root only
   * for layout params and does not add the view to it.
   */
  @NonNull
  public static KLineViewFragmentLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.k_line_view_fragment_layout_land with the given component
   * and returns the binding the library builds for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static KLineViewFragmentLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KLineViewFragmentLayoutLandBinding>inflateInternal(inflater, R.layout.k_line_view_fragment_layout_land, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which passes a null root and attachToRoot false, so the
   * returned root view has no parent yet.
   */
  @NonNull
  public static KLineViewFragmentLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KLineViewFragmentLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KLineViewFragmentLayoutLandBinding>inflateInternal(inflater, R.layout.k_line_view_fragment_layout_land, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static KLineViewFragmentLayoutLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KLineViewFragmentLayoutLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from k_line_view_fragment_layout_land, because that layout id
    // is passed so the library can build the matching binding.
    return (KLineViewFragmentLayoutLandBinding)bind(component, view, R.layout.k_line_view_fragment_layout_land);
  }
}
