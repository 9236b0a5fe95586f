/*
 * Lets the user add a shipping address or edit one, then sends it through PAddEditAddrImpl.
 * initView decides the mode from the "data" extra and, when editing, fills the fields and the
 * three region ids from the parsed AddrBean. The region is picked with three linked wheels built
 * from the parsed province list, and the pick overwrites the three ids and the shown text. Saving
 * checks the four inputs in order, shows a loading view and calls the presenter; callBackAddEdit
 * hides that view, shows the message and closes the screen only on code 1.
 */
package com.welvinix.mvp.tfj.shop.addr.add;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.verify.bean.JsonBean;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.utils.GetJsonDataUtil;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a shipping address, or edits the one passed as AddrBean JSON in "data". The region comes
 * from the province/city/district picker of assets/province.json. A saved address answers the
 * caller with result code 111.
 */
public class VAddEditAddrActivity extends BaseActivity<PAddEditAddrImpl> implements CAddEditAddr.IVAddEditAddr {
    @BindView(R.id.editText_name)
    EditText editTextName;
    @BindView(R.id.editText_phone)
    EditText editTextPhone;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.textView_area)
    TextView textViewArea;
    @BindView(R.id.editText_addr)
    EditText editTextAddr;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.btn_save)
    Button btnSave;

    /** Empty when adding. */
    private String id = "";
    /**
     * Empty strings mean no region has been chosen yet; they are filled either from the edited
     * address or by the picker.
     */
    private String provinceId = "", cityId = "", areaId = "";
    /**
     * Starts as an empty list so the picker can still be built if the parsed JSON comes back null.
     */
    private List<JsonBean> provinces = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_addeditaddr;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddEditAddrImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Guards against a missing intent, so data is null and the screen opens in add mode.
        String data = intent == null ? null : intent.getStringExtra("data");
        // A null or empty extra means adding; only non-empty data is parsed as an AddrBean.
        AddrBean addr = TextUtils.isEmpty(data) ? null : JSON.parseObject(data, AddrBean.class);
        setTitleText(addr == null ? "新增收货地址" : "编辑收货地址");
        if (addr != null) {
            // The int id becomes text, for example 7 becomes "7", so it no longer matches the
            // empty string that means adding.
            id = addr.getId() + "";
            editTextName.setText(addr.getName());
            editTextPhone.setText(addr.getPhone());
            editTextAddr.setText(addr.getAddress());
            // The region ids are copied from the bean, so an edit can be saved without opening the
            // picker again.
            provinceId = addr.getProvince_id() + "";
            cityId = addr.getCity_id() + "";
            areaId = addr.getArea_id() + "";
            // The three names are joined with no separator, for example "A", "B" and "C" show as
            // "ABC".
            textViewArea.setText(addr.getProvince_name() + addr.getCity_name() + addr.getArea_name());
            // Status 1 maps to a ticked box; any other value leaves it unticked.
            cbDefault.setChecked(addr.getStatus() == 1);
        }
        // The file is read and parsed each time the screen opens; a null parse keeps the earlier
        // empty list.
        List<JsonBean> list = JSON.parseArray(new GetJsonDataUtil().getJson(this, "province.json"), JsonBean.class);
        if (list != null) {
            provinces = list;
        }
    }

    @OnClick({R.id.rl_area, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                // Closes any open input before the wheels appear.
                hideKeyboard();
                showPickerView();
                break;
            case R.id.btn_save:
                // Inputs are trimmed, so text of only spaces counts as empty below.
                String name = editTextName.getText().toString().trim();
                String phone = editTextPhone.getText().toString().trim();
                String address = editTextAddr.getText().toString().trim();
                // The checks run in order and stop at the first gap, showing only that field's
                // message.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Only areaId is checked, because the picker and the edit path always set all
                // three ids together.
                if (TextUtils.isEmpty(areaId)) {
                    showToast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请输入详细地址");
                    return;
                }
                // The loading view stays until callBackAddEdit, which the presenter calls on both
                // success and failure.
                loadingView(true, "");
                mPresenter.addEditAddr(SysUtils.getToken(), id, name, phone, provinceId, cityId, areaId, address,
                        cbDefault.isChecked() ? 1 : 0);
                break;
        }
    }

    /**
     * Three linked wheels: the cities of the picked province, then the districts of the picked city.
     */
    private void showPickerView() {
        // Both lists are built with the same index order as provinces: cities.get(i) is province
        // i's cities, and areas.get(i).get(j) is the districts of city j in province i.
        List<List<JsonBean>> cities = new ArrayList<>();
        List<List<List<JsonBean>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            List<List<JsonBean>> provinceAreas = new ArrayList<>();
            for (JsonBean city : province.getChildren()) {
                provinceAreas.add(city.getChildren());
            }
            cities.add(province.getChildren());
            areas.add(provinceAreas);
        }
        // The three indices are looked up again in provinces rather than in the lists above; for
        // example (2, 0, 3) picks the third province, its first city and that city's fourth
        // district.
        OptionsPickerView<JsonBean> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            JsonBean province = provinces.get(options1);
            JsonBean city = province.getChildren().get(options2);
            JsonBean area = city.getChildren().get(options3);
            provinceId = province.getId() + "";
            cityId = city.getId() + "";
            areaId = area.getId() + "";
            // The text shown here matches the ids just stored, so what the user sees is what gets
            // saved.
            textViewArea.setText(province.getName() + city.getName() + area.getName());
        })
                .setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker is rebuilt from scratch on each tap and does not preselect the current
        // region.
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    @Override
    public void callBackAddEdit(Result result) {
        loadingView(false, "");
        // The message is shown for every result, including the empty one the presenter sends on
        // failure.
        showToast(result.getMsg());
        // Only code 1 closes the screen; on any other code the inputs stay so the user can try
        // again.
        if (result.getCode() == 1) {
            // Sends code 111 with no data intent, so the caller learns only that a save happened.
            setResult(111);
            finish();
        }
    }

    /**
     * Left empty; this screen uses loadingView instead of these two hooks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
