/*
 * Fills the fields of the favourites binding from an inflated tree. mapBindings resolves a
 * twelve-slot array from the id table, the private constructor casts slots 1 to 11 into the
 * superclass, and slot 0, the root LinearLayout, is kept here. Binding state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. setVariable and onFieldChange return fixed values because nothing is declared or
 * observed.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

/**
 * Binding for fragment_market_favor with no variables or observed fields.
 */
public class FragmentMarketFavorBindingImpl extends FragmentMarketFavorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11 and the root takes slot 0, giving the count 12 passed to
        // mapBindings. Adding an id means raising that count and adding a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.layoutFavor, 2);
        sViewsWithIds.put(R.id.layoutRecommend, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rvCommend, 6);
        sViewsWithIds.put(R.id.sortName, 7);
        sViewsWithIds.put(R.id.sortPrecent, 8);
        sViewsWithIds.put(R.id.sortPrice, 9);
        sViewsWithIds.put(R.id.sortVol, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMarketFavorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMarketFavorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 10 are all SortView, so only their position decides which field each view
        // lands in. Keeping the table order is what maps sortName, sortPrecent, sortPrice and
        // sortVol to the right views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hb.coin.view.SortView) bindings[7]
            , (com.hb.coin.view.SortView) bindings[8]
            , (com.hb.coin.view.SortView) bindings[9]
            , (com.hb.coin.view.SortView) bindings[10]
            , (net.csdn.roundview.RoundTextView) bindings[11]
            );
        // The root is read from slot 0 rather than the id table. Its tag is cleared, and
        // setRootTag then lets the root view lead back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so hasPendingBindings is true from here until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 1 is enough to mark the whole binding
                // dirty.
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
        // Returns true for any id and stores nothing, since no variable exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case. With a local field count of 0, no observable is ever
        // registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares its lock with invalidateAll and hasPendingBindings. A flag set before this point
        // is consumed, and one set afterwards waits for the rebind that invalidateAll requests.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
