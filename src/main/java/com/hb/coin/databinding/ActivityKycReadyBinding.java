/*
 * Holds typed references to the views of the KYC ready layout, R.layout.activity_kyc_ready: four
 * ImageView fields for ivId1, ivId2, ivId3 and ivIdMain, plus a back image, a title and a submit
 * view. The inflate overloads create the layout, and the bind overloads attach to a view that
 * already exists. Both go through ViewDataBinding helpers that return a subclass built through the
 * protected constructor here. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.hb.coin.databinding;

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

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

/**
 * Abstract, so a subclass must find the views and call the protected constructor.
 */
public abstract class ActivityKycReadyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivId1;

  @NonNull
  public final ImageView ivId2;

  @NonNull
  public final ImageView ivId3;

  @NonNull
  public final ImageView ivIdMain;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Stores each of the eight views in its final field; the parameter order decides which view goes
   * to which field.
   */
  protected ActivityKycReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivId1, ImageView ivId2, ImageView ivId3, ImageView ivIdMain,
      ImageView ivback, TextView tvIdTitle, RoundTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivId1 = ivId1;
    this.ivId2 = ivId2;
    this.ivId3 = ivId3;
    this.ivIdMain = ivIdMain;
    this.ivback = ivback;
    this.tvIdTitle = tvIdTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityKycReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters; with true, the layout is
    // added to it.
    return ViewDataBinding.<ActivityKycReadyBinding>inflateInternal(inflater, R.layout.activity_kyc_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityKycReadyBinding>inflateInternal(inflater, R.layout.activity_kyc_ready, null, false, component);
  }

  public static ActivityKycReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKycReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (ActivityKycReadyBinding)bind(component, view, R.layout.activity_kyc_ready);
  }
}
