/*
 * Holds typed references to the fragment_mink layout's views: a KChartView, a RecyclerView named
 * rvHead, two LinearLayouts and an ImageView. The static inflate and bind methods are the only
 * ways to obtain one. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which inflate or bind R.layout.fragment_mink through
 * ViewDataBinding.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.hb.coin.view.klinelib.view.KChartView;

public abstract class FragmentMinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final KChartView kLineChart;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutStop;

  @NonNull
  public final RecyclerView rvHead;

  /**
   * Each view is stored as passed. Nothing here checks for null or registers listeners, so any
   * setup of kLineChart or rvHead is left to the code holding the binding.
   */
  protected FragmentMinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, KChartView kLineChart, LinearLayout layoutHead, LinearLayout layoutStop,
      RecyclerView rvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.kLineChart = kLineChart;
    this.layoutHead = layoutHead;
    this.layoutStop = layoutStop;
    this.rvHead = rvHead;
  }

  @NonNull
  public static FragmentMinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the view gets no parent.
    return ViewDataBinding.<FragmentMinkBinding>inflateInternal(inflater, R.layout.fragment_mink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinkBinding>inflateInternal(inflater, R.layout.fragment_mink, null, false, component);
  }

  public static FragmentMinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for fragment_mink; pass that layout's root view.
    return (FragmentMinkBinding)bind(component, view, R.layout.fragment_mink);
  }
}
