/*
 * Holds typed references to six views of the dialog_c2c_notice layout and gives static ways to get
 * an instance, either by inflating that layout or by attaching to a view tree already built from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_c2c_notice, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * view fields are final and set only in the protected constructor, so a subclass must hand over
 * every view exactly once, in parameter order.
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

import net.csdn.roundview.RoundButton;
import net.csdn.roundview.RoundTextView;

public abstract class DialogC2cNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbTrade;

  @NonNull
  public final RoundTextView rtvC2c;

  @NonNull
  public final TextView ttvName;

  @NonNull
  public final RoundTextView ttvNameLite;

  @NonNull
  public final TextView tvContent;

  protected DialogC2cNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundButton rbTrade, RoundTextView rtvC2c, TextView ttvName,
      RoundTextView ttvNameLite, TextView tvContent) {
    // _localFieldCount tells the superclass how many observable local fields to track. A subclass
    // with nothing to observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rbTrade = rbTrade;
    this.rtvC2c = rtvC2c;
    this.ttvName = ttvName;
    this.ttvNameLite = ttvNameLite;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogC2cNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogC2cNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters for the top view, as with LayoutInflater.
    return ViewDataBinding.<DialogC2cNoticeBinding>inflateInternal(inflater, R.layout.dialog_c2c_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogC2cNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogC2cNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, and its XML layout parameters are not
    // resolved against any parent. The caller must place the returned root view itself.
    return ViewDataBinding.<DialogC2cNoticeBinding>inflateInternal(inflater, R.layout.dialog_c2c_notice, null, false, component);
  }

  public static DialogC2cNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogC2cNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_c2c_notice, because the lookup is keyed
    // by that layout id.
    return (DialogC2cNoticeBinding)bind(component, view, R.layout.dialog_c2c_notice);
  }
}
