/*
 * Wraps the dialog_qrcode layout with one typed field, ivCode, and static factories that inflate
 * the layout or bind a view already inflated from it; every factory reaches ViewDataBinding with
 * the layout id, and the overloads without a component supply DataBindingUtil's default component
 * first.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class DialogQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  /**
   * ivCode is the only view given a field here, so any other view of the layout needs a lookup
   * from getRoot().
   */
  protected DialogQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id so the mapper builds the subclass for dialog_qrcode.
    // The cast target comes from the explicit type argument.
    return ViewDataBinding.<DialogQrcodeBinding>inflateInternal(inflater, R.layout.dialog_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the returned root view gets no LayoutParams from the
    // XML root's layout_ attributes.
    return ViewDataBinding.<DialogQrcodeBinding>inflateInternal(inflater, R.layout.dialog_qrcode, null, false, component);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQrcodeBinding)bind(component, view, R.layout.dialog_qrcode);
  }
}
