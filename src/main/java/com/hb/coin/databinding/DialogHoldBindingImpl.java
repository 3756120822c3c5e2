/*
 * Concrete binding for dialog_hold. A static table maps eight view ids to array slots 1 through 8,
 * and mapBindings fills a nine-slot array with slot 0 holding the root RoundLinearLayout. The
 * constructor hands the slots to the superclass in field order, keeps the root privately, clears
 * its tag, tags the root and requests a first bind. With no variables or observed fields, bind
 * passes only reset mDirtyFlags.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogHoldBindingImpl extends DialogHoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvZhang, 2);
        sViewsWithIds.put(R.id.tvCoin, 3);
        sViewsWithIds.put(R.id.tvUsdt, 4);
        sViewsWithIds.put(R.id.tvUnitZhang, 5);
        sViewsWithIds.put(R.id.tvUnitCoin, 6);
        sViewsWithIds.put(R.id.tvUnitUsdt, 7);
        sViewsWithIds.put(R.id.tvOk, 8);
    }
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    /**
     * Starts at -1 so a bind reads as pending before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public DialogHoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus one for each of the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogHoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field order: for example, the first argument ivClose takes
        // bindings[1] and the next, tvCoin, takes bindings[3], matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (net.csdn.roundview.RoundTextView) bindings[8]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            , (net.csdn.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        // Clears the marker tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Called after every field is set, so the requested rebind sees a complete binding.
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
        // The layout has no variables, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole pass, which ends any pending bind.
            mDirtyFlags = 0;
        }
    }
}
