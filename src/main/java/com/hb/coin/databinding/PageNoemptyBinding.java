/*
 * Binds the page_noempty resource to a data-binding object exposing five views: two ImageViews, a
 * TextView, a LinearLayout and the ConstraintLayout field empty. The overloads without a component
 * supply DataBindingUtil's default component and delegate. The rest call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the page_noempty id.
 * PageNoemptyBindingImpl is the concrete subclass that fills these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class PageNoemptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chongzhi;

  /**
   * PageNoemptyBindingImpl fills this field from bindings[0], the layout's root view.
   */
  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView huazhuan;

  @NonNull
  public final TextView jiaoyi;

  @NonNull
  public final LinearLayout totop;

  /**
   * The parameter order here must match the casts in PageNoemptyBindingImpl, which passes
   * chongzhi, empty, huazhuan, jiaoyi and totop from bindings indexes 3, 0, 4, 2 and 1.
   */
  protected PageNoemptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chongzhi, ConstraintLayout empty, ImageView huazhuan, TextView jiaoyi,
      LinearLayout totop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chongzhi = chongzhi;
    this.empty = empty;
    this.huazhuan = huazhuan;
    this.jiaoyi = jiaoyi;
    this.totop = totop;
  }

  @NonNull
  public static PageNoemptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageNoemptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<PageNoemptyBinding>inflateInternal(inflater, R.layout.page_noempty, root, attachToRoot, component);
  }

  @NonNull
  public static PageNoemptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageNoemptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached.
    return ViewDataBinding.<PageNoemptyBinding>inflateInternal(inflater, R.layout.page_noempty, null, false, component);
  }

  public static PageNoemptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageNoemptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageNoemptyBinding)bind(component, view, R.layout.page_noempty);
  }
}
