package com.zenrorel.view.recyclerview.adapter;

import android.view.View;

/**
 * Tap on a row of an {@link XXFRecyclerAdapter}.
 */
public interface OnItemClickListener<V extends androidx.viewbinding.ViewBinding, T> {

    void onItemClick(XXFRecyclerAdapter<V, T> adapter, XXFViewHolder<V, T> holder, View itemView, int index, T item);
}
