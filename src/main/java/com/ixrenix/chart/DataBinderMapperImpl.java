/*
 * Resolves the chart module's data-binding layouts to their binding classes in two steps: a layout
 * resource id is first turned into a small internal code, then the view's root tag picks the
 * class. getLayoutId goes the other way, from a tag string to a resource id. collectDependencies
 * returns the mappers of the base adapters and of another view module, so lookups that find
 * nothing here can be answered by them. The numeric codes, the two lookup tables and the switch
 * cases must stay in step when a layout is added or renamed.
 */
package com.ixrenix.chart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts (root tag "layout/NAME_0", or the folder name for the
 * land/port variants) to their binding classes; 0 or null leaves the lookup to other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats a code of 0 as a layout that is not in this module.
     */
    private static final int LAYOUT_ACTIVITYKLINEHEIGHTSETTING = 1;
    private static final int LAYOUT_ACTIVITYKLINESETTING = 2;
    private static final int LAYOUT_ACTIVITYKLINETIMESTEPSETTING = 3;
    private static final int LAYOUT_ACTIVITYKLINEFULL = 4;
    private static final int LAYOUT_DIALOGITEMKLINESTYLE = 5;
    private static final int LAYOUT_KLINEVIEWFRAGMENTLAYOUT = 6;
    private static final int LAYOUT_KLINEVIEWFRAGMENTLAYOUTLAND = 7;
    private static final int LAYOUT_LISTITEMTIMESTEPMORE = 8;
    private static final int LAYOUT_LISTITEMTIMESTEPMORELIGHT = 9;
    private static final int LAYOUT_LISTITEMTIMESTEPSETTING = 10;

    /**
     * Each of the ten layout resource ids maps to one code, including the layout that has land and
     * port variants under a single id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.activity_k_line_height_setting, LAYOUT_ACTIVITYKLINEHEIGHTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.activity_k_line_setting, LAYOUT_ACTIVITYKLINESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.activity_k_line_time_step_setting, LAYOUT_ACTIVITYKLINETIMESTEPSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.activity_kline_full, LAYOUT_ACTIVITYKLINEFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.dialog_item_k_line_style, LAYOUT_DIALOGITEMKLINESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.k_line_view_fragment_layout, LAYOUT_KLINEVIEWFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.k_line_view_fragment_layout_land, LAYOUT_KLINEVIEWFRAGMENTLAYOUTLAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.list_item_time_step_more, LAYOUT_LISTITEMTIMESTEPMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.list_item_time_step_more_light, LAYOUT_LISTITEMTIMESTEPMORELIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.chart.R.layout.list_item_time_step_setting, LAYOUT_LISTITEMTIMESTEPSETTING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource id gives 0 here and falls through to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag holds the resource folder and layout name with the suffix _0. Every
            // layout known to this module must carry it, and a missing tag fails with a
            // RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYKLINEHEIGHTSETTING: {
                    if ("layout/activity_k_line_height_setting_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ActivityKLineHeightSettingBindingImpl(component, view);
                    }
                    // A known resource id with a tag naming another layout or folder is an error,
                    // not a fallback to another mapper.
                    throw new IllegalArgumentException("The tag for activity_k_line_height_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYKLINESETTING: {
                    if ("layout/activity_k_line_setting_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ActivityKLineSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_k_line_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYKLINETIMESTEPSETTING: {
                    if ("layout/activity_k_line_time_step_setting_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ActivityKLineTimeStepSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_k_line_time_step_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYKLINEFULL: {
                    if ("layout/activity_kline_full_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ActivityKlineFullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kline_full is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGITEMKLINESTYLE: {
                    if ("layout/dialog_item_k_line_style_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.DialogItemKLineStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_item_k_line_style is invalid. Received: " + tag);
                }
                // k_line_view_fragment_layout exists in both the layout-land and layout-port
                // folders under one resource id, so the folder in the tag picks the Land or the
                // Port binding class. A plain layout/ tag is rejected for this layout.
                case LAYOUT_KLINEVIEWFRAGMENTLAYOUT: {
                    if ("layout-land/k_line_view_fragment_layout_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.KLineViewFragmentLayoutBindingLandImpl(component, view);
                    }
                    if ("layout-port/k_line_view_fragment_layout_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.KLineViewFragmentLayoutBindingPortImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for k_line_view_fragment_layout is invalid. Received: " + tag);
                }
                // This is a separate resource whose name ends in _land and which lives in the
                // default folder, unlike the landscape variant handled in the case above.
                case LAYOUT_KLINEVIEWFRAGMENTLAYOUTLAND: {
                    if ("layout/k_line_view_fragment_layout_land_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.KLineViewFragmentLayoutLandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for k_line_view_fragment_layout_land is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMTIMESTEPMORE: {
                    if ("layout/list_item_time_step_more_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ListItemTimeStepMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_time_step_more is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMTIMESTEPMORELIGHT: {
                    if ("layout/list_item_time_step_more_light_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ListItemTimeStepMoreLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_time_step_more_light is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMTIMESTEPSETTING: {
                    if ("layout/list_item_time_step_setting_0".equals(tag)) {
                        return new com.ixrenix.chart.databinding.ListItemTimeStepSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_time_step_setting is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids missing from the lookup, which leaves them to the
        // dependent mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds from several root views, so the array form returns null for every
        // layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag cannot match any entry and gives 0.
        if (tag == null) {
            return 0;
        }
        // Both the land and the port tag map to the same k_line_view_fragment_layout id, which is
        // why this table has 11 entries against 10 codes.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0, since the table holds only that one entry.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new mapper instances; the capacity of 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenrorel.view.DataBinderMapperImpl());
        return result;
    }

    /**
     * As nested holder classes, these tables are loaded only when convertBrIdToString or
     * getLayoutId first uses them.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Binding-variable id 0 stands for the catch-all name _all, the only variable this
            // module registers.
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 11 matches the number of tag entries put into the map below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_k_line_height_setting_0", com.ixrenix.chart.R.layout.activity_k_line_height_setting);
            sKeys.put("layout/activity_k_line_setting_0", com.ixrenix.chart.R.layout.activity_k_line_setting);
            sKeys.put("layout/activity_k_line_time_step_setting_0", com.ixrenix.chart.R.layout.activity_k_line_time_step_setting);
            sKeys.put("layout/activity_kline_full_0", com.ixrenix.chart.R.layout.activity_kline_full);
            sKeys.put("layout/dialog_item_k_line_style_0", com.ixrenix.chart.R.layout.dialog_item_k_line_style);
            sKeys.put("layout-land/k_line_view_fragment_layout_0", com.ixrenix.chart.R.layout.k_line_view_fragment_layout);
            sKeys.put("layout-port/k_line_view_fragment_layout_0", com.ixrenix.chart.R.layout.k_line_view_fragment_layout);
            sKeys.put("layout/k_line_view_fragment_layout_land_0", com.ixrenix.chart.R.layout.k_line_view_fragment_layout_land);
            sKeys.put("layout/list_item_time_step_more_0", com.ixrenix.chart.R.layout.list_item_time_step_more);
            sKeys.put("layout/list_item_time_step_more_light_0", com.ixrenix.chart.R.layout.list_item_time_step_more_light);
            sKeys.put("layout/list_item_time_step_setting_0", com.ixrenix.chart.R.layout.list_item_time_step_setting);
        }
    }
}
