/*
 * Concrete binding for dialog_lever. A static table maps eleven view ids to array slots, and the
 * public constructor has mapBindings fill a twelve-slot array from the inflated tree. The private
 * constructor casts each slot to the parent's field type. No variables or observable fields exist,
 * so a rebind only clears a single dirty bit and changes no view.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;
import com.hb.coin.view.seekbar.IndicatorSeekBar;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public class DialogLeverBindingImpl extends DialogLeverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids run from 1 to 11 and the array size passed below
        // is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCoin, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvNowLever, 3);
        sViewsWithIds.put(R.id.ivMinus, 4);
        sViewsWithIds.put(R.id.etLever, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.bubble_bar, 7);
        sViewsWithIds.put(R.id.tvZhang, 8);
        sViewsWithIds.put(R.id.tvZhang2, 9);
        sViewsWithIds.put(R.id.layoutInfo, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
    }
    // views
    @NonNull
    private final RoundLinearLayout mboundView0;

    public DialogLeverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.bubble_bar is put in slot 7 and later cast to
        // IndicatorSeekBar for bubbleBar; a view of another type under that id would make the cast
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLeverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is passed first because bubbleBar is the parent's first view parameter; the
        // order follows those parameters, not the slots.
        super(bindingComponent, root, 0
            , (IndicatorSeekBar) bindings[7]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RoundTextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root RoundLinearLayout has no parent field, so it is kept here; clearing its tag and
        // then setRootTag attach this binding to the root for later lookup.
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing here depends on variables; this overwrites the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it is the start value or the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, nothing is kept, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
