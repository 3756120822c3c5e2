/*
 * Gives typed access to eight views of the dialog_coin_change layout: a search EditText, a clear
 * icon, text tabs, a coin container and a ViewPager, plus the root container itself. Callers get
 * an instance by inflating the layout through ViewDataBinding.inflateInternal or by binding an
 * existing tree through ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Each view is a final field set only in the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogCoinChangeBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. DialogCoinChangeBindingImpl fills it from slot 0 of its
   * bindings array, so the same view is returned by getRoot().
   */
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSpot;

  /**
   * Pages are not supplied here. The ViewPager is only referenced, and an adapter must be set on
   * it elsewhere before it shows anything.
   */
  @NonNull
  public final ViewPager vp;

  protected DialogCoinChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, EditText etSearch, ImageView ivClean, LinearLayout layoutCoin,
      TextView tvCancel, TextView tvContract, TextView tvSpot, ViewPager vp) {
    // A subclass passes 0 here when it observes no fields, and the field assignments that follow
    // run only after the superclass is ready.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.layoutCoin = layoutCoin;
    this.tvCancel = tvCancel;
    this.tvContract = tvContract;
    this.tvSpot = tvSpot;
    this.vp = vp;
  }

  @NonNull
  public static DialogCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no effect, and the view is returned without
    // a parent.
    return ViewDataBinding.<DialogCoinChangeBinding>inflateInternal(inflater, R.layout.dialog_coin_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout parameters against, so those
    // take effect only once the caller adds the view.
    return ViewDataBinding.<DialogCoinChangeBinding>inflateInternal(inflater, R.layout.dialog_coin_change, null, false, component);
  }

  public static DialogCoinChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout would not produce this type, because the layout id given
    // here chooses the class behind the cast.
    return (DialogCoinChangeBinding)bind(component, view, R.layout.dialog_coin_change);
  }
}
