/*
 * Provides typed, final access to three views of the dialog_red_package layout (an ImageView, a
 * RoundLinearLayout and a TextView), plus static factories that create the binding by inflating
 * that layout or by binding a view already inflated from it. Each path reaches ViewDataBinding
 * with R.layout.dialog_red_package, which builds the concrete subclass and passes the views to the
 * protected constructor.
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

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout rllCheck;

  @NonNull
  public final TextView tvReward;

  /**
   * Arguments must be the views in the order ivClose, rllCheck, tvReward, since each is stored by
   * position.
   */
  protected DialogRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundLinearLayout rllCheck, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rllCheck = rllCheck;
    this.tvReward = tvReward;
  }

  @NonNull
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal delegates to DataBindingUtil, which inflates R.layout.dialog_red_package and
    // returns the binding the mapper creates for that id.
    return ViewDataBinding.<DialogRedPackageBinding>inflateInternal(inflater, R.layout.dialog_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller adds the returned root, and the XML root's layout_
    // attributes are not applied.
    return ViewDataBinding.<DialogRedPackageBinding>inflateInternal(inflater, R.layout.dialog_red_package, null, false, component);
  }

  @NonNull
  public static DialogRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from dialog_red_package. The cast assumes the mapper's
    // result for that id is a DialogRedPackageBinding.
    return (DialogRedPackageBinding)bind(component, view, R.layout.dialog_red_package);
  }
}
