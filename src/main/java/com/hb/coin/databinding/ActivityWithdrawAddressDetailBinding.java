/*
 * Holds typed references to the views of the activity_withdraw_address_detail layout, and methods
 * to inflate that layout or bind a view already built from it. The views are two text inputs, a
 * scan image beside the address input, a coin image and label, a network row with its label, a
 * title, a back image and a confirm button. Overloads without a component use the library's
 * default component and delegate to deprecated twins. Those twins pass the layout id to
 * inflateInternal or the base bind and cast the result to this type.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityWithdrawAddressDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    /**
     * Both EditText fields are inputs the screen reads back; nothing here fills or checks their
     * text.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final RoundImageView ivCoin;

    @NonNull
    public final android.widget.ImageView ivScan;

    /**
     * Only the row is exposed, with tvNetwork separate inside it, so a row click handler and the
     * shown text are wired on different fields.
     */
    @NonNull
    public final RoundLinearLayout layoutNetwork;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvNetwork;

    @NonNull
    public final RoundTextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters follow the field order, not slot order, and the subclass casts each slot to
     * match. For example, etAddress comes from slot 7 and tvTitle from slot 2, so reordering
     * either side mixes up the view types.
     */
    protected ActivityWithdrawAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , EditText etAddress
        , EditText etRemark
        , ImageView ivBack
        , RoundImageView ivCoin
        , ImageView ivScan
        , RoundLinearLayout layoutNetwork
        , TextView tvCoin
        , TextView tvNetwork
        , RoundTextView tvOk
        , TextView tvTitle
    ) {
        // The local field count is passed to the base class before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.etAddress = etAddress;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.ivCoin = ivCoin;
        this.ivScan = ivScan;
        this.layoutNetwork = layoutNetwork;
        this.tvCoin = tvCoin;
        this.tvNetwork = tvNetwork;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWithdrawAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawAddressDetailBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_withdraw_address_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attach, layout params from a parent are not applied,
        // and the caller must add the root view.
        return ViewDataBinding.<ActivityWithdrawAddressDetailBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_withdraw_address_detail, null, false, component);
    }
    public static ActivityWithdrawAddressDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawAddressDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout id, and the cast assumes the view was inflated from
        // it.
        return (ActivityWithdrawAddressDetailBinding)bind(component, view, com.hb.coin.R.layout.activity_withdraw_address_detail);
    }
}
