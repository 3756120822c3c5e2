/*
 * Concrete binding for item_assets_finance. A static table gives seven view ids the slots 1 to 7,
 * and mapBindings fills an eight-slot array with the root in slot 0. The constructor passes the
 * views to the superclass in its parameter order. There are no variables or observed fields, so
 * the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public class ItemAssetsFinanceBindingImpl extends ItemAssetsFinanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_finance gets slot 1 and is cast to a plain LinearLayout; the outer RoundLinearLayout
        // is slot 0.
        sViewsWithIds.put(R.id.ll_finance, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_symbol, 3);
        sViewsWithIds.put(R.id.tv_assets, 4);
        sViewsWithIds.put(R.id.tv_assets_currency, 5);
        sViewsWithIds.put(R.id.iv_down, 6);
        sViewsWithIds.put(R.id.rv_finance_item, 7);
    }
    // views
    @NonNull
    private final RoundLinearLayout mboundView0;

    public ItemAssetsFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, so each mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAssetsFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes look out of order because they follow the superclass parameters: ivDown, first,
        // is slot 6, and tvSymbol, last, is slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The root is kept here, not in the superclass, since the base class declares no field for
        // it.
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass; hasPendingBindings only tests for
                // nonzero.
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
        // Every id is reported as set although nothing is stored.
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
            // Clearing the flag is the whole rebind, since no expression reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
