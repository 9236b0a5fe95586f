/*
 * Shows the room form for a building, reading floor_room, pid, bid and id from the intent. A
 * non-empty id means editing: the room is fetched first, and callBackRoomInfo fills the fields and
 * keeps type_id for the save. Submit needs floor and room number, then sends the form with bid as
 * the parent. callBackSave finishes with RESULT_OK only on code 1.
 */
package com.welvinix.mvp.tfj.per.edit.room.addedit;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.bean.RoomDataBean;
import com.welvinix.utils.SysUtils;

/**
 * V实现类--新增/编辑房间. Extras: floor_room (the building's floor count), pid (the project), bid
 * (the building) and, when editing, id (the room), whose fields are loaded first. Answers RESULT_OK
 * after a save.
 */
public class VAddEditRoomActivity extends BaseActivity<PAddEditRoomImpl> implements CAddEditRoom.IVAddEditRoom {
    private EditText edtUnit, edtFloor, edtRoom, edtChamber, edtHall, edtToilet, edtAcreage, edtOrientation, edtPrice;
    private RadioGroup rgStatus;
    /**
     * Set from intent extras in initView; a missing extra replaces these empty defaults with null.
     */
    private String floor_room = "";
    private String pid = "";
    private String bid = "";
    private String id = "";
    /**
     * Set only by callBackRoomInfo, so a new room is saved with a null type_id; the form has no
     * field for it.
     */
    private String type_id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_addeditroom;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddEditRoomImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        edtUnit = findViewById(R.id.edt_unit);
        edtFloor = findViewById(R.id.edt_floor);
        edtRoom = findViewById(R.id.edt_room);
        edtChamber = findViewById(R.id.edt_chamber);
        edtHall = findViewById(R.id.edt_hall);
        edtToilet = findViewById(R.id.edt_toilet);
        edtAcreage = findViewById(R.id.edt_acreage);
        edtOrientation = findViewById(R.id.edt_orientation);
        edtPrice = findViewById(R.id.edt_price);
        rgStatus = findViewById(R.id.rg_status);
        floor_room = getIntent().getStringExtra("floor_room");
        pid = getIntent().getStringExtra("pid");
        bid = getIntent().getStringExtra("bid");
        id = getIntent().getStringExtra("id");
        // getStringExtra gives null for an absent extra and TextUtils.isEmpty treats null as
        // empty, so a missing id means adding.
        setTitleText(TextUtils.isEmpty(id) ? "新增房间" : "编辑房间");
        if (!TextUtils.isEmpty(id)) {
            loadingView(true, "");
            mPresenter.getRoomInfo(SysUtils.getToken(), "13", pid, id);
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Only floor and room number are required; the other fields may go out as empty strings.
        if (TextUtils.isEmpty(text(edtFloor)) || TextUtils.isEmpty(text(edtRoom))) {
            showToast("请输入楼层和房号");
            return;
        }
        // Status goes out as "1" when the sale button is checked and "0" otherwise, including when
        // none is checked. floor_room comes from the intent, not from the form.
        loadingView(true, "");
        // The room belongs to the building, so the building id goes out as pid.
        mPresenter.addEditRoom(SysUtils.getToken(), id, bid, text(edtUnit), text(edtRoom), text(edtChamber),
                text(edtHall), text(edtToilet), text(edtFloor), floor_room, text(edtAcreage),
                rgStatus.getCheckedRadioButtonId() == R.id.rb_status_sale ? "1" : "0",
                text(edtOrientation), text(edtPrice), type_id);
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void callBackRoomInfo(Result<RoomDataBean> result) {
        loadingView(false, "");
        RoomDataBean room = result.getData();
        // A failed load shows the message and leaves the form empty but open. The room check also
        // covers a success code that carries no data.
        if (result.getCode() != 1 || room == null) {
            showToast(result.getMsg());
            return;
        }
        // Numbers become text by concatenation, so a 0 from the server shows as "0" rather than
        // blank.
        edtUnit.setText(room.getUnit() + "");
        edtFloor.setText(room.getFloor() + "");
        edtRoom.setText(room.getRoom() + "");
        edtChamber.setText(room.getChamber() + "");
        edtHall.setText(room.getHall() + "");
        edtToilet.setText(room.getToilet() + "");
        edtAcreage.setText(room.getAcreage());
        edtOrientation.setText(room.getOrientation());
        edtPrice.setText(room.getPrice());
        // Status 1 picks the sale button and any other value the wait button, matching the "1" or
        // "0" that submit sends.
        rgStatus.check(room.getStatus() == 1 ? R.id.rb_status_sale : R.id.rb_status_wait);
        type_id = room.getType_id();
    }

    @Override
    public void callBackSave(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // Only code 1 closes the screen; other codes keep the form for another try.
        if (result.getCode() == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
