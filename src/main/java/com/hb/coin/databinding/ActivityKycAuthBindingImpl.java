/*
 * Connects the KYC auth layout to its binding fields; there are no data variables to bind. The
 * public constructor collects 7 views into an array using the id-to-slot table. The private
 * constructor casts them into the parent's fields, clears the root's tag, attaches this binding to
 * the root and marks itself dirty. executeBindings later clears that single dirty bit; it has no
 * expressions to apply.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityKycAuthBindingImpl extends ActivityKycAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids. Slot 0 is the root view, which becomes the content
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivback, 1);
        sViewsWithIds.put(R.id.llCountry, 2);
        sViewsWithIds.put(R.id.ivCountry, 3);
        sViewsWithIds.put(R.id.tvCountryTxt, 4);
        sViewsWithIds.put(R.id.rvKycDocType, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
    }

    public ActivityKycAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKycAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, ivCountry is
        // slot 3 but is the second view argument, and ivback is slot 1 but is the third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (net.csdn.roundview.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            );
        // content is the root view from slot 0; its tag is cleared once it has been collected.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because this layout has no variables.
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
        // Nothing is stored for any id; the call returns true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
