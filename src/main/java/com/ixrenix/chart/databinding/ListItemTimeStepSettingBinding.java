/*
 * Declares the setting-screen time-step item binding with one TextView, timeStep, plus factories
 * for the list_item_time_step_setting layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants ask
 * ViewDataBinding to inflate or bind with this layout id and cast what it returns to this class.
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

public abstract class ListItemTimeStepSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeStep;

  /**
   * Stores the TextView the concrete subclass pulls from its bindings array, after ViewDataBinding
   * has taken the component, root and field count.
   */
  protected ListItemTimeStepSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timeStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeStep = timeStep;
  }

  @NonNull
  public static ListItemTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListItemTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return (ListItemTimeStepSettingBinding)ViewDataBinding.<ListItemTimeStepSettingBinding>inflateInternal(inflater, R.layout.list_item_time_step_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListItemTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no parent layout params and is not in any
    // hierarchy yet.
    return (ListItemTimeStepSettingBinding)ViewDataBinding.<ListItemTimeStepSettingBinding>inflateInternal(inflater, R.layout.list_item_time_step_setting, null, false, component);
  }

  @NonNull
  public static ListItemTimeStepSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListItemTimeStepSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds a binding for this layout id around view; the cast throws if the
    // result is of another class.
    return (ListItemTimeStepSettingBinding)bind(component, view, R.layout.list_item_time_step_setting);
  }
}
