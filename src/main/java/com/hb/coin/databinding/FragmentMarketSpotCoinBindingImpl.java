/*
 * Concrete binding for fragment_market_spot_coin with no variables or expressions. It locates the
 * root and six id-bearing views through mapBindings and hands them to the parent constructor. It
 * keeps one dirty-flag word that only reports and clears pending rebinds.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentMarketSpotCoinBindingImpl extends FragmentMarketSpotCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the array
        // size given to mapBindings is 7: the root plus six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortName, 1);
        sViewsWithIds.put(R.id.sortVol, 2);
        sViewsWithIds.put(R.id.sortPrice, 3);
        sViewsWithIds.put(R.id.sortPrecent, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public FragmentMarketSpotCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketSpotCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. For example,
        // sortVol sits in slot 2 but is the last argument, so renumbering an entry in
        // sViewsWithIds without changing the index here casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[6]
            , (com.hb.coin.view.SortView) bindings[1]
            , (com.hb.coin.view.SortView) bindings[4]
            , (com.hb.coin.view.SortView) bindings[3]
            , (com.hb.coin.view.SortView) bindings[2]
            );
        // Clears the root's tag, which mapBindings read to recognise it, then stores this binding
        // on the root so a later bind of the same view can find it. invalidateAll then sets the
        // dirty bit and schedules a rebind.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either; executeBindings reads no variables.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, is set to 1 by invalidateAll in the constructor and cleared to 0
     * by executeBindings. Each read and write shown holds this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
