/*
 * Declares the public face of the time-step list item binding: one TextView field and static
 * factories that inflate the layout or bind an existing view. Each factory without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 * Those counterparts call into ViewDataBinding, which builds the binding for the given layout id,
 * and the result is cast back to this type.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public abstract class ListItemTimeStepMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeStep;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected ListItemTimeStepMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeStep = timeStep;
  }

  @NonNull
  public static ListItemTimeStepMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListItemTimeStepMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding builds for list_item_time_step_more; the cast fails
    // if that layout id yields a different binding class.
    return (ListItemTimeStepMoreBinding)ViewDataBinding.<ListItemTimeStepMoreBinding>inflateInternal(inflater, R.layout.list_item_time_step_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTimeStepMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListItemTimeStepMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no layout
    // params from a parent.
    return (ListItemTimeStepMoreBinding)ViewDataBinding.<ListItemTimeStepMoreBinding>inflateInternal(inflater, R.layout.list_item_time_step_more, null, false, component);
  }

  @NonNull
  public static ListItemTimeStepMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListItemTimeStepMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout id passed here selects which binding is built
    // around that view.
    return (ListItemTimeStepMoreBinding)bind(component, view, R.layout.list_item_time_step_more);
  }
}
