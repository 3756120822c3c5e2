/*
 * Exposes forty views of the home screen layout, fragment_main, as public final fields: toolbar
 * icons, asset totals, banners, a refresh container and several lists. A subclass,
 * FragmentMainBindingImpl, locates every view and hands them all to the constructor at once, so
 * the fields never change after construction. The static inflate and bind overloads return that
 * subclass through the ViewDataBinding base. None of these classes write to the views, so whatever
 * the screen shows is set by code holding the binding.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.hb.coin.view.HomeActivityView;
import com.hb.coin.view.HomeRankView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout assets;
    @NonNull
    public final TextView coinBuyTxt;
    /**
     * Root of the layout; the subclass fills it from slot 0 of its mapped array, the slot kept for
     * the root view.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final HomeActivityView homeActivity;
    @NonNull
    public final TextView homeAssets;
    @NonNull
    public final LinearLayout homeAssetsText;
    @NonNull
    public final ImageView homeAvatar;
    /**
     * homeBanner and homeNoticeBanner share the Banner type, so the constructor tells them apart
     * only by argument position.
     */
    @NonNull
    public final Banner homeBanner;
    @NonNull
    public final ImageView homeCustomer;
    /**
     * homeEye and homeEyeOpen are separate ImageViews, and nothing here toggles either one. Any
     * switching between them happens in the code that holds the binding.
     */
    @NonNull
    public final ImageView homeEye;
    @NonNull
    public final ImageView homeEyeOpen;
    @NonNull
    public final Banner homeNoticeBanner;
    @NonNull
    public final HomeRankView homeRankContent;
    @NonNull
    public final RoundLinearLayout homeRechargeBtn;
    @NonNull
    public final ImageView homeScan;
    @NonNull
    public final ImageView homeSearch;
    @NonNull
    public final RoundLinearLayout homeSearchContainer;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ImageView ivUnit;
    @NonNull
    public final CircleImageView newCoinImg;
    @NonNull
    public final TextView newCoinName;
    @NonNull
    public final TextView newCoinPrice;
    @NonNull
    public final TextView newCoinVol;
    @NonNull
    public final RecyclerView noticeList;
    /**
     * The SmartRefreshLayout is held here only as a reference; pull-to-refresh listeners are
     * attached by the caller.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final RoundLinearLayout rllBanner;
    @NonNull
    public final RoundLinearLayout rllLeft;
    @NonNull
    public final RoundLinearLayout rllNewCoin;
    @NonNull
    public final RoundLinearLayout rrlCoin;
    @NonNull
    public final RoundTextView rtvCount;
    @NonNull
    public final RoundTextView rtvMoreNotice;
    @NonNull
    public final NestedScrollView scrollNetView;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final TextView tvAssets;
    /**
     * tvAssets and tvAssetsHide are two distinct TextViews with no link between them in this
     * class; the caller sets the text and visibility of each.
     */
    @NonNull
    public final TextView tvAssetsHide;
    @NonNull
    public final TextView tvUnit;

    /**
     * Parameters follow the field order. Many share a type, such as fourteen ImageView and
     * TextView slots and five RoundLinearLayouts. Swapping two of the same type still compiles but
     * binds the wrong view, so any change here must be mirrored in the subclass's argument list.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout assets, TextView coinBuyTxt, LinearLayout content, LinearLayout header,
            HomeActivityView homeActivity, TextView homeAssets, LinearLayout homeAssetsText,
            ImageView homeAvatar, Banner homeBanner, ImageView homeCustomer, ImageView homeEye,
            ImageView homeEyeOpen, Banner homeNoticeBanner, HomeRankView homeRankContent,
            RoundLinearLayout homeRechargeBtn, ImageView homeScan, ImageView homeSearch,
            RoundLinearLayout homeSearchContainer, ImageView ivCard, ImageView ivMessage,
            ImageView ivNotice, ImageView ivUnit, CircleImageView newCoinImg, TextView newCoinName,
            TextView newCoinPrice, TextView newCoinVol, RecyclerView noticeList,
            SmartRefreshLayout refreshLayout, RelativeLayout rlBanner, RoundLinearLayout rllBanner,
            RoundLinearLayout rllLeft, RoundLinearLayout rllNewCoin, RoundLinearLayout rrlCoin,
            RoundTextView rtvCount, RoundTextView rtvMoreNotice, NestedScrollView scrollNetView,
            RecyclerView serviceList, TextView tvAssets, TextView tvAssetsHide, TextView tvUnit) {
        // The local field count passed to the base is 0 from the subclass, so the base sets up no
        // observable-field listeners for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.assets = assets;
        this.coinBuyTxt = coinBuyTxt;
        this.content = content;
        this.header = header;
        this.homeActivity = homeActivity;
        this.homeAssets = homeAssets;
        this.homeAssetsText = homeAssetsText;
        this.homeAvatar = homeAvatar;
        this.homeBanner = homeBanner;
        this.homeCustomer = homeCustomer;
        this.homeEye = homeEye;
        this.homeEyeOpen = homeEyeOpen;
        this.homeNoticeBanner = homeNoticeBanner;
        this.homeRankContent = homeRankContent;
        this.homeRechargeBtn = homeRechargeBtn;
        this.homeScan = homeScan;
        this.homeSearch = homeSearch;
        this.homeSearchContainer = homeSearchContainer;
        this.ivCard = ivCard;
        this.ivMessage = ivMessage;
        this.ivNotice = ivNotice;
        this.ivUnit = ivUnit;
        this.newCoinImg = newCoinImg;
        this.newCoinName = newCoinName;
        this.newCoinPrice = newCoinPrice;
        this.newCoinVol = newCoinVol;
        this.noticeList = noticeList;
        this.refreshLayout = refreshLayout;
        this.rlBanner = rlBanner;
        this.rllBanner = rllBanner;
        this.rllLeft = rllLeft;
        this.rllNewCoin = rllNewCoin;
        this.rrlCoin = rrlCoin;
        this.rtvCount = rtvCount;
        this.rtvMoreNotice = rtvMoreNotice;
        this.scrollNetView = scrollNetView;
        this.serviceList = serviceList;
        this.tvAssets = tvAssets;
        this.tvAssetsHide = tvAssetsHide;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The attach flag decides whether the inflated root
        // is also added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container until the
        // caller adds the tree to one.
        return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view whose tree came from fragment_main, because the lookup goes
        // through that layout id.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
