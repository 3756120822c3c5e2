/*
 * Holds typed references to the three views of the item_kyc_doc layout: an image view, a
 * LinearLayout container and a document-type text view. Static inflate and bind methods produce an
 * instance of this type. Overloads without a component use DataBindingUtil's default component,
 * and the one-argument inflate passes no parent and does not attach.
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

public abstract class ItemKycDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  /**
   * Declared as a LinearLayout, so code that adds children or changes orientation can rely on that
   * type.
   */
  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final TextView tvDocType;

  /**
   * Each argument lands in the final field of the same name. A subclass must pass them in this
   * order.
   */
  protected ItemKycDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, LinearLayout llIdCard, TextView tvDocType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llIdCard = llIdCard;
    this.tvDocType = tvDocType;
  }

  @NonNull
  public static ItemKycDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKycDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKycDocBinding>inflateInternal(inflater, R.layout.item_kyc_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKycDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKycDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKycDocBinding>inflateInternal(inflater, R.layout.item_kyc_doc, null, false, component);
  }

  public static ItemKycDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKycDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemKycDocBinding relies on the view having come from item_kyc_doc.
    return (ItemKycDocBinding)bind(component, view, R.layout.item_kyc_doc);
  }
}
