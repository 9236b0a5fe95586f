/*
 * Shows the rooms of one listing as a slide-to-act list and runs room actions through
 * PRoomListImpl. initView reads the intent extras, may turn off sliding and adding, builds the
 * popup and status picker, and starts the first load. Later loads come from pull-to-refresh or
 * autoRefresh. Each row action stores the row's id in checkId before it starts a request or a
 * screen, and the status picker and the presenter calls read that shared field afterwards. A
 * successful cancel, pre-order, status change or child screen result reloads the whole list, while
 * a successful delete only removes the row locally.
 */
package com.welvinix.mvp.tfj.per.edit.room;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.bean.SelectBean;
import com.welvinix.mvp.tfj.per.activity.PinControlActivity;
import com.welvinix.mvp.tfj.per.edit.bean.RoomListBean;
import com.welvinix.mvp.tfj.per.edit.room.addedit.VAddEditRoomActivity;
import com.welvinix.mvp.tfj.per.edit.room.detail.VRoomDetailActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.VSaleControlActivity;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class VRoomListActivity extends BaseActivity<PRoomListImpl> implements CRoomList.IVRoomList {
    @BindView(R.id.recyclerView_message)
    SlideRecyclerView recyclerViewMessage;
    /**
     * Rebuilt on every list response in initAdater; the row callbacks read rows through this
     * instance.
     */
    SlidingRoomAdapter slidingAdapter;
    @BindView(R.id.imageBtn_add)
    ImageButton imageBtnAdd;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    private String pid = "";
    private String floor_room = "";
    /**
     * Id of the row acted on last. Each row click handler writes it, and the status picker and
     * presenter calls read it.
     */
    private String checkId = "";
    /**
     * Row index of the latest delete click; callBackDelete removes this index from the adapter.
     */
    private int deletePosition = 0;
    private String rid = "";
    /**
     * Listing id from the intent. It is sent as the pid argument of getRoomList and as the bid
     * extra to child screens.
     */
    private String id = "";
    private List<RoomListBean> roomListBeans = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_roomlist;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and attaches the @OnClick handler via
        // VRoomListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("房间列表");
        if (getIntent() != null) {
            pid = getIntent().getStringExtra("pid");
            id = getIntent().getStringExtra("id");
            floor_room = getIntent().getStringExtra("floor_room");
            rid = getIntent().getStringExtra("rid");
            String forbid_operation = getIntent().getStringExtra("forbid_operation");
            // && binds tighter than ||, so editing is turned off when forbid_operation is "1" or
            // when SysUtils.getType() is not 2. For example, a null forbid_operation with type 2
            // keeps sliding and the add button.
            if (!TextUtils.isEmpty(forbid_operation) && forbid_operation.equals("1") || SysUtils.getType() != 2) {
                recyclerViewMessage.setIfEnableSliding(false);
                imageBtnAdd.setVisibility(View.GONE);
            }
        }

        // initPopupBottom also registers the refresh listener and calls getData, so the first
        // request is sent before initPickReason builds pvOptions.
        initPopupBottom();
        initPickReason();

        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private View popBottomView;

    private PopupWindowFactory popupBottom;

    private PopupWindowFactory popupStatus;

    private void initPopupBottom() {

        popBottomView = getLayoutInflater().inflate(R.layout.popup_modify_room, null);
        popupBottom = new PopupWindowFactory(this, popBottomView, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 176), false, 4);
        popBottomView.findViewById(R.id.modify_cancel).setOnClickListener(view -> {
            popupBottom.dismiss();
        });
        popBottomView.findViewById(R.id.modify_msg).setOnClickListener(view -> {
            startActivity(new Intent(this, PinControlActivity.class));
            popupBottom.dismiss();
        });
        popBottomView.findViewById(R.id.modify_status).setOnClickListener(view -> {
            // pvOptions is assigned only in initPickReason, which runs after this method. The null
            // check keeps an early tap from failing.
            if (pvOptions != null) {
                pvOptions.show();
            }
            popupBottom.dismiss();
        });
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every pull-to-refresh and every smartFresh.autoRefresh() ends here, so all
                // reloads use getData's arguments.
                getData();
            }
        });
        getData();
    }

    public void getData() {
        // Sends "12" as bid, the intent's id as pid and an empty floor_room; the floor_room field
        // is not sent here.
        mPresenter.getRoomList(SysUtils.getToken(), "12", id, "");
    }

    OptionsPickerView pvOptions;

    public void initPickReason() {
        List<SelectBean> selectBeans = new ArrayList<>();
        selectBeans.add(new SelectBean("在售", 1));
        selectBeans.add(new SelectBean("已售", 2));
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            loadingView(true, "");
            // Applies to the room in checkId, i.e. the row whose action ran last. The picker
            // itself does not choose a row.
            mPresenter.chgStatusRoom(SysUtils.getToken(), checkId, "" + selectBeans.get(options1).getCode());
        }).build();
        pvOptions.setPicker(selectBeans, null, null);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PRoomListImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.imageBtn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBtn_add:
                Intent intent = new Intent(this, VAddEditRoomActivity.class);
                intent.putExtra("floor_room", floor_room);
                intent.putExtra("pid", pid);
                intent.putExtra("bid", id);
                // Request code 2 is shared with the revise and deal screens, and onActivityResult
                // reloads the list for any of them on RESULT_OK.
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void callBackList(Result<List<RoomListBean>> bean) {
        loadingView(false, "");
        // Only code 1 changes the list. When the data is empty, the no-data view is shown and
        // the rows are cleared.
        if (bean.getCode() == 1) {
            List<RoomListBean> roomList = bean.getData();
            if (roomList != null && roomList.size() > 0) {
                llNodata.setVisibility(View.GONE);
                this.roomListBeans = roomList;
                initAdater();
            } else {
                llNodata.setVisibility(View.VISIBLE);
                this.roomListBeans = new ArrayList<>();
                initAdater();
            }
        }
        // Runs whatever the code, so a failed load (a BadResult from onFail) still stops the
        // refresh spinner and leaves the old rows in place.
        smartFresh.finishRefresh();
    }

    @Override
    public void callBackCancel(Result bean) {
        loadingView(false, "");
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            // autoRefresh starts the refresh animation and calls the listener, which reloads the
            // list through getData.
            smartFresh.autoRefresh();
        }
    }

    @Override
    public void callBackChgStaus(Result bean) {
        loadingView(false, "");
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            smartFresh.autoRefresh();
        }
    }


    @Override
    public void callBackDelete(Result bean) {
        loadingView(false, "");
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            // Removes the row locally instead of reloading. deletePosition comes from the latest
            // onDeleteClick, e.g. deleting row 3 removes index 3 from getDataAll().
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            // Closes the slide menu that was open on the removed row.
            recyclerViewMessage.closeMenu();
        }
    }

    @Override
    public void callBackPreOrder(Result bean) {
        loadingView(false, "");
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            smartFresh.autoRefresh();
        }
    }

    /**
     * A new adapter is built on every list response, so all six row listeners must be set again
     * each time.
     */
    public void initAdater() {
        slidingAdapter = new SlidingRoomAdapter(this, roomListBeans);
        recyclerViewMessage.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(this::onDeleteClick);
        slidingAdapter.setOnReviseClickListener(this::onReviseClick);
        slidingAdapter.setOnCancelClickListener(this::onCancelClick);
        slidingAdapter.setOnPreClickListener(this::onPreClick);
        slidingAdapter.setOnDealClickListener(this::onDealClick);
        slidingAdapter.setOnOutClickListener(this::onOutClickClick);
    }

    /**
     * Deletes at once, with no dialog. deletePosition is saved so that callBackDelete can drop the
     * same row.
     */
    private void onDeleteClick(View v, int pos) {
        checkId = slidingAdapter.getData(pos).getId() + "";
        deletePosition = pos;
        loadingView(true, "");
        mPresenter.delete_room(SysUtils.getToken(), checkId);
    }

    private void onReviseClick(View v, int pos) {
        checkId = slidingAdapter.getData(pos).getId() + "";
        Intent intent = new Intent(this, VAddEditRoomActivity.class);
        intent.putExtra("floor_room", floor_room);
        intent.putExtra("pid", pid);
        intent.putExtra("bid", id);
        // Passing id makes this the edit path; the add button sends the same extras without it.
        intent.putExtra("id", checkId);
        startActivityForResult(intent, 2);
    }

    private void onCancelClick(View v, int pos) {
        checkId = slidingAdapter.getData(pos).getId() + "";
        // Only a positive button is set, so closing the dialog any other way sends nothing. The
        // which check confirms that the positive button was pressed.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否取消预成交")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            loadingView(true, "");
                            mPresenter.cancel_order(SysUtils.getToken(), checkId);
                        }
                    }
                }).show();

    }

    private void onPreClick(View v, int pos) {
        // checkId is written before the dialog opens, and the confirmed request sends whatever
        // checkId holds at that moment.
        checkId = slidingAdapter.getData(pos).getId() + "";
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确认预成交")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            loadingView(true, "");
                            mPresenter.preorder(SysUtils.getToken(), checkId);
                        }
                    }
                }).show();
    }

    private void onDealClick(View v, int pos) {
        RoomListBean bean = slidingAdapter.getData(pos);
        checkId = bean.getId() + "";
        Intent intent = new Intent(this, VSaleControlActivity.class);
        // rid from this screen's intent, and pid sent as buildingid, describe the listing; the
        // other extras come from the tapped row.
        intent.putExtra("rid", rid);
        intent.putExtra("houseid", checkId);
        // Numeric fields become strings through + "", while price is passed with its own type.
        intent.putExtra("premiseid", bean.getPremiseid() + "");
        intent.putExtra("buildingid", pid);
        intent.putExtra("roomnumber", bean.getRoom() + "");
        intent.putExtra("chamber", bean.getChamber() + "");
        intent.putExtra("hall", bean.getHall() + "");
        intent.putExtra("toilet", bean.getToilet() + "");
        intent.putExtra("price", bean.getPrice());
        startActivityForResult(intent, 2);
    }

    private void onOutClickClick(View v, int pos) {
        RoomListBean bean = slidingAdapter.getData(pos);
        checkId = bean.getId() + "";
        // Started without a request code, so returning from the detail screen does not reload the
        // list.
        startActivity(new Intent(this, VRoomDetailActivity.class).putExtra("id", checkId).putExtra("pid", pid).putExtra("floor_room", floor_room).putExtra("bid", id));
    }

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK reloads; a cancelled child screen leaves the list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == 2) {
            smartFresh.autoRefresh();
        }
    }
}
