/*
 * Exposes seven views of the fragment_mark_price_history layout: a KChartView chart, two
 * LinearLayouts, a SmartRefreshLayout, two RecyclerViews and a TextView. All are final fields set
 * by the constructor from a subclass supplied by the ViewDataBinding base. Instances come from the
 * static inflate overloads, which build a new tree, or from bind, which wraps an existing one. No
 * code here fills the chart or lists, so the caller supplies their data and adapters.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.coin.R;
import com.hb.coin.view.klinelib.view.KChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarkPriceHistoryBinding extends ViewDataBinding {
    /**
     * The chart view from the project's kline library; this class only holds the reference.
     */
    @NonNull
    public final KChartView kLineChart;
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final LinearLayout layoutHead;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * rv and rvHead are both RecyclerViews, so the constructor tells them apart only by position.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvHead;
    @NonNull
    public final TextView tvAll;

    /**
     * Views are assigned in parameter order. Besides rv and rvHead, layoutAll and layoutHead share
     * the LinearLayout type, so the subclass must keep this exact argument order.
     */
    protected FragmentMarkPriceHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, KChartView kLineChart, LinearLayout layoutAll,
            LinearLayout layoutHead, SmartRefreshLayout refreshLayout, RecyclerView rv,
            RecyclerView rvHead, TextView tvAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kLineChart = kLineChart;
        this.layoutAll = layoutAll;
        this.layoutHead = layoutHead;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rvHead = rvHead;
        this.tvAll = tvAll;
    }

    @NonNull
    public static FragmentMarkPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The attach flag decides whether the new root is added to the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarkPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMarkPriceHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mark_price_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarkPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarkPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a tree with no parent, which the caller must place in a container itself.
        return (FragmentMarkPriceHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mark_price_history, null, false, component);
    }

    public static FragmentMarkPriceHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarkPriceHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view tree inflated from fragment_mark_price_history, since the lookup
        // is keyed by that layout id.
        return (FragmentMarkPriceHistoryBinding)bind(component, view, R.layout.fragment_mark_price_history);
    }
}
