/*
 * Binds fragment_assets_futures without variables or expressions. A static table maps ten view ids
 * to slots 1 to 10, mapBindings fills an 11-slot array from the tree, and the private constructor
 * casts each slot into its field. Slot 0 is the root SmartRefreshLayout, located by its tag.
 * invalidateAll and executeBindings set and clear a single dirty flag, and no view is updated.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentAssetsFuturesBindingImpl extends FragmentAssetsFuturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slot 0 is left out of the table because the root is matched by its tag, not by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.vp_assets_common, 3);
        sViewsWithIds.put(R.id.tv_capital, 4);
        sViewsWithIds.put(R.id.tv_use, 5);
        sViewsWithIds.put(R.id.tv_freeze, 6);
        sViewsWithIds.put(R.id.tv_frozen, 7);
        sViewsWithIds.put(R.id.tv_unset, 8);
        sViewsWithIds.put(R.id.tv_margin, 9);
        sViewsWithIds.put(R.id.tv_bonus, 10);
    }

    public FragmentAssetsFuturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at index 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAssetsFuturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order. For example, tvBonus is slot 10 but the
        // fourth argument, and tvFreeze at slot 6 is cast to LinearLayout to match its field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.hb.coin.view.AssetsCommon) bindings[3]
            );
        // Clears the root's tag once mapBindings has placed it. setRootTag then links the root to
        // this binding, so bind on that view finds it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass pending, so hasPendingBindings is true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones and becomes 1 here. Either value only matters as
                // nonzero, which is all hasPendingBindings tests.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change reaches this
        // method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so a later hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
