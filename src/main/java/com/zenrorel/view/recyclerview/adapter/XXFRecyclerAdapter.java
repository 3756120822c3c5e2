package com.zenrorel.view.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T whose rows are bindings of type V; subclasses create and fill the
 * bindings.
 */
public abstract class XXFRecyclerAdapter<V extends ViewBinding, T> extends RecyclerView.Adapter<XXFViewHolder<V, T>> {
    private final List<T> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener<V, T> onItemClickListener;

    public abstract V onCreateBinding(LayoutInflater inflater, ViewGroup viewGroup, int viewType);

    public abstract void onBindHolder(XXFViewHolder<V, T> holder, T t, int index);

    /**
     * Context of the RecyclerView; null until the adapter is attached to one.
     */
    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * @return the item at index, or null when index is outside the data
     */
    public T getItem(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public void setData(List<T> list) {
        bindData(true, list);
    }

    /**
     * @param isRefresh true replaces the data with list, false appends list to it
     */
    public void bindData(boolean isRefresh, List<T> list) {
        if (isRefresh) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<V, T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    public XXFViewHolder<V, T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        final XXFViewHolder<V, T> holder = new XXFViewHolder<>(onCreateBinding(LayoutInflater.from(context), parent, viewType));
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, holder, v, index, getItem(index));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull XXFViewHolder<V, T> holder, int position) {
        onBindHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
