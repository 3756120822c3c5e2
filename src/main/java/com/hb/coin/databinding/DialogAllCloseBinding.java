/*
 * Gives typed access to the seven views of the dialog_all_close layout that carry ids, and static
 * factories that inflate or bind that layout through ViewDataBinding. DialogAllCloseBindingImpl is
 * the concrete subclass shown for it: its constructor looks the views up by id and hands them to
 * the protected constructor here. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class DialogAllCloseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ckOnly;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned one to one with no checks, so their order matters. tvCancel and tvSure
   * share the RoundTextView type, and tvContent and tvTitle share TextView. Swapping either pair
   * would still compile but would put the wrong view in the field.
   */
  protected DialogAllCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ckOnly, ImageView ivClose, ImageView ivSelect, RoundTextView tvCancel,
      TextView tvContent, RoundTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckOnly = ckOnly;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAllCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the four-argument inflate. With attachToRoot true, the root is
    // added to the given parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAllCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllCloseBinding>inflateInternal(inflater, R.layout.dialog_all_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAllCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the root element's layout parameters are not
    // resolved here.
    return ViewDataBinding.<DialogAllCloseBinding>inflateInternal(inflater, R.layout.dialog_all_close, null, false, component);
  }

  @NonNull
  public static DialogAllCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogAllCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_all_close for the cast to hold.
    return (DialogAllCloseBinding)bind(component, view, R.layout.dialog_all_close);
  }
}
