/*
 * Gives typed access to the two views of the fragment_kline_depth layout: the root LinearLayout
 * and a DepthChartView. Public factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads. Those
 * overloads hand R.layout.fragment_kline_depth to ViewDataBinding, either to inflate the layout or
 * to bind a view already inflated.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.klinelib.view.DepthChartView;

/**
 * A concrete subclass must create the views and pass them to the constructor; both fields are
 * final, so they cannot be replaced afterwards.
 */
public abstract class FragmentKlineDepthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DepthChartView viewDeep;

  /**
   * Parameters are positional: content is the root LinearLayout and viewDeep is the
   * DepthChartView. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected FragmentKlineDepthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, DepthChartView viewDeep) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.content = content;
    this.viewDeep = viewDeep;
  }

  @NonNull
  public static FragmentKlineDepthBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentKlineDepthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_kline_depth id determines which binding class the superclass creates for the
    // inflated view.
    return ViewDataBinding.<FragmentKlineDepthBinding>inflateInternal(inflater, R.layout.fragment_kline_depth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlineDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlineDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<FragmentKlineDepthBinding>inflateInternal(inflater, R.layout.fragment_kline_depth, null, false, component);
  }

  @NonNull
  public static FragmentKlineDepthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentKlineDepthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_kline_depth; the superclass resolves
    // the binding using that layout id.
    return (FragmentKlineDepthBinding)bind(component, view, R.layout.fragment_kline_depth);
  }
}
