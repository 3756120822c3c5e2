/*
 * Lays out the children in rows: onMeasure walks the visible children, starting a new row when the
 * next one would pass the content width, and sizes the layout from the widest row and the summed
 * row heights. onLayout repeats the same wrap rule against the final width to place each child.
 * GONE children take no space in either pass. The spacings come from the XML attributes and
 * default to 0. When the width spec is UNSPECIFIED, measuring keeps every child in one row.
 */
package com.ixrenix.chart.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixrenix.chart.R;

/**
 * Lays its children out left to right and wraps to a new row when the width is used up. The
 * children come from the adapter, one view per item.
 */
public class FlowLayout extends ViewGroup {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private FlowLayoutAdapter adapter;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_flow_horizontal_spacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_flow_vertical_spacing, 0);
        a.recycle();
    }

    public FlowLayoutAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replacing the adapter drops every current child, then adds one view per item in item order.
     * A null adapter leaves the layout empty. setFlowLayout gives the adapter this layout before
     * its views are created.
     */
    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.setFlowLayout(this);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.createView(getContext(), this, i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width a row may use, with the padding taken off.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first child of a row even when it is wider than maxWidth,
            // so an oversized child gets a row of its own. x includes the spacing after the
            // previous child. With maxWidth 100, spacing 10 and widths 40, 40, 30: x is 50, then
            // 100, then 100 + 30 > 100, so the third child wraps.
            if (x > 0 && !unbounded && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            // Subtracting the trailing spacing gives the row's real extent. In the example, the
            // first row is 90 wide, not 100.
            width = Math.max(width, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The loop adds a row's height only when it wraps, so the last row is added here. With no
        // visible children, the height is just the padding.
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in the layout's own coordinates, so a child may reach r - l minus the
        // right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // The same wrap rule as in onMeasure, shifted by the left padding. The rows match the
            // measured ones when the final width equals the measured width.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + verticalSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
