/*
 * Holds typed references to the views of the fragment_contract layout, so calling code can reach
 * each widget through a field instead of looking it up by id. It extends the Android data binding
 * base class ViewDataBinding and is abstract, so instances come only from the static inflate and
 * bind factories. Those factories pass the layout id to the library and return the object it
 * builds. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the real work; bind follows the same
 * pattern for a view that already exists. Once set, the fields never change, because every one is
 * final.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.hb.coin.view.DashUnderlineTextView;
import com.hb.coin.view.seekbar.IndicatorSeekBar;
import com.module.common.view.AutoHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Abstract, so it cannot be created with new; getting an instance means calling inflate or bind.
 * Adding or removing a field means changing the constructor signature as well, because every field
 * is final and can only be assigned there.
 */
public abstract class FragmentContractBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar bubbleBar;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView dashboardBackground;
    /**
     * The five EditText fields, etNumber, etPrice, etZs, etZy and etZyzs, are the text inputs of
     * the layout; each of their suffixes also appears on an ivAdd and an ivMinus image view
     * declared below.
     */
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etZs;
    @NonNull
    public final EditText etZy;
    @NonNull
    public final EditText etZyzs;
    /**
     * fragmentKline and viewShowDiscount are FrameLayouts; this class only holds the references
     * and adds no children to them.
     */
    @NonNull
    public final FrameLayout fragmentKline;
    @NonNull
    public final ImageView ivAddNumber;
    @NonNull
    public final ImageView ivAddPrice;
    @NonNull
    public final ImageView ivAddZs;
    @NonNull
    public final ImageView ivAddZy;
    @NonNull
    public final ImageView ivAddZyzs;
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivDeleteZs;
    @NonNull
    public final ImageView ivDeleteZy;
    @NonNull
    public final ImageView ivKline;
    @NonNull
    public final ImageView ivMinusNumber;
    @NonNull
    public final ImageView ivMinusPrice;
    @NonNull
    public final ImageView ivMinusZs;
    @NonNull
    public final ImageView ivMinusZy;
    @NonNull
    public final ImageView ivMinusZyzs;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivRisk;
    @NonNull
    public final ImageView ivShowKline;
    @NonNull
    public final ImageView ivSkipNewGift;
    @NonNull
    public final ImageView ivTradeTypeInfo;
    @NonNull
    public final ImageView ivZyzs;
    /**
     * DashUnderlineTextView is the app's own view type from com.hb.coin.view; kaikong, kekaiduo,
     * keyong and the other fields declared with it keep that exact type, so its own members can be
     * called without a cast.
     */
    @NonNull
    public final DashUnderlineTextView kaikong;
    @NonNull
    public final DashUnderlineTextView kekaiduo;
    @NonNull
    public final DashUnderlineTextView keyong;
    /**
     * RoundLinearLayout and RoundTextView come from the net.csdn.roundview library; fields
     * declared with them keep that exact type so their library-specific members can be reached
     * without casting.
     */
    @NonNull
    public final RoundLinearLayout layoutAllZhang;
    @NonNull
    public final LinearLayout layoutBalance;
    @NonNull
    public final LinearLayout layoutBuySell;
    @NonNull
    public final LinearLayout layoutCanBuy;
    @NonNull
    public final LinearLayout layoutCanSell;
    @NonNull
    public final RoundLinearLayout layoutCangwei;
    @NonNull
    public final LinearLayout layoutCoin;
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final LinearLayout layoutDiscount;
    @NonNull
    public final RoundLinearLayout layoutDjs;
    @NonNull
    public final RoundLinearLayout layoutJd;
    @NonNull
    public final LinearLayout layoutKlineMin;
    @NonNull
    public final LinearLayout layoutKlineMinShow;
    @NonNull
    public final RoundLinearLayout layoutLever;
    @NonNull
    public final LinearLayout layoutMarkPrice;
    @NonNull
    public final RoundLinearLayout layoutNewGift;
    @NonNull
    public final RoundLinearLayout layoutNewMark;
    /**
     * layoutNoBalance is a nested binding object of type LayoutNoBalanceBinding, not a View; the
     * views of that included layout are reached through that object's own fields rather than
     * through this class.
     */
    @NonNull
    public final LayoutNoBalanceBinding layoutNoBalance;
    @NonNull
    public final LinearLayout layoutNumber;
    @NonNull
    public final RoundLinearLayout layoutPlanType;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final RoundLinearLayout layoutPriceInput;
    @NonNull
    public final LinearLayout layoutRc;
    @NonNull
    public final RoundLinearLayout layoutZhang;
    @NonNull
    public final LinearLayout layoutZjfl;
    @NonNull
    public final LinearLayout layoutZyzs;
    @NonNull
    public final LinearLayout layoutZyzsDetail;
    @NonNull
    public final LinearLayout layoutZyzsPrice;
    @NonNull
    public final LinearLayout layoutZyzsTitle;
    @NonNull
    public final LinearLayout llFutureEquity;
    @NonNull
    public final LinearLayout llFutureUnrealized;
    @NonNull
    public final LinearLayout llSellRv;
    @NonNull
    public final LinearLayout llTop;
    /**
     * refreshLayout is a SmartRefreshLayout from the scwang smart refresh library; this class
     * stores the reference only and registers no listeners on it, nor on any other field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * rvBuy and rvSell are bare RecyclerViews here; until calling code sets a layout manager and
     * an adapter on them they lay out and display nothing.
     */
    @NonNull
    public final RecyclerView rvBuy;
    @NonNull
    public final RecyclerView rvSell;
    /**
     * scrollView is an androidx NestedScrollView, which supports nested scrolling with children
     * that implement it, such as RecyclerView.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAccountEquity;
    @NonNull
    public final TextView tvAllPositionRisk;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceTyj;
    @NonNull
    public final RoundTextView tvBestPrice;
    @NonNull
    public final RoundTextView tvBuy;
    @NonNull
    public final DashUnderlineTextView tvBzjBuy;
    @NonNull
    public final DashUnderlineTextView tvBzjSell;
    @NonNull
    public final TextView tvBzjUnitBuy;
    @NonNull
    public final TextView tvBzjUnitSell;
    @NonNull
    public final TextView tvCanbuy;
    @NonNull
    public final TextView tvCanbuyBzj;
    @NonNull
    public final DashUnderlineTextView tvCanbuyTitle;
    @NonNull
    public final TextView tvCanbuyUnit;
    @NonNull
    public final TextView tvCansell;
    @NonNull
    public final TextView tvCansellBzj;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvDjs;
    @NonNull
    public final TextView tvDkj;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final DashUnderlineTextView tvHeadTitle1;
    @NonNull
    public final DashUnderlineTextView tvHeadTitle2;
    @NonNull
    public final DashUnderlineTextView tvHeadTitle3;
    @NonNull
    public final DashUnderlineTextView tvHeadTitle4;
    @NonNull
    public final DashUnderlineTextView tvHeadTitle5;
    @NonNull
    public final TextView tvJd;
    @NonNull
    public final TextView tvKlineMin;
    @NonNull
    public final TextView tvLastPrice;
    @NonNull
    public final TextView tvLever;
    @NonNull
    public final RoundTextView tvMarketPrice;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvNewGift;
    @NonNull
    public final TextView tvNumberHead;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final RoundTextView tvOtherPrice;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvPing;
    @NonNull
    public final TextView tvPlan;
    @NonNull
    public final TextView tvPlanType;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvPriceHead;
    @NonNull
    public final TextView tvPriceMark;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final RoundTextView tvSell;
    @NonNull
    public final TextView tvTradeType;
    @NonNull
    public final TextView tvTyjTip;
    @NonNull
    public final TextView tvUpDowm;
    @NonNull
    public final TextView tvWeituo;
    @NonNull
    public final TextView tvWinLose;
    @NonNull
    public final RoundTextView tvYongxu;
    @NonNull
    public final TextView tvZhang;
    @NonNull
    public final TextView tvZj;
    @NonNull
    public final TextView tvZjfl;
    @NonNull
    public final DashUnderlineTextView tvZjflTitle;
    @NonNull
    public final TextView tvZsHead;
    @NonNull
    public final TextView tvZyHead;
    @NonNull
    public final DashUnderlineTextView tvZyzs;
    @NonNull
    public final TextView tvZyzsHead;
    /**
     * viewPan is typed only as View, so only members common to every view, such as visibility or
     * background changes, can be called on it without a cast.
     */
    @NonNull
    public final View viewPan;
    @NonNull
    public final FrameLayout viewShowDiscount;
    /**
     * vp is an AutoHeightViewPager from com.module.common.view; this class sets no adapter or
     * pages on it.
     */
    @NonNull
    public final AutoHeightViewPager vp;

    /**
     * Receives the binding component, the inflated root view and the count of observable local
     * fields, followed by one argument per field in declaration order; being protected, it can be
     * called only from a subclass or this package. Many neighbouring parameters share a type, such
     * as long runs of ImageView and TextView, so swapping two would still compile and quietly bind
     * the wrong widget; the parameter order must track the assignments exactly.
     */
    protected FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      IndicatorSeekBar bubbleBar, LinearLayout content, ImageView dashboardBackground,
                                      EditText etNumber, EditText etPrice, EditText etZs, EditText etZy, EditText etZyzs,
                                      FrameLayout fragmentKline, ImageView ivAddNumber, ImageView ivAddPrice,
                                      ImageView ivAddZs, ImageView ivAddZy, ImageView ivAddZyzs, ImageView ivAll,
                                      ImageView ivCard, ImageView ivDeleteZs, ImageView ivDeleteZy, ImageView ivKline,
                                      ImageView ivMinusNumber, ImageView ivMinusPrice, ImageView ivMinusZs,
                                      ImageView ivMinusZy, ImageView ivMinusZyzs, ImageView ivMore, ImageView ivRisk,
                                      ImageView ivShowKline, ImageView ivSkipNewGift, ImageView ivTradeTypeInfo,
                                      ImageView ivZyzs, DashUnderlineTextView kaikong, DashUnderlineTextView kekaiduo,
                                      DashUnderlineTextView keyong, RoundLinearLayout layoutAllZhang,
                                      LinearLayout layoutBalance, LinearLayout layoutBuySell, LinearLayout layoutCanBuy,
                                      LinearLayout layoutCanSell, RoundLinearLayout layoutCangwei, LinearLayout layoutCoin,
                                      LinearLayout layoutCoupon, LinearLayout layoutDiscount,
                                      RoundLinearLayout layoutDjs, RoundLinearLayout layoutJd,
                                      LinearLayout layoutKlineMin, LinearLayout layoutKlineMinShow,
                                      RoundLinearLayout layoutLever, LinearLayout layoutMarkPrice,
                                      RoundLinearLayout layoutNewGift, RoundLinearLayout layoutNewMark,
                                      LayoutNoBalanceBinding layoutNoBalance, LinearLayout layoutNumber,
                                      RoundLinearLayout layoutPlanType, LinearLayout layoutPrice,
                                      RoundLinearLayout layoutPriceInput, LinearLayout layoutRc,
                                      RoundLinearLayout layoutZhang, LinearLayout layoutZjfl,
                                      LinearLayout layoutZyzs, LinearLayout layoutZyzsDetail,
                                      LinearLayout layoutZyzsPrice, LinearLayout layoutZyzsTitle,
                                      LinearLayout llFutureEquity, LinearLayout llFutureUnrealized,
                                      LinearLayout llSellRv, LinearLayout llTop, SmartRefreshLayout refreshLayout,
                                      RecyclerView rvBuy, RecyclerView rvSell, NestedScrollView scrollView,
                                      TextView tvAccountEquity, TextView tvAllPositionRisk, TextView tvAmountTitle,
                                      TextView tvBalance, TextView tvBalanceTyj, RoundTextView tvBestPrice,
                                      RoundTextView tvBuy, DashUnderlineTextView tvBzjBuy, DashUnderlineTextView tvBzjSell,
                                      TextView tvBzjUnitBuy, TextView tvBzjUnitSell, TextView tvCanbuy,
                                      TextView tvCanbuyBzj, DashUnderlineTextView tvCanbuyTitle, TextView tvCanbuyUnit,
                                      TextView tvCansell, TextView tvCansellBzj, TextView tvCurrency, TextView tvDjs,
                                      TextView tvDkj, TextView tvEnter, DashUnderlineTextView tvHeadTitle1,
                                      DashUnderlineTextView tvHeadTitle2, DashUnderlineTextView tvHeadTitle3,
                                      DashUnderlineTextView tvHeadTitle4, DashUnderlineTextView tvHeadTitle5,
                                      TextView tvJd, TextView tvKlineMin, TextView tvLastPrice, TextView tvLever,
                                      RoundTextView tvMarketPrice, TextView tvNew, TextView tvNewGift,
                                      TextView tvNumberHead, TextView tvOpen, RoundTextView tvOtherPrice,
                                      TextView tvOut, TextView tvPing, TextView tvPlan, TextView tvPlanType,
                                      TextView tvPosition, TextView tvPriceHead, TextView tvPriceMark,
                                      TextView tvPriceTitle, RoundTextView tvSell, TextView tvTradeType,
                                      TextView tvTyjTip, TextView tvUpDowm, TextView tvWeituo, TextView tvWinLose,
                                      RoundTextView tvYongxu, TextView tvZhang, TextView tvZj, TextView tvZjfl,
                                      DashUnderlineTextView tvZjflTitle, TextView tvZsHead, TextView tvZyHead,
                                      DashUnderlineTextView tvZyzs, TextView tvZyzsHead, View viewPan,
                                      FrameLayout viewShowDiscount, AutoHeightViewPager vp) {
        // Java requires the base constructor to run first; it records the component and root and
        // takes _localFieldCount, which ViewDataBinding uses to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as it is with no null check, so a null passed in would end up in
        // a field annotated @NonNull.
        this.bubbleBar = bubbleBar;
        this.content = content;
        this.dashboardBackground = dashboardBackground;
        this.etNumber = etNumber;
        this.etPrice = etPrice;
        this.etZs = etZs;
        this.etZy = etZy;
        this.etZyzs = etZyzs;
        this.fragmentKline = fragmentKline;
        this.ivAddNumber = ivAddNumber;
        this.ivAddPrice = ivAddPrice;
        this.ivAddZs = ivAddZs;
        this.ivAddZy = ivAddZy;
        this.ivAddZyzs = ivAddZyzs;
        this.ivAll = ivAll;
        this.ivCard = ivCard;
        this.ivDeleteZs = ivDeleteZs;
        this.ivDeleteZy = ivDeleteZy;
        this.ivKline = ivKline;
        this.ivMinusNumber = ivMinusNumber;
        this.ivMinusPrice = ivMinusPrice;
        this.ivMinusZs = ivMinusZs;
        this.ivMinusZy = ivMinusZy;
        this.ivMinusZyzs = ivMinusZyzs;
        this.ivMore = ivMore;
        this.ivRisk = ivRisk;
        this.ivShowKline = ivShowKline;
        this.ivSkipNewGift = ivSkipNewGift;
        this.ivTradeTypeInfo = ivTradeTypeInfo;
        this.ivZyzs = ivZyzs;
        this.kaikong = kaikong;
        this.kekaiduo = kekaiduo;
        this.keyong = keyong;
        this.layoutAllZhang = layoutAllZhang;
        this.layoutBalance = layoutBalance;
        this.layoutBuySell = layoutBuySell;
        this.layoutCanBuy = layoutCanBuy;
        this.layoutCanSell = layoutCanSell;
        this.layoutCangwei = layoutCangwei;
        this.layoutCoin = layoutCoin;
        this.layoutCoupon = layoutCoupon;
        this.layoutDiscount = layoutDiscount;
        this.layoutDjs = layoutDjs;
        this.layoutJd = layoutJd;
        this.layoutKlineMin = layoutKlineMin;
        this.layoutKlineMinShow = layoutKlineMinShow;
        this.layoutLever = layoutLever;
        this.layoutMarkPrice = layoutMarkPrice;
        this.layoutNewGift = layoutNewGift;
        this.layoutNewMark = layoutNewMark;
        this.layoutNoBalance = layoutNoBalance;
        this.layoutNumber = layoutNumber;
        this.layoutPlanType = layoutPlanType;
        this.layoutPrice = layoutPrice;
        this.layoutPriceInput = layoutPriceInput;
        this.layoutRc = layoutRc;
        this.layoutZhang = layoutZhang;
        this.layoutZjfl = layoutZjfl;
        this.layoutZyzs = layoutZyzs;
        this.layoutZyzsDetail = layoutZyzsDetail;
        this.layoutZyzsPrice = layoutZyzsPrice;
        this.layoutZyzsTitle = layoutZyzsTitle;
        this.llFutureEquity = llFutureEquity;
        this.llFutureUnrealized = llFutureUnrealized;
        this.llSellRv = llSellRv;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rvBuy = rvBuy;
        this.rvSell = rvSell;
        this.scrollView = scrollView;
        this.tvAccountEquity = tvAccountEquity;
        this.tvAllPositionRisk = tvAllPositionRisk;
        this.tvAmountTitle = tvAmountTitle;
        this.tvBalance = tvBalance;
        this.tvBalanceTyj = tvBalanceTyj;
        this.tvBestPrice = tvBestPrice;
        this.tvBuy = tvBuy;
        this.tvBzjBuy = tvBzjBuy;
        this.tvBzjSell = tvBzjSell;
        this.tvBzjUnitBuy = tvBzjUnitBuy;
        this.tvBzjUnitSell = tvBzjUnitSell;
        this.tvCanbuy = tvCanbuy;
        this.tvCanbuyBzj = tvCanbuyBzj;
        this.tvCanbuyTitle = tvCanbuyTitle;
        this.tvCanbuyUnit = tvCanbuyUnit;
        this.tvCansell = tvCansell;
        this.tvCansellBzj = tvCansellBzj;
        this.tvCurrency = tvCurrency;
        this.tvDjs = tvDjs;
        this.tvDkj = tvDkj;
        this.tvEnter = tvEnter;
        this.tvHeadTitle1 = tvHeadTitle1;
        this.tvHeadTitle2 = tvHeadTitle2;
        this.tvHeadTitle3 = tvHeadTitle3;
        this.tvHeadTitle4 = tvHeadTitle4;
        this.tvHeadTitle5 = tvHeadTitle5;
        this.tvJd = tvJd;
        this.tvKlineMin = tvKlineMin;
        this.tvLastPrice = tvLastPrice;
        this.tvLever = tvLever;
        this.tvMarketPrice = tvMarketPrice;
        this.tvNew = tvNew;
        this.tvNewGift = tvNewGift;
        this.tvNumberHead = tvNumberHead;
        this.tvOpen = tvOpen;
        this.tvOtherPrice = tvOtherPrice;
        this.tvOut = tvOut;
        this.tvPing = tvPing;
        this.tvPlan = tvPlan;
        this.tvPlanType = tvPlanType;
        this.tvPosition = tvPosition;
        this.tvPriceHead = tvPriceHead;
        this.tvPriceMark = tvPriceMark;
        this.tvPriceTitle = tvPriceTitle;
        this.tvSell = tvSell;
        this.tvTradeType = tvTradeType;
        this.tvTyjTip = tvTyjTip;
        this.tvUpDowm = tvUpDowm;
        this.tvWeituo = tvWeituo;
        this.tvWinLose = tvWinLose;
        this.tvYongxu = tvYongxu;
        this.tvZhang = tvZhang;
        this.tvZj = tvZj;
        this.tvZjfl = tvZjfl;
        this.tvZjflTitle = tvZjflTitle;
        this.tvZsHead = tvZsHead;
        this.tvZyHead = tvZyHead;
        this.tvZyzs = tvZyzs;
        this.tvZyzsHead = tvZyzsHead;
        this.viewPan = viewPan;
        this.viewShowDiscount = viewShowDiscount;
        this.vp = vp;
    }

    /**
     * Inflates fragment_contract with the default component. With attachToRoot true the new view
     * is added to root; with false, root, if given, only supplies layout parameters and the caller
     * must add the view itself.
     */
    @NonNull
    public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches DataBindingUtil's default component and forwards to the four-argument overload,
        // so both inflate paths that take a root end in one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the three-argument overload reaches the same code with the default component
     * filled in.
     */
    @Deprecated
    @NonNull
    public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id through the inflater and returns the
        // binding the library builds for it; the explicit type argument fixes the generic result
        // to this class, so no cast is needed.
        return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, root, attachToRoot, component);
    }

    /**
     * Example: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
     * inflateInternal(inflater, R.layout.fragment_contract, null, false, defaultComponent). With
     * no parent passed, LayoutInflater drops the root element's layout_ attributes from the XML,
     * so the parent the view is later added to decides its size.
     */
    @NonNull
    public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated twin of the one-argument inflate; it passes null for root and false for
     * attachToRoot directly instead of taking them as parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated, using the default component; the view should be
     * the root of a fragment_contract inflation, because the library matches it against that
     * layout id.
     */
    public static FragmentContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the one-argument bind reaches the same code with the default component.
     */
    @Deprecated
    public static FragmentContractBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the static bind inherited from ViewDataBinding, passing the component first, then
        // the view and the layout id, and casts its result to this type.
        return (FragmentContractBinding)bind(component, view, R.layout.fragment_contract);
    }
}
