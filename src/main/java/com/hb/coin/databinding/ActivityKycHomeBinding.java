/*
 * Holds typed references to the views of the KYC home layout, R.layout.activity_kyc_home, which
 * includes two NestedScrollView fields and several TextView fields. The inflate overloads build
 * the layout, and the bind overloads attach to an existing view. Both go through ViewDataBinding
 * helpers that return a concrete subclass, whose constructor passes the found views to the
 * protected constructor here. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated forms, which take the component as Object.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Abstract, so instances come only from a subclass that has found each view and passes it to the
 * protected constructor.
 */
public abstract class ActivityKycHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RoundLinearLayout llFail;

  @NonNull
  public final NestedScrollView svKycHome;

  @NonNull
  public final NestedScrollView svKycHomeFinish;

  @NonNull
  public final RoundTextView tvAuth;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvReadlName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes ten views after the bookkeeping arguments and stores each in its final field. The order
   * of the parameters fixes which view ends up in which field.
   */
  protected ActivityKycHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivback, RoundLinearLayout llFail,
      NestedScrollView svKycHome, NestedScrollView svKycHomeFinish, RoundTextView tvAuth,
      TextView tvId, TextView tvIdType, TextView tvReadlName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivback = ivback;
    this.llFail = llFail;
    this.svKycHome = svKycHome;
    this.svKycHomeFinish = svKycHomeFinish;
    this.tvAuth = tvAuth;
    this.tvId = tvId;
    this.tvIdType = tvIdType;
    this.tvReadlName = tvReadlName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters; if true, the new layout is
    // also added to it.
    return ViewDataBinding.<ActivityKycHomeBinding>inflateInternal(inflater, R.layout.activity_kyc_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityKycHomeBinding>inflateInternal(inflater, R.layout.activity_kyc_home, null, false, component);
  }

  public static ActivityKycHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKycHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the general result for this layout id into this binding type.
    return (ActivityKycHomeBinding)bind(component, view, R.layout.activity_kyc_home);
  }
}
