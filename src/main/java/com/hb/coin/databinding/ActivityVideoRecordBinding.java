/*
 * Holds typed references to the views of activity_video_record, a ConstraintLayout screen with a
 * CameraX PreviewView named viewFinder. It provides static factories that inflate that layout or
 * bind a root that is already inflated. Every path resolves R.layout.activity_video_record through
 * ViewDataBinding and returns a concrete subclass, which sets the seven final fields once through
 * the constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundButton;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundView;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundButton rbSwitch;

  @NonNull
  public final RoundLinearLayout rllSwitch;

  @NonNull
  public final RoundView rvRecDot;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The parameters follow alphabetical field order, and each value is stored exactly as passed.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView ivBack, RoundButton rbSwitch,
      RoundLinearLayout rllSwitch, RoundView rvRecDot, TextView tvRec, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.rbSwitch = rbSwitch;
    this.rllSwitch = rllSwitch;
    this.rvRecDot = rvRecDot;
    this.tvRec = tvRec;
    this.viewFinder = viewFinder;
  }

  /**
   * Default-component variant. The parent supplies layout params, and the view is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the subclass that ViewDataBinding maps to R.layout.activity_video_record.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_video_record layout.
   */
  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
