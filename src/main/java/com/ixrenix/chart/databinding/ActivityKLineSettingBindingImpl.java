/*
 * Concrete binding for activity_k_line_setting. It builds a 12-slot view array from the inflated
 * tree and routes each slot to the matching field of the parent class. It keeps the
 * NestedScrollView root separately, because the parent class has no field for it. With no
 * variables or observed fields, rebinding only clears the dirty flag.
 */
package com.ixrenix.chart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public class ActivityKLineSettingBindingImpl extends ActivityKLineSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and these ids fill slots 1 to 11. For example, R.id.theme_style maps
        // to slot 5, which the constructor casts to TextView and passes as themeStyle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.theme_layout, 4);
        sViewsWithIds.put(R.id.theme_style, 5);
        sViewsWithIds.put(R.id.k_line_model_layout, 6);
        sViewsWithIds.put(R.id.k_line_model, 7);
        sViewsWithIds.put(R.id.rise_down_layout, 8);
        sViewsWithIds.put(R.id.rise_down_like, 9);
        sViewsWithIds.put(R.id.kline_type_layout, 10);
        sViewsWithIds.put(R.id.kline_type_name, 11);
    }
    /**
     * The root view, taken from slot 0. It is kept here because the parent class exposes content
     * (slot 1) instead.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKLineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKLineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order. For example,
        // kLineModel receives slot 7 while kLineModelLayout receives slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
            // Reports work pending until executeBindings sets the flag back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, and returns true for any id.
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
