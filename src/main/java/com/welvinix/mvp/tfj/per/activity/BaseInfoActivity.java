/*
 * Shows and edits a building's base information, loading saved values and posting edits back to
 * the server through DevMvpServiceNew. onCreate binds the views, builds two five-option selection
 * grids, then requests the saved record using the id and pid taken from the Intent and fills the
 * fields and checked options from the reply. Taps on the main-force field open
 * HouseTypeListActivity for a result, and the two date fields open a year-month-day picker. Submit
 * checks the fields in a fixed order before posting. The adapters' check listeners, the load
 * callback and submit all share property_type and fit_up_type. The load, the picker result and
 * submit share mainforce_id and mainforce.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.adapter.BaseInfoPropertyAdapter;
import com.welvinix.mvp.tfj.per.bean.BaseInfoBean;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.widget.person.EtAndTvView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 楼盘基础信息
 */
public class BaseInfoActivity extends TitleContentActivity {

    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.rv_property_base_info)
    RecyclerView rvPropertyBaseInfo;
    @BindView(R.id.et_green_rate)
    EditText etGreenRate;
    @BindView(R.id.et_year_limit)
    EditText etYearLimit;
    @BindView(R.id.rv_decorate_base_info)
    RecyclerView rvDecorateBaseInfo;
    @BindView(R.id.et_plot_ratio)
    EditText etPlotRatio;
    @BindView(R.id.et_main_force)
    EditText etMainForce;
    @BindView(R.id.et_opening_time)
    EditText etOpeningTime;
    @BindView(R.id.et_delivery_date)
    EditText etDeliveryDate;
    /**
     * A custom field. Its edit part is read and written with getEditTextString and
     * setEditTextString, and its text part holds the unit label set in initView.
     */
    @BindView(R.id.et_property_fee)
    EtAndTvView etPropertyFee;
    @BindView(R.id.et_property_company)
    EditText etPropertyCompany;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Kept as fields so the load callback can re-check entries by index: a type value n maps to
     * position n - 1, so values 1 to 5 cover the five entries.
     */
    private ArrayList<BaseInfoBean> propertyData;
    private ArrayList<BaseInfoBean> decorateData;
    private BaseInfoPropertyAdapter propertyAdapter;
    private BaseInfoPropertyAdapter decorateAdapter;
    /**
     * Overwritten in initView from the Intent extras, so these end up null if the caller did not
     * supply them.
     */
    private String id = "";
    private String pid = "";

    /**
     * Ties the HouseTypeListActivity launch to the matching branch in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_HOUSETYPE = 234;
    /**
     * Checked at submit instead of the field's text. Empty or "0" counts as no main house type
     * chosen.
     */
    private String mainforce_id;
    private String mainforce;
    /**
     * One-based option numbers. The default 1 matches the first entry of each grid, which starts
     * checked.
     */
    private int property_type = 1;
    private int fit_up_type = 1;


    @Override
    public void createCustomViewInContentContainer(FrameLayout root_custom) {
        // Hook from TitleContentActivity: the content layout is inflated into the container it
        // supplies. The title bar is inflated the same way below.
        LayoutInflater.from(this).inflate(R.layout.person_base_info_content_layout, root_custom);
    }

    @Override
    public void createTitleView(FrameLayout root_title) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, root_title);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound views. initData runs last
        // because its callback writes into the lists that initView creates.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        // The title comes from the caller's "title" extra.
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));

        // Both values are used for the load request and are also forwarded to
        // HouseTypeListActivity.
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");

        etPropertyFee.setTextViewString("元/" + getString(R.string.unit) + "/月");

        // Four columns, so the five options wrap into a row of four and a row of one.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvPropertyBaseInfo.setLayoutManager(manager);
        propertyAdapter = new BaseInfoPropertyAdapter(R.layout.base_info_item_layout, this);
        rvPropertyBaseInfo.setAdapter(propertyAdapter);
        // The lambda parameter shadows the field, so the value the adapter reports is stored
        // through this.property_type and later used by submit.
        propertyAdapter.setOnCheckListener(property_type -> this.property_type = property_type);

        GridLayoutManager decorateManager = new GridLayoutManager(this, 4);
        rvDecorateBaseInfo.setLayoutManager(decorateManager);
        decorateAdapter = new BaseInfoPropertyAdapter(R.layout.base_info_item_layout, this);
        rvDecorateBaseInfo.setAdapter(decorateAdapter);
        decorateAdapter.setOnCheckListener(fit_up_type -> this.fit_up_type = fit_up_type);

        propertyData = new ArrayList<>();
        // List order fixes the numbering: the first entry is type 1 and the fifth is type 5.
        propertyData.add(new BaseInfoBean("住宅", true));
        propertyData.add(new BaseInfoBean("别墅", false));
        propertyData.add(new BaseInfoBean("公寓", false));
        propertyData.add(new BaseInfoBean("写字楼", false));
        propertyData.add(new BaseInfoBean("商铺", false));
        propertyAdapter.addData(propertyData);

        decorateData = new ArrayList<>();
        decorateData.add(new BaseInfoBean("豪装",true));
        decorateData.add(new BaseInfoBean("精装",false));
        decorateData.add(new BaseInfoBean("中装",false));
        decorateData.add(new BaseInfoBean("简装",false));
        decorateData.add(new BaseInfoBean("毛坯",false));
        decorateAdapter.addData(decorateData);
    }

    private void initData() {
        // Runs the request on the io scheduler and delivers the result on the main thread, so the
        // callback can touch views directly.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .getBuildInfo(SysUtils.getToken(), id, pid, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
                    @Override
                    public void onSuccess(Result<BuildBaseInfoBean> s) {
                        // A code of 1 is treated as success here and in submit. Any other code
                        // shows the server's message and leaves the fields untouched.
                        if (s.getCode() == 1) {
                            if (s.getData() != null) {
                                // Any exception while filling is caught and printed. The fields
                                // filled before the failing line keep their new values, and the
                                // later ones stay as they were.
                                try {
                                    etGreenRate.setText(s.getData().getGreen_rate());
                                    etYearLimit.setText(String.valueOf(s.getData().getYear_limit()));
                                    etPlotRatio.setText(s.getData().getPlot_ratio());
                                    // The server's main-force id is stored as text. If it is 0, it
                                    // becomes "0", which submit rejects until a house type is
                                    // picked.
                                    mainforce_id = String.valueOf(s.getData().getMain_force_id());
                                    mainforce = s.getData().getMain_force();
                                    etMainForce.setText(s.getData().getMain_force());
                                    etOpeningTime.setText(s.getData().getOpening_time());
                                    etDeliveryDate.setText(s.getData().getDelivery_date());
                                    etPropertyFee.setEditTextString(s.getData().getProperty_fee());
                                    etPropertyCompany.setText(s.getData().getProperty_company());
                                    // The raw server values replace the defaults even when out of
                                    // range. Submit sends 1 in that case.
                                    property_type = s.getData().getProperty_type();
                                    fit_up_type = s.getData().getFit_up_type();
                                    // The range guard keeps the index inside the five-entry list.
                                    // For example, property_type 3 clears every flag and checks
                                    // propertyData.get(2), the third entry. A 0 or 6 leaves the
                                    // grid as it was.
                                    if (property_type > 0 && property_type < 6){
                                        for (BaseInfoBean baseInfoBean : propertyData){
                                            baseInfoBean.setChecked(false);
                                        }
                                        propertyData.get(property_type - 1).setChecked(true);
                                        // Redraws the grid so the changed checked flags become
                                        // visible.
                                        propertyAdapter.notifyDataSetChanged();
                                    }
                                    if (fit_up_type > 0 && fit_up_type < 6){
                                        for (BaseInfoBean baseInfoBean : decorateData){
                                            baseInfoBean.setChecked(false);
                                        }
                                        decorateData.get(fit_up_type-1).setChecked(true);
                                        decorateAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            showToast(s.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String fail) {

                    }
                });
    }


    @OnClick({R.id.et_main_force, R.id.et_opening_time, R.id.et_delivery_date, R.id.btn_submit,R.id.iv_back_common_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_main_force:
                // The "select" flag is passed with id and pid. The chosen house type comes back
                // through onActivityResult under REQUEST_CODE_SELECT_HOUSETYPE.
                startActivityForResult(new Intent(this, HouseTypeListActivity.class)
                        .putExtra("id", id)
                        .putExtra("pid", pid)
                        .putExtra("flag", "select"), REQUEST_CODE_SELECT_HOUSETYPE);
                break;
            case R.id.et_opening_time:
                // The type array enables only year, month and day. On confirm, the date is
                // formatted by SysUtils.getTime into the field. The change and cancel listeners
                // only log.
                new TimePickerBuilder(this, (date, v) -> etOpeningTime.setText(SysUtils.getTime(date)))
                        .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                        .setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                        .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                        .build().show();
                break;
            case R.id.et_delivery_date:
                // Same picker as the opening time, but writing to the delivery date field.
                new TimePickerBuilder(this, (date, v) -> etDeliveryDate.setText(SysUtils.getTime(date)))
                        .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                        .setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                        .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                        .build().show();

                break;
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_submit:
                getBuildBaseinfo();
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code with data updates the choice. A cancelled pick
        // keeps the previous main house type.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_HOUSETYPE) {
            if (data != null) {
                // If either extra is absent, the value becomes null. Submit then rejects the empty
                // mainforce_id.
                mainforce_id = data.getStringExtra("mainforce_id");
                mainforce = data.getStringExtra("mainforce");
                etMainForce.setText(mainforce);
            }
        }
    }

    /**
     * Stops at the first failing check with a toast naming the missing field, so only one message
     * shows per tap. Only when every check passes does it show the loading view and post all
     * values.
     */
    private void getBuildBaseinfo() {
        String green_rate = etGreenRate.getText().toString().trim();
        if (TextUtils.isEmpty(green_rate)) {
            showToast("请输入绿化率");
            return;
        }

        String year_limit = etYearLimit.getText().toString().trim();
        if (TextUtils.isEmpty(year_limit)) {
            showToast("请输入产权年限");
            return;
        }

        String plot_ratio = etPlotRatio.getText().toString().trim();
        if (TextUtils.isEmpty(plot_ratio)) {
            showToast("请输入容积率");
            return;
        }

        // "0" is rejected as well as empty, covering a record loaded with main-force id 0.
        if (TextUtils.isEmpty(mainforce_id) || mainforce_id.equals("0")) {
            showToast("请选择主力户型");
            return;
        }

        String opening_time = etOpeningTime.getText().toString().trim();
        if (TextUtils.isEmpty(opening_time)) {
            showToast("请输入开盘日期");
            return;
        }

        String delivery_date = etDeliveryDate.getText().toString().trim();
        if (TextUtils.isEmpty(delivery_date)) {
            showToast("请输入交付日期");
            return;
        }

        String property_fee = etPropertyFee.getEditTextString();
        if (TextUtils.isEmpty(property_fee)) {
            showToast("请输入物业费");
            return;
        }

        String property_company = etPropertyCompany.getText().toString();
        if (TextUtils.isEmpty(property_company)) {
            showToast("请输入物业公司");
            return;
        }

        // The loading view is hidden again in both the success and the fail callback.
        loadingView(true,"");
        // Out-of-range types are sent as 1. For example, fit_up_type 0 or 7 is submitted as 1,
        // while 1 to 5 pass through unchanged.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .buildBaseInfo(SysUtils.getToken(), property_type<=5&&property_type>=1 ? property_type : 1, green_rate, year_limit, fit_up_type<=5&&fit_up_type>=1?fit_up_type:1, plot_ratio, mainforce_id, mainforce, opening_time, delivery_date, property_fee, property_company)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result s) {
                        loadingView(false,"");
                        // The server message is shown whatever the code. The screen closes only on
                        // code 1, so after an error the entered values stay for another try.
                        showToast(s.getMsg());
                        if (s.getCode() == 1){
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String e) {
                        // A failed request only removes the loading view, leaving the form as
                        // entered.
                        loadingView(false,"");
                    }
                });
    }


}
