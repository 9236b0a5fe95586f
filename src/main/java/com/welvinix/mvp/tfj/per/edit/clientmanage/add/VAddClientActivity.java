/*
 * Shows the client form and, when the data extra holds a ClientDetail as JSON, fills it for
 * editing. Submit checks name and mobile before sending all fields through the presenter. id stays
 * empty unless a detail was parsed, which is how an add is told from an edit.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;

/**
 * V实现类--新增/编辑客户. Opened empty to add a client, or with the extra data (ClientDetail as
 * JSON) to edit it; answers RESULT_OK after a save.
 */
public class VAddClientActivity extends BaseActivity<PAddClientImpl> implements CAddClient.IVAddClient {
    /**
     * Each button's position is its client type value: loading checks TYPE_IDS[type], and submit
     * sends the index of the checked button. Reordering this array changes the codes that are sent
     * and shown, e.g. index 1 is the rent button.
     */
    private static final int[] TYPE_IDS = {R.id.rb_type_buy, R.id.rb_type_rent, R.id.rb_type_new};

    private EditText edtName, edtMobile, edtLevel, edtSource, edtWillprice, edtWillacreage,
            edtChamber, edtHall, edtToilet, edtWillvillage, edtMark;
    private RadioGroup rgType, rgWilltype;
    /** The client's id when editing; empty when adding. */
    private String id = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_addclient;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddClientImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        edtName = findViewById(R.id.edt_name);
        edtMobile = findViewById(R.id.edt_mobile);
        edtLevel = findViewById(R.id.edt_level);
        edtSource = findViewById(R.id.edt_source);
        edtWillprice = findViewById(R.id.edt_willprice);
        edtWillacreage = findViewById(R.id.edt_willacreage);
        edtChamber = findViewById(R.id.edt_chamber);
        edtHall = findViewById(R.id.edt_hall);
        edtToilet = findViewById(R.id.edt_toilet);
        edtWillvillage = findViewById(R.id.edt_willvillage);
        edtMark = findViewById(R.id.edt_mark);
        rgType = findViewById(R.id.rg_type);
        rgWilltype = findViewById(R.id.rg_willtype);
        String data = getIntent().getStringExtra("data");
        // A missing or empty extra means adding, so nothing is parsed and detail stays null.
        ClientDetail detail = TextUtils.isEmpty(data) ? null : JSONObject.parseObject(data, ClientDetail.class);
        setTitleText(detail == null ? "新增客户" : "编辑客户");
        if (detail != null) {
            // The int id becomes text, e.g. 25 gives "25", which submit sends as id.
            id = detail.getId() + "";
            edtName.setText(detail.getName());
            edtMobile.setText(detail.getMobile());
            edtLevel.setText(detail.getLevel());
            edtSource.setText(detail.getSource());
            edtWillprice.setText(detail.getWillprice());
            edtWillacreage.setText(detail.getWillacreage());
            edtChamber.setText(detail.getChamber() + "");
            edtHall.setText(detail.getHall() + "");
            edtToilet.setText(detail.getToilet() + "");
            edtWillvillage.setText(detail.getWillvillage());
            edtMark.setText(detail.getMark());
            // Types outside 0 to 2 would index past TYPE_IDS, so they leave the type group as the
            // layout set it.
            if (detail.getType() >= 0 && detail.getType() < TYPE_IDS.length) {
                rgType.check(TYPE_IDS[detail.getType()]);
            }
            // Only willtype 2 selects shop; any other value, 0 included, selects house.
            rgWilltype.check(detail.getWilltype() == 2 ? R.id.rb_will_shop : R.id.rb_will_house);
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = text(edtName);
        String mobile = text(edtMobile);
        if (TextUtils.isEmpty(name)) {
            showToast("请输入客户姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入客户电话");
            return;
        }
        // If no type button is checked, the loop matches nothing and type stays 0.
        int type = 0;
        for (int i = 0; i < TYPE_IDS.length; i++) {
            if (rgType.getCheckedRadioButtonId() == TYPE_IDS[i]) type = i;
        }
        loadingView(true, "");
        // Willtype goes out as "2" for shop and "1" otherwise. Province and area are sent as null,
        // and only the stored city id is filled.
        mPresenter.addClient(SysUtils.getToken(), id, text(edtLevel), name, mobile, "" + type, text(edtSource),
                text(edtWillprice), text(edtWillacreage), text(edtChamber), text(edtHall), text(edtToilet),
                rgWilltype.getCheckedRadioButtonId() == R.id.rb_will_shop ? "2" : "1", text(edtWillvillage),
                null, AuthPreferences.getCityId(), null, text(edtMark));
    }

    /**
     * Trimming makes a name or mobile of only spaces count as empty in the checks above.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void callBackAdd(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // Only code 1 returns RESULT_OK and closes the screen; on any other code the message shows
        // and the form keeps its input.
        if (result.getCode() == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
