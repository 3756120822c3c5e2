/*
 * Fills the shared KLineViewFragmentLayoutBinding fields from a view tree containing the
 * twenty-nine ids in the table below. That tree supplies the period tabs, time-step list, depth
 * layout and full-screen icons that LandImpl lacks. The public constructor has mapBindings walk
 * the root into a 30-slot array: slot 0 plus one slot per id. The private constructor casts each
 * slot into the parent's field order and passes null for ids not listed. The binding cycle only
 * keeps one dirty flag, since the layout declares no variables or observed fields.
 */
package com.ixrenix.chart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public class KLineViewFragmentLayoutBindingPortImpl extends KLineViewFragmentLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is its slot; R.id.indexMA goes to slot 12 here (10 in
        // LandImpl), so slot numbers are only meaningful within this class and its private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tradingview_widget_continer, 3);
        sViewsWithIds.put(R.id.tradingview_chart_style, 4);
        sViewsWithIds.put(R.id.tradingview_chart_index, 5);
        sViewsWithIds.put(R.id.tradingview_k_line_full, 6);
        sViewsWithIds.put(R.id.indexSetShowLayout, 7);
        sViewsWithIds.put(R.id.indexSetShow, 8);
        sViewsWithIds.put(R.id.k_line_chart_layout, 9);
        sViewsWithIds.put(R.id.kChartView, 10);
        sViewsWithIds.put(R.id.index_layout, 11);
        sViewsWithIds.put(R.id.indexMA, 12);
        sViewsWithIds.put(R.id.indexBOLL, 13);
        sViewsWithIds.put(R.id.indexMACD, 14);
        sViewsWithIds.put(R.id.indexKDJ, 15);
        sViewsWithIds.put(R.id.indexRSI, 16);
        sViewsWithIds.put(R.id.indexWR, 17);
        sViewsWithIds.put(R.id.k_line_full, 18);
        sViewsWithIds.put(R.id.depth_layout, 19);
        sViewsWithIds.put(R.id.depth_chart, 20);
        sViewsWithIds.put(R.id.trading_view_continer, 21);
        sViewsWithIds.put(R.id.indexLin1, 22);
        sViewsWithIds.put(R.id.time_step_recycler_view, 23);
        sViewsWithIds.put(R.id.k_time_step_setting, 24);
        sViewsWithIds.put(R.id.tabMin_1, 25);
        sViewsWithIds.put(R.id.tabMin_5, 26);
        sViewsWithIds.put(R.id.tabMin_30, 27);
        sViewsWithIds.put(R.id.tabWeek_1, 28);
        sViewsWithIds.put(R.id.tabMonth_1, 29);
    }

    public KLineViewFragmentLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot in the table (29).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private KLineViewFragmentLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not table order; tabMin30 takes slot 27
        // before tabMin5 takes slot 26 because the parent lists tabMin1, tabMin30, tabMin5.
        // dialogKLineChartStyle, klineIndexContainer, both eye check boxes and
        // tradingViewWidgetContainer have no id here and get null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (com.ixrenix.chart.DepthView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , null
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[13]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[12]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[14]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[17]
            , (com.ixrenix.chart.KChartView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , null
            , (android.view.View) bindings[2]
            , null
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[25]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[27]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[26]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[29]
            , (com.ixrenix.chart.base.view.SkinCompatCheckedTextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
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
