/*
 * Edits a building project's introduction. On create it loads the existing record from the server
 * by the intent's "id" and fills the form, while a worker thread parses a bundled province, city
 * and area JSON into three nested lists for a cascading picker. Typing in the address field starts
 * an asynchronous POI search scoped to the chosen city; tapping a suggestion stores its title and
 * coordinates and marks the address confirmed. The record loader, the picker, the suggestion list
 * and the search callback all share the state fields cityName, lat, lng, address and ifConfirm.
 * Submitting checks the fields in order, posts them, and closes the screen on a reply with code 1.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.center.verify.bean.JsonBean;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.utils.GetJsonDataUtil;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.widget.person.EtAndTvView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements the POI search listener so that searches started by poiSearch report back to
 * onPoiSearched on this same activity.
 */
public class RealEstateIntroductionActivity extends TitleContentActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EtAndTvView etPrice;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_all_land_agent)
    ImageView ivAllLandAgent;
    @BindView(R.id.tv_all_land_agent)
    TextView tvAllLandAgent;
    @BindView(R.id.iv_distribution_agent)
    ImageView ivDistributionAgent;
    @BindView(R.id.tv_distribution_agent)
    TextView tvDistributionAgent;
    @BindView(R.id.et_developers)
    EditText etDevelopers;
    @BindView(R.id.et_project_leader)
    EditText etProjectLeader;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_project_leader_phone)
    EditText etProjectLeaderPhone;
    @BindView(R.id.et_agency_company)
    EditText etAgencyCompany;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_openings)
    TextView etOpenings;
    @BindView(R.id.btn_select_lable)
    Button btnSelectLable;
    @BindView(R.id.recycle_hint)
    RecyclerView recycleHint;
    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    /**
     * Request code used to match the label screen's reply in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_LABLE = 123;
    /**
     * Region names and codes come either from the loaded record or from the picker; submit checks
     * the three codes, not the texts shown in the region fields.
     */
    private String provinceName = "";
    private String provinceCode = "";//省份编号
    private String cityName = "";
    private String cityCode = "";//城市编号
    private String areaName = "";
    private String areaCode = "";//区号编号
    /**
     * Coordinates are kept as strings, filled from the loaded record or from a tapped suggestion,
     * e.g. a latitude of 30.5 becomes "30.5".
     */
    private String lat = "";//纬度
    private String lng = "";//经度
    private String address = "";//地址
    /**
     * Cleared on every address edit and set again by the record load or a suggestion tap; submit
     * refuses while it is false, and search results are only shown while it is false.
     */
    private boolean ifConfirm = false;//是否确定了地址
    private int agency_type = 1;//代理类型 1全摊；2分销；
    /**
     * Passed to SelectLableActivity and replaced by its reply; sent unchanged on submit and may
     * still be empty.
     */
    private String lable = "";//标签编号
    /**
     * Formatted date from the time picker or the loaded record; submit validates this string, and
     * etOpenings only displays it.
     */
    private String openingTime = "";

    /**
     * Inflates the form layout into the container supplied by the base template; the content views
     * bound below come from this layout.
     */
    @Override
    public void createCustomViewInContentContainer(FrameLayout contentContainer) {
        LayoutInflater.from(this).inflate(R.layout.person_real_estate_introduction_content_layout, contentContainer);
    }

    /**
     * Inflates the shared top bar whose back button, title and search views are bound above.
     */
    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and initData, because both read and write the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTimePicker();//初始化时间选择器
        rlSearchCommonTop.setVisibility(View.GONE);
        // The screen title comes from the caller's "title" extra.
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));
        etPrice.setTextViewString("元/" + getString(R.string.unit));
        // Starts the one-time background parse of the region JSON; until it finishes isLoaded
        // stays false and taps on the region fields are ignored.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a city the search has no scope, so no search runs and the user is asked
                // to pick a region first.
                if (TextUtils.isEmpty(cityName)) {
                    showToast("请先选择区域");
                } else {
                    String keyName = s.toString();
                    // Any edit invalidates the confirmed location, so old lat and lng cannot be
                    // submitted with new text unless a suggestion is picked again.
                    ifConfirm = false;
                    if (TextUtils.isEmpty(keyName)) {
                        llHint.setVisibility(View.GONE);
                    } else {
                        poiSearch(keyName);//获取提示地址
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The suggestion list uses the adapter defined below, whose row taps write back into this
        // activity.
        recycleHint.setLayoutManager(new LinearLayoutManager(this));
        recycleHint.setAdapter(quickAdapter_addr);
        // On touch-down the scroll view is told not to intercept, so the list can scroll inside
        // the NestedScrollView; returning false lets the list handle the event as usual.
        recycleHint.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.recycle_hint && event.getAction() == MotionEvent.ACTION_DOWN) { //请求RecyclerView父布局不拦截事件
                nestView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

    }

    private void initData() {
        String build_id = getIntent().getStringExtra("id");
        // The request runs on the io scheduler and the callback on the main thread, so the view
        // updates in onSuccess run on the UI thread.
        DevMvpApi.createApi().create(DevMvpServiceNew.class).getBuildInfo(SysUtils.getToken(), build_id, "", "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
            @Override
            public void onSuccess(Result<BuildBaseInfoBean> result) {
                // Only code 1 fills the form; any other code shows the server message, and code 1
                // with null data leaves the form empty.
                if (result.getCode() == 1) {
                    if (result.getData() == null) {
                        return;
                    }
                    // Any exception while copying is caught and printed, so the form may stay
                    // partly filled.
                    try {
                        // The state fields are set first because submit reads them rather than the
                        // region field texts.
                        provinceName = result.getData().getProvince_name();
                        provinceCode = result.getData().getProvince();
                        cityName = result.getData().getCity_name();
                        cityCode = result.getData().getCity();
                        areaName = result.getData().getArea_name();
                        areaCode = result.getData().getArea();
                        lat = result.getData().getLat();
                        lng = result.getData().getLng();
                        address = result.getData().getAddress();
                        agency_type = result.getData().getAgency_type();
                        lable = result.getData().getLabel();

                        etName.setText(result.getData().getProject_name());
                        etPrice.setEditTextString(result.getData().getAvg_price());
                        etPhone.setText(result.getData().getService_phone());
                        openingTime = result.getData().getOpenings();
                        etOpenings.setText(result.getData().getOpenings());
                        etDevelopers.setText(result.getData().getDevelopers());
                        etAgencyCompany.setText(result.getData().getAgency_company());
                        etProjectLeader.setText(result.getData().getProject_leader());
                        etProjectLeaderPhone.setText(result.getData().getProject_leader_phone());
                        etProvince.setText(provinceName);
                        etCity.setText(cityName);
                        etArea.setText(areaName);
                        // Setting the address text fires the watcher, which clears ifConfirm and
                        // starts a search; setting ifConfirm back to true on the next lines makes
                        // onPoiSearched hide that search's results.
                        etAddress.setText(address);
                        llHint.setVisibility(View.GONE);
                        ifConfirm = true;
                        // An agency type other than 1 or 2 keeps its value in agency_type but
                        // leaves both icons as the layout set them.
                        if (agency_type == 1) {
                            ivAllLandAgent.setImageResource(R.mipmap.check_main);
                            ivDistributionAgent.setImageResource(R.mipmap.uncheck);
                        } else if (agency_type == 2) {
                            ivAllLandAgent.setImageResource(R.mipmap.uncheck);
                            ivDistributionAgent.setImageResource(R.mipmap.check_main);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * One click handler for all the listed views; the action depends on the view id.
     */
    @OnClick({R.id.btn_submit, R.id.tv_all_land_agent, R.id.tv_distribution_agent, R.id.btn_select_lable, R.id.et_openings, R.id.iv_back_common_top, R.id.et_province, R.id.et_city, R.id.et_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                getBuildIntroduction();
                break;
            case R.id.et_province:
            case R.id.et_city:
            case R.id.et_area:

                // Region taps do nothing until the worker has filled all three option lists, so
                // the picker only opens after the parse loop has finished.
                if (isLoaded) {
                    hideKeyboard();
                    showPickerView();
                }
                break;

            case R.id.et_openings:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_all_land_agent:
                agency_type = 1;
                ivAllLandAgent.setImageResource(R.mipmap.check_main);
                ivDistributionAgent.setImageResource(R.mipmap.uncheck);
                break;
            case R.id.tv_distribution_agent:
                agency_type = 2;
                ivAllLandAgent.setImageResource(R.mipmap.uncheck);
                ivDistributionAgent.setImageResource(R.mipmap.check_main);
                break;
            case R.id.btn_select_lable:
                // Sends the current label so the label screen can show it; the reply comes back
                // through onActivityResult under REQUEST_CODE_SELECT_LABLE.
                startActivityForResult(new Intent(this, SelectLableActivity.class).putExtra("lable", lable), REQUEST_CODE_SELECT_LABLE);
                break;
            case R.id.iv_back_common_top:
                finish();
                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a reply without data keeps the old label, while a reply whose data
        // lacks an "id" extra sets lable to null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_LABLE:
                    if (data != null) {
                        lable = data.getStringExtra("id");
                    }
                    break;
                default:

                    break;
            }
        }


    }

    /**
     * Checks the form from top to bottom and stops at the first missing value with a toast, so
     * each tap shows at most one message.
     */
    private void getBuildIntroduction() {
        String name = etName.getText().toString().trim();//楼盘名称
        if (TextUtils.isEmpty(name)) {
            showToast("请输入楼盘名称");
            return;
        }
        String applet_price = etPrice.getEditTextString();//均价
        if (TextUtils.isEmpty(applet_price)) {
            showToast("请输入均价");
            return;
        }
        String phone = etPhone.getText().toString().trim();//服务电话
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入咨询电话");
            return;
        }
        if (TextUtils.isEmpty(openingTime)) {
            showToast("请输入近期开盘时间");
            return;
        }
        String developers = etDevelopers.getText().toString().trim();//开发商
        if (TextUtils.isEmpty(developers)) {
            showToast("请输入开发商");
            return;
        }
        String agency_company = etAgencyCompany.getText().toString().trim();//代理公司
        if (TextUtils.isEmpty(agency_company)) {
            showToast("请输入代理公司");
            return;
        }
        String project_leader = etProjectLeader.getText().toString().trim();//负责人
        if (TextUtils.isEmpty(project_leader)) {
            showToast("请输入负责人");
            return;
        }
        String project_leader_phone = etProjectLeaderPhone.getText().toString().trim();//负责人电话
        if (TextUtils.isEmpty(project_leader_phone)) {
            showToast("请输入负责人电话");
            return;
        }
        // All three region codes are needed; the picker leaves a code empty when that level has no
        // entries.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(areaCode)) {
            showToast("请选择省市区地址");
            return;
        }
        // The address must have been confirmed by a record load or a suggestion tap, and both
        // coordinates must be present.
        if (!ifConfirm || TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
            showToast("请选择详细地址");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("地址名不能为空");
            return;
        }
        // The loading view is shown before the request and hidden in both the success and failure
        // callbacks.
        loadingView(true, "");
        // The arguments are positional and must follow the service method's parameter order;
        // agency_type is sent as an int and the region values as codes.
        DevMvpApi.createApi().create(DevMvpService.class).getBuildIntroduction(SysUtils.getToken(), name, applet_price, phone, openingTime, developers, agency_company, agency_type, lable, project_leader, project_leader_phone, lng, lat, provinceCode, cityCode, areaCode, address).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                loadingView(false, "");
                showToast(result.getMsg());
                // The server message is shown for every reply; only code 1 closes the screen.
                if (result.getCode() == 1) {
                    finish();

                }
            }

            @Override
            public void onFail(String e) {
                loadingView(false, "");

            }
        });

    }

    private TimePickerView pvTime;


    /**
     * Indexed by province, then city, then area: options2Items.get(p) holds province p's cities
     * and options3Items.get(p).get(c) holds that city's areas. initJsonData fills them on the
     * worker thread, and showPickerView reads them by the picked positions.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();
    /**
     * Worker that runs initJsonData; the handler creates it at most once per activity.
     */
    Thread thread;
    /**
     * Message codes exchanged between the worker thread and mHandler.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Per instance, so each screen waits for its own worker to finish building the lists. It
     * is set only on the main thread, by the MSG_LOAD_SUCCESS message.
     */
    boolean isLoaded;

    /**
     * Created on the main thread, so its messages run there: MSG_LOAD_DATA starts the parse
     * worker, and MSG_LOAD_SUCCESS, posted by the worker, sets isLoaded.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(() -> {
                            // 写子线程中的操作,解析省市区数据
                            initJsonData();
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

            }
        }
    };

    /**
     * Builds a new three-level picker on every call and gives it the lists; the selection callback
     * turns the three positions back into names and codes.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RealEstateIntroductionActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Each level falls back to an empty string when its list is empty, e.g. a province
                // with no cities gives an empty cityName and cityCode, which submit then rejects.
                // A numeric id of 11 becomes the code "11".
                provinceCode = options1Items.size() > 0 ? options1Items.get(options1).getId() + "" : "";
                cityName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getName() : "";
                cityCode = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getId() + "" : "";
                areaName = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getName() : "";
                areaCode = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getId() + "" : "";
                // Only the region texts change here; address, lat, lng and ifConfirm keep their
                // previous values.
                etProvince.setText(provinceName);
                etCity.setText(cityName);
                etArea.setText(areaName);

            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Shows each POI's title; tapping a row copies that POI into the outer activity's address
     * state and hides the suggestion list.
     */
    public class QuickAdapter_Addr extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public QuickAdapter_Addr() {
            super(R.layout.item_searchresult);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiItem item) {
            helper.setText(R.id.tv_name, item.getTitle());
            RelativeLayout rl_out = helper.getView(R.id.rl_out);
            rl_out.setOnClickListener(v -> {
                // Order matters: address is set before setText, and setText fires the watcher,
                // which clears ifConfirm and starts a new search; setting ifConfirm to true
                // afterwards restores it, so that search's reply hides the list.
                getOuterActivity().address = item.getTitle();
                getOuterActivity().lat = item.getLatLonPoint().getLatitude() + "";
                getOuterActivity().lng = item.getLatLonPoint().getLongitude() + "";
                getOuterActivity().etAddress.setText(getOuterActivity().address);
                getOuterActivity().llHint.setVisibility(View.GONE);
                getOuterActivity().ifConfirm = true;
            });


        }


    }

    /**
     * Created when the activity is constructed, because the inner adapter needs the enclosing
     * instance.
     */
    private QuickAdapter_Addr quickAdapter_addr = new QuickAdapter_Addr();

    /**
     * Lets the adapter's click lambda reach the activity's private state through one explicit
     * accessor.
     */
    private RealEstateIntroductionActivity getOuterActivity() {
        return RealEstateIntroductionActivity.this;

    }

    /**
     * Runs on the worker thread. It reads province.json from assets, parses it into province
     * beans, and copies each province's cities and their areas into options2Items and
     * options3Items at the same index as the province. It then posts MSG_LOAD_SUCCESS. If parsing
     * fails early the province list is empty, the loops do nothing, and success is still posted.
     */
    final void initJsonData() {//解析数据

        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        Log.i(TAG, "JsonData-->" + JsonData);
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        Log.i(TAG, "JsonData1-->" + JSONObject.toJSONString(jsonBean));
        // The province list is replaced by reference, while the other two lists are appended to;
        // the handler's guard keeps this from running twice.
        options1Items = jsonBean;

        // Example: a province whose 3 cities have 4, 5 and 6 areas adds a city list of size 3 and
        // an area list of three lists with sizes 4, 5 and 6.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getChildren().get(c));//添加城市
                ArrayList<JsonBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // A copy of the city's areas is taken, so the picker lists do not share storage
                // with the bean's children list.
                City_AreaList.addAll(jsonBean.get(i).getChildren().get(c).getChildren());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. On any
     * exception it keeps the beans parsed so far and posts MSG_LOAD_FAILED, e.g. a failure at
     * element 5 returns elements 0 to 4.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private PoiSearch.Query query = null;
    private PoiSearch poiSearch = null;

    /**
     * Each call replaces query and poiSearch, so onPoiSearched can drop replies to older keywords
     * by comparing them with the latest query. Results are the first page of up to 20 items within
     * cityName.
     */
    private void poiSearch(String keyName) {
        query = new PoiSearch.Query(keyName, "", cityName);
        query.setPageSize(20);
        query.setPageNum(1);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Replies with any result code other than 1000 are ignored and leave the list unchanged.
        if (code == 1000) {
            if (result != null && result.getQuery() != null) {//搜索poi的结果
                // A reply to an older keyword fails this check, so only the newest query updates
                // the list.
                if (result.getQuery().equals(query)) {//是否是同一条
                    List<PoiItem> poiItems = result.getPois();//取得当前页的poiitem数据

                    Log.i(TAG, JSONObject.toJSONString(poiItems));
                    // Results are shown only while the address is unconfirmed; a reply that
                    // arrives after a suggestion tap or a record load hides the list instead.
                    if (poiItems != null && poiItems.size() > 0 && !ifConfirm) {
                        llHint.setVisibility(View.VISIBLE);
                        quickAdapter_addr.replaceData(poiItems);

                    } else {
                        llHint.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Builds one dialog-style picker showing only year, month and day (the boolean array turns on
     * the first three columns); choosing a date stores the formatted string in openingTime and
     * displays it.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                openingTime = SysUtils.getTime(date);
                etOpenings.setText(openingTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");

                    }
                })
                .build();


        // When the picker has a dialog, it is placed at the bottom edge at full width with a slide
        // animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
