/*
 * Concrete binding for activity_choice_coin_recahrge that finds its views by id once, while it is
 * being built, and passes them up to the parent fields. The layout declares no variables, so the
 * dirty flag set by invalidateAll only marks that a rebind is due. executeBindings clears that
 * flag without updating any view.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.hb.coin.view.SlideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityChoiceCoinRecahrgeBindingImpl extends ActivityChoiceCoinRecahrgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the 12 ids take slots 1 to 12, which gives the array size of 13
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivHelp, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.layoutHistory, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.rvHistory, 9);
        sViewsWithIds.put(R.id.rvHot, 10);
        sViewsWithIds.put(R.id.rvCoin, 11);
        sViewsWithIds.put(R.id.slideBar, 12);
    }

    public ActivityChoiceCoinRecahrgeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceCoinRecahrgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its view's slot. For example, R.id.slideBar maps to 12, so bindings[12]
        // becomes slideBar. layoutHistory sits in slot 7 here but in slot 8 in
        // activity_choice_coin, so slot numbers cannot be copied between the two bindings.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SlideBar) bindings[12]
            , (TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so bind on
        // that view can find it again.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a full rebind as due, and requestRebind schedules
                // executeBindings.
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
        // There are no observable fields, since the count is 0, so a field change never needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all that runs; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
