/*
 * Gives typed access to the dialog_hold layout through eight view fields: a close image, three
 * plain text views and four rounded text views. The static inflate and bind methods build
 * instances. The public overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which name R.layout.dialog_hold. A subclass maps the inflated views and
 * passes them to the protected constructor.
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

public abstract class DialogHoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final RoundTextView tvUnitCoin;

  @NonNull
  public final RoundTextView tvUnitUsdt;

  @NonNull
  public final RoundTextView tvUnitZhang;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvZhang;

  /**
   * Views arrive in field-name order, not in layout order, so a subclass must pass its array
   * entries in exactly this sequence or the fields will hold the wrong views.
   */
  protected DialogHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCoin, RoundTextView tvOk, RoundTextView tvUnitCoin,
      RoundTextView tvUnitUsdt, RoundTextView tvUnitZhang, TextView tvUsdt, TextView tvZhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvOk = tvOk;
    this.tvUnitCoin = tvUnitCoin;
    this.tvUnitUsdt = tvUnitUsdt;
    this.tvUnitZhang = tvUnitZhang;
    this.tvUsdt = tvUsdt;
    this.tvZhang = tvZhang;
  }

  @NonNull
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.dialog_hold and creates the binding, so the fields
    // are filled when this returns.
    return ViewDataBinding.<DialogHoldBinding>inflateInternal(inflater, R.layout.dialog_hold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached and its root layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<DialogHoldBinding>inflateInternal(inflater, R.layout.dialog_hold, null, false, component);
  }

  public static DialogHoldBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_hold instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding; the cast narrows it to DialogHoldBinding.
    return (DialogHoldBinding)bind(component, view, R.layout.dialog_hold);
  }
}
