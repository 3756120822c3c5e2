/*
 * Gives typed access to the views of the activity_qrcode_scan layout through the AndroidX view
 * binding contract. The inflate overloads build the view tree from the layout resource and pass it
 * to bind. bind looks up eight child views by ID and stores them in final fields next to the
 * RelativeLayout root. If a lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so callers never get a binding with null fields.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;
import com.king.view.viewfinderview.ViewfinderView;

import net.csdn.roundview.RoundLinearLayout;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final LinearLayout layoutMyCode;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ImageView tvPhoto;

  @NonNull
  public final RoundLinearLayout viewCode;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlashlight, @NonNull LinearLayout layoutMyCode,
      @NonNull PreviewView previewView, @NonNull TextView tvCode, @NonNull ImageView tvPhoto,
      @NonNull RoundLinearLayout viewCode, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.layoutMyCode = layoutMyCode;
    this.previewView = previewView;
    this.tvCode = tvCode;
    this.tvPhoto = tvPhoto;
    this.viewCode = viewCode;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false here so that bind receives the layout's own root rather than the
    // parent; attaching happens just below, and with attachToParent true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that was not found; lookups run in this fixed order, so the first missing one in that
    // order is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.layoutMyCode;
      LinearLayout layoutMyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCode == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      ImageView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.viewCode;
      RoundLinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, ivBack, ivFlashlight,
          layoutMyCode, previewView, tvCode, tvPhoto, viewCode, viewfinderView);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvCode view yields a
    // message ending in id/tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
