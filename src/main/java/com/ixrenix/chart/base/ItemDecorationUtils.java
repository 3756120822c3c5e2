/*
 * Static factories for RecyclerView dividers and grid spacing. Each divider method builds a
 * horizontal or vertical divider decoration against the application context from XXF. Its color
 * provider returns one color resource, resolved through UIUtils, for every position. The grid
 * methods convert their dp arguments with DensityUtil.dip2px and hand them to the project's grid
 * spacing decorations. Nothing is cached, so each call returns a new decoration.
 */
package com.ixrenix.chart.base;

import androidx.recyclerview.widget.RecyclerView;

import com.tortato.arch.common.utils.GridSpacingItemDecoration;
import com.tortato.arch.common.utils.GridSpacingItemSizeDecoration;
import com.ixrenix.chart.R;
import com.module.common.utils.UIUtils;
import com.zenrorel.arch.XXF;
import com.zenrorel.arch.utils.DensityUtil;
import com.zenrorel.view.recyclerview.itemdecorations.FlexibleDividerDecoration;
import com.zenrorel.view.recyclerview.itemdecorations.HorizontalDividerItemDecoration;
import com.zenrorel.view.recyclerview.itemdecorations.VerticalDividerItemDecoration;

public class ItemDecorationUtils {
    /**
     * The height goes to size() as a raw 1 with no dp conversion, unlike the other methods here,
     * so it does not scale with density; the color is C6 rather than divider.
     */
    public static RecyclerView.ItemDecoration getCommonHorizontalLine() {
        return new HorizontalDividerItemDecoration.Builder(XXF.getApplication())
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    // The color is looked up again on every dividerColor call, and the position
                    // argument i is ignored, so all rows get the same color.
                    @Override
                    public int dividerColor(int i, RecyclerView recyclerView) {
                        return UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C6);
                    }
                })
                .size(1).build();
    }

    /**
     * Returns the builder without calling build(), so callers can set further options before
     * building; the size is half a dp, converted to pixels.
     */
    public static HorizontalDividerItemDecoration.Builder getCommonHorizontalLineBuilder() {
        return new HorizontalDividerItemDecoration.Builder(XXF.getApplication())
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    @Override
                    public int dividerColor(int i, RecyclerView recyclerView) {
                        return UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider);
                    }
                })
                .size(DensityUtil.dip2px(0.5f));
    }

    /**
     * color must be a color resource id, because it is resolved through UIUtils.getColor rather
     * than used directly as a color value; dp is converted to pixels by dip2px.
     */
    public static RecyclerView.ItemDecoration getCommonHorizontalLine(float dp, final int color) {
        return new HorizontalDividerItemDecoration.Builder(XXF.getApplication())
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    @Override
                    public int dividerColor(int i, RecyclerView recyclerView) {
                        return UIUtils.INSTANCE.getColor(XXF.getApplication(), color);
                    }
                })
                .size(DensityUtil.dip2px(dp)).build();
    }

    /**
     * Builds an eight-dp band in the divider color instead of a thin line.
     */
    public static RecyclerView.ItemDecoration getCommonHorizontalLineDp8() {
        return new HorizontalDividerItemDecoration.Builder(XXF.getApplication())
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    @Override
                    public int dividerColor(int i, RecyclerView recyclerView) {
                        return UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider);
                    }
                })
                .size(DensityUtil.dip2px(8f)).build();
    }

    /**
     * Vertical counterpart of the horizontal factory above: it takes the same dp and
     * color-resource arguments and applies the same conversion.
     */
    public static RecyclerView.ItemDecoration getCommonVerticalLine(float dp, final int color) {
        return new VerticalDividerItemDecoration.Builder(XXF.getApplication())
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    @Override
                    public int dividerColor(int i, RecyclerView recyclerView) {
                        return UIUtils.INSTANCE.getColor(XXF.getApplication(), color);
                    }
                })
                .size(DensityUtil.dip2px(dp))
                .build();
    }

    public static RecyclerView.ItemDecoration getCommonVerticalLineDp8() {
        return new VerticalDividerItemDecoration.Builder(XXF.getApplication())
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    @Override
                    public int dividerColor(int i, RecyclerView recyclerView) {
                        return UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider);
                    }
                })
                .size(DensityUtil.dip2px(8f))
                .build();
    }

    /**
     * Only spacingDP is converted to pixels; spanCount and includeEdge pass through unchanged.
     */
    public static RecyclerView.ItemDecoration getGridViewDecoration(int spanCount, float spacingDP, boolean includeEdge) {
        return new GridSpacingItemDecoration(spanCount, DensityUtil.dip2px(spacingDP), includeEdge);
    }

    /**
     * Both the spacing and the item width-and-height value are converted from dp, so both sizes
     * reach GridSpacingItemSizeDecoration in pixels.
     */
    public static RecyclerView.ItemDecoration getGridViewSizeDecoration(int spanCount, float spacingDP, float itemWidthAndHeight, boolean includeEdge) {
        return new GridSpacingItemSizeDecoration(spanCount, DensityUtil.dip2px(spacingDP), DensityUtil.dip2px(itemWidthAndHeight), includeEdge);
    }
}
