/*
 * Exposes the dialog_go_login layout through three typed fields: rounded cancel and confirm text
 * buttons and a plain title text view. The inflate overloads create the view tree from that layout
 * id through ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree through the
 * base bind and cast the result. Any overload called without a component supplies
 * DataBindingUtil.getDefaultComponent(). The layout's root container is not one of these fields.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class DialogGoLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  protected DialogGoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvCancel, RoundTextView tvOk, TextView tvTitle) {
    // Only stores the three views that a subclass has found; the root container is not passed in
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form with the same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoLoginBinding>inflateInternal(inflater, R.layout.dialog_go_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, so the caller must add it to a container.
    return ViewDataBinding.<DialogGoLoginBinding>inflateInternal(inflater, R.layout.dialog_go_login, null, false, component);
  }

  public static DialogGoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from dialog_go_login, since the base bind uses that layout id
    // and the result is cast.
    return (DialogGoLoginBinding)bind(component, view, R.layout.dialog_go_login);
  }
}
