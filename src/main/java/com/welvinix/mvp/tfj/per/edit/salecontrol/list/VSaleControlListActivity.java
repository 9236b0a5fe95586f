/*
 * Shows a pull-to-refresh list of buildings for one project; each row has a non-scrolling
 * two-column grid of house types and opens the room list or the record screen when tapped.
 * initView reads the project and rid from the intent, works out the grid cell width, sets up the
 * list and the refresh listener, and calls getData. The presenter's reply arrives in
 * callBackBuildList, which fills or empties the adapter and ends the refresh. Both request calls
 * pass type "9" and an empty rid, while the intent's rid only goes to the item adapters and the
 * room screen.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.buildinfo.adapter.BuildListItemAdapter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildHuXingBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.mvp.tfj.per.edit.room.VRoomListActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.record.VSaleControlRecordActivity;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VSaleControlListActivity extends BaseActivity<PSaleControlListImpl> implements
    CSaleControlList.IVSaleControlList {

  @BindView(R.id.smartFresh)
  SmartRefreshLayout smartFresh;
  @BindView(R.id.recycleView_content)
  RecyclerView recycleViewContent;
  @BindView(R.id.ll_nodata)
  LinearLayout llNodata;
  /**
   * Pixel width handed to every row's item adapter; it is computed once in initView, so it does
   * not follow later size changes.
   */
  private int gridWidth = 0;
  /**
   * These start empty but become null when the intent lacks the extras, because getStringExtra
   * returns null for a missing key.
   */
  private String pid="";
  private String rid="";

  private DataAdapter dataAdapter = new DataAdapter();

  @Override
  public int setContentViewId() {
    return R.layout.activity_salecontrollist;
  }

  @Override
  protected void initView() {
    super.initView();
    setTitleText("项目销控");
    Intent intent = getIntent();
    if (intent != null) {
      pid = intent.getStringExtra("id");
      rid = intent.getStringExtra("rid");
    }
    //网格项宽度
    gridWidth = (SysUtils.getScreenWidth(this) / 2) - (SysUtils.dip2px(this, 89) / 2);
    recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
    recycleViewContent.setAdapter(dataAdapter);
    smartFresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sends the same request as getData; the reply ends the refresh in callBackBuildList.
        mPresenter.getBuildList(SysUtils.getToken(), "9", pid,"");
      }
    });
    getData();
  }

  public void getData() {
    mPresenter.getBuildList(SysUtils.getToken(), "9", pid,"");
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }

  @Override
  public void createPresenter() {
    this.mPresenter = new PSaleControlListImpl(mContext, this);
  }

  @Override
  public void callBackBuildList(Result<List<BuildListBean>> result) {
    // Hides the loading indicator whatever code arrives.
    loadingView(false,"");
    // Only code 1 changes the list. Any other code, including the presenter's failure result,
    // leaves the list and the no-data view as they were.
    if (result.getCode() == 1) {
      List<BuildListBean> data = result.getData();
      if (data != null && data.size() > 0) {
        llNodata.setVisibility(View.GONE);
        // replaceData swaps the whole list, so a refresh never appends duplicates.
        dataAdapter.replaceData(data);
      } else {
        llNodata.setVisibility(View.VISIBLE);
        dataAdapter.replaceData(new ArrayList<>());
      }
    }
    // Runs for every result, so the pull-to-refresh spinner stops on failure too.
    smartFresh.finishRefresh();
  }




  //数据列表
  public class DataAdapter extends BaseQuickAdapter<BuildListBean, BaseViewHolder> {

    public DataAdapter() {
      super(R.layout.item_salecontrol);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildListBean data) {
      // A new layout manager and item adapter are built on every bind, because rows are recycled
      // and each building has its own id, floor and house types.
      RecyclerView recycleGrid = helper.getView(R.id.recycle_grid);
      MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(VSaleControlListActivity.this,
          2);
      // Scrolling is turned off so the inner grid does not take drags meant for the outer list.
      gridLayoutManager.setScrollEnabled(false);
      recycleGrid.setLayoutManager(gridLayoutManager);
      BuildListItemAdapter itemAdapter = new BuildListItemAdapter(gridWidth, VSaleControlListActivity.this, data.getId() + "" ,pid,""+data.getFloor(),rid,true);
      recycleGrid.setAdapter(itemAdapter);
      List<BuildHuXingBean> house_type_list = data.getHouse_type_list();
      // When the list is null or empty, the grid stays empty because the adapter was just created.
      if (house_type_list != null && house_type_list.size() > 0) {
        itemAdapter.replaceData(house_type_list);
      }
      helper.setText(R.id.textView_name, data.getBuilding() + "栋");
      // Opens the room list for this building with forbid_operation set to "1". It passes the
      // building id, the floor as a string, and the activity's pid and rid.
      helper.getView(R.id.rl_out).setOnClickListener(view -> {
        Intent intent = new Intent(VSaleControlListActivity.this, VRoomListActivity.class);
        intent.putExtra("id", data.getId() + "");
        intent.putExtra("rid", rid);
        intent.putExtra("pid",pid);
        intent.putExtra("forbid_operation", "1");
        intent.putExtra("floor_room",""+data.getFloor());
        startActivity(intent);
      });
      recycleGrid.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          // Any gesture that ends on the grid, whether a tap or a drag, triggers the row's click.
          // Returning false lets the grid go on handling the event.
          if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            helper.getView(R.id.rl_out).performClick();
          }
          return false;
        }
      });
      //修改记录
      helper.getView(R.id.btn_revise).setOnClickListener(view -> {
        // The record screen gets the building id under the key "pid", not the activity's project
        // pid.
        Intent intent=new Intent(VSaleControlListActivity.this,VSaleControlRecordActivity.class);
        intent.putExtra("pid",data.getId()+"");
        startActivity(intent);
      });
    }
  }
}
