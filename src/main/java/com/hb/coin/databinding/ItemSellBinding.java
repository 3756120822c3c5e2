/*
 * Wraps the item_sell layout, whose root must be a ConstraintLayout, and exposes a progress bar
 * and two text views from inside it. inflate builds the views and always finishes in bind. bind
 * looks up each required child by id and fails fast with a NullPointerException naming the first
 * one it cannot find.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;

public final class ItemSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  private ItemSellBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressPb,
      @NonNull TextView tvAmount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.progressPb = progressPb;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward. LayoutInflater returns the parent
    // when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.item_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break from this block therefore leaves in id
    // the first view that was not found.
    missingId: {
      id = R.id.progress_pb;
      ProgressBar progressPb = ViewBindings.findChildViewById(rootView, id);
      if (progressPb == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemSellBinding((ConstraintLayout) rootView, progressPb, tvAmount, tvPrice);
    }
    // Example: if progress_pb and tv_amount are found but tv_price is missing, id holds the
    // tv_price id, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
