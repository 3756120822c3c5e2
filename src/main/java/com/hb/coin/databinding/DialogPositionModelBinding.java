/*
 * Exposes eight views of the dialog_position_model layout as final fields, which the protected
 * constructor sets once. Static factories produce the binding either by inflating the layout or by
 * attaching to a view already inflated from it. All factories delegate to ViewDataBinding with the
 * layout id, which builds the concrete subclass for that layout. Overloads lacking a component
 * argument insert DataBindingUtil's default component first.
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
import net.csdn.roundview.RoundRelativeLayout;
import net.csdn.roundview.RoundTextView;

public abstract class DialogPositionModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectDuo;

  @NonNull
  public final ImageView ivSelectShuang;

  /**
   * layoutDuo and layoutShuang are RoundRelativeLayout while layoutInfo is a RoundLinearLayout.
   * Each field's type must match the class the layout declares for its id, or the binding fails on
   * a cast when it is created.
   */
  @NonNull
  public final RoundRelativeLayout layoutDuo;

  @NonNull
  public final RoundLinearLayout layoutInfo;

  @NonNull
  public final RoundRelativeLayout layoutShuang;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * Parameter order is alphabetical by field name and assignment is positional. The three
   * ImageViews or the two RoundTextViews can therefore be swapped by a caller without any compile
   * error.
   */
  protected DialogPositionModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSelectDuo, ImageView ivSelectShuang,
      RoundRelativeLayout layoutDuo, RoundLinearLayout layoutInfo, RoundRelativeLayout layoutShuang,
      RoundTextView tvCancel, RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSelectDuo = ivSelectDuo;
    this.ivSelectShuang = ivSelectShuang;
    this.layoutDuo = layoutDuo;
    this.layoutInfo = layoutInfo;
    this.layoutShuang = layoutShuang;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPositionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPositionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper, not this class, decides which concrete binding to create for
    // R.layout.dialog_position_model.
    return ViewDataBinding.<DialogPositionModelBinding>inflateInternal(inflater, R.layout.dialog_position_model, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPositionModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPositionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the caller adds the returned root view itself, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogPositionModelBinding>inflateInternal(inflater, R.layout.dialog_position_model, null, false, component);
  }

  @NonNull
  public static DialogPositionModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPositionModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPositionModelBinding)bind(component, view, R.layout.dialog_position_model);
  }
}
