/*
 * Builds the concrete binding for fragment_main_rank by mapping the view tree into 10 slots and
 * passing each slot, cast to its type, up to FragmentMainRankBinding. A lock-guarded dirty flag
 * records a pending rebind, set by invalidateAll and cleared by executeBindings. No view is
 * written to here.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentMainRankBindingImpl extends FragmentMainRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_down, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.rank_title_end, 4);
        sViewsWithIds.put(R.id.rank_list, 5);
        sViewsWithIds.put(R.id.ll_recommend, 6);
        sViewsWithIds.put(R.id.rv_recommend, 7);
        sViewsWithIds.put(R.id.rtv_more, 8);
        sViewsWithIds.put(R.id.rtv_recommend, 9);
    }

    /**
     * -1L sets every bit, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine mapped slots plus root slot 0. A new view needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.rv_recommend maps to 7, and bindings[7] is cast to ShimmerRecyclerView
        // for rvRecommend. A wrong cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[8]
            , (net.csdn.roundview.RoundTextView) bindings[9]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag once mapBindings has placed the root in slot 0.
        this.rankContent.setTag(null);
        // Attaches this binding to the root so that a later bind on the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock keeps it consistent with hasPendingBindings;
                // requestRebind is then called outside the lock.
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
        // Nothing is stored, and every id reports success.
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
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
