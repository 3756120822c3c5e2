/*
 * Base for RecyclerView dividers that fill a rectangle of thickness size after each item except
 * the adapter's last. During layout, getItemOffsets reserves the room through the subclass's
 * setItemOffsets. During drawing, onDraw walks the attached children, asks the subclass for each
 * child's rectangle and fills it with one shared Paint, recoloured per position when a
 * ColorProvider is set. Both paths ask hasDivider, so reserved space and drawn lines match.
 * Settings come from a self-typed Builder so subclass builders chain without casts.
 */
package com.zenrorel.view.recyclerview.itemdecorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a given size and colour after every item but the last; subclasses say where it goes.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Colour (ARGB) of the divider after the item at position.
     */
    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    protected final ColorProvider colorProvider;
    protected final int size;
    /**
     * Shared by every rectangle drawn; with no ColorProvider it keeps Paint's default colour,
     * black.
     */
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        colorProvider = builder.colorProvider;
        size = builder.size;
    }

    /**
     * Where the divider after child is drawn.
     */
    protected abstract Rect getDividerBound(View child, RecyclerView parent);

    /**
     * Leaves room for the divider next to an item.
     */
    protected abstract void setItemOffsets(Rect outRect);

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a divider and 4 does not; a missing or empty adapter
        // gives none.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
            setItemOffsets(outRect);
        } else {
            // Items with no divider, including ones at NO_POSITION while being removed, take no
            // extra space.
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adapter position rather than child index: after scrolling, child 0 may be item 20.
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                if (colorProvider != null) {
                    // Recoloured before each fill because the one Paint is reused across children.
                    paint.setColor(colorProvider.dividerColor(position, parent));
                }
                c.drawRect(getDividerBound(child, parent), paint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        ColorProvider colorProvider;
        int size = 1;

        public Builder(Context context) {
        }

        public T colorProvider(ColorProvider colorProvider) {
            this.colorProvider = colorProvider;
            // The unchecked cast is correct as long as each subclass builder names itself as T.
            return (T) this;
        }

        /**
         * @param size divider thickness in pixels
         */
        public T size(int size) {
            this.size = size;
            return (T) this;
        }
    }
}
