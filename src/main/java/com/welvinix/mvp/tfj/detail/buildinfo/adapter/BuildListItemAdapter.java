/*
 * Shows each BuildHuXingBean as a grid cell with its layout name and area. Tapping a cell opens
 * VRoomListActivity. The intent carries the identifiers given to the constructor, not values from
 * the item, so every cell opens the same target. The two constructors differ only in rid: the
 * shorter one leaves rid at its field initializer.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildHuXingBean;
import com.welvinix.mvp.tfj.per.edit.room.VRoomListActivity;

public class BuildListItemAdapter extends BaseQuickAdapter<BuildHuXingBean, BaseViewHolder> {

    private String pid="";
    private String id="";
    private String floor_room="";
    private String rid="";
    private int width;
    private Context context;
    private boolean ifForbid=false;

    public BuildListItemAdapter(int width, Context context, String id, String pid, String floor_room,String rid,boolean ifForbid ) {
        super(R.layout.item_grid_build);
        this.width=width;
        this.id=id;
        this.context=context;
        this.pid=pid;
        this.floor_room=floor_room;
        this.rid=rid;
        this.ifForbid=ifForbid;
    }

    public BuildListItemAdapter(int width, Context context, String id, String pid, String floor_room, boolean ifForbid) {
        super(R.layout.item_grid_build);
        this.width=width;
        this.context=context;
        this.pid=pid;
        this.id=id;

        this.ifForbid=ifForbid;
        this.floor_room=floor_room;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildHuXingBean item) {
        LinearLayout ll=helper.getView(R.id.ll_out);
        // The listener is attached again on every bind, so a recycled cell's tap always carries
        // the adapter-wide id, pid, floor_room and rid.
        ll.setOnClickListener(v -> {
            Intent intent=new Intent(context, VRoomListActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("floor_room",floor_room);
            intent.putExtra("rid",rid);
            intent.putExtra("pid",pid);
            // The boolean travels as text: true is sent as "1" and false as "0".
            intent.putExtra("forbid_operation",ifForbid?"1":"0");
            context.startActivity(intent);
        });

        ViewGroup.LayoutParams none_params = ll.getLayoutParams();
        none_params.width= width;

        helper.setText(R.id.txt_huxing,"户型："+item.getName());
        // Unlike BuildInfoAdapter, the area is shown as the raw value with no unit suffix.
        helper.setText(R.id.txt_area,"面积："+item.getAcreage());
    }

}
