/*
 * Concrete binding for item_contract_order. It locates every view that has an id in the inflated
 * tree, hands those views to the abstract parent, and keeps a dirty-flag word that the data
 * binding runtime checks before it rebinds. The layout declares no variables or binding
 * expressions, so a rebind only clears the flag; callers set all content through the parent's
 * public view fields. The constructor must receive a view inflated from that layout, because the
 * slot numbers below assume its ids.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ItemContractOrderBindingImpl extends ItemContractOrderBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the 25 ids plus the root give the size of 26 used in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutId, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.ivCopy, 3);
        sViewsWithIds.put(R.id.tvBuy, 4);
        sViewsWithIds.put(R.id.tvCoin, 5);
        sViewsWithIds.put(R.id.tvLever, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
        sViewsWithIds.put(R.id.layoutTime1, 9);
        sViewsWithIds.put(R.id.tvTime1, 10);
        sViewsWithIds.put(R.id.tvTitle1, 11);
        sViewsWithIds.put(R.id.tvTitle2, 12);
        sViewsWithIds.put(R.id.tvTitle3, 13);
        sViewsWithIds.put(R.id.tvContent1, 14);
        sViewsWithIds.put(R.id.tvContent2, 15);
        sViewsWithIds.put(R.id.tvContent3, 16);
        sViewsWithIds.put(R.id.tvTitle4, 17);
        sViewsWithIds.put(R.id.tvTitle5, 18);
        sViewsWithIds.put(R.id.tvTitle6, 19);
        sViewsWithIds.put(R.id.tvContent4, 20);
        sViewsWithIds.put(R.id.tvContent5, 21);
        sViewsWithIds.put(R.id.tvContent6, 22);
        sViewsWithIds.put(R.id.layoutTime2, 23);
        sViewsWithIds.put(R.id.tvTimeWeituo, 24);
        sViewsWithIds.put(R.id.tvTimeUpdate, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContractOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and stores each view whose id appears in sViewsWithIds at
        // that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemContractOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by position in the list. For example, ivArrow comes first in
        // the parent's list but reads bindings[8], because R.id.ivArrow was put at 8 above. The 0
        // means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (net.csdn.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root LinearLayout comes from slot 0 and its tag is cleared. setRootTag then stores
        // this binding on root, so a later bind or DataBindingUtil.getBinding on that view returns
        // this same instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0 replaces the all-ones starting value. The value stays non-zero, so
        // hasPendingBindings reports true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no field change needs a rebind; with zero local
        // fields, none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
