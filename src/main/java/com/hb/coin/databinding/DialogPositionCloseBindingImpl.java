/*
 * Concrete binding for dialog_position_close that, at construction, finds every view with a mapped
 * id in one pass over the inflated tree and hands them to the parent's final fields. The static
 * table gives each id a slot in the array that mapBindings fills, and slot 0 holds the root. The
 * layout binds no variables or observables, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without writing to any
 * view.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogPositionCloseBindingImpl extends DialogPositionCloseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be distinct and run upward from 1. Adding a view id means adding a slot here,
        // raising the count passed to mapBindings and adding one more cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvBuy, 2);
        sViewsWithIds.put(R.id.tvCoin, 3);
        sViewsWithIds.put(R.id.tvLever, 4);
        sViewsWithIds.put(R.id.tvNewPrice, 5);
        sViewsWithIds.put(R.id.layoutMarketPrice, 6);
        sViewsWithIds.put(R.id.tvMarketPrice, 7);
        sViewsWithIds.put(R.id.layoutPriceInput, 8);
        sViewsWithIds.put(R.id.tvPriceHead, 9);
        sViewsWithIds.put(R.id.etPrice, 10);
        sViewsWithIds.put(R.id.tvPriceUsdt, 11);
        sViewsWithIds.put(R.id.tvMarket, 12);
        sViewsWithIds.put(R.id.tvAmountHead, 13);
        sViewsWithIds.put(R.id.etAmount, 14);
        sViewsWithIds.put(R.id.tvAmountUsdt, 15);
        // Example: bubble_bar lands in slot 16, which the private constructor casts to
        // IndicatorSeekBar and passes first, so it becomes the bubbleBar field.
        sViewsWithIds.put(R.id.bubble_bar, 16);
        sViewsWithIds.put(R.id.tvPingNumber, 17);
        sViewsWithIds.put(R.id.tvGet, 18);
        sViewsWithIds.put(R.id.tvOk, 19);
    }
    // views
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    public DialogPositionCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one root slot plus the 19 mapped ids, and every slot number in sViewsWithIds must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogPositionCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException at construction if the layout declares a different
        // view class for that id. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hb.coin.view.seekbar.IndicatorSeekBar) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under a data binding tag on the root, which lets
        // DataBindingUtil.getBinding on that view return this instance later.
        setRootTag(root);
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
        // No variables exist to store, so any id is accepted and true is returned with no side
        // effect.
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
