/*
 * Concrete binding for dialog_hold_zyzs. A static table assigns 48 view ids to slots 1 through 48.
 * mapBindings fills a 49-slot array whose slot 0 is the root RoundLinearLayout, and the
 * constructor passes the slots to the superclass in field-name order. It then clears the root's
 * marker tag, tags the root with this binding and requests a first bind. The layout has no
 * variables or observed fields, so each bind pass only resets mDirtyFlags.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogHoldZyzsBindingImpl extends DialogHoldZyzsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices read in the constructor below; changing
        // one without the other puts the wrong view in a field.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvBuy, 2);
        sViewsWithIds.put(R.id.tvCoin, 3);
        sViewsWithIds.put(R.id.tvLever, 4);
        sViewsWithIds.put(R.id.layoutPriceType, 5);
        sViewsWithIds.put(R.id.tvPriceType, 6);
        sViewsWithIds.put(R.id.tvOpenPrice, 7);
        sViewsWithIds.put(R.id.tvMarkPrice, 8);
        sViewsWithIds.put(R.id.tvNewPrice, 9);
        sViewsWithIds.put(R.id.layoutZyPrice, 10);
        sViewsWithIds.put(R.id.tvZyPrice, 11);
        sViewsWithIds.put(R.id.ivMinusZycf, 12);
        sViewsWithIds.put(R.id.etZyPrice, 13);
        sViewsWithIds.put(R.id.ivDeleteZycf, 14);
        sViewsWithIds.put(R.id.ivAddZycf, 15);
        sViewsWithIds.put(R.id.ivMinusZyMoney, 16);
        sViewsWithIds.put(R.id.etZyMoney, 17);
        sViewsWithIds.put(R.id.ivDeleteZyMoney, 18);
        sViewsWithIds.put(R.id.ivAddZyMoney, 19);
        sViewsWithIds.put(R.id.layoutZyWinlose, 20);
        sViewsWithIds.put(R.id.tvZyWinlow, 21);
        sViewsWithIds.put(R.id.tvZyTips, 22);
        sViewsWithIds.put(R.id.layoutZsPrice, 23);
        sViewsWithIds.put(R.id.tvZsPrice, 24);
        sViewsWithIds.put(R.id.ivMinusZscf, 25);
        sViewsWithIds.put(R.id.etZsPrice, 26);
        sViewsWithIds.put(R.id.ivDeleteZscf, 27);
        sViewsWithIds.put(R.id.ivAddZscf, 28);
        sViewsWithIds.put(R.id.ivMinusZsMoney, 29);
        sViewsWithIds.put(R.id.etZsMoney, 30);
        sViewsWithIds.put(R.id.ivDeleteZsMoney, 31);
        sViewsWithIds.put(R.id.ivAddZsMoney, 32);
        sViewsWithIds.put(R.id.layoutZsWinlose, 33);
        sViewsWithIds.put(R.id.tvZsWinlow, 34);
        sViewsWithIds.put(R.id.tvZsTips, 35);
        sViewsWithIds.put(R.id.tvAllNumber, 36);
        sViewsWithIds.put(R.id.layoutPartNumber, 37);
        sViewsWithIds.put(R.id.etNumber, 38);
        sViewsWithIds.put(R.id.ivDeleteNumber, 39);
        sViewsWithIds.put(R.id.tvCoinName, 40);
        sViewsWithIds.put(R.id.layoutTypeNumber, 41);
        sViewsWithIds.put(R.id.tvTypeNumber, 42);
        sViewsWithIds.put(R.id.tvNumberAll, 43);
        sViewsWithIds.put(R.id.layoutNumberPing, 44);
        sViewsWithIds.put(R.id.tvNumberPing, 45);
        sViewsWithIds.put(R.id.tvTipsApart, 46);
        sViewsWithIds.put(R.id.tvCancel, 47);
        sViewsWithIds.put(R.id.tvOk, 48);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the first invalidateAll; 0 means no bind
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogHoldZyzsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 slots: slot 0 for the root plus one for each of the 48 ids in sViewsWithIds.
        // mapBindings runs before this(...) because it is an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private DialogHoldZyzsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given in the table. For example, the second
        // parameter etNumber takes bindings[38] because R.id.etNumber maps to 38, and the last
        // parameter tvZyWinlow takes bindings[21].
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundLinearLayout) bindings[0]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[44]
            , (net.csdn.roundview.RoundLinearLayout) bindings[37]
            , (net.csdn.roundview.RoundLinearLayout) bindings[5]
            , (net.csdn.roundview.RoundLinearLayout) bindings[41]
            , (net.csdn.roundview.RoundLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (net.csdn.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (net.csdn.roundview.RoundTextView) bindings[36]
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (net.csdn.roundview.RoundTextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // content is the root from slot 0; clearing its tag removes the marker mapBindings used to
        // find it.
        this.content.setTag(null);

        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked because hasPendingBindings and executeBindings read or reset
                // the same flags under the same lock; requestRebind stays outside the lock.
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
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
