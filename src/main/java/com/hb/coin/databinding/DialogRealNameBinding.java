/*
 * Gives final, typed access to four views of the dialog_real_name layout (an ImageView, two
 * RoundTextViews and a TextView), plus static factories that either inflate that layout or bind to
 * an existing inflation of it. All paths end in ViewDataBinding with the layout id, which
 * constructs the matching subclass and fills the fields through the protected constructor.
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

public abstract class DialogRealNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvGo;

  @NonNull
  public final RoundTextView tvNo;

  @NonNull
  public final TextView tvTips;

  /**
   * Views are assigned by position. tvGo and tvNo share a type, so a subclass that passes them
   * swapped compiles and leaves each field pointing at the other's view.
   */
  protected DialogRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvGo, RoundTextView tvNo, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGo = tvGo;
    this.tvNo = tvNo;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless one has been
    // registered, then forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameBinding>inflateInternal(inflater, R.layout.dialog_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameBinding>inflateInternal(inflater, R.layout.dialog_real_name, null, false, component);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View view) {
    // Expects the root view of an inflation of dialog_real_name, such as a dialog's content view
    // inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRealNameBinding)bind(component, view, R.layout.dialog_real_name);
  }
}
