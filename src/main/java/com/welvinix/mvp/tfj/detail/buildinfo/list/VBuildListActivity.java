/*
 * Screen listing buildings for one property: initView reads pid and id from the launching intent,
 * sizes the items and fetches the list through the presenter. A successful response rebuilds the
 * sliding adapter, whose delete, open and edit callbacks either send a delete request or launch
 * other screens. The add and edit screens are started with request code 2, and a RESULT_OK return
 * reloads the list, while a successful delete removes the row locally without fetching again.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.buildinfo.addbuild.VAddBuildActivity;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.mvp.tfj.per.edit.room.VRoomListActivity;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingBuildAdapter;

import java.util.ArrayList;
import java.util.List;

public class VBuildListActivity extends BaseActivity<PBuildListImpl> implements CBuildList.IVBuildList {
    @BindView(R.id.recyclerView_message)
    SlideRecyclerView recyclerViewMessage;
    @BindView(R.id.imageBtn_add)
    ImageButton imageBtnAdd;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Item width in pixels, computed once in initView and handed to each new adapter.
     */
    private int gridWidth = 0;
    /**
     * Adapter position of the row awaiting a delete response; callBackDelete removes that index.
     */
    private int deletePosition = 0;
    /**
     * pid and id start empty but become null if the intent lacks the extra, since getStringExtra
     * then returns null.
     */
    private String pid = "";
    private String id = "";
    private List<BuildListBean> buildListBeans = new ArrayList<>();


    SlidingBuildAdapter slidingAdapter;
    @Override
    public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public int setContentViewId() {
            return R.layout.activity_buildlist;
        }

        @Override
        protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (null != intent) {
            pid = intent.getStringExtra("pid");
            id = intent.getStringExtra("id");
        }
        setTitleText("");
        // Half the screen width minus half of 89dp in pixels; for example, on a 1080px screen
        // where 89dp converts to 267px, this gives 540 - 133 = 407 with integer division.
        gridWidth = (SysUtils.getScreenWidth(this)/2) - SysUtils.dip2px(this,89.0F)/2;
        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        getData();
    }
    public void getData() {
        // Sends the fixed type "9" with pid, and passes the intent's id as the level argument.
        mPresenter.getBuildList(SysUtils.getToken(),"9",pid,id);
    }


    @Override
    public void createPresenter() {
        mPresenter = new PBuildListImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.imageBtn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBtn_add:
                Intent intent = new Intent(VBuildListActivity.this, VAddBuildActivity.class);
                intent.putExtra("pid",pid);
                // Request code 2 is shared with the edit action, so onActivityResult reloads after
                // either one.
                startActivityForResult(intent,2);
                break;
        }
    }

    @Override
    public void callBackBuildList(Result<List<BuildListBean>> buildListBeanList) {
        // Only code 1 counts as success; any other code leaves the current list and the no-data
        // view as they were.
        if (buildListBeanList.getCode() == 1){
            buildListBeans = buildListBeanList.getData();
            if (null != buildListBeans && buildListBeans.size()>0){
                llNodata.setVisibility(View.GONE);
                // A fresh adapter and its listeners are created on every successful load,
                // including reloads after an add or an edit.
                initAdater();
            }else{
                llNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void callBackDelete(Result buildListBeanList) {
        // Hides the loading view shown when the delete was requested, before the outcome is
        // checked.
        loadingView(false,"");
        if (buildListBeanList.getCode() == 1){
            showToast("删除成功");
            // Removes by the stored position rather than by id; for example, deleting row 2 of 5
            // leaves 4 rows, and the full redraw renumbers the positions.
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            recyclerViewMessage.closeMenu();
        }else{
            showToast(buildListBeanList.getMsg());
        }
    }

    public void initAdater(){
        slidingAdapter = new SlidingBuildAdapter(this,buildListBeans,gridWidth,pid);
        recyclerViewMessage.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(new SlidingBuildAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View v, int position) {
                deletePosition = position;
                loadingView(true,"");
                // The numeric id is turned into a string by concatenation, because the presenter
                // takes a String.
                mPresenter.deleteBuild(SysUtils.getToken(),slidingAdapter.getData(position).getId()+"");
            }
        });
        slidingAdapter.setOnOutClickListener(new SlidingBuildAdapter.OnOutClickClickLister() {
            @Override
            public void onOutClickClick(View v, int position) {
                Intent intent = new Intent(VBuildListActivity.this, VRoomListActivity.class);
                intent.putExtra("id",slidingAdapter.getData(position).getId()+"");
                intent.putExtra("pid",pid);
                // The floor value is passed as a string under the key floor_room.
                intent.putExtra("floor_room",slidingAdapter.getData(position).getFloor()+"");
                startActivity(intent);
            }
        });
        slidingAdapter.setOnReviseClickListener(new SlidingBuildAdapter.OnReviseClickListener() {
            @Override
            public void onReviseClick(View v, int position) {
                Intent intent = new Intent(VBuildListActivity.this, VAddBuildActivity.class);
                // Editing reads from buildListBeans, the list given to the adapter when it was
                // built, and passes both id and pid to the add screen.
                intent.putExtra("id",buildListBeans.get(position).getId()+"");
                intent.putExtra("pid",buildListBeans.get(position).getPid()+"");
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after the add/edit screen returned RESULT_OK
        if (resultCode == -1 && requestCode == 2){
            getData();
        }
    }
}
