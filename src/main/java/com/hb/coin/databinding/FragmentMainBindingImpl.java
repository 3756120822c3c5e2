/*
 * Builds the concrete binding for fragment_main. A static table assigns each view id a slot
 * number, and mapBindings walks the view tree to fill an array of 40 slots. The private
 * constructor then casts each slot to its declared type and passes it up to FragmentMainBinding. A
 * dirty-flag word, guarded by the instance lock, tracks whether a rebind is pending.
 * executeBindings only clears that flag and never touches a view.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.home_avatar, 2);
        sViewsWithIds.put(R.id.home_search_container, 3);
        sViewsWithIds.put(R.id.home_search, 4);
        sViewsWithIds.put(R.id.home_scan, 5);
        sViewsWithIds.put(R.id.home_customer, 6);
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.rtv_count, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.scroll_net_view, 10);
        sViewsWithIds.put(R.id.home_activity, 11);
        sViewsWithIds.put(R.id.assets, 12);
        sViewsWithIds.put(R.id.home_assets_text, 13);
        sViewsWithIds.put(R.id.home_assets, 14);
        sViewsWithIds.put(R.id.home_eye, 15);
        sViewsWithIds.put(R.id.home_eye_open, 16);
        sViewsWithIds.put(R.id.tv_assets, 17);
        sViewsWithIds.put(R.id.tv_assets_hide, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
        sViewsWithIds.put(R.id.iv_unit, 20);
        sViewsWithIds.put(R.id.home_recharge_btn, 21);
        sViewsWithIds.put(R.id.service_list, 22);
        sViewsWithIds.put(R.id.rl_banner, 23);
        sViewsWithIds.put(R.id.rll_left, 24);
        sViewsWithIds.put(R.id.home_banner, 25);
        sViewsWithIds.put(R.id.rll_new_coin, 26);
        sViewsWithIds.put(R.id.new_coin_img, 27);
        sViewsWithIds.put(R.id.new_coin_name, 28);
        sViewsWithIds.put(R.id.new_coin_price, 29);
        sViewsWithIds.put(R.id.new_coin_vol, 30);
        sViewsWithIds.put(R.id.rrl_coin, 31);
        sViewsWithIds.put(R.id.ivCard, 32);
        sViewsWithIds.put(R.id.coin_buy_txt, 33);
        sViewsWithIds.put(R.id.rll_banner, 34);
        sViewsWithIds.put(R.id.home_notice_banner, 35);
        sViewsWithIds.put(R.id.iv_notice, 36);
        sViewsWithIds.put(R.id.home_rank_content, 37);
        sViewsWithIds.put(R.id.notice_list, 38);
        sViewsWithIds.put(R.id.rtv_more_notice, 39);
    }

    /**
     * Starts as -1L, with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 40 is the 39 mapped ids in slots 1 to 39, plus the root in slot 0. Adding a
        // view means adding a table entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or a ClassCastException is thrown here.
        // Example: R.id.home_eye maps to 15, and bindings[15] is passed as the homeEye argument,
        // the eleventh view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hb.coin.view.HomeActivityView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.youth.banner.Banner) bindings[35]
            , (com.hb.coin.view.HomeRankView) bindings[37]
            , (net.csdn.roundview.RoundLinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (net.csdn.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (net.csdn.roundview.CircleImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (net.csdn.roundview.RoundLinearLayout) bindings[34]
            , (net.csdn.roundview.RoundLinearLayout) bindings[24]
            , (net.csdn.roundview.RoundLinearLayout) bindings[26]
            , (net.csdn.roundview.RoundLinearLayout) bindings[31]
            , (net.csdn.roundview.RoundTextView) bindings[8]
            , (net.csdn.roundview.RoundTextView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root's plain tag after mapBindings has used it to place the root in slot 0.
        this.content.setTag(null);
        // Attaches this binding to the root so that later bind calls on this view return this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to the flag atomic against reads in hasPendingBindings and
        // executeBindings, which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduled rebind never runs while this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, so callers cannot tell an
        // unknown variable from a set one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the only work here. After a scheduled rebind runs,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
