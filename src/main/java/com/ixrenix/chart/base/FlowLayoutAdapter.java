/*
 * Supplies the item count, the items and a view per position to a FlowLayout. The layout must
 * register itself through setFlowLayout before notifyChange is called, because notifyChange only
 * asks that layout to lay out again.
 */
package com.ixrenix.chart.base;

import android.content.Context;
import android.view.View;

public abstract class FlowLayoutAdapter {
    private FlowLayout flowLayout;

    protected abstract View createView(Context context, FlowLayout parent, int position);

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    protected void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public void notifyChange() {
        flowLayout.requestLayout();
    }
}
