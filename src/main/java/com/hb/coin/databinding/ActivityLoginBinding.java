/*
 * Declares the view fields of the login layout and the static factories that produce its binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login, and
 * bind goes through ViewDataBinding.bind with the same id, so what comes back is the concrete
 * subclass that calls the protected constructor. Overloads without a component argument supply
 * DataBindingUtil's default component; the deprecated ones take it explicitly.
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

import net.csdn.roundview.RoundTextView;

/**
 * Typed view fields for activity_login, filled by the implementation class from its bindings array.
 * The layout declares no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etAccountEmail;

  @NonNull
  public final EditText etAccountPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCleanEmail;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivCleanPsd;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivPsdEye;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutEmailLogin;

  @NonNull
  public final LinearLayout layoutNoAccount;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPhoneCode;

  @NonNull
  public final RelativeLayout layoutPhoneLogin;

  @NonNull
  public final LinearLayout layoutPsd;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvForgetPsd;

  /**
   * Typed as RoundTextView rather than TextView, so the implementation's cast at this slot must
   * use that class.
   */
  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Held as plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View viewEmailLogin;

  @NonNull
  public final View viewPhoneLogin;

  /**
   * Stores each view as given, with no checks. The parameter order is the contract the
   * implementation class follows when it casts its bindings array, so adding or moving a view
   * means changing the field, this list and those casts together; _localFieldCount is the number
   * of observed fields handed to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, EditText etAccountEmail, EditText etAccountPhone, EditText etPsd, ImageView ivBack, ImageView ivCleanEmail, ImageView ivCleanPhone, ImageView ivCleanPsd, ImageView ivCountry, ImageView ivPsdEye, LinearLayout layoutEmail, RelativeLayout layoutEmailLogin, LinearLayout layoutNoAccount, LinearLayout layoutPhone, LinearLayout layoutPhoneCode, RelativeLayout layoutPhoneLogin, LinearLayout layoutPsd, TextView tvEmailLogin, TextView tvForgetPsd, RoundTextView tvLogin, TextView tvLoginTitle, TextView tvLoginType, TextView tvPhoneCode, TextView tvPhoneLogin, View viewEmailLogin, View viewPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etAccountEmail = etAccountEmail;
    this.etAccountPhone = etAccountPhone;
    this.etPsd = etPsd;
    this.ivBack = ivBack;
    this.ivCleanEmail = ivCleanEmail;
    this.ivCleanPhone = ivCleanPhone;
    this.ivCleanPsd = ivCleanPsd;
    this.ivCountry = ivCountry;
    this.ivPsdEye = ivPsdEye;
    this.layoutEmail = layoutEmail;
    this.layoutEmailLogin = layoutEmailLogin;
    this.layoutNoAccount = layoutNoAccount;
    this.layoutPhone = layoutPhone;
    this.layoutPhoneCode = layoutPhoneCode;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.layoutPsd = layoutPsd;
    this.tvEmailLogin = tvEmailLogin;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginType = tvLoginType;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneLogin = tvPhoneLogin;
    this.viewEmailLogin = viewEmailLogin;
    this.viewPhoneLogin = viewPhoneLogin;
  }

  /**
   * Inflates with the default component; with attachToRoot true the new hierarchy is also added to
   * root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the layout's root view are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the no-parent overload but with an explicit component; it passes a null parent and
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_login; the default component
   * is used.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by layout id produced a login binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
