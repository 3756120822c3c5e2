/*
 * Holds typed references to the views of activity_verify_code, among them the input etCode and six
 * EditText fields, tvCode1 to tvCode6. It offers static factories that inflate the layout or bind
 * a root that already exists. All inflate and bind paths resolve R.layout.activity_verify_code
 * through ViewDataBinding and return the concrete subclass. That subclass assigns these final
 * fields once, through the constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutSendCode;

  /**
   * Declared as EditText despite the tv prefix, as are tvCode2 to tvCode6.
   */
  @NonNull
  public final EditText tvCode1;

  @NonNull
  public final EditText tvCode2;

  @NonNull
  public final EditText tvCode3;

  @NonNull
  public final EditText tvCode4;

  @NonNull
  public final EditText tvCode5;

  @NonNull
  public final EditText tvCode6;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order. Seven of them are EditText and three are
   * TextView, so passing tvCode2 where tvCode1 belongs compiles but shifts the fields by one.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditText etCode, ImageView ivBack, LinearLayout layoutCode,
      LinearLayout layoutSendCode, EditText tvCode1, EditText tvCode2, EditText tvCode3,
      EditText tvCode4, EditText tvCode5, EditText tvCode6, TextView tvGet, TextView tvNoAccount,
      RoundTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.layoutCode = layoutCode;
    this.layoutSendCode = layoutSendCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvGet = tvGet;
    this.tvNoAccount = tvNoAccount;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Default-component variant. The view joins the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the subclass that ViewDataBinding maps to R.layout.activity_verify_code.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_verify_code layout.
   */
  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
