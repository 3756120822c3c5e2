/*
 * Holds typed references to the views of the KYC auth layout and offers the ways to obtain them.
 * The inflate overloads build R.layout.activity_kyc_auth, and the bind overloads attach to a view
 * that is already inflated. Both go through ViewDataBinding helpers, which create a concrete
 * subclass whose constructor passes the located views in. The overloads without a component use
 * DataBindingUtil's default component, so callers need only an inflater or a view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Abstract, so instances come only from a subclass that has already found the views and calls the
 * protected constructor.
 */
public abstract class ActivityKycAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundImageView ivCountry;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RoundLinearLayout llCountry;

  @NonNull
  public final RecyclerView rvKycDocType;

  @NonNull
  public final TextView tvCountryTxt;

  @NonNull
  public final RoundTextView tvNext;

  /**
   * Assigns each final field once, from views the subclass has already located. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityKycAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RoundImageView ivCountry, ImageView ivback,
      RoundLinearLayout llCountry, RecyclerView rvKycDocType, TextView tvCountryTxt,
      RoundTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivCountry = ivCountry;
    this.ivback = ivback;
    this.llCountry = llCountry;
    this.rvKycDocType = rvKycDocType;
    this.tvCountryTxt = tvCountryTxt;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityKycAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityKycAuthBinding>inflateInternal(inflater, R.layout.activity_kyc_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityKycAuthBinding>inflateInternal(inflater, R.layout.activity_kyc_auth, null, false, component);
  }

  public static ActivityKycAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKycAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind call returns a ViewDataBinding for the given layout id, and the cast
    // narrows it to this type.
    return (ActivityKycAuthBinding)bind(component, view, R.layout.activity_kyc_auth);
  }
}
