/*
 * Binds the coin-title layout, whose root view is itself the RoundTextView title. There is no id
 * table, so mapBindings fills a single slot that becomes tvTitle. As the layout has no variables,
 * the dirty-flag cycle only sets and clears one flag.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMarketCoinTitleBindingImpl extends ItemMarketCoinTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, only the root is mapped, which is why the constructor asks mapBindings
        // for one slot.
        sViewsWithIds = null;
    }

    public ItemMarketCoinTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMarketCoinTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so tvTitle and getRoot refer to the same view.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundTextView) bindings[0]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on it.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so it is assigned rather than ORed in.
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
        // There are no layout variables, so any id is reported as set and ignored.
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
            // Clearing the flags ends the pending rebind; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins all ones; the invalidateAll call in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
