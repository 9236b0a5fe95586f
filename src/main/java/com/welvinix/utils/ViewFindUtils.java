package com.welvinix.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    /**
     * Find a child view by ID, caching the result in a SparseArray stored as the view's tag.
     */
    public static <T extends View> T hold(View view, int id) {

        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }

        View chileView = viewHolder.get(id);
        if (chileView == null) {
            chileView = view.findViewById(id);
            viewHolder.put(id, chileView);
        }
        return (T) chileView;
    }


    /**
     * Find a child view by ID without caching.
     */
    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }

}
