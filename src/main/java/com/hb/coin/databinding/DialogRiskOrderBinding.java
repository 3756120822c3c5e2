/*
 * Gives callers direct handles to the close icon, the cancel and ok RoundTextViews and the content
 * text of the dialog_risk_order layout, with static helpers to create them. Every overload lands
 * on ViewDataBinding with R.layout.dialog_risk_order. Inflate calls inflateInternal, and bind
 * calls the inherited bind with the component, view and layout id. The overloads that lack a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DialogRiskOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * tvCancel and tvOk share the RoundTextView type, so only the argument order keeps each field on
   * the right view. The field count goes unchanged to ViewDataBinding.
   */
  protected DialogRiskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvCancel, TextView tvContent, RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogRiskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRiskOrderBinding>inflateInternal(inflater, R.layout.dialog_risk_order, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must place the returned root view.
   */
  @NonNull
  public static DialogRiskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRiskOrderBinding>inflateInternal(inflater, R.layout.dialog_risk_order, null, false, component);
  }

  /**
   * Wraps a view that was inflated from dialog_risk_order elsewhere rather than inflating a new
   * one, and casts the result to this type.
   */
  public static DialogRiskOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRiskOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRiskOrderBinding)bind(component, view, R.layout.dialog_risk_order);
  }
}
