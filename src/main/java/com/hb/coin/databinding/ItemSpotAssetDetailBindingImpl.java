/*
 * Builds the item_spot_asset_detail binding: it resolves the eleven id-bearing views and the root
 * from the inflated tree in one pass and passes them to ItemSpotAssetDetailBinding. It keeps the
 * root LinearLayout privately. A single flag word, read and written under the instance lock,
 * records whether a rebind is pending. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing any view values.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundImageView;

public class ItemSpotAssetDetailBindingImpl extends ItemSpotAssetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 1);
        sViewsWithIds.put(R.id.tvCoin, 2);
        sViewsWithIds.put(R.id.tvWeituoNumberTitle, 3);
        sViewsWithIds.put(R.id.tvDealNumberTitle, 4);
        sViewsWithIds.put(R.id.tvWeituoPriceTitle, 5);
        sViewsWithIds.put(R.id.tvQuanyi, 6);
        sViewsWithIds.put(R.id.tvZhan, 7);
        sViewsWithIds.put(R.id.tvUsed, 8);
        sViewsWithIds.put(R.id.tvQuanyiMoney, 9);
        sViewsWithIds.put(R.id.tvZhanMoney, 10);
        sViewsWithIds.put(R.id.tvUsedMoney, 11);
    }
    /**
     * The root has no public field in the parent class, so the private field here is the only
     * typed reference to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero means bindings are pending. The initial -1 keeps the object dirty until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSpotAssetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSpotAssetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the order in which the ids were mapped, but arguments follow the
        // parent's alphabetical parameter list. That is why the indices run 1, 2, 4, 6, 9 and so
        // on.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that this write does not interleave with hasPendingBindings or
        // executeBindings, which touch the same flag.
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
            // Only resets the flag, so hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
