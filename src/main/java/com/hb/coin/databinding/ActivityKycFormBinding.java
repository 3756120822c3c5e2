/*
 * Holds typed references to the views of the KYC form layout, R.layout.activity_kyc_form. The
 * inflate overloads create the views from that layout, and the bind overloads wrap a view
 * hierarchy that already exists. Each path ends in a ViewDataBinding helper that produces a
 * concrete subclass and fills these fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

/**
 * Abstract, so a subclass must locate the views and hand them to the protected constructor.
 */
public abstract class ActivityKycFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText eTLastName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Assigns each final field exactly once, so the references cannot be replaced later.
   */
  protected ActivityKycFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditText eTLastName, EditText etIdCard, EditText etName,
      ImageView ivback, RoundTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.eTLastName = eTLastName;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivback = ivback;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and it receives the inflated view only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityKycFormBinding>inflateInternal(inflater, R.layout.activity_kyc_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view.
    return ViewDataBinding.<ActivityKycFormBinding>inflateInternal(inflater, R.layout.activity_kyc_form, null, false, component);
  }

  public static ActivityKycFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKycFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (ActivityKycFormBinding)bind(component, view, R.layout.activity_kyc_form);
  }
}
