/*
 * Wraps the home_rank layout: a LinearLayout root with a header RecyclerView and an
 * AutoHeightViewPager. Both inflate overloads call bind on the new root. bind looks up home_vp and
 * then rhHeader and throws a NullPointerException naming the first one it cannot find. The binding
 * keeps only final references, so it reflects the views present when bind ran.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;
import com.module.common.view.AutoHeightViewPager;

/**
 * A view binding class for the {@code home_rank} layout.
 */
public final class HomeRankBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * An AutoHeightViewPager from the common module, not a plain ViewPager, so its type must match
     * the layout or the lookup fails.
     */
    public final AutoHeightViewPager homeVp;

    public final RecyclerView rhHeader;

    /**
     * Reached only through bind, which passes non-null views.
     */
    private HomeRankBinding(@NonNull LinearLayout rootView, @NonNull AutoHeightViewPager homeVp,
            @NonNull RecyclerView rhHeader) {
        this.rootView = rootView;
        this.homeVp = homeVp;
        this.rhHeader = rhHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the explicit addView below does the attaching, so a
        // null parent with attachToParent true would fail.
        View root = inflater.inflate(R.layout.home_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If home_vp is missing, rhHeader is never searched, and id still holds home_vp when the
        // block is left.
        missingId: {
            id = R.id.home_vp;
            AutoHeightViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
            if (homeVp == null) {
                break missingId;
            }

            id = R.id.rhHeader;
            RecyclerView rhHeader = ViewBindings.findChildViewById(rootView, id);
            if (rhHeader == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the layout's outer element is a
            // LinearLayout.
            return new HomeRankBinding((LinearLayout) rootView, homeVp, rhHeader);
        }
        // Resolves the id to its full resource name so the error shows the view name, not a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
