/*
 * Wraps an inner adapter so that registered header rows come first and the inner adapter's rows
 * follow, shifted down by the header count. Every position-based call checks whether the position
 * is below getHeaderViewCount(): a header is answered from the two SparseArrays, and any other
 * position is passed to the inner adapter minus that count. onCreateViewHolder sees only a view
 * type, so it spots a header by searching the stored layout ids. The inner adapter's view types
 * must therefore never equal a header layout id.
 */
package com.welvinix.widget.cityselect;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts header rows before an inner adapter's rows. Each header is a layout and an object; its view
 * type is the layout id, and onBindHeaderHolder gets (holder, position, layout id, object).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;
    // Keyed by header position. Header positions must be 0, 1, 2… with no gaps, because isHeader
    // compares a position with the number of entries rather than looking the position up.
    private final SparseArray<Integer> headerLayouts = new SparseArray<>();
    private final SparseArray<Object> headerDatas = new SparseArray<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    // Calling this again for the same position replaces that header's layout and data without
    // changing the header count.
    public void setHeaderView(int pos, int layoutId, Object data) {
        headerLayouts.put(pos, layoutId);
        headerDatas.put(pos, data);
    }

    public int getHeaderViewCount() {
        return headerLayouts.size();
    }

    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    // A linear scan of the stored layout ids. Any view type that matches one is built here as a
    // header holder, even if the inner adapter returned it.
    private boolean isHeaderLayout(int viewType) {
        for (int i = 0; i < headerLayouts.size(); i++) {
            if (headerLayouts.valueAt(i) == viewType) return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // With two headers, position 2 asks the inner adapter for the type of its own position 0.
        return isHeader(position) ? headerLayouts.get(position) : mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return isHeaderLayout(viewType) ? ViewHolder.createViewHolder(parent, viewType) : mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            onBindHeaderHolder((ViewHolder) holder, position, headerLayouts.get(position), headerDatas.get(position));
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        // Header rows plus inner rows. With no headers this equals the inner adapter's own count.
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
