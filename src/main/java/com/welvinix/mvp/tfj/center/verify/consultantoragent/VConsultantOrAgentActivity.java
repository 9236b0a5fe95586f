/*
 * Lets the user apply for one of two roles, chosen by the "ifConsultant" intent extra, by picking
 * a region, picking a company or property from server suggestions, and entering a name and phone.
 * Region data is parsed from province.json on a worker thread into index-aligned lists, and
 * mHandler sets isLoaded when that finishes; only after that does tapping the area row open a
 * province/city picker. Typing in the company field sends the text and region codes to the
 * presenter, and the replies fill a suggestion list whose row click sets other_id. Submit checks
 * agreement, selection, name and phone in that order, then calls the presenter; a result code of 1
 * refreshes the user info and closes the screen.
 */
package com.welvinix.mvp.tfj.center.verify.consultantoragent;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.verify.bean.HintBean;
import com.welvinix.mvp.tfj.center.verify.bean.JsonBean;
import com.welvinix.utils.GetJsonDataUtil;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class VConsultantOrAgentActivity extends BaseActivity<PConsultantOrAgentImpl> implements CConsultantOrAgent.IVConsultantOrAgent {

    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.edittext_company)
    EditText edittextCompany;
    @BindView(R.id.edittext_name)
    EditText edittextName;
    @BindView(R.id.edittext_phome)
    EditText edittextPhome;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_consultant)
    LinearLayout llConsultant;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.textView_type)
    TextView textViewType;
    @BindView(R.id.imageView_check)
    ImageView imageViewCheck;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;

    /**
     * Read from the intent in initView; when true the screen works with broker companies
     * (getAgentList, applyAgent), otherwise with properties (getBuildList, applyConsultant).
     */
    boolean ifConsultant = false;

    /**
     * Filled by the picker; the codes go into every suggestion query, and while cityName is empty
     * typing only shows a toast.
     */
    private String provinceName = "";
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String areaName = "";
    private String areaCode = "";

    /**
     * mHandler acts on MSG_LOAD_DATA by starting the parse thread and on MSG_LOAD_SUCCESS by
     * setting isLoaded.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Gates the area picker; it stays false until initJsonData posts success, and until then area
     * taps are ignored.
     */
    private boolean isLoaded = false;

    /**
     * Set by a suggestion row click just before it calls setText, so the onTextChanged that
     * follows keeps other_id and skips a new query; the watcher then resets it to false.
     */
    private boolean ifConfirm = false;
    /**
     * Id of the chosen company or property, held as a string; cleared on any manual edit, so
     * submit passes only if a suggestion was picked after the last edit.
     */
    private String other_id = "";

    /**
     * Set when the check image is tapped; no code path sets it back to false.
     */
    private boolean ifAllowed = false;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("");
        ifConsultant = getIntent().getBooleanExtra("ifConsultant",false);
        textViewTitle.setText(ifConsultant ? "您已选择成为经纪人":"您已选择成为顾问");
        textViewType.setText(ifConsultant ? "请选择经纪公司":"请选择楼盘");
        edittextCompany.setHint(ifConsultant ? "请输入经纪公司名称":"请输入楼盘名称");
        // Starts region parsing during setup so the picker data can be ready before the user taps
        // the area row.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        edittextCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(cityName)) {
                    showToast("请先选择区域");
                }else{
                    // Example: picking "ABC" from the list sets ifConfirm, setText fires this
                    // callback, other_id is kept and no query runs; typing one more character
                    // afterwards clears other_id and queries again.
                    if (!ifConfirm) {
                        other_id = "";
                    }
                    String text = s.toString();
                    // An emptied field hides the suggestion list instead of querying with empty
                    // text.
                    if (TextUtils.isEmpty(text)) {
                        llHint.setVisibility(View.GONE);
                    }else{
                        if (!ifConfirm) {
                            getHintData(text);
                        }
                    }
                    ifConfirm = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(quickAdapter_hint);
    }

    /**
     * Sends the typed text with the current region codes; the answer arrives later in
     * callBackAgentList or callBackBuildList.
     */
    public void getHintData(String name) {
        if (ifConsultant) {
            mPresenter.getAgentList(SysUtils.getToken(), name, provinceCode, cityCode, areaCode);
        }else{
            mPresenter.getBuildList(SysUtils.getToken(), name, provinceCode, cityCode, areaCode);
        }
    }

    /**
     * Kept index-aligned: options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(j) holds the areas of city j.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();

    /**
     * Created on the main thread with no looper argument, so its messages run on the main thread,
     * where isLoaded is set and read.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field ensures a repeated MSG_LOAD_DATA never starts a second
                    // parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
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

    private QuickAdapter_Hint quickAdapter_hint = new QuickAdapter_Hint();
    public class QuickAdapter_Hint extends BaseQuickAdapter<HintBean, BaseViewHolder> {
        public QuickAdapter_Hint() {
            super(R.layout.item_searchresult);
        }

        @Override
        protected void convert(BaseViewHolder helper, HintBean item) {
            helper.setText(R.id.tv_name, item.getName());
            ((RelativeLayout) helper.getView(R.id.rl_out)).setOnClickListener(v -> {
                ifConfirm = true;
                edittextCompany.setText(item.getName());
                llHint.setVisibility(View.GONE);
                // Concatenating with an empty string turns the id into the string form that submit
                // checks and sends.
                other_id = item.getId()+"";
            });
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PConsultantOrAgentImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_consultantoragent;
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

    @OnClick({R.id.imageView_check, R.id.btn_submit, R.id.ll_agree, R.id.rl_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_check:
                ifAllowed = true;
                imageViewCheck.setImageResource(R.mipmap.check_main);
                break;
            case R.id.btn_submit:
                // Each failed check shows a toast and returns before the loading view is shown or
                // the presenter is called.
                if (!ifAllowed) {
                    showToast("请勾选同意注册协议");
                    return;
                }
                if (TextUtils.isEmpty(other_id)) {
                    showToast(ifConsultant ? "请选择经纪公司" : "请选择楼盘");
                    return;
                }
                String name = edittextName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                String phone = edittextPhome.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话");
                    return;
                }
                // The loading view stays up until callBackApplyConsultant or callBackApplyAgent
                // hides it.
                loadingView(true, "");
                if (ifConsultant) {
                    mPresenter.applyAgent(SysUtils.getToken(), name, other_id, phone);
                }else{
                    mPresenter.applyConsultant(SysUtils.getToken(), name, other_id, phone);
                }
                break;
            case R.id.ll_agree:
                showAgreement("5", "签约协议");
                break;
            case R.id.rl_area:
                if (isLoaded) {
                    hideKeyboard();
                    showPickerView();
                }
                break;
        }
    }

    /**
     * Parse worker, kept so the handler can tell that it was already started.
     */
    private Thread thread;

    // 注意个方法也是在子线程中的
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
            Log.i(TAG,e.getMessage());
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Runs on the worker thread and fills the three picker lists in step, then posts
     * MSG_LOAD_SUCCESS so the main thread sets isLoaded.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<JsonBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<JsonBean>> Province_AreaList = new ArrayList<>();
            // Example: a province with two cities gives CityList of size 2 and Province_AreaList
            // holding two area lists, one per city.
            for (int j = 0; j < jsonBean.get(i).getChildren().size(); j++) {
                CityList.add(jsonBean.get(i).getChildren().get(j));//添加城市
                ArrayList<JsonBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getChildren().get(j).getChildren());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceName = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // The size checks fall back to empty strings; a province with no cities gives an
                // empty cityName, which then blocks suggestion lookups.
                provinceCode = options1Items.size() > 0 ?
                        options1Items.get(options1).getId() + "" : "";

                cityName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getName() : "";
                cityCode = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getId() + "" : "";

                String tx = provinceName + cityName + areaName;
                txtArea.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Only the province and city levels are given to the picker, so options3Items is not
        // shown.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @Override
    public void callBackApplyConsultant(Result result) {
        showToast(result.getMsg());
        loadingView(false,"");
        // The server message is shown whatever the code; only code 1 refreshes the user and closes
        // the screen.
        if (result.getCode() == 1) {
            //强制刷新个人信息
            refreshUser();
            finish();
        }
    }

    @Override
    public void callBackApplyAgent(Result result) {
        showToast(result.getMsg());
        loadingView(false,"");
        if (result.getCode() == 1) {
            //强制刷新个人信息
            refreshUser();
            finish();
        }
    }

    @Override
    public void callBackAgentList(Result<List<HintBean>> result) {
        // A non-1 code or a null or empty list leaves the suggestion list as it was, visible or
        // not.
        if (result.getCode() == 1) {
            List<HintBean> list = result.getData();
            if (list != null && list.size() > 0) {
                llHint.setVisibility(View.VISIBLE);
                quickAdapter_hint.replaceData(list);
            }
        }
    }

    @Override
    public void callBackBuildList(Result<List<HintBean>> result) {
        if (result.getCode() == 1) {
            List<HintBean> list = result.getData();
            if (list != null && list.size() > 0) {
                llHint.setVisibility(View.VISIBLE);
                quickAdapter_hint.replaceData(list);
            }
        }
    }
}
