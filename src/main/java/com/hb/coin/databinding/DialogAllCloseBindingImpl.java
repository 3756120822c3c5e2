/*
 * Concrete binding for dialog_all_close. It locates each view that has an id once in the inflated
 * tree, then marks itself as having pending work, although it binds no variables or expressions.
 * mDirtyFlags is its only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class DialogAllCloseBindingImpl extends DialogAllCloseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ckOnly, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    public DialogAllCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        // mapBindings walks the tree once and stores each view at the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAllCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot its id was put at. For example, ckOnly gets bindings[4]
        // because R.id.ckOnly maps to 4, and tvTitle gets bindings[2]. A view of another type in
        // the layout would make its cast throw ClassCastException. Zero local fields are passed
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on the root, so
        // later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit. requestRebind schedules executeBindings, which only resets the
                // flags.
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
        // No variable is stored: the value is dropped and true is returned for every id.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
