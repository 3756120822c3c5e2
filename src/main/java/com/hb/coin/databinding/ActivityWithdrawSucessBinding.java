/*
 * Declares typed handles for the four views of the withdraw-success layout, plus static ways to
 * get them. The inflate overloads build a new view tree from R.layout.activity_withdraw_sucess,
 * and bind wraps a tree that already exists. The forms without a component pass DataBindingUtil's
 * default component on to the deprecated forms, which call ViewDataBinding. A subclass supplies
 * the views through the protected constructor, so each field is set once and never changes.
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

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class ActivityWithdrawSucessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundTextView tvCheck;

  @NonNull
  public final RoundTextView tvGo;

  /**
   * Receives views a subclass has already looked up; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityWithdrawSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, RoundTextView tvCheck, RoundTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.tvCheck = tvCheck;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ActivityWithdrawSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityWithdrawSucessBinding>inflateInternal(inflater, R.layout.activity_withdraw_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so no parent layout parameters apply to the new root.
    return ViewDataBinding.<ActivityWithdrawSucessBinding>inflateInternal(inflater, R.layout.activity_withdraw_sucess, null, false, component);
  }

  public static ActivityWithdrawSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from
    // activity_withdraw_sucess.
    return (ActivityWithdrawSucessBinding)bind(component, view, R.layout.activity_withdraw_sucess);
  }
}
