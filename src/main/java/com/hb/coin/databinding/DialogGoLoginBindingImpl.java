/*
 * Concrete binding for dialog_go_login. It finds the layout's views once, passes the three buttons
 * and the title to its parent, and keeps the rounded root for itself. mapBindings fills a
 * four-slot array: the root takes index 0 and the ids in sViewsWithIds take slots 1 to 3. The
 * layout has no variables, so the dirty flag only moves from all ones to 1 when invalidateAll runs
 * in the constructor, then to 0 when executeBindings runs.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogGoLoginBindingImpl extends DialogGoLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 1, although the constructor passes it as the parent's last
        // argument.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvOk, 3);
    }
    // root view of the layout, not exposed by the base binding
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    public DialogGoLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGoLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not parameter order: tvCancel is slot 2, tvOk slot 3 and
        // tvTitle slot 1. A view type change in the XML would make its cast fail here.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The parent has no field for slot 0, so the root is cast and kept here before its tag is
        // cleared.
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; this call sets it to 1
        // and schedules the rebind.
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
        // Returns true for any id and ignores the value, since nothing in the layout is bound to a
        // variable.
        return true;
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
