/*
 * Gives typed access to seven views of the dialog_cangwei layout: three images, two rounded
 * relative layouts and two text views. Instances come from inflating the layout, through
 * ViewDataBinding.inflateInternal, or from binding an existing view, through ViewDataBinding.bind.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Each view reference is final and assigned once in the protected
 * constructor, so a subclass decides which view fills each field.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundRelativeLayout;
import net.csdn.roundview.RoundTextView;

public abstract class DialogCangweiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuan;

  @NonNull
  public final ImageView ivZhu;

  @NonNull
  public final RoundRelativeLayout layoutQuan;

  @NonNull
  public final RoundRelativeLayout layoutZhu;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvQuanTips;

  protected DialogCangweiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQuan, ImageView ivZhu, RoundRelativeLayout layoutQuan,
      RoundRelativeLayout layoutZhu, RoundTextView tvOk, TextView tvQuanTips) {
    // The superclass keeps the component and root. The local field count sizes its list of
    // observed fields, and 0 means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQuan = ivQuan;
    this.ivZhu = ivZhu;
    this.layoutQuan = layoutQuan;
    this.layoutZhu = layoutZhu;
    this.tvOk = tvOk;
    this.tvQuanTips = tvQuanTips;
  }

  @NonNull
  public static DialogCangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot then has no parent to attach to, and the view comes back
    // detached.
    return ViewDataBinding.<DialogCangweiBinding>inflateInternal(inflater, R.layout.dialog_cangwei, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCangweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false, so the result is
    // never added to a parent here.
    return ViewDataBinding.<DialogCangweiBinding>inflateInternal(inflater, R.layout.dialog_cangwei, null, false, component);
  }

  public static DialogCangweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCangweiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_cangwei hierarchy, since the layout id passed here
    // picks which binding class is built.
    return (DialogCangweiBinding)bind(component, view, R.layout.dialog_cangwei);
  }
}
