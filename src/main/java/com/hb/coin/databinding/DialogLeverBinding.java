/*
 * Gives typed, final access to the eleven views of the dialog_lever layout, including an
 * IndicatorSeekBar, an EditText and a RoundTextView, plus static factories that inflate or bind
 * that layout. Overloads without a component fetch DataBindingUtil's default component and call
 * the deprecated ones. Those pass R.layout.dialog_lever to ViewDataBinding. A subclass supplies
 * all the views at once through the protected constructor.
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
import com.hb.coin.view.seekbar.IndicatorSeekBar;

import net.csdn.roundview.RoundTextView;

public abstract class DialogLeverBinding extends ViewDataBinding {

  @NonNull
  public final IndicatorSeekBar bubbleBar;

  @NonNull
  public final EditText etLever;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNowLever;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvZhang;

  @NonNull
  public final TextView tvZhang2;

  /**
   * The parameters come in a fixed order that a subclass must follow: there are four TextView and
   * three ImageView parameters, so swapping two of the same type would still compile but would
   * wire the wrong view.
   */
  protected DialogLeverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar bubbleBar, EditText etLever, ImageView ivAdd, ImageView ivClose,
      ImageView ivMinus, LinearLayout layoutInfo, TextView tvCoin, TextView tvNowLever,
      RoundTextView tvOk, TextView tvZhang, TextView tvZhang2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleBar = bubbleBar;
    this.etLever = etLever;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.layoutInfo = layoutInfo;
    this.tvCoin = tvCoin;
    this.tvNowLever = tvNowLever;
    this.tvOk = tvOk;
    this.tvZhang = tvZhang;
    this.tvZhang2 = tvZhang2;
  }

  @NonNull
  public static DialogLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated dialog is added to root; a null root means nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated XML, and the generic call types the result as this class.
    return ViewDataBinding.<DialogLeverBinding>inflateInternal(inflater, R.layout.dialog_lever, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogLeverBinding>inflateInternal(inflater, R.layout.dialog_lever, null, false, component);
  }

  public static DialogLeverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_lever tree for the cast to hold.
    return (DialogLeverBinding)bind(component, view, R.layout.dialog_lever);
  }
}
