/*
 * Concrete binding for dialog_assets_detail. The constructor maps the nineteen views that carry
 * ids to array slots in one pass over the tree, then hands them to the base class. After
 * construction, the only state that changes is mDirtyFlags, a pending-work marker set by
 * invalidateAll and cleared by executeBindings under the instance lock. The layout has no
 * variables, so there is no data to push into the views.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class DialogAssetsDetailBindingImpl extends DialogAssetsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
        // ids take 1 to 19. Slot order differs from field order, so the super call below must read
        // each field's own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_symbol, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_capital, 4);
        sViewsWithIds.put(R.id.tv_avi, 5);
        sViewsWithIds.put(R.id.tv_use, 6);
        sViewsWithIds.put(R.id.tv_capital_currency, 7);
        sViewsWithIds.put(R.id.tv_avi_currency, 8);
        sViewsWithIds.put(R.id.tv_use_currency, 9);
        sViewsWithIds.put(R.id.tv_spot_symbol, 10);
        sViewsWithIds.put(R.id.tv_spot_price, 11);
        sViewsWithIds.put(R.id.tv_spot_profit, 12);
        sViewsWithIds.put(R.id.rll_swap, 13);
        sViewsWithIds.put(R.id.tv_swap_symbol, 14);
        sViewsWithIds.put(R.id.tv_swap_price, 15);
        sViewsWithIds.put(R.id.tv_swap_profit, 16);
        sViewsWithIds.put(R.id.ll_withdraw, 17);
        sViewsWithIds.put(R.id.ll_transfer, 18);
        sViewsWithIds.put(R.id.ll_recharge, 19);
    }
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    public DialogAssetsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one root slot plus nineteen id slots. Adding an id to the layout and the table
        // above means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAssetsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot of its id. For example, ivClose gets bindings[3] because
        // R.id.iv_close maps to 3, and llRecharge gets bindings[19]. A view of a different type in
        // the layout makes that cast throw ClassCastException. Zero observed fields are passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (net.csdn.roundview.RoundLinearLayout) bindings[17]
            , (net.csdn.roundview.RoundLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then records this binding on the root, so
        // later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the whole binding stale. requestRebind schedules
                // executeBindings, which only resets the flags.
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
        // Returns true for every variableId and ignores the value, since no variable is held.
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
     * All bits set at first. The constructor's invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
