/*
 * Builds the dialog_share_recharge binding from a thirteen-slot view array and passes all thirteen
 * slots, including the root in slot 0, to the superclass. The root LinearLayout is not kept in a
 * private field. Instead it becomes the superclass field content, through which its layout tag is
 * cleared. No variables or observed fields are bound, so the dirty flag only records whether a
 * scheduled pass is still pending.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogShareRechargeBindingImpl extends DialogShareRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivCode, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.ivCoinCenter, 4);
        sViewsWithIds.put(R.id.layoutCode, 5);
        sViewsWithIds.put(R.id.layoutSave, 6);
        sViewsWithIds.put(R.id.layoutTg, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvCoin, 10);
        sViewsWithIds.put(R.id.tvNetwork, 11);
        // Slots 1 to 12 carry mixed types: slots 3 and 4 are RoundImageView, slot 5 a
        // RelativeLayout and slot 8 a RoundLinearLayout. Each id must stay on the slot whose cast
        // matches its view.
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    public DialogShareRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShareRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.csdn.roundview.RoundImageView) bindings[3]
            , (net.csdn.roundview.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (net.csdn.roundview.RoundLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // content is bindings[0], the root cast to LinearLayout. This clears the root's layout tag
        // before setRootTag stores this binding on it.
        this.content.setTag(null);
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
