/*
 * Concrete binding for dialog_position_model that, in its constructor, collects the eight
 * id-bearing views plus the root in a single mapBindings pass and passes them on by slot. No
 * variables or observable fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a dirty flag.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogPositionModelBindingImpl extends DialogPositionModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: layoutDuo maps to slot 2. The private constructor casts bindings[2] to
        // RoundRelativeLayout and passes it fourth, so it becomes the layoutDuo field.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.layoutDuo, 2);
        sViewsWithIds.put(R.id.ivSelectDuo, 3);
        sViewsWithIds.put(R.id.layoutShuang, 4);
        sViewsWithIds.put(R.id.ivSelectShuang, 5);
        sViewsWithIds.put(R.id.layoutInfo, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvOk, 8);
    }
    // views
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    public DialogPositionModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root and 1 to 8 from the table. Every slot number in
        // sViewsWithIds must be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPositionModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (net.csdn.roundview.RoundRelativeLayout) bindings[2]
            , (net.csdn.roundview.RoundLinearLayout) bindings[6]
            , (net.csdn.roundview.RoundRelativeLayout) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            , (net.csdn.roundview.RoundTextView) bindings[8]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view through a data binding tag, so a later lookup of
        // the binding from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value. Only a nonzero test is made, so any set
                // bit counts as a pending rebind until executeBindings zeroes it.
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
