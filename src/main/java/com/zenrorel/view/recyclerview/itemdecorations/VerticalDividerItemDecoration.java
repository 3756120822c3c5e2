/*
 * Divider to the right of each item of a horizontal list. FlexibleDividerDecoration decides which
 * items get one; this class reserves the right inset and gives the rectangle. The line is size
 * pixels wide and runs from the child's top margin down to its bottom margin.
 */
package com.zenrorel.view.recyclerview.itemdecorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Line to the right of each item of a horizontal list, over the item's height.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Starts past the right margin and follows translationX; right 300, margin 4, translation
        // 0 and size 2 draw from x 304 to 306.
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        // Height takes in the child's top and bottom margins as well as the child itself.
        return new Rect(left, child.getTop() - params.topMargin, left + size, child.getBottom() + params.bottomMargin);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        // A right inset of size leaves the column the line fills.
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
