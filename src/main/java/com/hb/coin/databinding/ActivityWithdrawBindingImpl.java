/*
 * Maps the withdraw screen's root and 22 id-bearing views into the parent's typed fields and keeps
 * a dirty flag for rebinding. The static table numbers each id, mapBindings fills a 23-slot array
 * from the inflated tree, and the private constructor casts the slots in the parent's parameter
 * order. With no variables or observed fields, a rebind only clears the flag.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers follow table order from 1 to 22, with slot 0 for the root: R.id.tvOk is 22, so
        // bindings[22] is cast to the RoundTextView passed last but one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivTtile, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.ivAddress, 7);
        sViewsWithIds.put(R.id.layoutNetwork, 8);
        sViewsWithIds.put(R.id.tvNetwork, 9);
        sViewsWithIds.put(R.id.layoutMemo, 10);
        sViewsWithIds.put(R.id.etMemo, 11);
        sViewsWithIds.put(R.id.ivScanMemo, 12);
        sViewsWithIds.put(R.id.etNumber, 13);
        sViewsWithIds.put(R.id.tvCoin, 14);
        sViewsWithIds.put(R.id.tvAll, 15);
        sViewsWithIds.put(R.id.tvMin, 16);
        sViewsWithIds.put(R.id.tvBalance, 17);
        sViewsWithIds.put(R.id.tvMaxTips, 18);
        sViewsWithIds.put(R.id.tvMax, 19);
        sViewsWithIds.put(R.id.tvFee, 20);
        sViewsWithIds.put(R.id.tvNumber, 21);
        sViewsWithIds.put(R.id.tvOk, 22);
    }

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length is 23: the root plus 22 ids. Adding an id needs a larger count here, a table
        // entry and a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order (content, etAddress, etMemo, ...), so slot
        // indexes are not sequential. For example, etMemo is slot 11 and etNumber is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (net.csdn.roundview.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (net.csdn.roundview.RoundLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (net.csdn.roundview.RoundTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the root's tag so setRootTag can store this binding on it.
        this.content.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a binding pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; no view is updated during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
