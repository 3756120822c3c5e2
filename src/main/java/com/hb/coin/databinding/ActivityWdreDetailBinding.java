/*
 * Holds typed references to the two views of the activity_wdre_detail layout, plus factory methods
 * that inflate that layout or attach a binding to a view already inflated. Each inflate or bind
 * overload that takes no component fills in the library's default component and calls its
 * deprecated twin. That twin hands the layout id to inflateInternal or to the base bind and casts
 * the result to this type, so every path ends in the same place.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWdreDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Stores the views a subclass found in the inflated tree; _localFieldCount tells the base
     * class how many observed fields to track.
     */
    protected ActivityWdreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivBack = ivBack;
    }

    @NonNull
    public static ActivityWdreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWdreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWdreDetailBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_wdre_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWdreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWdreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityWdreDetailBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_wdre_detail, null, false, component);
    }
    public static ActivityWdreDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWdreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the view and the layout id, and the cast assumes the view was
        // inflated from activity_wdre_detail.
        return (ActivityWdreDetailBinding)bind(component, view, com.hb.coin.R.layout.activity_wdre_detail);
    }
}
