/*
 * Holds four views of the fragment_withdraw_address layout, the content root, a refresh container,
 * a RecyclerView and a rounded text view, and offers static factories for them. The inflate
 * overloads create a new tree from that layout, with or without a parent, and bind wraps a tree
 * that was already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundTextView;

public abstract class FragmentWithdrawAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * Views come in already located by the concrete subclass and are stored once; _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected FragmentWithdrawAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, SmartRefreshLayout refreshLayout, RecyclerView rv,
      RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvOk = tvOk;
  }

  /**
   * root may be null, in which case attachToRoot has no effect, as in LayoutInflater.
   */
  @NonNull
  public static FragmentWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAddressBinding>inflateInternal(inflater, R.layout.fragment_withdraw_address, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAddressBinding>inflateInternal(inflater, R.layout.fragment_withdraw_address, null, false, component);
  }

  /**
   * Returns the existing binding if the view already has one stored on it.
   */
  public static FragmentWithdrawAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWithdrawAddressBinding)bind(component, view, R.layout.fragment_withdraw_address);
  }
}
