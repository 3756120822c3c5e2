/*
 * Gives typed access to the views of the activity_k_line_time_step_setting layout: a back icon, a
 * title, a content LinearLayout, a RecyclerView, and reset and save buttons. Callers get an
 * instance through the inflate overloads or through bind on an already inflated view. All paths
 * delegate to the ViewDataBinding base with this layout id. A subclass constructor supplies the
 * views once, and the fields stay fixed after that.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.chart.R;

import net.csdn.roundview.RoundTextView;

public abstract class ActivityKLineTimeStepSettingBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnReset;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as a subclass resolves them, and passes _localFieldCount to the base
   * unchanged.
   */
  protected ActivityKLineTimeStepSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnReset, RoundTextView btnSave, LinearLayout content,
      ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.content = content;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKLineTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to the base inflation.
    return ViewDataBinding.<ActivityKLineTimeStepSettingBinding>inflateInternal(inflater, R.layout.activity_k_line_time_step_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKLineTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineTimeStepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityKLineTimeStepSettingBinding>inflateInternal(inflater, R.layout.activity_k_line_time_step_setting, null, false, component);
  }

  public static ActivityKLineTimeStepSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKLineTimeStepSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this class.
    return (ActivityKLineTimeStepSettingBinding)bind(component, view, R.layout.activity_k_line_time_step_setting);
  }
}
