/*
 * Wraps the home_layout_tab layout, a RelativeLayout holding a tab title and a message badge, as a
 * typed binding. inflate always builds the tree unattached, adds it to the parent only on request,
 * and then calls bind. bind finds the two children in order and throws at the first one that is
 * absent, naming its id.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MsgView;
import com.hb.coin.R;

/**
 * A view binding class for the {@code home_layout_tab} layout.
 */
public final class HomeLayoutTabBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A MsgView from the tab layout library, used as the badge beside the title.
     */
    public final MsgView rtvMsgTip;

    public final TextView tvTabTitle;

    private HomeLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so its layout params apply, but leaves the add to the next step; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.home_layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The badge is checked first, so a layout missing both views reports only rtv_msg_tip.
        missingId: {
            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a RelativeLayout.
            return new HomeLayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
        }
        // getResourceName gives the readable form of the failing id, for example
        // com.hb.coin:id/tv_tab_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
