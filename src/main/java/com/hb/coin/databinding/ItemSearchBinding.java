/*
 * Exposes the six views of the item_search layout as final public fields and offers static ways to
 * inflate that layout or wrap an existing view from it. Control always flows from the short
 * overloads, which add DataBindingUtil's default component, into the deprecated overloads that
 * name the layout id and call into ViewDataBinding. The concrete subclass supplies the views
 * through the protected constructor, so callers work only with this abstract type. The fields are
 * final, so no caller can rebind them to other views afterward.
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

import net.csdn.roundview.RoundButton;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollectSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RoundButton rbPerp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSymbol;

  /**
   * The order of the view parameters is fixed. Three are TextViews, so passing tvPrice, tvProfit
   * and tvSymbol in a different order would still compile but wire the wrong views.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollectSearch, LinearLayout llSearchContent, RoundButton rbPerp, TextView tvPrice,
      TextView tvProfit, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectSearch = ivCollectSearch;
    this.llSearchContent = llSearchContent;
    this.rbPerp = rbPerp;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views become children of root. With false, root, which may be
    // null, only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search for the result to be this type. The cast narrows the
    // general ViewDataBinding that the library's bind returns.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
