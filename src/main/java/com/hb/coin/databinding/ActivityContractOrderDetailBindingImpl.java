/*
 * Fills the contract order detail binding from an inflated tree. A static table assigns each of 32
 * view ids a slot from 1 to 32, and mapBindings walks the tree into a 33-slot array whose slot 0
 * is the root LinearLayout. The constructor casts every slot to its field type before passing it
 * up. The layout has no variables or observed fields, so the rebind cycle only sets, clears and
 * tests one dirty bit, always under the binding's own lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivityContractOrderDetailBindingImpl extends ActivityContractOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivBack takes slot 1 and content slot 2, and the rest follow alphabetically from 3 to 32.
        // The table must stay in step with the argument list below and with the size 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ivCopy, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tvBuy, 5);
        sViewsWithIds.put(R.id.tvCfj, 6);
        sViewsWithIds.put(R.id.tvCoin, 7);
        sViewsWithIds.put(R.id.tvContent1, 8);
        sViewsWithIds.put(R.id.tvContent2, 9);
        sViewsWithIds.put(R.id.tvContent3, 10);
        sViewsWithIds.put(R.id.tvContent4, 11);
        sViewsWithIds.put(R.id.tvContent5, 12);
        sViewsWithIds.put(R.id.tvContent6, 13);
        sViewsWithIds.put(R.id.tvContent7, 14);
        sViewsWithIds.put(R.id.tvContent8, 15);
        sViewsWithIds.put(R.id.tvId, 16);
        sViewsWithIds.put(R.id.tvLever, 17);
        sViewsWithIds.put(R.id.tvStatus, 18);
        sViewsWithIds.put(R.id.tvTitle1, 19);
        sViewsWithIds.put(R.id.tvTitle2, 20);
        sViewsWithIds.put(R.id.tvTitle3, 21);
        sViewsWithIds.put(R.id.tvTitle4, 22);
        sViewsWithIds.put(R.id.tvTitle5, 23);
        sViewsWithIds.put(R.id.tvTitle6, 24);
        sViewsWithIds.put(R.id.tvTitle7, 25);
        sViewsWithIds.put(R.id.tvTitle8, 26);
        sViewsWithIds.put(R.id.tvTitleCfj, 27);
        sViewsWithIds.put(R.id.tvTitleCjPrice, 28);
        sViewsWithIds.put(R.id.tvTitleId, 29);
        sViewsWithIds.put(R.id.tvUpdateTime, 30);
        sViewsWithIds.put(R.id.tvWtTime, 31);
        sViewsWithIds.put(R.id.tvWtType, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is slot 0 for the root plus the 32 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityContractOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 2 (content) goes first and slot
        // 1 (ivBack) second, and slots 3 to 32 then run in order. Because 28 of the slots are
        // TextViews, mixing up two of them would still pass every cast and only show text in the
        // wrong place.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // The root has no id entry and is kept only here. Its plain tag is cleared, then
        // setRootTag ties this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with bit 0, the one flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id, with nothing stored; there are no layout variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no field is registered, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
