package com.zenrorel.view.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder that keeps the binding of its row; T is the adapter's item type.
 */
public class XXFViewHolder<V extends ViewBinding, T> extends RecyclerView.ViewHolder {
    private final V binding;

    public XXFViewHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public V getBinding() {
        return binding;
    }
}
