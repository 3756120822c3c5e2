/*
 * Declares the eight typed views of the KYC status layout (a LinearLayout, two ImageViews, four
 * TextViews and a RoundTextView) and the static ways to inflate R.layout.activity_kyc_status or
 * bind a view already inflated from it. Each view is final and set once in the constructor. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal.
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

public abstract class ActivityKycStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvAuthingTxt;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCauseReason;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Views arrive in this parameter order, and a subclass that passes them out of order puts a view
   * in the wrong field. For the four TextViews, such a swap would not fail any cast.
   */
  protected ActivityKycStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivAuth, ImageView ivback, TextView tvAuthTitle, TextView tvAuthingTxt, TextView tvCause, TextView tvCauseReason, RoundTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivAuth = ivAuth;
    this.ivback = ivback;
    this.tvAuthTitle = tvAuthTitle;
    this.tvAuthingTxt = tvAuthingTxt;
    this.tvCause = tvCause;
    this.tvCauseReason = tvCauseReason;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, attachToRoot true adds the tree to root, while false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycStatusBinding>inflateInternal(inflater, R.layout.activity_kyc_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityKycStatusBinding>inflateInternal(inflater, R.layout.activity_kyc_status, null, false, component);
  }

  @NonNull
  public static ActivityKycStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_kyc_status for this cast to hold.
    return (ActivityKycStatusBinding)bind(component, view, R.layout.activity_kyc_status);
  }
}
