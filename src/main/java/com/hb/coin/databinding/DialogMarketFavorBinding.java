/*
 * Exposes the views of the dialog_market_favor layout as final fields, including the RecyclerView,
 * the select-all row and its icon, and the delete, save and title texts. Static factories inflate
 * the layout or bind an existing tree of it. The short overloads add DataBindingUtil's default
 * component and call the deprecated ones, which pass R.layout.dialog_market_favor to
 * ViewDataBinding. Unlike the other dialogs here, the root RoundLinearLayout is itself exposed, as
 * content.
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

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogMarketFavorBinding extends ViewDataBinding {

  /**
   * DialogMarketFavorBindingImpl fills this from slot 0, which is the root of the inflated tree.
   */
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters can be swapped without a compile error, so a subclass must keep
   * this order.
   */
  protected DialogMarketFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, ImageView ivSelectAll, LinearLayout layoutSelectAll,
      RecyclerView recyclerView, TextView tvDelete, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivSelectAll = ivSelectAll;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMarketFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML that is inflated, and the generic call types the result as this
    // class.
    return ViewDataBinding.<DialogMarketFavorBinding>inflateInternal(inflater, R.layout.dialog_market_favor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root, which is also content, must be placed by the
    // caller.
    return ViewDataBinding.<DialogMarketFavorBinding>inflateInternal(inflater, R.layout.dialog_market_favor, null, false, component);
  }

  public static DialogMarketFavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketFavorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_market_favor tree, and the cast expects the binding
    // found for it to be this type.
    return (DialogMarketFavorBinding)bind(component, view, R.layout.dialog_market_favor);
  }
}
