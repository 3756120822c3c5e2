/*
 * Fills the shared KLineViewFragmentLayoutBinding fields from a view tree containing the seventeen
 * ids in the table below. The public constructor has mapBindings walk the root into an 18-slot
 * array: slot 0 plus one slot per id. The private constructor then casts each slot into its field
 * and passes null for the rest. The layout has no variables or observed fields, so the binding
 * cycle only tracks a single dirty flag: invalidateAll raises it and executeBindings clears it.
 */
package com.ixrenix.chart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public class KLineViewFragmentLayoutBindingLandImpl extends KLineViewFragmentLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is its slot in the bindings array; R.id.indexMA goes to slot
        // 10, which the private constructor casts to SkinCompatCheckedTextView and passes as
        // indexMA.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kChartView, 1);
        sViewsWithIds.put(R.id.trading_view_continer, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.depth_chart, 4);
        sViewsWithIds.put(R.id.tradingView_widget_container, 5);
        sViewsWithIds.put(R.id.tradingview_chart_style, 6);
        sViewsWithIds.put(R.id.tradingview_chart_index, 7);
        sViewsWithIds.put(R.id.dialog_k_line_chart_style, 8);
        sViewsWithIds.put(R.id.kline_index_container, 9);
        sViewsWithIds.put(R.id.indexMA, 10);
        sViewsWithIds.put(R.id.indexBOLL, 11);
        sViewsWithIds.put(R.id.mainIndexSetEye, 12);
        sViewsWithIds.put(R.id.indexMACD, 13);
        sViewsWithIds.put(R.id.indexKDJ, 14);
        sViewsWithIds.put(R.id.indexRSI, 15);
        sViewsWithIds.put(R.id.indexWR, 16);
        sViewsWithIds.put(R.id.subIndexSetEye, 17);
    }

    public KLineViewFragmentLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot in the table (17), so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KLineViewFragmentLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; ids absent from sViewsWithIds, such as
        // depthLayout, tabMin1, kLineFull and tradingviewWidgetContiner, arrive as null, so those
        // fields are null in this variant.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (com.ixrenix.chart.DepthView) bindings[4]
            , null
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[11]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[14]
            , null
            , null
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[10]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[13]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[15]
            , null
            , null
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[16]
            , (com.ixrenix.chart.KChartView) bindings[1]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , null
            , null
            );
        // Clears the slot-0 view's tag before setRootTag ties the root to this binding, so the
        // library can find the binding from the root view.
        this.content.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * 0x1 is the one flag bit this binding uses; requestRebind schedules executeBindings, which
     * clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id by returning true, but stores nothing, because the layout declares
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, since the binding observes no fields (a local field count of
     * 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag under the same lock
     * that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() returns in the private constructor and before its body;
     * the invalidateAll call in that body then sets the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
