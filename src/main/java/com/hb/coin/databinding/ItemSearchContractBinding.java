/*
 * Holds two view references from the item_search_contract layout and offers static factories that
 * inflate that layout or bind to an existing instance of it. The overloads without a component
 * fill in DataBindingUtil's default component and forward to deprecated overloads that pass the
 * layout id to ViewDataBinding. Since the class is abstract, the object returned is a subclass
 * built through the protected constructor.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public abstract class ItemSearchContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelete;

  @NonNull
  public final TextView tv;

  /**
   * A subclass passes the located views here in declaration order. The final fields then keep
   * these references for the lifetime of the binding.
   */
  protected ItemSearchContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelete, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelete = ivSelete;
    this.tv = tv;
  }

  @NonNull
  public static ItemSearchContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated views are added to root. Otherwise root, which may be
    // null, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchContractBinding>inflateInternal(inflater, R.layout.item_search_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root view into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchContractBinding>inflateInternal(inflater, R.layout.item_search_contract, null, false, component);
  }

  public static ItemSearchContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_search_contract. The cast narrows the library's general
    // return type to this class.
    return (ItemSearchContractBinding)bind(component, view, R.layout.item_search_contract);
  }
}
