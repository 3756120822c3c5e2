/*
 * Declares the view fields for the activity_reg layout on the AndroidX data binding base class and
 * leaves the lookup and binding work to ActivityRegBindingImpl. The static inflate and bind
 * overloads pass this layout's resource ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one. The 26 final view fields are set once in the constructor. The layout root is not among them
 * and is reached through getRoot from the base class.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityRegBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the layout, not its root: the subclass fills it from slot 2, while the
   * root sits in slot 0.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Text input that the subclass fills from slot 17, the slot mapped for R.id.etAccountEmail.
   */
  @NonNull
  public final EditText etAccountEmail;

  @NonNull
  public final EditText etAccountPhone;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCleanEmail;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final RoundLinearLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutEmailReg;

  @NonNull
  public final LinearLayout layoutHaveAccount;

  @NonNull
  public final LinearLayout layoutInviteCode;

  @NonNull
  public final RoundLinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPhoneCode;

  @NonNull
  public final RelativeLayout layoutPhoneReg;

  @NonNull
  public final RoundLinearLayout layoutShowCode;

  @NonNull
  public final TextView tvEmailReg;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneReg;

  @NonNull
  public final RoundTextView tvReg;

  @NonNull
  public final TextView tvRegTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewEmailReg;

  @NonNull
  public final View viewPhoneReg;

  /**
   * Protected, so it is reached through a subclass such as ActivityRegBindingImpl.
   * _localFieldCount is the number of observable fields the base class tracks. The views are
   * matched to fields purely by position, so two arguments of the same type passed in swapped
   * order would compile but bind the wrong views.
   */
  protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditText etAccountEmail, EditText etAccountPhone, EditText etInviteCode,
      ImageView ivBack, ImageView ivCleanEmail, ImageView ivCleanPhone, ImageView ivCountry,
      ImageView ivInviteCode, RoundLinearLayout layoutEmail, RelativeLayout layoutEmailReg,
      LinearLayout layoutHaveAccount, LinearLayout layoutInviteCode, RoundLinearLayout layoutPhone,
      LinearLayout layoutPhoneCode, RelativeLayout layoutPhoneReg,
      RoundLinearLayout layoutShowCode, TextView tvEmailReg, TextView tvNoAccount,
      TextView tvPhoneCode, TextView tvPhoneReg, RoundTextView tvReg, TextView tvRegTitle,
      TextView tvTips, View viewEmailReg, View viewPhoneReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etAccountEmail = etAccountEmail;
    this.etAccountPhone = etAccountPhone;
    this.etInviteCode = etInviteCode;
    this.ivBack = ivBack;
    this.ivCleanEmail = ivCleanEmail;
    this.ivCleanPhone = ivCleanPhone;
    this.ivCountry = ivCountry;
    this.ivInviteCode = ivInviteCode;
    this.layoutEmail = layoutEmail;
    this.layoutEmailReg = layoutEmailReg;
    this.layoutHaveAccount = layoutHaveAccount;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutPhone = layoutPhone;
    this.layoutPhoneCode = layoutPhoneCode;
    this.layoutPhoneReg = layoutPhoneReg;
    this.layoutShowCode = layoutShowCode;
    this.tvEmailReg = tvEmailReg;
    this.tvNoAccount = tvNoAccount;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneReg = tvPhoneReg;
    this.tvReg = tvReg;
    this.tvRegTitle = tvRegTitle;
    this.tvTips = tvTips;
    this.viewEmailReg = viewEmailReg;
    this.viewPhoneReg = viewPhoneReg;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reg into root, attaching it when attachToRoot is true, and binds
    // the inflated tree as this type.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, null, false, component);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against this layout's ID; the view must be the root of an
    // activity_reg inflation for the cast to hold.
    return (ActivityRegBinding)bind(component, view, R.layout.activity_reg);
  }
}
