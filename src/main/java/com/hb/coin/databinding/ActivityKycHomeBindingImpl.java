/*
 * Connects the KYC home layout to its binding fields; there are no data variables. The public
 * constructor gathers 10 views into an array using the id table. The private constructor casts
 * them into the parent's fields, clears the root's tag, registers this binding on the root and
 * sets the dirty bit. executeBindings clears the bit and does nothing else.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityKycHomeBindingImpl extends ActivityKycHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from these ids; slot 0 is the root view, used as content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivback, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.svKycHome, 3);
        sViewsWithIds.put(R.id.llFail, 4);
        sViewsWithIds.put(R.id.svKycHomeFinish, 5);
        sViewsWithIds.put(R.id.tvReadlName, 6);
        sViewsWithIds.put(R.id.tvId, 7);
        sViewsWithIds.put(R.id.tvIdType, 8);
        sViewsWithIds.put(R.id.tvAuth, 9);
    }

    public ActivityKycHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKycHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, svKycHome is
        // slot 3 and svKycHomeFinish is slot 5, passed fourth and fifth; swapping them would
        // exchange the two scroll views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundLinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of the root view held in content.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variables exist.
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
        boolean variableSet = true;
            // No variables, so every call returns true and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
