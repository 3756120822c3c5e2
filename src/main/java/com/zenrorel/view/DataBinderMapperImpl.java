/*
 * Maps this module's data-binding layouts to their generated binding classes. A static table turns
 * each of five layout resource ids into a small local code. getDataBinder switches on that code,
 * checks the root view's tag against the expected layout tag, and builds the matching binding;
 * unknown layouts yield null. getLayoutId does the reverse lookup from tag string to resource id,
 * and convertBrIdToString maps variable ids to names. collectDependencies lists one mapper each
 * for the base adapters, ARouter and the arch module.
 */
package com.zenrorel.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because 0 is what a lookup miss returns.
     */
    private static final int LAYOUT_XXFADAPTERITEMBOTTOMACTION = 0x1;
    private static final int LAYOUT_XXFDIALOGBOTTOMACTION = 0x2;
    /**
     * Maps a layout resource id to its local code, with initial capacity for the five entries.
     * SparseIntArray.get returns 0 for an absent key, so every code must stay above 0 for the miss
     * test in getDataBinder to work.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    private static final int LAYOUT_XXFJUMPREFRESHFOOTER = 0x3;
    private static final int LAYOUT_XXFJUMPREFRESHHEADER = 4;
    private static final int LAYOUT_XXFLOADINGDIALOG = 5;

    static {
        // Filled once at class load. For example, R.layout.xxf_loading_dialog maps to 5, which
        // selects the loading-dialog branch of the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xxf_adapter_item_bottom_action, LAYOUT_XXFADAPTERITEMBOTTOMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xxf_dialog_bottom_action, LAYOUT_XXFDIALOGBOTTOMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xxf_jump_refresh_footer, LAYOUT_XXFJUMPREFRESHFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xxf_jump_refresh_header, LAYOUT_XXFJUMPREFRESHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xxf_loading_dialog, LAYOUT_XXFLOADINGDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table, such as one from another module, gives 0 and falls through
        // to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched to a variant, so it throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_XXFADAPTERITEMBOTTOMACTION: {
                    // The tag must equal the layout path plus the suffix _0; any other tag throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/xxf_adapter_item_bottom_action_0".equals(tag)) {
                        return new com.zenrorel.view.databinding.XxfAdapterItemBottomActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xxf_adapter_item_bottom_action is invalid. Received: " + tag);
                }
                case LAYOUT_XXFDIALOGBOTTOMACTION: {
                    if ("layout/xxf_dialog_bottom_action_0".equals(tag)) {
                        return new com.zenrorel.view.databinding.XxfDialogBottomActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xxf_dialog_bottom_action is invalid. Received: " + tag);
                }
                case LAYOUT_XXFJUMPREFRESHFOOTER: {
                    if ("layout/xxf_jump_refresh_footer_0".equals(tag)) {
                        return new com.zenrorel.view.databinding.XxfJumpRefreshFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xxf_jump_refresh_footer is invalid. Received: " + tag);
                }
                case LAYOUT_XXFJUMPREFRESHHEADER: {
                    if ("layout/xxf_jump_refresh_header_0".equals(tag)) {
                        return new com.zenrorel.view.databinding.XxfJumpRefreshHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xxf_jump_refresh_header is invalid. Received: " + tag);
                }
                case LAYOUT_XXFLOADINGDIALOG: {
                    if ("layout/xxf_loading_dialog_0".equals(tag)) {
                        return new com.zenrorel.view.databinding.XxfLoadingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xxf_loading_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a mapped layout, only the first view's tag is checked for null. No binding is built
        // on this path, so the method returns null for every input that passes that check.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/xxf_loading_dialog_0" gives R.layout.xxf_loading_dialog; an unknown
        // tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unknown id; only id 0 maps to "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, with capacity matching the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alibaba.android.arouter.DataBinderMapperImpl());
        result.add(new com.zenrorel.arch.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, this map is built on the first call to convertBrIdToString, not
     * when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and built lazily on the first
     * getLayoutId call. Its keys must match the tags tested in getDataBinder, or tag lookup and
     * binding creation would disagree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/xxf_adapter_item_bottom_action_0", Integer.valueOf(R.layout.xxf_adapter_item_bottom_action));
            sKeys.put("layout/xxf_dialog_bottom_action_0", Integer.valueOf(R.layout.xxf_dialog_bottom_action));
            sKeys.put("layout/xxf_jump_refresh_footer_0", Integer.valueOf(R.layout.xxf_jump_refresh_footer));
            sKeys.put("layout/xxf_jump_refresh_header_0", Integer.valueOf(R.layout.xxf_jump_refresh_header));
            sKeys.put("layout/xxf_loading_dialog_0", Integer.valueOf(R.layout.xxf_loading_dialog));
        }
    }
}
