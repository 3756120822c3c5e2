/*
 * Binds the dialog_k_line_chart_style layout. inflate builds the view tree and passes it to bind,
 * which looks up four required descendants by id and stops at the first one that is absent. The
 * result only holds references: getRoot returns the inflated RelativeLayout, and the skinned
 * container, the close icon, the RecyclerView and the title are reached through public final
 * fields that bind guarantees are non-null.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.skin.XXFSkinLinearLayout;

public final class DialogKLineChartStyleBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the supplied view to RelativeLayout, so a root of any other
     * type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final XXFSkinLinearLayout container;

    public final ImageView kLineChartSettingClose;

    public final RecyclerView kLineStyleRecyclerview;

    public final TextView title;

    /**
     * Private, so bind is the only way to build the object, and it calls this only after all four
     * lookups succeed.
     */
    private DialogKLineChartStyleBinding(RelativeLayout rootView, XXFSkinLinearLayout container,
            ImageView kLineChartSettingClose, RecyclerView kLineStyleRecyclerview, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.kLineChartSettingClose = kLineChartSettingClose;
        this.kLineStyleRecyclerview = kLineStyleRecyclerview;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKLineChartStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKLineChartStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater build layout params
        // from that parent, while attaching is left to addView below; when attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_k_line_chart_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKLineChartStyleBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break out of the labeled block, it
        // still holds the id that was not found; the checks run in a fixed order, so the first
        // absent id is the one reported.
        int id;
        missingId: {
            id = R.id.container;
            XXFSkinLinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.k_line_chart_setting_close;
            ImageView kLineChartSettingClose = ViewBindings.findChildViewById(rootView, id);
            if (kLineChartSettingClose == null) {
                break missingId;
            }

            id = R.id.k_line_style_recyclerview;
            RecyclerView kLineStyleRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (kLineStyleRecyclerview == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogKLineChartStyleBinding((RelativeLayout) rootView, container,
                    kLineChartSettingClose, kLineStyleRecyclerview, title);
        }
        // getResourceName turns the numeric id into its full package:type/name form, which makes
        // the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
