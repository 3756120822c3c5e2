/*
 * Wraps the dialog_choice_draw layout and exposes a close image and four rounded linear layouts as
 * final fields. Instances are obtained either by inflating the layout with
 * ViewDataBinding.inflateInternal or by attaching to an existing view with ViewDataBinding.bind.
 * Each short overload adds DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes a component.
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

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogChoiceDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout layoutFast;

  @NonNull
  public final RoundLinearLayout layoutLian;

  @NonNull
  public final RoundLinearLayout layoutSell;

  @NonNull
  public final RoundLinearLayout layoutZhan;

  protected DialogChoiceDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundLinearLayout layoutFast, RoundLinearLayout layoutLian,
      RoundLinearLayout layoutSell, RoundLinearLayout layoutZhan) {
    // The superclass must be set up before the view fields, and the count passed here tells it how
    // many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutFast = layoutFast;
    this.layoutLian = layoutLian;
    this.layoutSell = layoutSell;
    this.layoutZhan = layoutZhan;
  }

  @NonNull
  public static DialogChoiceDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. A non-null root with attachToRoot true gets the view added,
    // and otherwise root only lends layout parameters.
    return ViewDataBinding.<DialogChoiceDrawBinding>inflateInternal(inflater, R.layout.dialog_choice_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoiceDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here. The returned binding's root view must be added to a dialog or
    // container by the caller.
    return ViewDataBinding.<DialogChoiceDrawBinding>inflateInternal(inflater, R.layout.dialog_choice_draw, null, false, component);
  }

  public static DialogChoiceDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoiceDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the top of a dialog_choice_draw tree, since that id selects the
    // binding class behind this cast.
    return (DialogChoiceDrawBinding)bind(component, view, R.layout.dialog_choice_draw);
  }
}
