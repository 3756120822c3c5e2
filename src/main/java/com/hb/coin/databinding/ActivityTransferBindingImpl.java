/*
 * Concrete binding for activity_transfer. mapBindings fills a 12-slot array, with the root in slot
 * 0 and the other eleven views placed by the sViewsWithIds table, and the constructor casts those
 * slots into the parent's fields. The root itself becomes the content field, so no separate root
 * reference is kept. A single dirty-flag word records whether a rebind is pending, and
 * executeBindings only clears it because nothing is bound from data.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 11. content has no entry because it is the root and takes slot 0. Every
     * slot must stay below the size of 12 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.layoutCoin, 3);
        sViewsWithIds.put(R.id.ivCoin, 4);
        sViewsWithIds.put(R.id.tvCoin, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.etMoney, 7);
        sViewsWithIds.put(R.id.tvAddMark, 8);
        sViewsWithIds.put(R.id.layoutMark, 9);
        sViewsWithIds.put(R.id.etMark, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
    }

    /**
     * For example, R.id.etMoney maps to slot 7, and the private constructor passes bindings[7] on
     * as etMoney.
     */
    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots in the parent's parameter order. The 0 registers no observable fields.
     */
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[11]
            );
        // content is the root, in slot 0, so this clears the root's tag after the lookup.
        this.content.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the word with bit 0, the only flag used, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flags.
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
     * No observables are registered, so nothing here can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since no view takes a value from data.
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
