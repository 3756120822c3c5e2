/*
 * Connects the fragment_coin_change view tree to FragmentCoinChangeBinding's fields and tracks
 * whether a rebind is pending. mapBindings fills a five-slot array using the id table below. The
 * private constructor casts those slots into the parent's fields, tags the root and requests a
 * first rebind. No variables or observable fields exist, so executeBindings only resets
 * mDirtyFlags.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class FragmentCoinChangeBindingImpl extends FragmentCoinChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four ids get slots; the root LinearLayout takes slot 0 with no id entry and becomes
        // content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortPrice, 1);
        sViewsWithIds.put(R.id.sortPrecent, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public FragmentCoinChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCoinChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, but arguments follow the parent's field order, so
        // sortPrecent reads bindings[2] before sortPrice reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.hb.coin.view.SortView) bindings[2]
            , (com.hb.coin.view.SortView) bindings[1]
            );
        // Clears the plain tag on the root, which here is content; setRootTag then attaches this
        // binding to that view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, so hasPendingBindings stays true
                // until executeBindings runs.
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
        // Any variable id is accepted and ignored, with success reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; nothing is evaluated or written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
