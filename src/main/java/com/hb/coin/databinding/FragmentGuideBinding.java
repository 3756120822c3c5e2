/*
 * Gives typed access to the eight views of the fragment_guide layout and builds this binding
 * either by inflating that layout or by binding a view that is already inflated. Each public
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * it to the deprecated overload that takes the component as Object. That overload hands
 * R.layout.fragment_guide to ViewDataBinding. The view fields are final and set once in the
 * constructor, so each keeps pointing at the same view for the life of the binding.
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

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Subclasses pass the concrete views in by position. Several parameters share a type: two
 * ImageView, two RoundTextView and three TextView. A swapped pair therefore still compiles and
 * silently points a field at the wrong view.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvLast;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout content, ImageView ivClose, ImageView ivGuide, TextView tvContent,
      RoundTextView tvLast, RoundTextView tvNext, TextView tvNumber, TextView tvTitle) {
    // _localFieldCount sizes the superclass's table of observed local fields; the subclass shown
    // passes 0.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.tvContent = tvContent;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this overload to fragment_guide, so the returned object is the binding
    // class chosen for that layout.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up or creates the binding for the view against the fragment_guide id;
    // the cast assumes the view came from that layout.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
