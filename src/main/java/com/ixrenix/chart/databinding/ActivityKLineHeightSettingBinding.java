/*
 * Gives typed access to the views of the activity_k_line_height_setting layout: a title row with a
 * back icon and title text, an example chart image, a SlideBarCustomerView, and reset and save
 * buttons. The inflate overloads inflate that layout, and bind attaches to a view already inflated
 * from it. Every overload ends in the ViewDataBinding base with the same layout id. A concrete
 * subclass fills the final view fields once in its constructor, and they stay fixed for the life
 * of the binding.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.view.SlideBarCustomerView;

import net.csdn.roundview.RoundTextView;

public abstract class ActivityKLineHeightSettingBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnReset;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final ImageView chartExample;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final SlideBarCustomerView sideBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, after they have resolved each view from the inflated tree. The
   * views are stored exactly as passed, and _localFieldCount goes to the base unchanged.
   */
  protected ActivityKLineHeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnReset, RoundTextView btnSave, ImageView chartExample, RelativeLayout content,
      ImageView ivBack, RelativeLayout layoutTitle, SlideBarCustomerView sideBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.chartExample = chartExample;
    this.content = content;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.sideBar = sideBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKLineHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given. With a null root, the layout inflates without
    // a parent.
    return ViewDataBinding.<ActivityKLineHeightSettingBinding>inflateInternal(inflater, R.layout.activity_k_line_height_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKLineHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityKLineHeightSettingBinding>inflateInternal(inflater, R.layout.activity_k_line_height_setting, null, false, component);
  }

  public static ActivityKLineHeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKLineHeightSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this class.
    return (ActivityKLineHeightSettingBinding)bind(component, view, R.layout.activity_k_line_height_setting);
  }
}
