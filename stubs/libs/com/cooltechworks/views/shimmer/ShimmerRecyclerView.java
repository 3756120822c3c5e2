// Stand-in for ShimmerRecyclerView (not served by Maven Central here): a RecyclerView that can show
// grey placeholder rows (or rows of a demo layout) while its data loads. showShimmerAdapter() swaps them in;
// hideShimmerAdapter() puts back the adapter the code set.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * setAdapter only records the adapter while placeholders are shown. showShimmerAdapter swaps in
 * ten rows of the demo layout, or grey 40dp bars when none is set, and hideShimmerAdapter restores
 * the recorded adapter. Unlike the library, these rows have no shimmer animation.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;
    private boolean shimmerShown;
    private int demoLayout;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDemoLayoutReference(int layoutRes) {
        demoLayout = layoutRes;
    }

    public void showShimmerAdapter() {
        if (shimmerShown) return;
        shimmerShown = true;
        super.setAdapter(new PlaceholderAdapter(demoLayout));
    }

    public void hideShimmerAdapter() {
        if (!shimmerShown) return;
        shimmerShown = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmerShown) super.setAdapter(adapter);
    }

    /** Ten rows of the demo layout, or grey bars without one. */
    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        private final int layout;

        PlaceholderAdapter(int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (layout != 0) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }
            float dp = parent.getResources().getDisplayMetrics().density;
            View bar = new View(parent.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(0xFFE6E8EB);
            shape.setCornerRadius(4 * dp);
            bar.setBackground(shape);
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * dp));
            lp.setMargins((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
            bar.setLayoutParams(new RecyclerView.LayoutParams(lp));
            return new ViewHolder(bar) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }
}
