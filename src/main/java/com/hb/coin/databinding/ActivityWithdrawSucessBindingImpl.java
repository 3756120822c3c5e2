/*
 * Fills ActivityWithdrawSucessBinding with concrete views and tracks rebinding with a single dirty
 * bit. The constructor maps the inflated tree into a four-slot array and hands slots 0 to 3 to the
 * parent. It then tags the root and calls invalidateAll, which marks the binding dirty and asks
 * ViewDataBinding to rebind. executeBindings later only clears the flag, because the layout has no
 * variables or observed fields to write.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityWithdrawSucessBindingImpl extends ActivityWithdrawSucessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and these three IDs take slots 1 to 3, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCheck, 2);
        sViewsWithIds.put(R.id.tvGo, 3);
    }

    public ActivityWithdrawSucessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawSucessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which is why onFieldChange can return false for every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            );
        // Clears the tag on the root content view before setRootTag attaches this binding to it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings stays
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variableId reports success.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
