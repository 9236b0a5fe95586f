/*
 * Row holder for the sliding adapters that memoizes child view lookups by id.
 */
package com.welvinix.widget.sliding;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

 class SlidingRecyclerViewHolder extends RecyclerView.ViewHolder {

    SlidingRecyclerViewHolder(View itemView) {
        super(itemView);
    }


    // Caches looked-up child views by id
    private SparseArray<View> mViews = new SparseArray<>();

    /**
     * The first call for an id runs findViewById and caches the result; because the cast is
     * unchecked, a wrong target type throws at the caller.
     */
    @SuppressWarnings("unchecked")
    <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }


}
