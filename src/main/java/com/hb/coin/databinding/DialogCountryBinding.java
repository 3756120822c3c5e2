/*
 * Gives typed access to the dialog_country layout: a rounded root container, a search text field,
 * a close image and a list view. The inflate overloads create the view tree from that layout, and
 * the bind overloads wrap a tree that already exists. Both routes end in ViewDataBinding methods
 * keyed by R.layout.dialog_country. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogCountryBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  protected DialogCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, EditText etSearch, ImageView ivClose, RecyclerView rv) {
    // The four views are handed in by a subclass that has already found them in the tree, and this
    // constructor just keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away or only returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller places
    // it.
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, null, false, component);
  }

  public static DialogCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a dialog_country tree, because the base bind works
    // from that layout id and its result is cast here.
    return (DialogCountryBinding)bind(component, view, R.layout.dialog_country);
  }
}
