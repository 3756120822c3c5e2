/*
 * Binds fragment_assets_overall without variables or expressions. A static table maps twelve view
 * ids to slots 1 to 12, mapBindings fills a 13-slot array from the tree, and the private
 * constructor casts each slot into its field. Slot 0 holds the root SmartRefreshLayout, found by
 * its tag. The dirty flag is set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentAssetsOverallBindingImpl extends FragmentAssetsOverallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slots run from 1 to 12; 0 is left free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_conetnt, 2);
        sViewsWithIds.put(R.id.vp_assets_common, 3);
        sViewsWithIds.put(R.id.ll_assets, 4);
        sViewsWithIds.put(R.id.tv_assets_tab, 5);
        sViewsWithIds.put(R.id.tv_spot_tab, 6);
        sViewsWithIds.put(R.id.layoutSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.rll_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.ivSwitch, 11);
        sViewsWithIds.put(R.id.vp2_assets, 12);
    }

    public FragmentAssetsOverallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the twelve table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAssetsOverallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, etSearch is slot 10 but the first
        // argument, and vpAssetsCommon is slot 3 but the last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (net.csdn.roundview.RoundLinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.module.common.view.AutoHeightViewPager) bindings[12]
            , (com.hb.coin.view.AssetsCommon) bindings[3]
            );
        // Drops the tag that identified the root during mapBindings, then setRootTag stores this
        // binding on the root for later bind lookups.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. The instance lock matches the one in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, so pending bindings end here until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
