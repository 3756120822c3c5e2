/*
 * Binds fragment_assets_finance without variables or expressions. A static table maps the ids of
 * ten views to slots 1 to 10, mapBindings fills an 11-slot array from the view tree, and the
 * private constructor casts each slot into its field. Slot 0 holds the root SmartRefreshLayout,
 * which is found by its tag rather than by an id. The dirty flag runs the normal rebind cycle, but
 * executeBindings only clears it because there is nothing to copy into the views.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentAssetsFinanceBindingImpl extends FragmentAssetsFinanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_conetnt, 2);
        sViewsWithIds.put(R.id.vp_assets_common, 3);
        sViewsWithIds.put(R.id.tv_flex, 4);
        sViewsWithIds.put(R.id.tv_flex_d, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.rll_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.iv_f_bill, 9);
        sViewsWithIds.put(R.id.vp_finance, 10);
    }

    public FragmentAssetsFinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: one more than the highest slot in sViewsWithIds (10), so that slot
        // 0 can hold the root. Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAssetsFinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is tracked, which is why onFieldChange
        // returns false. The casts follow the base constructor's parameter order, not slot order.
        // For example, etSearch comes from slot 8 and ivFBill from slot 9, yet they are the first
        // two arguments.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (net.csdn.roundview.RoundLinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hb.coin.view.AssetsCommon) bindings[3]
            , (com.module.common.view.AutoHeightViewPager) bindings[10]
            );
        // Clears the root's tag, which mapBindings used to place it in slot 0. setRootTag then
        // stores this binding on the root, so a later bind on the same view returns this instance.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags, here and in hasPendingBindings and executeBindings,
        // happen under the instance lock.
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
        // Returns true for any variable id and stores nothing, so no view changes as a result.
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
            // Resetting the flag to 0 is the only work done. After it, hasPendingBindings reports
            // false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
