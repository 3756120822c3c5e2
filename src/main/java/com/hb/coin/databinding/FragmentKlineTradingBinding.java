/*
 * Gives typed access to three views of the fragment_kline_trading layout: a LinearLayout, a
 * RecyclerView and a TextView, each held in a public final field. Callers get an instance from an
 * inflate overload, which builds a new view tree, or from bind, which wraps a tree that already
 * exists. Every path ends in the ViewDataBinding base, which returns the concrete subclass that
 * fills these fields.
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

public abstract class FragmentKlineTradingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvNumber;

    /**
     * Assigns each field from the parameter at the same position, so a subclass must pass the
     * three views in exactly this order.
     */
    protected FragmentKlineTradingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content, RecyclerView rv, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.rv = rv;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static FragmentKlineTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component, so most callers never handle one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKlineTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentKlineTradingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kline_trading, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKlineTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKlineTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the new tree stands alone; the caller must
        // add binding.getRoot() to a container.
        return (FragmentKlineTradingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kline_trading, null, false, component);
    }

    public static FragmentKlineTradingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKlineTradingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_kline_trading, because the lookup is
        // keyed by that layout id.
        return (FragmentKlineTradingBinding)bind(component, view, R.layout.fragment_kline_trading);
    }
}
