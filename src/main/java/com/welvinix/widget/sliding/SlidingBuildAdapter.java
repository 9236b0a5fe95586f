/*
 * Shows building entries as rows with a delete action from item_build_sliding, each holding a
 * two-column grid of house types fed by its own nested BuildListItemAdapter. The width and pid
 * given to the constructor are forwarded to every nested adapter built in onBindData, together
 * with the row's id and floor. Taps on the grid are replayed as a click on the row's ll_out view.
 * The outer, delete and revise callbacks all receive the row position read from the tapped view's
 * tag.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.detail.buildinfo.adapter.BuildListItemAdapter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildHuXingBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SlidingBuildAdapter extends SlidingBaseRecyclerViewAdapter<BuildListBean> {
    private Context context;
    private List<BuildListBean> itemMessages;
    private String TAG = "SlidingAdapter";
    /**
     * Passed unchanged to every BuildListItemAdapter as its first constructor argument.
     */
    private int widthGrid=0;
    private String pid="";

    public SlidingBuildAdapter(Context context, List<BuildListBean> list, int width, String pid) {
        super(context, list, R.layout.item_build_sliding);
        this.context = context;
        this.itemMessages = list;
        this.pid=pid;
        this.widthGrid=width;

    }

    public BuildListBean getData(int position) {
        return itemMessages.get(position);
    }

    public List<BuildListBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    public void replaceData(List<BuildListBean> data) {
        // The identity check stops clear() from emptying the caller's list when it is the
        // adapter's own list, which would leave nothing to add back.
        if (data != this.itemMessages) {
            this.itemMessages.clear();
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();

    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, BuildListBean model, int position) {
        View ll_delete = viewHolder.getView(R.id.tv_delete);
        TextView title = (TextView) viewHolder.getView(R.id.textView_name);
        Button btn_reviser=(Button) viewHolder.getView(R.id.btn_revise);
        // The row title is the building value followed by a fixed suffix character.
        title.setText(model.getBuilding()+"栋");
        RecyclerView gridRecyclerView = (RecyclerView) viewHolder.getView(R.id.recycle_grid);

        // A new grid manager and nested adapter are built on every bind, so a recycled row never
        // keeps the previous building's house types; the id and floor are passed in as strings.
        MyGridLayoutManager manager = new MyGridLayoutManager(context, 2);
        manager.setScrollEnabled(false);
        gridRecyclerView.setLayoutManager(manager);
        BuildListItemAdapter adapter=new BuildListItemAdapter(widthGrid,context,""+model.getId(),pid,model.getFloor()+"",false);
        gridRecyclerView.setAdapter(adapter);
        List<BuildHuXingBean> mList=model.getHouse_type_list();
        // A null or empty list skips replaceData, leaving the nested adapter with whatever its
        // constructor set up.
        if(mList!=null&&mList.size()>0){
            adapter.replaceData(mList);
        }
        View ll_out = viewHolder.getView(R.id.ll_out);
        // On ACTION_UP the grid's touch is turned into a click on ll_out, so tapping a house type
        // also triggers the row callback. Returning false leaves the event unconsumed, so the grid
        // still handles it itself.
        gridRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_UP){
                    ll_out.performClick();
                }
                return false;
            }
        });
        ll_delete.setTag(position);
        ll_out.setTag(position);
        ll_out.setTag(position);
        btn_reviser.setTag(position);
        // The delete listener is attached once per view and reused after recycling; this works
        // because it reads both the tag and the listener field at tap time.
        if (!ll_delete.hasOnClickListeners()) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v,(int)v.getTag());
                    }
                }
            });
        }

        ll_out.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onOutClickClickLister != null) {
                    onOutClickClickLister.onOutClickClick(v,(int)v.getTag());
                }
            }
        });

        btn_reviser.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(onReviseClickListener!=null){
                    onReviseClickListener.onReviseClick(v,(int)v.getTag());
                }
            }
        });

        Log.i(TAG, "没有点击事件");
    }

    private OnDeleteClickLister mDeleteClickListener;

    private OnOutClickClickLister onOutClickClickLister;

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }

    private OnReviseClickListener onReviseClickListener;

    /**
     * @param onReviseClickListener 设置“修改”按钮的点击监听
     */
    public void setOnReviseClickListener(OnReviseClickListener onReviseClickListener){
        this.onReviseClickListener=onReviseClickListener;
    }
    public interface OnReviseClickListener{void onReviseClick(View view, int pos);}

    /**
     * @param mDeleteClickListener 设置“删除”按钮的点击监听
     */
    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int pos);
    }

}
