/*
 * Concrete binding for fragment_kline_order. Seven views with ids get slots 1 to 7, and
 * mapBindings fills an eight-slot array from the root view. The constructor casts each slot into
 * its superclass field. With no variables or observed fields, binding state is one dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentKlineOrderBindingImpl extends FragmentKlineOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order, not field names. R.id.tvPrice takes 4 and
        // R.id.tvNumber2 takes 5, which is the reverse of their order as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutJd, 1);
        sViewsWithIds.put(R.id.tvJd, 2);
        sViewsWithIds.put(R.id.tvNumber1, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvNumber2, 5);
        sViewsWithIds.put(R.id.rvBuy, 6);
        sViewsWithIds.put(R.id.rvSell, 7);
    }

    public FragmentKlineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKlineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots cross here: tvNumber2 takes bindings[5] and tvPrice takes bindings[4],
        // matching the table rather than the parameter order. The root's slot 0 becomes content.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (net.csdn.roundview.RoundLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag after mapping, and setRootTag then associates this binding with
        // the root view so a later lookup by that view returns it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit to 1 marks work as pending; requestRebind then
                // schedules executeBindings.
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
            // No expressions exist, so a rebind only zeroes the flag under the lock.
            // hasPendingBindings then returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
