/*
 * Binds the dialog_auth layout, exposing a close ImageView and three RoundTextViews named
 * tvAuthEmail, tvAuthGoogle and tvAuthPhone. Every static inflate and bind overload resolves to
 * ViewDataBinding with R.layout.dialog_auth. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import net.csdn.roundview.RoundTextView;

public abstract class DialogAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvAuthEmail;

  @NonNull
  public final RoundTextView tvAuthGoogle;

  @NonNull
  public final RoundTextView tvAuthPhone;

  /**
   * The three RoundTextView parameters share one type, so their order (email, google, phone) is
   * not checked by the compiler. A swap would wire the wrong view to each field.
   */
  protected DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvAuthEmail, RoundTextView tvAuthGoogle,
      RoundTextView tvAuthPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAuthEmail = tvAuthEmail;
    this.tvAuthGoogle = tvAuthGoogle;
    this.tvAuthPhone = tvAuthPhone;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; with attachToRoot true, the root is added to the given parent at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout parameters stay unresolved until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, null, false, component);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_auth.
    return (DialogAuthBinding)bind(component, view, R.layout.dialog_auth);
  }
}
