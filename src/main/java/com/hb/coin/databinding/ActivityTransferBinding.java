/*
 * Holds typed references to the views of the activity_transfer layout, including the two EditText
 * inputs etMoney and etMark. It provides static factories that inflate that layout or bind a root
 * that is already inflated. Every inflate and bind path resolves R.layout.activity_transfer
 * through ViewDataBinding and returns the concrete subclass. That subclass sets these final fields
 * once, through the constructor.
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

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final TextView tvAddMark;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * The parameters follow alphabetical field order. Several share a type, two EditText and four
   * TextView, so a swapped argument still compiles but wires the wrong view to a field.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditText etMark, EditText etMoney, ImageView ivBack,
      RoundImageView ivCoin, LinearLayout layoutCoin, LinearLayout layoutMark, TextView tvAddMark,
      TextView tvBalance, TextView tvCoin, TextView tvId, RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etMark = etMark;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.layoutCoin = layoutCoin;
    this.layoutMark = layoutMark;
    this.tvAddMark = tvAddMark;
    this.tvBalance = tvBalance;
    this.tvCoin = tvCoin;
    this.tvId = tvId;
    this.tvOk = tvOk;
  }

  /**
   * Default-component variant. The parent only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete class returned is the one ViewDataBinding maps to R.layout.activity_transfer.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_transfer layout.
   */
  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_transfer.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
