/*
 * Concrete binding for activity_spot_order_detail. It resolves the layout's views in one pass into
 * a 20-slot array, casts each slot into the parent's fields, and then tracks whether a rebind is
 * pending in a single dirty-flag word. The static sViewsWithIds table gives each view id its slot,
 * and slot 0 is kept for the root. The layout declares no variables or observed fields, so
 * executeBindings has nothing to write and only clears the flags.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivitySpotOrderDetailBindingImpl extends ActivitySpotOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each R.id a unique slot from 1 to 19. Every slot must stay below the size of 20 passed
     * to mapBindings, or the lookup indexes past the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tvBuy, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.layoutGoTrade, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.tvWtStatus, 7);
        sViewsWithIds.put(R.id.tvWtType, 8);
        sViewsWithIds.put(R.id.tvWtNumber, 9);
        sViewsWithIds.put(R.id.tvWtPrice, 10);
        sViewsWithIds.put(R.id.tvWtDealNumber, 11);
        sViewsWithIds.put(R.id.tvWtDealPrice, 12);
        sViewsWithIds.put(R.id.tvWtMoney, 13);
        sViewsWithIds.put(R.id.tvWtDealMoney, 14);
        sViewsWithIds.put(R.id.tvFee, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.layoutCancel, 17);
        sViewsWithIds.put(R.id.tvCancelTime, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * A this() call must come first, so the lookup runs inline as its argument. For example,
     * R.id.tvWtStatus maps to slot 7, so bindings[7] becomes tvWtStatus.
     */
    public ActivitySpotOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots in the parent's parameter order, so content comes from slot 2 and ivBack
     * from slot 1. The 0 means no observable fields are registered.
     */
    private ActivitySpotOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root. It is held separately because content is a different
        // LinearLayout, in slot 2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the lookup has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the word with bit 0, the only flag this binding uses, and then asks
     * ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings zeroes the word. The read is made
     * under the same lock as the writes.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so no change can arrive here and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, which ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
