/*
 * Binds item_tab, a LinearLayout holding an indicator View and a tab_text TextView. inflate builds
 * the tree, adds it to the parent when asked and passes it to bind. bind resolves indicator and
 * then tab_text, and throws a NullPointerException with the resource name of the first one it does
 * not find.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;

public final class ItemTabBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget type under the indicator id passes the lookup without a
     * cast failure.
     */
    public final View indicator;

    public final TextView tabText;

    private ItemTabBinding(LinearLayout rootView, View indicator, TextView tabText) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tab; the caller adds getRoot() to its tab container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attaching happens in addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View rootView) {
        // id is stored before each lookup, so when a break reaches the error path it names the
        // view that was missing, indicator first.
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the passed root is of another
            // type.
            return new ItemTabBinding((LinearLayout) rootView, indicator, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
