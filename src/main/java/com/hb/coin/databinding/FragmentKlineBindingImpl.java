/*
 * Concrete binding for fragment_kline. A static table assigns the 36 views with ids to slots 1 to
 * 36, and mapBindings fills a 37-slot array from the root view. The constructor casts each slot
 * into the superclass field with the same view. With no variables or observed fields, its
 * rebinding state is one dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, all under the instance lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class FragmentKlineBindingImpl extends FragmentKlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Several ids use underscore names while the fields use camel case. For example,
        // R.id.tv_latest_price takes slot 1 and ends up in tvLatestPrice, and R.id.k_line_chart
        // takes slot 29 and ends up in kLineChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_latest_price, 1);
        sViewsWithIds.put(R.id.tv_price_value, 2);
        sViewsWithIds.put(R.id.tv_rate, 3);
        sViewsWithIds.put(R.id.tvMark, 4);
        sViewsWithIds.put(R.id.tvMarkPrice, 5);
        sViewsWithIds.put(R.id.tv_24h_amount_title, 6);
        sViewsWithIds.put(R.id.tv_high_price, 7);
        sViewsWithIds.put(R.id.tv_high, 8);
        sViewsWithIds.put(R.id.tv_low_price, 9);
        sViewsWithIds.put(R.id.tv_24h_amount, 10);
        sViewsWithIds.put(R.id.tv_24h_value, 11);
        sViewsWithIds.put(R.id.tv_usdt_title, 12);
        sViewsWithIds.put(R.id.ll_popup, 13);
        sViewsWithIds.put(R.id.tv_1_min, 14);
        sViewsWithIds.put(R.id.tv_15_min, 15);
        sViewsWithIds.put(R.id.tv_1_hour, 16);
        sViewsWithIds.put(R.id.tv_4_hour, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
        sViewsWithIds.put(R.id.tvKlineMark, 19);
        sViewsWithIds.put(R.id.layoutSet, 20);
        sViewsWithIds.put(R.id.layoutStop, 21);
        sViewsWithIds.put(R.id.layoutOpen, 22);
        sViewsWithIds.put(R.id.tvCoin, 23);
        sViewsWithIds.put(R.id.tvDay, 24);
        sViewsWithIds.put(R.id.tvHour, 25);
        sViewsWithIds.put(R.id.tvMin, 26);
        sViewsWithIds.put(R.id.tvSecond, 27);
        sViewsWithIds.put(R.id.tvOpenTime, 28);
        sViewsWithIds.put(R.id.k_line_chart, 29);
        sViewsWithIds.put(R.id.fragmentKline, 30);
        sViewsWithIds.put(R.id.ivLogo, 31);
        sViewsWithIds.put(R.id.tabLayout, 32);
        sViewsWithIds.put(R.id.vp, 33);
        sViewsWithIds.put(R.id.layoutGoContract, 34);
        sViewsWithIds.put(R.id.tvBuy, 35);
        sViewsWithIds.put(R.id.tvSell, 36);
    }

    public FragmentKlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 views with ids plus the root in slot 0. Adding a view to the table means
        // raising this count and extending the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentKlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the fourth
        // view parameter, kLineChart, takes bindings[29], and tvBuy takes bindings[35], the slot
        // of R.id.tvBuy.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.hb.coin.view.klinelib.view.KChartView) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.hb.coin.view.TabSlideLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (net.csdn.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (net.csdn.roundview.RoundTextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (net.csdn.roundview.RoundTextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (net.csdn.roundview.RoundTextView) bindings[27]
            , (net.csdn.roundview.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (com.module.common.view.AutoHeightViewPager) bindings[33]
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // check made during a rebind sees a consistent value.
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
            // No expressions exist to evaluate, so a rebind only clears the flag. After
            // construction hasPendingBindings is true; after this runs it is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
