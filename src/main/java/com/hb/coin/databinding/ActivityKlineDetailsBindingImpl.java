/*
 * Binds the K-line details screen layout to typed view references; the layout has no data
 * variables. The public constructor calls mapBindings to fill a 33-slot array from the root view.
 * The private constructor casts each slot and passes it to the parent class, but keeps slot 0, the
 * root LinearLayout, in its own field. A single dirty bit is set by invalidateAll during
 * construction and cleared by executeBindings, which has nothing else to apply. hasPendingBindings
 * reports whether that bit is still set, and every read or write of it happens under this object's
 * lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityKlineDetailsBindingImpl extends ActivityKlineDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.content_root_layout, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.tagsContain, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.shareRootView, 7);
        sViewsWithIds.put(R.id.pair_layout, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.price_tv, 10);
        sViewsWithIds.put(R.id.tvPlate, 11);
        sViewsWithIds.put(R.id.ll_vol_24h, 12);
        sViewsWithIds.put(R.id.tv_vol_24h_name, 13);
        sViewsWithIds.put(R.id.tv_business_volume_name, 14);
        sViewsWithIds.put(R.id.high_layout, 15);
        sViewsWithIds.put(R.id.ll_low_24h, 16);
        sViewsWithIds.put(R.id.kLine_fragment_container, 17);
        sViewsWithIds.put(R.id.spotTimeDownViewKlineRl, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.fragmentLayout, 20);
        sViewsWithIds.put(R.id.mask, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.bottomLin, 23);
        sViewsWithIds.put(R.id.more_button_layout, 24);
        sViewsWithIds.put(R.id.btn_collect_add, 25);
        sViewsWithIds.put(R.id.btn_warning, 26);
        sViewsWithIds.put(R.id.btn_strategy, 27);
        sViewsWithIds.put(R.id.btn_buy, 28);
        sViewsWithIds.put(R.id.btn_sale, 29);
        sViewsWithIds.put(R.id.mask_02, 30);
        sViewsWithIds.put(R.id.trading_view_style_container, 31);
        sViewsWithIds.put(R.id.fragment_drawer_container, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKlineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 33 slots: index 0 for the root plus the 32 ids registered above. The count must
        // cover the highest index used, which is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityKlineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the view type the parent constructor expects, and the
        // order follows the parent's parameters, not slot numbers. For example, R.id.btn_buy was
        // put at 28, so bindings[28] is that view and is cast to TextView; if the layout changes
        // that view's type, this cast fails at construction. The leading 0 says no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (com.ixrenix.chart.base.view.SkinCompatLinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixrenix.chart.base.view.BktDrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[1]
            , (com.ixrenix.chart.base.view.BktTabLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (com.ixrenix.chart.base.view.SkinCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the layout's root view; it is kept here instead of being handed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that the view has been collected into the bindings array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so that code holding only the view can get
        // this binding back.
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass is requested before the binding is
        // used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because the layout has no variables or observed
                // fields that would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so the flag stays set until that
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and the result is true for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; with no bound expressions, no view
        // is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
