/*
 * Holds ten views of the fragment_main_rank layout: a root LinearLayout, a ranking list, a
 * ShimmerRecyclerView for recommendations, header texts and two RoundTextViews. The fields are
 * final and set once by the constructor, which FragmentMainRankBindingImpl calls with views it
 * finds by slot. The static inflate and bind overloads return that subclass through the
 * ViewDataBinding base.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hb.coin.R;

import net.csdn.roundview.RoundTextView;

public abstract class FragmentMainRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout llRecommend;
    /**
     * The root view; the subclass fills it from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout rankContent;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final TextView rankTitleEnd;
    /**
     * rtvMore and rtvRecommend share the RoundTextView type, so only their order in the
     * constructor keeps them apart.
     */
    @NonNull
    public final RoundTextView rtvMore;
    @NonNull
    public final RoundTextView rtvRecommend;
    /**
     * Typed as ShimmerRecyclerView rather than a plain RecyclerView, so callers can use that
     * subclass's own methods on it.
     */
    @NonNull
    public final ShimmerRecyclerView rvRecommend;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    /**
     * Views are assigned in parameter order. tvName, tvPrice and rankTitleEnd are all TextViews,
     * so a swapped argument in the subclass compiles but binds the wrong view.
     */
    protected FragmentMainRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDown, LinearLayout llRecommend, LinearLayout rankContent,
            RecyclerView rankList, TextView rankTitleEnd, RoundTextView rtvMore,
            RoundTextView rtvRecommend, ShimmerRecyclerView rvRecommend, TextView tvName,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown;
        this.llRecommend = llRecommend;
        this.rankContent = rankContent;
        this.rankList = rankList;
        this.rankTitleEnd = rankTitleEnd;
        this.rtvMore = rtvMore;
        this.rtvRecommend = rtvRecommend;
        this.rvRecommend = rvRecommend;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The attach flag decides whether the root joins the given
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMainRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is returned with no parent; the caller must add binding.getRoot() to a
        // container.
        return (FragmentMainRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_rank, null, false, component);
    }

    public static FragmentMainRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree inflated from fragment_main_rank, because the lookup is keyed
        // by that layout id.
        return (FragmentMainRankBinding)bind(component, view, R.layout.fragment_main_rank);
    }
}
