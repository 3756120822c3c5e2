/*
 * Holds typed references to the four views of the dialog_alert_tip layout that carry ids, and
 * offers static factories that inflate or attach that layout through Android data binding. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_alert_tip. The object returned is the binding class chosen for that layout,
 * which fills the final view fields through the protected constructor. The overloads without a
 * component argument only add DataBindingUtil.getDefaultComponent() and call the deprecated forms.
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

import net.csdn.roundview.RoundTextView;

public abstract class DialogAlertTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set once, here. The caller passes views already found in the inflated
   * tree in the order ivClose, tvContent, tvSure, tvTitle; the two TextView arguments can be
   * swapped without a compile error.
   */
  protected DialogAlertTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, RoundTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAlertTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever was registered through
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAlertTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertTipBinding>inflateInternal(inflater, R.layout.dialog_alert_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAlertTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. Layout parameters on the
    // layout's root element are not resolved until the caller adds the view to a parent.
    return ViewDataBinding.<DialogAlertTipBinding>inflateInternal(inflater, R.layout.dialog_alert_tip, null, false, component);
  }

  @NonNull
  public static DialogAlertTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogAlertTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already holds this layout. The cast holds only when that view was
    // inflated from dialog_alert_tip.
    return (DialogAlertTipBinding)bind(component, view, R.layout.dialog_alert_tip);
  }
}
