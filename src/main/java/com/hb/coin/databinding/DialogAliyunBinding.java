/*
 * Wraps the dialog_aliyun layout, whose one referenced view is a MyWebView exposed as
 * aliyunCaptchaWebview. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.dialog_aliyun. The instance returned is the binding class chosen for that layout, and
 * it passes the web view to the protected constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.module.common.view.MyWebView;

public abstract class DialogAliyunBinding extends ViewDataBinding {
  @NonNull
  public final MyWebView aliyunCaptchaWebview;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The web view is stored once and never reassigned.
   */
  protected DialogAliyunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWebView aliyunCaptchaWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunCaptchaWebview = aliyunCaptchaWebview;
  }

  @NonNull
  public static DialogAliyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in, so the caller only
    // chooses the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAliyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAliyunBinding>inflateInternal(inflater, R.layout.dialog_aliyun, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAliyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAliyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back unattached, and the caller must add it to a
    // dialog or container itself.
    return ViewDataBinding.<DialogAliyunBinding>inflateInternal(inflater, R.layout.dialog_aliyun, null, false, component);
  }

  @NonNull
  public static DialogAliyunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogAliyunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_aliyun; a view from another
    // layout does not yield this type.
    return (DialogAliyunBinding)bind(component, view, R.layout.dialog_aliyun);
  }
}
