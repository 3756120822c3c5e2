/*
 * Collects 22 views with ids in its layout, plus the root LinearLayout, into
 * ItemContractWeituoNewBinding. These are the layoutZyzs group, two RoundTextViews for tvBuy and
 * tvCancel, and nineteen TextViews, including the eight tvTitle and eight tvContent views. The
 * public constructor runs mapBindings over the tree, and the private one casts each slot into the
 * parent's fields in order, tags the root and requests a rebind. With no variables or observables,
 * executeBindings only clears mDirtyFlags, and hasPendingBindings only reports whether that flag
 * is nonzero.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ItemContractWeituoNewBindingImpl extends ItemContractWeituoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The contents take slots 5 to 12 and the titles take 15 to 22, so tvTitleN sits ten slots
        // after tvContentN; for example, tvContent3 is 7 and tvTitle3 is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutZyzs, 1);
        sViewsWithIds.put(R.id.tvBuy, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.tvContent1, 5);
        sViewsWithIds.put(R.id.tvContent2, 6);
        sViewsWithIds.put(R.id.tvContent3, 7);
        sViewsWithIds.put(R.id.tvContent4, 8);
        sViewsWithIds.put(R.id.tvContent5, 9);
        sViewsWithIds.put(R.id.tvContent6, 10);
        sViewsWithIds.put(R.id.tvContent7, 11);
        sViewsWithIds.put(R.id.tvContent8, 12);
        sViewsWithIds.put(R.id.tvLever, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.tvTitle1, 15);
        sViewsWithIds.put(R.id.tvTitle2, 16);
        sViewsWithIds.put(R.id.tvTitle3, 17);
        sViewsWithIds.put(R.id.tvTitle4, 18);
        sViewsWithIds.put(R.id.tvTitle5, 19);
        sViewsWithIds.put(R.id.tvTitle6, 20);
        sViewsWithIds.put(R.id.tvTitle7, 21);
        sViewsWithIds.put(R.id.tvTitle8, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContractWeituoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the 22 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemContractWeituoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All casts run in slot order before any field is assigned. A type mismatch at any slot,
        // such as tvBuy not being a RoundTextView, stops construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than zero is enough for hasPendingBindings, and 0x1 is the only
                // bit this binding uses.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
