/*
 * Binds the dialog_k_line_setting layout, a RelativeLayout root with seventeen required
 * descendants. These include containers and icons for several setting rows, two CheckedTextView
 * toggles each paired with a SpanTextView label, a FlowLayout, an order display section and a
 * title. inflate creates the tree and calls bind, which resolves the ids one after another and
 * builds the binding only when every lookup succeeds. After construction the object never changes;
 * it is a fixed set of view references.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.FlowLayout;
import com.ixrenix.chart.base.view.SpanTextView;

public final class DialogKLineSettingBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind means the layout's root must be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Found under its own id, separately from orderDisplayLayout, so both ids must exist in the
     * layout for bind to succeed.
     */
    public final LinearLayout baseKlineOrderDisplayLayout;

    public final LinearLayout baseKlineSettingLayout;

    /**
     * CheckedTextView keeps its own checked state, while its label lives in the separate
     * SpanTextView below, so the toggle and its text are updated independently.
     */
    public final CheckedTextView entrustCurrent;

    public final SpanTextView entrustCurrentTitle;

    /**
     * Same pairing as entrustCurrent: a CheckedTextView toggle whose label is the separate
     * SpanTextView entrustHistoryTitle.
     */
    public final CheckedTextView entrustHistory;

    public final SpanTextView entrustHistoryTitle;

    public final ImageView kChartHightSetting;

    public final TextView kLineChartHeight;

    public final LinearLayout kLineChartHeightContainer;

    public final ImageView kLineChartSettingClose;

    public final LinearLayout kLineChartStyleContainer;

    public final ImageView kLineSetting;

    public final LinearLayout kLineSettingContainer;

    public final ImageView kLineStyleSetting;

    /**
     * Typed as the app's FlowLayout; findChildViewById is generic, so a different view type under
     * kline_layers_style fails with ClassCastException at the assignment in bind, not at lookup.
     */
    public final FlowLayout klineLayersStyle;

    public final LinearLayout orderDisplayLayout;

    /**
     * Looked up last, so a layout that lacks only this id still runs all sixteen earlier lookups
     * before failing.
     */
    public final TextView title;

    /**
     * Private, so bind is the only way in, and it calls this only after every lookup succeeded;
     * none of the seventeen fields can be null.
     */
    private DialogKLineSettingBinding(RelativeLayout rootView,
            LinearLayout baseKlineOrderDisplayLayout, LinearLayout baseKlineSettingLayout,
            CheckedTextView entrustCurrent, SpanTextView entrustCurrentTitle,
            CheckedTextView entrustHistory, SpanTextView entrustHistoryTitle,
            ImageView kChartHightSetting, TextView kLineChartHeight,
            LinearLayout kLineChartHeightContainer, ImageView kLineChartSettingClose,
            LinearLayout kLineChartStyleContainer, ImageView kLineSetting,
            LinearLayout kLineSettingContainer, ImageView kLineStyleSetting,
            FlowLayout klineLayersStyle, LinearLayout orderDisplayLayout, TextView title) {
        this.rootView = rootView;
        this.baseKlineOrderDisplayLayout = baseKlineOrderDisplayLayout;
        this.baseKlineSettingLayout = baseKlineSettingLayout;
        this.entrustCurrent = entrustCurrent;
        this.entrustCurrentTitle = entrustCurrentTitle;
        this.entrustHistory = entrustHistory;
        this.entrustHistoryTitle = entrustHistoryTitle;
        this.kChartHightSetting = kChartHightSetting;
        this.kLineChartHeight = kLineChartHeight;
        this.kLineChartHeightContainer = kLineChartHeightContainer;
        this.kLineChartSettingClose = kLineChartSettingClose;
        this.kLineChartStyleContainer = kLineChartStyleContainer;
        this.kLineSetting = kLineSetting;
        this.kLineSettingContainer = kLineSettingContainer;
        this.kLineStyleSetting = kLineStyleSetting;
        this.klineLayersStyle = klineLayersStyle;
        this.orderDisplayLayout = orderDisplayLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller is responsible for placing getRoot()
        // in a window or hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKLineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_k_line_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKLineSettingBinding bind(@NonNull View rootView) {
        // Walks the ids in a fixed order and stops at the first miss. For example, if both
        // entrust_current and title are absent, the chain breaks at entrust_current, the third
        // lookup, and only that name is reported.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so the error path below can report it without
            // tracking which step failed.
            id = R.id.base_kline_order_display_layout;
            LinearLayout baseKlineOrderDisplayLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseKlineOrderDisplayLayout == null) {
                break missingId;
            }

            id = R.id.base_kline_setting_layout;
            LinearLayout baseKlineSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseKlineSettingLayout == null) {
                break missingId;
            }

            id = R.id.entrust_current;
            CheckedTextView entrustCurrent = ViewBindings.findChildViewById(rootView, id);
            if (entrustCurrent == null) {
                break missingId;
            }

            id = R.id.entrust_current_title;
            SpanTextView entrustCurrentTitle = ViewBindings.findChildViewById(rootView, id);
            if (entrustCurrentTitle == null) {
                break missingId;
            }

            id = R.id.entrust_history;
            CheckedTextView entrustHistory = ViewBindings.findChildViewById(rootView, id);
            if (entrustHistory == null) {
                break missingId;
            }

            id = R.id.entrust_history_title;
            SpanTextView entrustHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (entrustHistoryTitle == null) {
                break missingId;
            }

            id = R.id.k_chart_hight_setting;
            ImageView kChartHightSetting = ViewBindings.findChildViewById(rootView, id);
            if (kChartHightSetting == null) {
                break missingId;
            }

            id = R.id.k_line_chart_height;
            TextView kLineChartHeight = ViewBindings.findChildViewById(rootView, id);
            if (kLineChartHeight == null) {
                break missingId;
            }

            id = R.id.k_line_chart_height_container;
            LinearLayout kLineChartHeightContainer = ViewBindings.findChildViewById(rootView, id);
            if (kLineChartHeightContainer == null) {
                break missingId;
            }

            id = R.id.k_line_chart_setting_close;
            ImageView kLineChartSettingClose = ViewBindings.findChildViewById(rootView, id);
            if (kLineChartSettingClose == null) {
                break missingId;
            }

            id = R.id.k_line_chart_style_container;
            LinearLayout kLineChartStyleContainer = ViewBindings.findChildViewById(rootView, id);
            if (kLineChartStyleContainer == null) {
                break missingId;
            }

            id = R.id.k_line_setting;
            ImageView kLineSetting = ViewBindings.findChildViewById(rootView, id);
            if (kLineSetting == null) {
                break missingId;
            }

            id = R.id.k_line_setting_container;
            LinearLayout kLineSettingContainer = ViewBindings.findChildViewById(rootView, id);
            if (kLineSettingContainer == null) {
                break missingId;
            }

            id = R.id.k_line_style_setting;
            ImageView kLineStyleSetting = ViewBindings.findChildViewById(rootView, id);
            if (kLineStyleSetting == null) {
                break missingId;
            }

            id = R.id.kline_layers_style;
            FlowLayout klineLayersStyle = ViewBindings.findChildViewById(rootView, id);
            if (klineLayersStyle == null) {
                break missingId;
            }

            id = R.id.order_display_layout;
            LinearLayout orderDisplayLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderDisplayLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the RelativeLayout cast
            // throws ClassCastException if rootView is another type.
            return new DialogKLineSettingBinding((RelativeLayout) rootView,
                    baseKlineOrderDisplayLayout, baseKlineSettingLayout, entrustCurrent,
                    entrustCurrentTitle, entrustHistory, entrustHistoryTitle, kChartHightSetting,
                    kLineChartHeight, kLineChartHeightContainer, kLineChartSettingClose,
                    kLineChartStyleContainer, kLineSetting, kLineSettingContainer, kLineStyleSetting,
                    klineLayersStyle, orderDisplayLayout, title);
        }
        // Converts the failing numeric id into its resource name, so the exception message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
