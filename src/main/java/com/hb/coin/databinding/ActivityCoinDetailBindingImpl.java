/*
 * Connects the coin detail screen's inflated view tree to typed fields. A static table gives each
 * of 25 view ids a slot, the constructor has mapBindings walk the tree into a 26-slot array, and
 * each slot, cast to its type, goes to the superclass constructor. The layout has no variables or
 * observed fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one dirty bit, which hasPendingBindings reports. Every read or write of
 * mDirtyFlags happens under the binding's own lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so ids start at 1. Every slot number here must
        // stay below the 26 given to mapBindings in the constructor, and each id needs its own
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.layoutContract, 4);
        sViewsWithIds.put(R.id.layoutShowTrade, 5);
        sViewsWithIds.put(R.id.layoutSpot, 6);
        sViewsWithIds.put(R.id.layoutWinLose, 7);
        sViewsWithIds.put(R.id.llRecharge, 8);
        sViewsWithIds.put(R.id.llTransfer, 9);
        sViewsWithIds.put(R.id.llWithdraw, 10);
        sViewsWithIds.put(R.id.tvAsset, 11);
        sViewsWithIds.put(R.id.tvCb, 12);
        sViewsWithIds.put(R.id.tvCoin, 13);
        sViewsWithIds.put(R.id.tvCoinContract, 14);
        sViewsWithIds.put(R.id.tvCoinSpot, 15);
        sViewsWithIds.put(R.id.tvFrozen, 16);
        sViewsWithIds.put(R.id.tvFrozenMoney, 17);
        sViewsWithIds.put(R.id.tvKeYong, 18);
        sViewsWithIds.put(R.id.tvKeYongMoney, 19);
        sViewsWithIds.put(R.id.tvMoney, 20);
        sViewsWithIds.put(R.id.tvPriceChangeContract, 21);
        sViewsWithIds.put(R.id.tvPriceChangeSpot, 22);
        sViewsWithIds.put(R.id.tvPriceContract, 23);
        sViewsWithIds.put(R.id.tvPriceSpot, 24);
        sViewsWithIds.put(R.id.tvWinLose, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 entries of sViewsWithIds; sIncludes is null, so no
        // included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, then the views in the order of the
        // superclass constructor's parameters rather than in slot order, so content from slot 2
        // comes before ivBack from slot 1. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundImageView) bindings[3]
            , (net.csdn.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (net.csdn.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (net.csdn.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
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
            , (android.widget.TextView) bindings[25]
            );
        // The root has no entry in sViewsWithIds, so it is read from slot 0 and kept only in this
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then queues a first
        // pass of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, since it has no variables to track.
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
            // Returns true for every id without storing anything, because there is no layout
            // variable to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0 above), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a pass only clears the flags, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
