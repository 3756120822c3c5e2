/*
 * Concrete binding for fragment_asset. It maps the inflated views into an 11-slot array, passes
 * slots 1 to 10 to FragmentAssetBinding, and keeps slot 0, the root LinearLayout, in a private
 * field. After construction it tags the root with this binding and requests one rebind. With no
 * variables or observable fields, a rebind only clears the dirty flag.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentAssetBindingImpl extends FragmentAssetBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots. R.id.content takes slot 1 because the root, in slot 0, is a separate
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.homeActivitySkip, 2);
        sViewsWithIds.put(R.id.layoutInfo, 3);
        sViewsWithIds.put(R.id.tvAct, 4);
        sViewsWithIds.put(R.id.tvAll, 5);
        sViewsWithIds.put(R.id.tvFinance, 6);
        sViewsWithIds.put(R.id.tvFutures, 7);
        sViewsWithIds.put(R.id.tvGo, 8);
        sViewsWithIds.put(R.id.tvSpot, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size of 11 is the root slot plus the ten ids in sViewsWithIds.
     */
    public FragmentAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matches the superclass constructor's parameters, and a local field count of 0
     * registers no observables.
     */
    private FragmentAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (net.csdn.roundview.RoundTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The root is kept as mboundView0 and its mapping tag is cleared. setRootTag then links
        // the root to this binding for DataBindingUtil.getBinding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag in use, over the all-ones start value and schedules a rebind
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pass as pending from invalidateAll until executeBindings zeroes the flags.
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
     * Stores nothing and returns true for any id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, because there are no expressions to apply to the views.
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
