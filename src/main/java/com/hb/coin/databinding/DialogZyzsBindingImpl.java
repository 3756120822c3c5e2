/*
 * Concrete binding for dialog_zyzs. It maps the inflated tree's views into an array by id, hands
 * them to DialogZyzsBinding's constructor, and then runs the dirty-flag cycle that the data
 * binding runtime expects. Construction calls mapBindings, stores the binding on the root with
 * setRootTag, and calls invalidateAll, which sets a flag and schedules a rebind; executeBindings
 * later clears that flag. With no variables or expressions, the cycle only records whether a
 * rebind is pending and never changes a view.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogZyzsBindingImpl extends DialogZyzsBinding {

    /**
     * There are no include tags in this layout, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. content has no entry because it is the
     * root, which occupies slot 0, so slots 1 to 24 are filled by id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etZsNumber, 1);
        sViewsWithIds.put(R.id.etZsPrice, 2);
        sViewsWithIds.put(R.id.etZyNumber, 3);
        sViewsWithIds.put(R.id.etZyPrice, 4);
        sViewsWithIds.put(R.id.ivCleanZsNumber, 5);
        sViewsWithIds.put(R.id.ivCleanZsPrice, 6);
        sViewsWithIds.put(R.id.ivCleanZyNumber, 7);
        sViewsWithIds.put(R.id.ivCleanZyPrice, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.tvMarketPrice, 10);
        sViewsWithIds.put(R.id.tvNumber, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
        sViewsWithIds.put(R.id.tvZsNumberHead, 13);
        sViewsWithIds.put(R.id.tvZsNumberTip, 14);
        sViewsWithIds.put(R.id.tvZsNumberUnit, 15);
        sViewsWithIds.put(R.id.tvZsPriceHead, 16);
        sViewsWithIds.put(R.id.tvZsPriceTip, 17);
        sViewsWithIds.put(R.id.tvZsTips, 18);
        sViewsWithIds.put(R.id.tvZyNumberHead, 19);
        sViewsWithIds.put(R.id.tvZyNumberTip, 20);
        sViewsWithIds.put(R.id.tvZyNumberUnit, 21);
        sViewsWithIds.put(R.id.tvZyPriceHead, 22);
        sViewsWithIds.put(R.id.tvZyPriceTip, 23);
        sViewsWithIds.put(R.id.tvZyTips, 24);
    }
    public DialogZyzsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the superclass constructor's parameter order. A wrong index
     * either fails with ClassCastException or hands the wrong view to a field. Passing 0 for
     * _localFieldCount means no observable fields are tracked.
     */
    private DialogZyzsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (net.csdn.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's data-binding tag now that mapBindings has read it. setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can find it later.
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, replacing the all-ones initial
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses. requestRebind schedules a pending pass, so
     * several calls made before that pass lead to a single executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll runs until executeBindings zeroes the flags. The
     * flags are read under the same lock that guards their writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
