/*
 * Divider under each item of a vertical list. FlexibleDividerDecoration decides which items get
 * one; this class reserves the bottom inset and gives the rectangle. The line spans the
 * RecyclerView's width inside its left and right padding, just below the child's bottom margin.
 */
package com.zenrorel.view.recyclerview.itemdecorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Line under each item of a vertical list, across the list's width.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // translationY keeps the line under an item while it animates; bottom 200, margin 8,
        // translation 0 and size 2 give a line from y 208 to 210.
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        return new Rect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        // A bottom inset of size makes the gap the line is drawn into.
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
