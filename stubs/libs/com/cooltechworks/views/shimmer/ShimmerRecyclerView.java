// Stand-in for ShimmerRecyclerView (not served by Maven Central here): a RecyclerView that can show
// grey placeholder rows while its data loads. showShimmerAdapter() swaps them in; hideShimmerAdapter()
// puts back the adapter the code set.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;
    private boolean shimmerShown;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showShimmerAdapter() {
        if (shimmerShown) return;
        shimmerShown = true;
        super.setAdapter(new PlaceholderAdapter());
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

    /** Ten grey bars, 56dp rows. */
    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
