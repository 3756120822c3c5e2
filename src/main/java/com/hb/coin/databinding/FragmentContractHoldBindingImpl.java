/*
 * Concrete binding whose layout embeds another binding, LayoutNoBalanceBinding, through an
 * include, and keeps that child in step with itself. sIncludes tells mapBindings to build the
 * included layout into slot 3, and the constructor links it as a contained binding; the single
 * local field it counts is tied to layoutNoBalance by the flag mapping. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child.
 * onFieldChange turns a whole-object change reported for the child into dirty bit 0x1.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.BR;
import com.hb.coin.R;

public class FragmentContractHoldBindingImpl extends FragmentContractHoldBinding {

    /**
     * Unlike the sibling bindings, sIncludes is built here because the root holds an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries, one for each slot in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, holds an include tagged layout_no_balance that is inflated from
        // R.layout.layout_no_balance, with its binding placed in slot 3. Slot 3 therefore holds a
        // binding object rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_balance"},
            new int[] {3},
            new int[] {R.layout.layout_no_balance});
        // Slot 3 is left out of this map because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ckOnly, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.layoutShowCoin, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tvCancelAll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots: the root, the five mapped ids and the included binding.
     */
    public FragmentContractHoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 leaves room for the one tracked field, local field 0.
     */
    private FragmentContractHoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.hb.coin.databinding.LayoutNoBalanceBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            );
        // Links the child so that its rebind requests go through this binding instead of being
        // scheduled on their own.
        setContainedBinding(this.layoutNoBalance);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the invalidate-all flag, while bit 0x1 belongs to the child field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebuild both bindings.
        layoutNoBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the parent, even when this binding's own flags are
        // 0.
        if (layoutNoBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables, so this returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the child as well, so the child follows the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoBalance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the child binding, is handled here; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a BR._all notification sets bit 0x1 and returns true; any other field id
                // leaves the flags unchanged and returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clears the flags first, then executeBindingsOn runs the child's pending bindings in the same
     * pass. No expression in this layout reads bit 0x1 or bit 0x2.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoBalance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
