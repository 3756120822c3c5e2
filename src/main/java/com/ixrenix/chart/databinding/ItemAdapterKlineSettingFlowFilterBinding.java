/*
 * Binds item_adapter_kline_setting_flow_filter, a LinearLayout row with a CheckBox and a name
 * TextView. inflate builds the row and passes it to bind, which resolves cb and then tvName and
 * returns the binding only when both exist. If either is missing, bind throws a
 * NullPointerException that names it.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;

public final class ItemAdapterKlineSettingFlowFilterBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so the row's root must have
     * that type.
     */
    private final LinearLayout rootView;

    public final CheckBox cb;

    public final TextView tvName;

    private ItemAdapterKlineSettingFlowFilterBinding(LinearLayout rootView, CheckBox cb,
            TextView tvName) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterKlineSettingFlowFilterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Produces a detached row, so whatever container shows it must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterKlineSettingFlowFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only; attaching is done by addView, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_adapter_kline_setting_flow_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterKlineSettingFlowFilterBinding bind(@NonNull View rootView) {
        // If cb is missing, tvName is never looked up, so the error names cb whenever cb is
        // absent, even if tvName is absent too.
        int id;
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Both lookups returned non-null here, so cb and tvName are always set on the result.
            return new ItemAdapterKlineSettingFlowFilterBinding((LinearLayout) rootView, cb, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
