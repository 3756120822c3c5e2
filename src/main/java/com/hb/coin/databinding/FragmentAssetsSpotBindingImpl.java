/*
 * Connects the fragment_assets_spot view tree to the fields of FragmentAssetsSpotBinding and keeps
 * track of whether a rebind is pending. A static table gives each view id an array slot, and
 * mapBindings walks the root's tree to fill an 11-slot array. The private constructor then casts
 * each slot into its field, tags the root and requests a first rebind. The layout declares no
 * variables or observable fields, so executeBindings only clears mDirtyFlags.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class FragmentAssetsSpotBindingImpl extends FragmentAssetsSpotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids are numbered from 1; for example R.id.et_search
        // maps to 7, and bindings[7] becomes etSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_conetnt, 2);
        sViewsWithIds.put(R.id.vp_assets_common, 3);
        sViewsWithIds.put(R.id.tv_assets_tab, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.rll_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.ivSwitch, 8);
        sViewsWithIds.put(R.id.rv_assets, 9);
        sViewsWithIds.put(R.id.fc_footer, 10);
    }

    public FragmentAssetsSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAssetsSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the root
        // SmartRefreshLayout at bindings[0] lands in refreshLayout. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (net.csdn.roundview.RoundLinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.hb.coin.view.AssetsCommon) bindings[3]
            );
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so a
        // later lookup on that view finds it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones starting value to 1, so hasPendingBindings reports
        // true until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all share.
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
        // Accepts any id and value without storing either and reports success, because the class
        // holds no variables.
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
            // Clears the flag that invalidateAll set; there are no expressions to evaluate, so no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
