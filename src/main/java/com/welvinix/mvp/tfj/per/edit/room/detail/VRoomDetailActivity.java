/*
 * Shows one room's details. On start it reads bid, id, pid and floor_room from the launching
 * intent and asks the presenter for the detail, and callBackDetail fills the text fields and
 * image. The edit button opens the add/edit screen with the same four extras. A successful return
 * from it reloads the detail and passes RESULT_OK back to this screen's caller.
 */
package com.welvinix.mvp.tfj.per.edit.room.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.room.addedit.VAddEditRoomActivity;
import com.welvinix.mvp.tfj.per.edit.room.bean.RoomDetailBean;
import com.welvinix.utils.SysUtils;

public class VRoomDetailActivity extends BaseActivity<PRoomDetailImpl> implements CRoomDetail.IVRoomDetail {
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.imageView_detail)
    ImageView imageViewDetail;
    @BindView(R.id.txt_unit)
    TextView txtUnit;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.txt_huxing)
    TextView txtHuxing;
    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_firection)
    TextView txtFirection;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_status)
    TextView txtStatus;

    /**
     * These are identifiers from the intent. The empty defaults become null when an extra is
     * absent, and all four are forwarded unchanged to the edit screen.
     */
    private String id = "";
    private String pid = "";
    private String bid = "";
    private String floor_room = "";

    /**
     * Holds the last successful detail. It stays null until the first code-1 result, and the image
     * tap checks it.
     */
    private RoomDetailBean bean;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("房间预览");
        Intent intent = getIntent();
        if (intent != null) {
            this.bid = intent.getStringExtra("bid");
            this.id = intent.getStringExtra("id");
            this.pid = intent.getStringExtra("pid");
            floor_room = intent.getStringExtra("floor_room");
            // Loading starts only when an intent exists, so pid and id are set before getData
            // reads them.
            getData();
        }
        // The edit button stays visible only when SysUtils.getType() returns 2.
        if (SysUtils.getType() != 2) {
            btnEdit.setVisibility(View.GONE);
        }
    }

    public void getData() {
        loadingView(true, "");
        // Passes type "13", this screen's pid as the id argument and its id as the floor_id
        // argument. This is also the reload path after editing.
        mPresenter.getRoomDetail(SysUtils.getToken(), "13", pid, id);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PRoomDetailImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and fills the annotated view fields and click
        // handlers through VRoomDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the edit launch below. Cancelled or other results leave the
        // screen as it is.
        if (resultCode == RESULT_OK && requestCode == 2) {
            setResult(RESULT_OK);
            getData();
        }
    }

    @OnClick({R.id.btn_edit, R.id.imageView_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                Intent i = new Intent(this, VAddEditRoomActivity.class);
                i.putExtra("floor_room", this.floor_room);
                i.putExtra("pid", pid);
                i.putExtra("bid", bid);
                i.putExtra("id", this.id);
                startActivityForResult(i, 2);
                break;
            case R.id.imageView_detail:
                // Taps are ignored before a detail loads or when the house-type image URL is
                // empty.
                if (bean != null && !TextUtils.isEmpty(bean.getHouse_type_img()))
                    transferee.apply(TransferConfig.build()
                            .bindImageView(imageViewDetail, bean.getHouse_type_img())
                    ).show();
                break;
        }
    }

    @Override
    public void callBackDetail(Result<RoomDetailBean> bean) {
        // The spinner is cleared first so it closes on failure too. Only code 1 updates the
        // screen; other codes leave the old values shown.
        loadingView(false, "");
        if (bean.getCode() == 1) {
            this.bean = bean.getData();
            Log.i(TAG, JSONObject.toJSONString(this.bean));
            if (this.bean != null) {
                txtUnit.setText("单元：" + this.bean.getUnit() + "单元");
                txtStatus.setText("销售状态：" + getStatus(this.bean.getStatus()));
                txtNum.setText("房号：" + this.bean.getRoom());
                txtFirection.setText("朝向：" + this.bean.getOrientation());
                txtLevel.setText("所在楼层：" + this.bean.getFloor_num() + "层");
                txtPrice.setText("总价：" + this.bean.getPrice() + "w");
                txtArea.setText("面积：" + this.bean.getAcreage() + getString(R.string.unit));
                // For chamber 3, hall 2 and toilet 1 this reads "户型：3室2厅1卫".
                txtHuxing.setText("户型：" + this.bean.getChamber() + "室" + this.bean.getHall() + "厅" + this.bean.getToilet() + "卫");
                LoadImageUni(imageViewDetail, bean.getData().getHouse_type_img());
            }
        }
    }

    /**
     * Maps sale status 0, 1 and 2 to their labels. Any other value yields an empty string, so the
     * status line shows only its prefix.
     */
    public String getStatus(int status) {
        String msg = "";
        switch (status) {
            case 0:
                msg = "代售";
                break;
            case 1:
                msg = "在售";
                break;
            case 2:
                msg = "已售";
                break;
        }
        return msg;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_room_detail;
    }
}
