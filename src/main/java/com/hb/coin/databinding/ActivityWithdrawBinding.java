/*
 * Holds typed references to the 23 views of the activity_withdraw layout and methods to inflate
 * that layout or bind an existing view to it. The views include three text inputs (address, memo,
 * amount), scan and address-picker images, a memo row that can be shown or hidden as a whole, a
 * network row, and labels for coin, balance, minimum, maximum, fee and amount. A confirm button, a
 * title and back and record images complete the screen. Overloads without a component add the
 * library's default component and delegate to deprecated twins, which pass the layout id to
 * inflateInternal or the base bind and cast the result.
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    /**
     * The three EditText fields are the screen's inputs; they keep no values here, so callers read
     * their text directly.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etMemo;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final android.widget.ImageView ivAddress;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRecord;

    @NonNull
    public final android.widget.ImageView ivScan;

    @NonNull
    public final android.widget.ImageView ivScanMemo;

    /**
     * The name is spelled ivTtile, and the layout id and the subclass lookup use the same
     * spelling, so it must stay unchanged in all three places.
     */
    @NonNull
    public final RoundImageView ivTtile;

    /**
     * A plain LinearLayout wrapping the memo input and its scan image, so one visibility change
     * covers the whole memo row.
     */
    @NonNull
    public final LinearLayout layoutMemo;

    @NonNull
    public final RoundLinearLayout layoutNetwork;

    @NonNull
    public final android.widget.TextView tvAll;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvFee;

    @NonNull
    public final android.widget.TextView tvMax;

    @NonNull
    public final android.widget.TextView tvMaxTips;

    @NonNull
    public final android.widget.TextView tvMin;

    @NonNull
    public final android.widget.TextView tvNetwork;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final RoundTextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters are in field order, and the subclass maps each one from a slot. For example,
     * etNumber comes from slot 13 and tvOk from slot 22, so any change here must be mirrored in
     * the subclass's cast list.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , EditText etAddress
        , EditText etMemo
        , EditText etNumber
        , ImageView ivAddress
        , ImageView ivBack
        , ImageView ivRecord
        , ImageView ivScan
        , ImageView ivScanMemo
        , RoundImageView ivTtile
        , LinearLayout layoutMemo
        , RoundLinearLayout layoutNetwork
        , TextView tvAll
        , TextView tvBalance
        , TextView tvCoin
        , TextView tvFee
        , TextView tvMax
        , TextView tvMaxTips
        , TextView tvMin
        , TextView tvNetwork
        , TextView tvNumber
        , RoundTextView tvOk
        , TextView tvTitle
    ) {
        // The base constructor runs first and records the local field count; the views are
        // assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.etAddress = etAddress;
        this.etMemo = etMemo;
        this.etNumber = etNumber;
        this.ivAddress = ivAddress;
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.ivScan = ivScan;
        this.ivScanMemo = ivScanMemo;
        this.ivTtile = ivTtile;
        this.layoutMemo = layoutMemo;
        this.layoutNetwork = layoutNetwork;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvCoin = tvCoin;
        this.tvFee = tvFee;
        this.tvMax = tvMax;
        this.tvMaxTips = tvMaxTips;
        this.tvMin = tvMin;
        this.tvNetwork = tvNetwork;
        this.tvNumber = tvNumber;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, com.hb.coin.R.layout.activity_withdraw, null, false, component);
    }
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        // Binds with the default component, so the view must already be inflated from
        // activity_withdraw.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to the base bind and casts the result to this binding type.
        return (ActivityWithdrawBinding)bind(component, view, com.hb.coin.R.layout.activity_withdraw);
    }
}
