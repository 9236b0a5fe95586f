package com.welvinix.widget.sliding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the adapters for a SlideRecyclerView: one row layout, bound from the given list. The
 * list is kept by reference, so changes that the subclass makes to it show after a notify.
 */
public abstract class SlidingBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<SlidingRecyclerViewHolder> {
    private final Context context;
    private final List<T> list;
    private final int layoutId;

    public SlidingBaseRecyclerViewAdapter(Context context, List<T> list, @LayoutRes int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public SlidingRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlidingRecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlidingRecyclerViewHolder holder, int position) {
        // A recycled row may still have its menu swiped open.
        holder.itemView.scrollTo(0, 0);
        onBindData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    protected abstract void onBindData(SlidingRecyclerViewHolder holder, T data, int position);
}
