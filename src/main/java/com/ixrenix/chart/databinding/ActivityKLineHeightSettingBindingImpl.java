/*
 * Concrete binding for the activity_k_line_height_setting layout. It maps the inflated tree into
 * an array of views, passes them to the parent class's fields, and tracks a single dirty flag. The
 * layout has no variables or observed fields, so a rebind only clears that flag and updates no
 * views.
 */
package com.ixrenix.chart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public class ActivityKLineHeightSettingBindingImpl extends ActivityKLineHeightSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the bindings array, and slot 0 is left for the root. For
        // example, R.id.side_bar goes to slot 5, which the constructor casts to
        // SlideBarCustomerView for sideBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.chart_example, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
        sViewsWithIds.put(R.id.btn_reset, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKLineHeightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKLineHeightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundTextView) bindings[6]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixrenix.chart.base.view.SlideBarCustomerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view, so later binding lookups on that view can find it.
        this.content.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
