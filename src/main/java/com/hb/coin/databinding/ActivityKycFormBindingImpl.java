/*
 * Connects the KYC form layout to its binding fields; the layout has no data variables. The public
 * constructor fills a 6-slot array from the root view using the id table. The private constructor
 * casts the slots into the parent's fields, clears the root's tag, attaches this binding to the
 * root and sets the dirty bit. executeBindings only clears that bit again.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityKycFormBindingImpl extends ActivityKycFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root view, used as content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivback, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.eTLastName, 3);
        sViewsWithIds.put(R.id.etIdCard, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }

    public ActivityKycFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKycFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // eTLastName takes bindings[3] as the second view argument, and etName takes bindings[2]
        // as the fourth. Mixing these up would swap which text field each reference points to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundTextView) bindings[5]
            );
        // Clears the tag of the root view held in content.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has no variables.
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
            // No variables exist, so the value is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
