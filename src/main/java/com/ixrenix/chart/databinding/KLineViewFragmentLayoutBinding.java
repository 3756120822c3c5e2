/*
 * Holds typed references to the views of the k_line_view_fragment_layout layout and offers static
 * methods that inflate or bind that layout. Each inflate and bind overload hands the layout id to
 * the data-binding library, which returns the binding object. Two subclasses in this package,
 * LandImpl and PortImpl, each look up their own set of view ids. Each passes the views it finds,
 * and null for the fields it has no id for, to the one protected constructor. Callers then reach
 * the views through the public final fields, which are set once there.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.chart.DepthView;
import com.ixrenix.chart.KChartView;
import com.ixrenix.chart.R;
import com.ixrenix.chart.base.view.SkinCompatCheckedTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the id-to-slot lookup and the binding-cycle overrides live in the subclasses;
 * only the field set and the entry points are shared.
 */
public abstract class KLineViewFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclasses' mapped-views array, the slot the library gives to the
   * layout's root, so it is typed as a plain View here.
   */
  @NonNull
  public final View content;

  @NonNull
  public final DepthView depthChart;

  @NonNull
  public final LinearLayout depthLayout;

  /**
   * Only LandImpl supplies this view; PortImpl passes null for it, as it does for
   * klineIndexContainer, mainIndexSetEye and subIndexSetEye.
   */
  @NonNull
  public final FrameLayout dialogKLineChartStyle;

  @NonNull
  public final SkinCompatCheckedTextView indexBOLL;

  @NonNull
  public final SkinCompatCheckedTextView indexKDJ;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final FrameLayout indexLin1;

  @NonNull
  public final SkinCompatCheckedTextView indexMA;

  @NonNull
  public final SkinCompatCheckedTextView indexMACD;

  @NonNull
  public final SkinCompatCheckedTextView indexRSI;

  @NonNull
  public final ImageView indexSetShow;

  @NonNull
  public final LinearLayout indexSetShowLayout;

  @NonNull
  public final SkinCompatCheckedTextView indexWR;

  /**
   * Both subclasses supply this chart, along with depthChart, tabLayout and the six index toggles,
   * so these fields are set in either variant.
   */
  @NonNull
  public final KChartView kChartView;

  @NonNull
  public final LinearLayout kLineChartLayout;

  @NonNull
  public final ImageView kLineFull;

  @NonNull
  public final TextView kTimeStepSetting;

  @NonNull
  public final LinearLayout klineIndexContainer;

  @NonNull
  public final View line;

  @NonNull
  public final CheckBox mainIndexSetEye;

  @NonNull
  public final CheckBox subIndexSetEye;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The five period tabs, the time-step list and setting, the depth and index layouts and the
   * full-screen icons are supplied only by PortImpl; LandImpl passes null for them.
   */
  @NonNull
  public final SkinCompatCheckedTextView tabMin1;

  @NonNull
  public final SkinCompatCheckedTextView tabMin30;

  @NonNull
  public final SkinCompatCheckedTextView tabMin5;

  @NonNull
  public final SkinCompatCheckedTextView tabMonth1;

  @NonNull
  public final SkinCompatCheckedTextView tabWeek1;

  @NonNull
  public final RecyclerView timeStepRecyclerView;

  @NonNull
  public final FrameLayout tradingViewContiner;

  /**
   * Distinct from tradingviewWidgetContiner below, despite the similar name: LandImpl fills this
   * one and passes null for the other, while PortImpl does the reverse.
   */
  @NonNull
  public final LinearLayout tradingViewWidgetContainer;

  @NonNull
  public final ImageView tradingviewChartIndex;

  @NonNull
  public final ImageView tradingviewChartStyle;

  @NonNull
  public final ImageView tradingviewKLineFull;

  @NonNull
  public final LinearLayout tradingviewWidgetContiner;

  /**
   * Parameters run in the same order as the fields, so a subclass must pass each view in exactly
   * its field's position. _localFieldCount is the number of observable fields the binding tracks,
   * and both subclasses pass 0.
   */
  protected KLineViewFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View content, DepthView depthChart, LinearLayout depthLayout,
      FrameLayout dialogKLineChartStyle, SkinCompatCheckedTextView indexBOLL,
      SkinCompatCheckedTextView indexKDJ, LinearLayout indexLayout, FrameLayout indexLin1,
      SkinCompatCheckedTextView indexMA, SkinCompatCheckedTextView indexMACD,
      SkinCompatCheckedTextView indexRSI, ImageView indexSetShow,
      LinearLayout indexSetShowLayout, SkinCompatCheckedTextView indexWR, KChartView kChartView,
      LinearLayout kLineChartLayout, ImageView kLineFull, TextView kTimeStepSetting,
      LinearLayout klineIndexContainer, View line, CheckBox mainIndexSetEye,
      CheckBox subIndexSetEye, TabLayout tabLayout, SkinCompatCheckedTextView tabMin1,
      SkinCompatCheckedTextView tabMin30, SkinCompatCheckedTextView tabMin5,
      SkinCompatCheckedTextView tabMonth1, SkinCompatCheckedTextView tabWeek1,
      RecyclerView timeStepRecyclerView, FrameLayout tradingViewContiner,
      LinearLayout tradingViewWidgetContainer, ImageView tradingviewChartIndex,
      ImageView tradingviewChartStyle, ImageView tradingviewKLineFull,
      LinearLayout tradingviewWidgetContiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.depthChart = depthChart;
    this.depthLayout = depthLayout;
    this.dialogKLineChartStyle = dialogKLineChartStyle;
    this.indexBOLL = indexBOLL;
    this.indexKDJ = indexKDJ;
    this.indexLayout = indexLayout;
    this.indexLin1 = indexLin1;
    this.indexMA = indexMA;
    this.indexMACD = indexMACD;
    this.indexRSI = indexRSI;
    this.indexSetShow = indexSetShow;
    this.indexSetShowLayout = indexSetShowLayout;
    this.indexWR = indexWR;
    this.kChartView = kChartView;
    this.kLineChartLayout = kLineChartLayout;
    this.kLineFull = kLineFull;
    this.kTimeStepSetting = kTimeStepSetting;
    this.klineIndexContainer = klineIndexContainer;
    this.line = line;
    this.mainIndexSetEye = mainIndexSetEye;
    this.subIndexSetEye = subIndexSetEye;
    this.tabLayout = tabLayout;
    this.tabMin1 = tabMin1;
    this.tabMin30 = tabMin30;
    this.tabMin5 = tabMin5;
    this.tabMonth1 = tabMonth1;
    this.tabWeek1 = tabWeek1;
    this.timeStepRecyclerView = timeStepRecyclerView;
    this.tradingViewContiner = tradingViewContiner;
    this.tradingViewWidgetContainer = tradingViewWidgetContainer;
    this.tradingviewChartIndex = tradingviewChartIndex;
    this.tradingviewChartStyle = tradingviewChartStyle;
    this.tradingviewKLineFull = tradingviewKLineFull;
    this.tradingviewWidgetContiner = tradingviewWidgetContiner;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the LayoutInflater uses root only
   * for layout params and does not add the view to it.
   */
  @NonNull
  public static KLineViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.k_line_view_fragment_layout with the given component and
   * returns the binding the library builds for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static KLineViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KLineViewFragmentLayoutBinding>inflateInternal(inflater, R.layout.k_line_view_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which passes a null root and attachToRoot false, so the
   * returned root view has no parent yet.
   */
  @NonNull
  public static KLineViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KLineViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KLineViewFragmentLayoutBinding>inflateInternal(inflater, R.layout.k_line_view_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static KLineViewFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KLineViewFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from k_line_view_fragment_layout, because the layout id is
    // passed so the library can build the matching binding.
    return (KLineViewFragmentLayoutBinding)bind(component, view, R.layout.k_line_view_fragment_layout);
  }
}
