/*
 * Supplies a RecyclerView with one row per LiveBean in the list passed at construction; each row
 * is inflated from R.layout.item_live and held by a holder that keeps only the root view.
 */
package com.welvinix.mvp.tfj.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.live.bean.LiveBean;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.BeautyViewHolder> {
    /**
     * The list is kept by reference and not copied, so the RecyclerView sees later changes to it
     * only after the adapter is notified.
     */
    private List<LiveBean> data;
    private Context mContext;

    public LiveAdapter(List<LiveBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public BeautyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // is still used to resolve the row's layout params.
        View t = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false);
        return new BeautyViewHolder(t);
    }

    @Override
    public void onBindViewHolder(BeautyViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // data must be non-null here; an empty list shows no rows.
        return data.size();
    }

    static class BeautyViewHolder extends RecyclerView.ViewHolder {

        public BeautyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
