/*
 * Connects the billboard layout's views to the abstract binding. A static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor casts those slots
 * into the parent's fields. The layout has no variables or observed fields, so the dirty-flag
 * cycle only sets and clears a flag. That cycle runs from invalidateAll through requestRebind to
 * executeBindings and writes to no view.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ItemMarketBillboradBindingImpl extends ItemMarketBillboradBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array. Slot 0 is kept for the root, so the ids use
        // 1 to 13; for example R.id.tv_price maps to 8, and bindings[8] becomes tvPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAll, 1);
        sViewsWithIds.put(R.id.layoutCoin, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.ivCoin, 4);
        sViewsWithIds.put(R.id.tv_coin, 5);
        sViewsWithIds.put(R.id.tvUsdt, 6);
        sViewsWithIds.put(R.id.layoutPrice, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.layoutTrade, 10);
        sViewsWithIds.put(R.id.tvTrade, 11);
        sViewsWithIds.put(R.id.tv_percent, 12);
        sViewsWithIds.put(R.id.tv_price_2, 13);
    }
    /**
     * The root RelativeLayout has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMarketBillboradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root at index 0 plus the thirteen id entries at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMarketBillboradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivCoin comes first from
        // slot 4, then layoutAll from slot 1. The zero local field count means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (net.csdn.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false. No view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the invalidateAll call in the constructor then replaces it with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
