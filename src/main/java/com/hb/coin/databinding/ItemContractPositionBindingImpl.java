/*
 * Concrete binding for item_contract_position. It collects every view that has an id from one walk
 * of the inflated tree, passes them to the abstract parent, and keeps a dirty-flag word that the
 * runtime checks before rebinding. The layout declares no variables or binding expressions, so a
 * rebind only clears that flag; callers set all content through the parent's public fields. The
 * view passed in must come from that layout, because the slot numbers below depend on its ids.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ItemContractPositionBindingImpl extends ItemContractPositionBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout ids map to slots 1 through 42 of the bindings array. Slot 0 is the root, which
        // makes 43 slots, the size passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvId, 1);
        sViewsWithIds.put(R.id.ivCopy, 2);
        sViewsWithIds.put(R.id.tvBuy, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvLever, 6);
        sViewsWithIds.put(R.id.tvTyj, 7);
        sViewsWithIds.put(R.id.layoutZsd, 8);
        sViewsWithIds.put(R.id.viewPmd1, 9);
        sViewsWithIds.put(R.id.viewPmd2, 10);
        sViewsWithIds.put(R.id.viewPmd3, 11);
        sViewsWithIds.put(R.id.viewPmd4, 12);
        sViewsWithIds.put(R.id.viewPmd5, 13);
        sViewsWithIds.put(R.id.ivShare, 14);
        sViewsWithIds.put(R.id.tvTitleWinLose, 15);
        sViewsWithIds.put(R.id.tvWin, 16);
        sViewsWithIds.put(R.id.tvWinPercent, 17);
        sViewsWithIds.put(R.id.tvNumberTitle, 18);
        sViewsWithIds.put(R.id.tvDealNumberTitle, 19);
        sViewsWithIds.put(R.id.layoutBzjTitle, 20);
        sViewsWithIds.put(R.id.tvWeituoNumber, 21);
        sViewsWithIds.put(R.id.layoutBzj, 22);
        sViewsWithIds.put(R.id.tvBzMoney, 23);
        sViewsWithIds.put(R.id.ivAdd, 24);
        sViewsWithIds.put(R.id.tvBzMoneyPercent, 25);
        sViewsWithIds.put(R.id.tvTitleOpenPrice, 26);
        sViewsWithIds.put(R.id.tvTitlePing, 27);
        sViewsWithIds.put(R.id.layoutPingPrice, 28);
        sViewsWithIds.put(R.id.tvOpenPrice, 29);
        sViewsWithIds.put(R.id.tvMarkPrice, 30);
        sViewsWithIds.put(R.id.tvPingPrice, 31);
        sViewsWithIds.put(R.id.layoutZyzsTitle, 32);
        sViewsWithIds.put(R.id.layoutZyzs, 33);
        sViewsWithIds.put(R.id.tvZyzsShow, 34);
        sViewsWithIds.put(R.id.ivZyzs, 35);
        sViewsWithIds.put(R.id.tvCancelAll, 36);
        sViewsWithIds.put(R.id.layoutShowZyzs, 37);
        sViewsWithIds.put(R.id.rvZyzs, 38);
        sViewsWithIds.put(R.id.tvReverse, 39);
        sViewsWithIds.put(R.id.tvZyzs, 40);
        sViewsWithIds.put(R.id.tvMarketAdd, 41);
        sViewsWithIds.put(R.id.tvPing, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContractPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view whose id is listed in sViewsWithIds at
        // that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemContractPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot of its own id. For example, ivAdd comes first in the
        // parent's list but takes bindings[24], because R.id.ivAdd was put at 24; the five viewPmd
        // views take slots 9 through 13. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (net.csdn.roundview.RoundLinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (net.csdn.roundview.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (net.csdn.roundview.RoundTextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (net.csdn.roundview.RoundTextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (net.csdn.roundview.RoundTextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            , (net.csdn.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (net.csdn.roundview.RoundTextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root LinearLayout comes from slot 0 and its tag is cleared. setRootTag then stores
        // this binding on root, so a later bind or DataBindingUtil.getBinding on that view returns
        // this instance instead of building a new one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones starting value. The value stays
                // non-zero, so pending bindings are reported until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags, so the read is consistent across
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, which matches the zero local
        // fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
