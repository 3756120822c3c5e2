/*
 * Holds typed, final references to the nine views of the activity_kline layout, including a
 * TabSlideLayout and an AutoHeightViewPager, so callers use them directly as fields. The inflate
 * methods create the tree from that layout and the bind methods wrap one that already exists;
 * ViewDataBinding builds the concrete subclass either way and passes the views to the protected
 * constructor.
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
import com.hb.coin.view.TabSlideLayout;
import com.module.common.view.AutoHeightViewPager;

import net.csdn.roundview.RoundTextView;

public abstract class ActivityKlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final TabSlideLayout tabLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final RoundTextView tvYongxu;

  @NonNull
  public final AutoHeightViewPager vp;

  /**
   * Views arrive by position in the alphabetical order of the fields. content and layoutCoin are
   * both LinearLayouts and ivBack, ivShare and ivStar are all ImageViews, so a swap among them
   * would still cast but bind the wrong view.
   */
  protected ActivityKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, ImageView ivShare, ImageView ivStar,
      LinearLayout layoutCoin, TabSlideLayout tabLayout, TextView tvCoin, RoundTextView tvYongxu,
      AutoHeightViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.layoutCoin = layoutCoin;
    this.tabLayout = tabLayout;
    this.tvCoin = tvCoin;
    this.tvYongxu = tvYongxu;
    this.vp = vp;
  }

  /**
   * Default component; with attachToRoot false, root only lends layout params to the inflated
   * root.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineBinding>inflateInternal(inflater, R.layout.activity_kline, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the root element of activity_kline are
   * dropped.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineBinding>inflateInternal(inflater, R.layout.activity_kline, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_kline tree; the binding found or created for it
   * is cast to this type.
   */
  public static ActivityKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKlineBinding)bind(component, view, R.layout.activity_kline);
  }
}
