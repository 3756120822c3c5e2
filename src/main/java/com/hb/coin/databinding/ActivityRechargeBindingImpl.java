/*
 * Concrete binding for activity_recharge that finds the layout's views in one pass and hands them
 * to ActivityRechargeBinding's constructor. The static sViewsWithIds table maps view IDs to slots
 * in an array that mapBindings fills while walking the view tree, with slot 0 holding the root.
 * The class handles no variables or observed fields, so setVariable stores nothing and
 * executeBindings only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are positions in the bindings array; 1 to 25 are used here and 0 is left for the
        // root, so the array needs 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivTtile, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivHelp, 4);
        sViewsWithIds.put(R.id.ivRecord, 5);
        sViewsWithIds.put(R.id.ivNetwork, 6);
        sViewsWithIds.put(R.id.layoutNetwork, 7);
        sViewsWithIds.put(R.id.tvNetWork, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.ivCopy, 10);
        sViewsWithIds.put(R.id.layoutCode, 11);
        sViewsWithIds.put(R.id.ivCode, 12);
        sViewsWithIds.put(R.id.ivCoinCenter, 13);
        sViewsWithIds.put(R.id.layoutMemo, 14);
        sViewsWithIds.put(R.id.ivMemoWarning, 15);
        sViewsWithIds.put(R.id.tvMemo, 16);
        sViewsWithIds.put(R.id.ivMemoQrcode, 17);
        sViewsWithIds.put(R.id.ivCopyMemo, 18);
        sViewsWithIds.put(R.id.tvMin, 19);
        sViewsWithIds.put(R.id.tvRecharge, 20);
        sViewsWithIds.put(R.id.tvDraw, 21);
        sViewsWithIds.put(R.id.layoutContract, 22);
        sViewsWithIds.put(R.id.tvContractAddress, 23);
        sViewsWithIds.put(R.id.ivContractAddress, 24);
        sViewsWithIds.put(R.id.tvOk, 25);
    }

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 entries in sViewsWithIds; a smaller count would leave
        // mapped slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is _localFieldCount, since no observable fields are tracked. The casts pick slots
        // in the order of the parent constructor's parameters, not in slot order; for example,
        // ivCode is the third view argument and comes from slot 12, the slot mapped for
        // R.id.ivCode above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (net.csdn.roundview.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (net.csdn.roundview.RoundImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (net.csdn.roundview.RoundTextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root view's own tag; setRootTag then records this binding on the root so that
        // a later bind on the same view can find it.
        this.content.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 in place of its all-ones starting value and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps the reads and writes of mDirtyFlags in these three methods from
        // interleaving.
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
        // Returns true for any variableId and keeps nothing, as the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated, and hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
