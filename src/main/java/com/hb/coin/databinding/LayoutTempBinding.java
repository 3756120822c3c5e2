/*
 * Wraps the layout_temp view tree in a ViewBinding with a LinearLayout root and ten required
 * children: three RoundLinearLayout containers, six TextViews and a WebView. inflate builds the
 * tree without attaching it, adds it to the parent only on request, and passes it to bind. bind
 * looks the children up one by one and either returns a fully populated binding or throws. Every
 * field is final and non-null once construction succeeds, so callers can use the views directly
 * without null checks.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

public final class LayoutTempBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout layoutBps;

  @NonNull
  public final RoundLinearLayout layoutGw;

  @NonNull
  public final RoundLinearLayout layoutLlq;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutCoin;

  @NonNull
  public final TextView tvBps;

  @NonNull
  public final TextView tvDbfp;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvQkl;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private LayoutTempBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout layoutBps, @NonNull RoundLinearLayout layoutGw,
      @NonNull RoundLinearLayout layoutLlq, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutCoin, @NonNull TextView tvBps, @NonNull TextView tvDbfp,
      @NonNull TextView tvGw, @NonNull TextView tvQkl, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutBps = layoutBps;
    this.layoutGw = layoutGw;
    this.layoutLlq = layoutLlq;
    this.tvAbout = tvAbout;
    this.tvAboutCoin = tvAboutCoin;
    this.tvBps = tvBps;
    this.tvDbfp = tvDbfp;
    this.tvGw = tvGw;
    this.tvQkl = tvQkl;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView below; attachToParent
    // true requires a non-null parent for that call.
    View root = inflater.inflate(R.layout.layout_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if layoutGw is absent,
    // id still holds R.id.layoutGw when the block is left, so the message names layoutGw and the
    // remaining eight lookups are skipped.
    missingId: {
      id = R.id.layoutBps;
      RoundLinearLayout layoutBps = ViewBindings.findChildViewById(rootView, id);
      if (layoutBps == null) {
        break missingId;
      }

      id = R.id.layoutGw;
      RoundLinearLayout layoutGw = ViewBindings.findChildViewById(rootView, id);
      if (layoutGw == null) {
        break missingId;
      }

      id = R.id.layoutLlq;
      RoundLinearLayout layoutLlq = ViewBindings.findChildViewById(rootView, id);
      if (layoutLlq == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAboutCoin;
      TextView tvAboutCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCoin == null) {
        break missingId;
      }

      id = R.id.tvBps;
      TextView tvBps = ViewBindings.findChildViewById(rootView, id);
      if (tvBps == null) {
        break missingId;
      }

      id = R.id.tvDbfp;
      TextView tvDbfp = ViewBindings.findChildViewById(rootView, id);
      if (tvDbfp == null) {
        break missingId;
      }

      id = R.id.tvGw;
      TextView tvGw = ViewBindings.findChildViewById(rootView, id);
      if (tvGw == null) {
        break missingId;
      }

      id = R.id.tvQkl;
      TextView tvQkl = ViewBindings.findChildViewById(rootView, id);
      if (tvQkl == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root view to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new LayoutTempBinding((LinearLayout) rootView, layoutBps, layoutGw, layoutLlq,
          tvAbout, tvAboutCoin, tvBps, tvDbfp, tvGw, tvQkl, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
