/*
 * Holds typed references to the views of the home_activity layout, so callers reach them without
 * repeated id lookups. inflate builds the view tree and passes it to bind. bind looks up twelve
 * child ids in a fixed order and, at the first one that is absent, throws with that id's resource
 * name. Only when every lookup succeeds does bind call the private constructor. The root view is
 * held twice: as rootView, which getRoot returns, and as the public homeActivity field.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * A view binding class for the {@code home_activity} layout.
 */
public final class HomeActivityBinding implements ViewBinding {
    /**
     * The layout's outer RoundLinearLayout and the same object as homeActivity.
     */
    private final RoundLinearLayout rootView;

    /**
     * Not looked up by id; bind casts the root view itself into this field.
     */
    public final RoundLinearLayout homeActivity;

    public final TextView homeActivityBtn;

    public final TextView homeActivityInfo;

    public final TextView homeActivityLogin;

    public final ImageView homeActivitySkip;

    public final TextView homeActivityTitle;

    public final LinearLayout layoutInfo;

    public final LinearLayout layoutLogin;

    public final RoundLinearLayout rlBtn;

    public final TextView tvAct;

    public final RoundTextView tvGo;

    public final RoundTextView tvLogin;

    public final TextView tvRewardBtn;

    /**
     * Private, so instances come only from bind, and bind passes a non-null view for every
     * parameter.
     */
    private HomeActivityBinding(@NonNull RoundLinearLayout rootView,
            @NonNull RoundLinearLayout homeActivity, @NonNull TextView homeActivityBtn,
            @NonNull TextView homeActivityInfo, @NonNull TextView homeActivityLogin,
            @NonNull ImageView homeActivitySkip, @NonNull TextView homeActivityTitle,
            @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLogin,
            @NonNull RoundLinearLayout rlBtn, @NonNull TextView tvAct, @NonNull RoundTextView tvGo,
            @NonNull RoundTextView tvLogin, @NonNull TextView tvRewardBtn) {
        this.rootView = rootView;
        this.homeActivity = homeActivity;
        this.homeActivityBtn = homeActivityBtn;
        this.homeActivityInfo = homeActivityInfo;
        this.homeActivityLogin = homeActivityLogin;
        this.homeActivitySkip = homeActivitySkip;
        this.homeActivityTitle = homeActivityTitle;
        this.layoutInfo = layoutInfo;
        this.layoutLogin = layoutLogin;
        this.rlBtn = rlBtn;
        this.tvAct = tvAct;
        this.tvGo = tvGo;
        this.tvLogin = tvLogin;
        this.tvRewardBtn = tvRewardBtn;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent still supplies layout params
        // while the add happens explicitly below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // An unchecked cast: a root of another type raises ClassCastException, not the
            // missing-view error.
            RoundLinearLayout homeActivity = (RoundLinearLayout) rootView;

            // id is set before each lookup so the code after the block knows which lookup failed.
            id = R.id.home_activity_btn;
            TextView homeActivityBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeActivityBtn == null) {
                break missingId;
            }

            id = R.id.home_activity_info;
            TextView homeActivityInfo = ViewBindings.findChildViewById(rootView, id);
            if (homeActivityInfo == null) {
                break missingId;
            }

            id = R.id.home_activity_login;
            TextView homeActivityLogin = ViewBindings.findChildViewById(rootView, id);
            if (homeActivityLogin == null) {
                break missingId;
            }

            id = R.id.home_activity_skip;
            ImageView homeActivitySkip = ViewBindings.findChildViewById(rootView, id);
            if (homeActivitySkip == null) {
                break missingId;
            }

            id = R.id.home_activity_title;
            TextView homeActivityTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeActivityTitle == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layoutLogin;
            LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.rl_btn;
            RoundLinearLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlBtn == null) {
                break missingId;
            }

            id = R.id.tvAct;
            TextView tvAct = ViewBindings.findChildViewById(rootView, id);
            if (tvAct == null) {
                break missingId;
            }

            id = R.id.tvGo;
            RoundTextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_reward_btn;
            TextView tvRewardBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardBtn == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new HomeActivityBinding((RoundLinearLayout) rootView, homeActivity,
                    homeActivityBtn, homeActivityInfo, homeActivityLogin, homeActivitySkip,
                    homeActivityTitle, layoutInfo, layoutLogin, rlBtn, tvAct, tvGo, tvLogin,
                    tvRewardBtn);
        }
        // Turns the numeric id into a name of the form package:type/entry for the message, such as
        // com.hb.coin:id/tvGo for the tvGo lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either builds the binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
