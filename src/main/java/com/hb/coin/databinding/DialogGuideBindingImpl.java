/*
 * Concrete binding for dialog_guide. The constructor maps the inflated tree into a one-slot array,
 * where slot 0 is the root and becomes vp, then tags the root and requests a first bind. The
 * layout declares no variables or observed fields, so each bind pass only clears mDirtyFlags.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogGuideBindingImpl extends DialogGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so hasPendingBindings reports work before invalidateAll runs; 0 means nothing
     * is left to bind.
     */
    private long mDirtyFlags = -1L;

    public DialogGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument, before this(...), so the array exists for the super
        // call; a count of 1 means only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.common.view.AutoHeightViewPager) bindings[0]
            );
        // Clears the marker tag on vp now that mapBindings has used it to find the view.
        this.vp.setTag(null);

        setRootTag(root);
        // Runs last so the fields are set before a rebind is requested; requestRebind is called
        // outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
