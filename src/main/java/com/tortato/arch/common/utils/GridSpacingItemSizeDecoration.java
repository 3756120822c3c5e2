package com.tortato.arch.common.utils;

/**
 * Grid gaps with one size between columns (spacing) and another between rows (itemSpacing).
 */
public class GridSpacingItemSizeDecoration extends GridSpacingItemDecoration {

    public GridSpacingItemSizeDecoration(int spanCount, int spacing, int itemSpacing, boolean includeEdge) {
        super(spanCount, spacing, itemSpacing, includeEdge);
    }
}
