/*
 * Holds typed references to the views of the activity_withdraw_address layout: the root
 * LinearLayout, a back image, a TabSlideLayout tab strip and a ViewPager. It also offers factory
 * methods to inflate that layout or bind an existing view. Overloads without a component add the
 * library's default component and delegate to deprecated twins. Those twins pass the layout id to
 * inflateInternal or the base bind and cast the result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.hb.coin.view.TabSlideLayout;

public abstract class ActivityWithdrawAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final TabSlideLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    /**
     * Views arrive in the order the subclass passes its cast slots, so changing this parameter
     * list means changing the subclass call too; _localFieldCount goes to the base class
     * unchanged.
     */
    protected ActivityWithdrawAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , ImageView ivBack
        , TabSlideLayout tabLayout
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @NonNull
    public static ActivityWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null, and attachToRoot controls
        // whether the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawAddressBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_withdraw_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller places the returned root
        // itself.
        return ViewDataBinding.<ActivityWithdrawAddressBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_withdraw_address, null, false, component);
    }
    public static ActivityWithdrawAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the view coming from activity_withdraw_address; otherwise the cast to this
        // type does not fit.
        return (ActivityWithdrawAddressBinding)bind(component, view, com.hb.coin.R.layout.activity_withdraw_address);
    }
}
