/*
 * Wraps the isb_indicator layout, an arrow beneath a progress label inside a container. The
 * container view is a separate child, not the root. inflate hands the new root to bind. bind finds
 * indicator_arrow, indicator_container and isb_progress in that order and builds the binding only
 * if all three exist. Otherwise it throws a NullPointerException naming the first missing id. The
 * root, exposed by getRoot, is a distinct LinearLayout from indicatorContainer.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;
import com.hb.coin.view.seekbar.ArrowView;

/**
 * A view binding class for the {@code isb_indicator} layout.
 */
public final class IsbIndicatorBinding implements ViewBinding {
    /**
     * The outer LinearLayout; holding it lets getRoot return the tree without a lookup.
     */
    private final LinearLayout rootView;

    /**
     * The custom ArrowView from the seekbar package, typed as declared so callers can use its own
     * methods.
     */
    public final ArrowView indicatorArrow;

    public final LinearLayout indicatorContainer;

    /**
     * The TextView that shows the progress text inside the container.
     */
    public final TextView isbProgress;

    private IsbIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ArrowView indicatorArrow, @NonNull LinearLayout indicatorContainer,
            @NonNull TextView isbProgress) {
        this.rootView = rootView;
        this.indicatorArrow = indicatorArrow;
        this.indicatorContainer = indicatorContainer;
        this.isbProgress = isbProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching keeps the parent's layout params, and the
        // attach step is done by hand.
        View root = inflater.inflate(R.layout.isb_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IsbIndicatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order, so with both the arrow and the label absent the message
        // names indicator_arrow.
        missingId: {
            id = R.id.indicator_arrow;
            ArrowView indicatorArrow = ViewBindings.findChildViewById(rootView, id);
            if (indicatorArrow == null) {
                break missingId;
            }

            id = R.id.indicator_container;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.isb_progress;
            TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
            if (isbProgress == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new IsbIndicatorBinding((LinearLayout) rootView, indicatorArrow,
                    indicatorContainer, isbProgress);
        }
        // getResourceName turns the failing id into a package:type/entry string such as
        // com.hb.coin:id/isb_progress for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
