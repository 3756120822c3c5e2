/*
 * Declares the view fields of the fragment_spot_weituo layout and the static ways to get them. The
 * inflate overloads build a new view tree from that layout, and bind wraps a view tree that was
 * already inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms, which hand the layout id to ViewDataBinding. Each field is
 * assigned once in the constructor and never changes afterwards.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.CustomRecyclerView;
import com.hb.coin.view.datepicker.DatePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundRelativeLayout;
import net.csdn.roundview.RoundTextView;

public abstract class FragmentSpotWeituoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutPop;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView ivDay7;

  @NonNull
  public final ImageView ivDay90;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWeituo;

  @NonNull
  public final RoundRelativeLayout layoutDay7;

  @NonNull
  public final RoundRelativeLayout layoutDay90;

  @NonNull
  public final RoundRelativeLayout layoutDeal;

  @NonNull
  public final LinearLayout layoutOnly;

  @NonNull
  public final RoundRelativeLayout layoutWeituo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvDay90;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final RoundTextView tvEndTime;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final RoundTextView tvStartTime;

  @NonNull
  public final TextView tvWeituo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Receives views the concrete subclass has already located, in this fixed parameter order;
   * _localFieldCount is passed up unchanged and sizes ViewDataBinding's table of observed fields.
   */
  protected FragmentSpotWeituoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutPop, RelativeLayout content, DatePicker datePicker, ImageView ivDay7,
      ImageView ivDay90, ImageView ivDeal, ImageView ivSelect, ImageView ivWeituo,
      RoundRelativeLayout layoutDay7, RoundRelativeLayout layoutDay90,
      RoundRelativeLayout layoutDeal, LinearLayout layoutOnly, RoundRelativeLayout layoutWeituo,
      SmartRefreshLayout refreshLayout, CustomRecyclerView rv, TextView tvDay7, TextView tvDay90,
      TextView tvDeal, RoundTextView tvEndTime, RoundTextView tvOk, RoundTextView tvReset,
      RoundTextView tvStartTime, TextView tvWeituo, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutPop = LayoutPop;
    this.content = content;
    this.datePicker = datePicker;
    this.ivDay7 = ivDay7;
    this.ivDay90 = ivDay90;
    this.ivDeal = ivDeal;
    this.ivSelect = ivSelect;
    this.ivWeituo = ivWeituo;
    this.layoutDay7 = layoutDay7;
    this.layoutDay90 = layoutDay90;
    this.layoutDeal = layoutDeal;
    this.layoutOnly = layoutOnly;
    this.layoutWeituo = layoutWeituo;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvDay7 = tvDay7;
    this.tvDay90 = tvDay90;
    this.tvDeal = tvDeal;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvWeituo = tvWeituo;
    this.viewEmpty = viewEmpty;
  }

  /**
   * With a null root no parent is used and attachToRoot has no effect, as in LayoutInflater; with
   * a root and true, the new tree is added to it.
   */
  @NonNull
  public static FragmentSpotWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotWeituoBinding>inflateInternal(inflater, R.layout.fragment_spot_weituo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSpotWeituoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotWeituoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotWeituoBinding>inflateInternal(inflater, R.layout.fragment_spot_weituo, null, false, component);
  }

  /**
   * If the view already has a binding stored on it, that binding is returned instead of a new one.
   */
  public static FragmentSpotWeituoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotWeituoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding class is created; the cast back to this type is
    // not checked at compile time.
    return (FragmentSpotWeituoBinding)bind(component, view, R.layout.fragment_spot_weituo);
  }
}
