/*
 * Collects a mediation application form (company name, logo, phone, summary, up to six store
 * photos, a license image, a province/city/area choice and a geocoded address) and submits it
 * through the presenter. Logo and license images upload as soon as they are picked and their URLs
 * come back in callBackUpload; store photos upload only at submit, after which the same callback
 * sends the application. The shared requestCode field carries the tapped slot from the click,
 * through the permission check, to the picker callback. Typing an address runs a POI search in the
 * chosen city; picking a hint or geocoding on Done fills lat, lng and address, and editing the
 * text away from that address clears them. The region data is parsed from an asset on a worker
 * thread, and the picker opens only after the handler sets isLoaded.
 */
package com.welvinix.mvp.tfj.center.verify.mediation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.verify.bean.JsonBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.GetJsonDataUtil;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class VVerifyMediationActivity extends BaseActivity<PVerifyMediationImpl> implements CVerifyMediation.IVVerifyMediation, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.recyclewView_mendian)
    RecyclerView recyclewViewMendian;
    @BindView(R.id.imageView_logo)
    ImageView imageViewLogo;
    @BindView(R.id.imageView_zhizhao)
    ImageView imageViewZhizhao;
    @BindView(R.id.editText_name)
    EditText editTextName;
    @BindView(R.id.editText_tel)
    EditText editTextTel;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.textview_area)
    TextView textviewArea;
    @BindView(R.id.editText_location)
    EditText editTextLocation;
    @BindView(R.id.editText_)
    EditText editText;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recycle_hint)
    RecyclerView recycleHint;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.nestView)
    NestedScrollView nestView;


    /**
     * What values for mHandler: load starts the parse thread, success marks the region data ready,
     * failure is received but changes nothing.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set only on the main thread by MSG_LOAD_SUCCESS; the region row ignores taps until it is
     * true.
     */
    private boolean isLoaded = false;
    private AlertView photoPickerDialog;

    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取存储空间
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写存储空间
            Manifest.permission.CAMERA//照相机权限
    };
    /**
     * Kept so that a repeated MSG_LOAD_DATA never starts a second parse of the region file.
     */
    private Thread thread;
    /**
     * The latest POI query, kept so onPoiSearched can ignore results that belong to an older
     * query.
     */
    private PoiSearch.Query query = null;
    private PoiSearch poiSearch = null;

    private final int REQUEST_CODE_PERMISSIONS = 2;
    private FunctionConfig functionConfig = null;
    /**
     * Slot being picked: 0 for the logo, 1 for store photos, 2 for the license; it is read again
     * when the picker returns.
     */
    private int requestCode = 0;
    /**
     * Store photo paths shown by imageAdapter; the literal "add" entry is a placeholder that
     * renders the add tile and is kept only while there are fewer than six photos.
     */
    private List<String> paths = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private int width = 0;
    /**
     * Photos chosen for the store slot; each rebuilt functionConfig passes this list so the picker
     * opens with them preselected.
     */
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();
    private String provinceName = "";
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String areaName = "";
    private String areaCode = "";
    /**
     * Empty lat or lng means no address has been confirmed by a hint tap or a geocode result, and
     * submit refuses to continue.
     */
    private String lat = "";
    private String lng = "";
    private String address = "";
    /**
     * Logo, store photo and license fields hold uploaded values, not local paths; firm_imgs is
     * cleared whenever the photo set changes so submit uploads again.
     */
    private String logo = "";
    private String firm_imgs = "";
    private String business_img = "";
    /**
     * True right after a hint is tapped, so the POI search fired by setting the text does not
     * reopen the hint list.
     */
    private boolean ifConfirm = false;
    private String name = "";
    private String tel = "";
    private String summary = "";

    //解析数据
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: options2Items.get(p) lists the cities of province p, and
     * options3Items.get(p).get(c) lists the areas of city c in that province.
     */
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                            // The handler runs on the main thread, so this check and assignment
                            // are not raced by other MSG_LOAD_DATA messages.
                            if (thread == null) {//如果已创建就不再重新创建子线程了
                                thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 写子线程中的操作,解析省市区数据
                                        initJsonData();
                                    }
                                });
                                thread.start();
                            }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Set here and not on the worker thread, so the click handler reads it on the
                    // thread that writes it.
                    isLoaded = true;

                    break;

                case MSG_LOAD_FAILED:
                    break;

            }
        }

    };
    private GeocodeSearch geocodeSearch = null;
    private QuickAdapter_Addr quickAdapter_addr;

    @Override
    public void createPresenter() {
        mPresenter = new PVerifyMediationImpl(mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_verifymediation;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("");

        // Starts the region parse at once so the picker is usually ready before the user taps the
        // region row.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        paths.add("add");

        // Tile width is half the screen minus 24dp; on a 1080 px screen where 24dp is 72 px, each
        // tile is 540 - 72 = 468 px.
        width = SysUtils.getScreenWidth(this) / 2-SysUtils.dip2px(this,24);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewMendian.setLayoutManager(layoutManager);
        recyclewViewMendian.setAdapter(imageAdapter = new ImageAdapter());
        imageAdapter.replaceData(paths);

        // Crop is forced and at most six photos can be selected, matching the six-tile limit in
        // the photo list.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setSelected(photoInfosSelected)
                .setMutiSelectMaxSize(6)
                .build();

        editTextLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a city the search has no scope, so it only warns, and lat, lng and
                // address are left as they were.
                if(TextUtils.isEmpty(cityName)){
                    showToast("请先选择区域");
                }else{
                    String city = s.toString();
                    // Cleared on every edit; the hint tap sets it back to true only after its own
                    // setText has passed through here.
                    ifConfirm = false;
                    // Text that still equals the confirmed address keeps its coordinates; this is
                    // how a hint tap's setText survives the watcher. Any other change drops the
                    // confirmation.
                    if (!city.equals(address)) {
                        lat = "";
                        lng = "";
                        address = "";
                    }
                    if (TextUtils.isEmpty(city)) {
                        llHint.setVisibility(View.GONE);
                    } else {
                        poiSearch(city);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        recycleHint.setLayoutManager(new LinearLayoutManager(this));
        recycleHint.setAdapter(quickAdapter_addr = new QuickAdapter_Addr());
        // Stops the enclosing NestedScrollView from taking over a drag that starts in the hint
        // list; returning false lets the list still handle the touch.
        recycleHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId()==R.id.recycle_hint){
                    if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                        nestView.requestDisallowInterceptTouchEvent(true);
                    }
                }

                return false;
            }
        });

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                Log.i(TAG,"I---->"+rCode);
                List<GeocodeAddress> geocodes = result == null ? null : result.getGeocodeAddressList();
                if(geocodes!=null&&geocodes.size()>0){
                    GeocodeAddress geocodeAddress = geocodes.get(0);
                    double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                    double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                    Log.i(TAG,"lat:"+lat+"---lng"+lng);
                    String latStr = String.valueOf(latitude);
                    String lngStr = String.valueOf(longitude);
                    if (TextUtils.isEmpty(latStr)||TextUtils.isEmpty(lngStr)){
                        showToast("请重新输入店铺地址");
                    }else {
                        llHint.setVisibility(View.GONE);
                        lat = latStr;
                        lng = lngStr;
                        // The address is the trimmed field text that was geocoded, so the watcher
                        // keeps these coordinates until the text changes.
                        address = editTextLocation.getText().toString().trim();
                    }
                }else {
                    showToast("请重新输入店铺地址");
                }
            }
        });


        editTextLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME Done action and a hardware Enter press; only the key-down
                // event counts, so one press does not trigger twice.
                if(actionId== EditorInfo.IME_ACTION_DONE||(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)){
                    InputMethodManager imm = (InputMethodManager) editTextLocation.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextLocation.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String addr = editTextLocation.getText().toString().trim();
                    if(TextUtils.isEmpty(addr)){
                        showToast("请输入楼盘名");
                    }else{
                        llHint.setVisibility(View.GONE);
                        queryAddr(addr);
                    }

                    // Consumes the action so the default editor behaviour does not also run.
                    return true;
                }
                 return false;
            }
        });



    }

    public void queryAddr(String addr){
        Log.i(TAG,"addr--->"+addr);
        // The empty second argument leaves the geocode without a city; the result arrives in
        // onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(addr, "" );
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.imageView_logo, R.id.imageView_zhizhao, R.id.btn_submit, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_logo:
                requestCode = 0;
                refreshWay();
                break;
            case R.id.imageView_zhizhao:
                requestCode = 2;
                refreshWay();
                break;
            case R.id.btn_submit:
                // Checks run in form order and stop at the first failure, each with its own toast,
                // so only one message shows per tap.
                name = editTextName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(logo)){
                    showToast("请上传商家logo");
                    return;
                }
                tel = editTextTel.getText().toString().trim();
                if(TextUtils.isEmpty(tel)){
                    showToast("请输入手机号码");
                    return;
                }
                summary = editText.getText().toString().trim();
                if(TextUtils.isEmpty(summary)){
                    showToast("请输入公司简介");
                    return;
                }
                // Drops the add-tile placeholder so only real photo paths are counted and
                // uploaded.
                if(paths.contains("add")){
                    paths.remove("add");
                }
                if(paths.size()==0){
                    showToast("请上传门店照片");
                    return;
                }
                if(TextUtils.isEmpty(business_img)){
                    showToast("请上传营业执照");
                    return;
                }
                if(TextUtils.isEmpty(lat)||TextUtils.isEmpty(lng)){
                    showToast("请选择筛选出来的地址");
                    return;
                }
                loadingView(true,"");
                // A non-empty firm_imgs means the current photos were already uploaded, so the
                // application is sent directly; otherwise the upload runs with what 3 and
                // callBackUpload sends it.
                if(firm_imgs.length()>0){
                    mPresenter.applyMediation(SysUtils.getToken(),name,logo,tel,provinceCode,cityCode,areaCode,address,lat,lng,summary,firm_imgs,business_img);
                }else{
                    //上传门店图片
                    mPresenter.uploadFile(paths,3);
                }
                 break;
            case R.id.rl_select://选择地址
                // Taps made before the region data is parsed are ignored without any message.
                if(isLoaded){
                    hideKeyboard();
                    showPickerView();
                }
                break;
        }
    }

    /**
     * Whatever slot requestCode holds, the flow goes on to the permission check, which opens the
     * picker directly or after a grant.
     */
    private void refreshWay() {
        if (requestCode == 0 || requestCode == 2) {

        } else {
            switch (requestCode) {
            }
        }

        // The log prints the current store selection before the picker opens.
        Log.i(TAG,JSONObject.toJSONString(photoInfosSelected));
        //判断权限
        getPermions_PHOTO(PERMISSIONS_PHOTO);
    }

    private void showImage() {
        hideKeyboard();
        // The last argument is true only for the store photo slot (requestCode 1), and false for
        // the logo and license.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeusetCode, List<PhotoInfo> resultList) {
                Log.i(TAG, JSONObject.toJSONString(resultList));
                // The first returned photo is read for every slot; the logo and license use only
                // this one.
                String photoPath = resultList.get(0).getPhotoPath();
                // Switches on the activity's requestCode, not on the callback's own code, so it
                // relies on the field set by the tap that opened the picker.
                switch (requestCode) {
                    case 0: {
                        //上传logo
                        List<String> uploadPaths = new ArrayList<>();
                        uploadPaths.add(photoPath);
                        // The logo uploads at once with what 1, and the local file is shown before
                        // the upload result arrives.
                        mPresenter.uploadFile(uploadPaths, 1);
                        LoadImageUrl(imageViewLogo, photoPath);
                        break;
                    }
                    case 1:
                        // With callback code 1000 the first new photo is appended to the existing
                        // selection; any other code replaces the selection with the returned list.
                        if (reqeusetCode == 1000) {
                            Log.i(TAG, "res-->" + JSONObject.toJSONString(resultList));
                            Log.i(TAG, "res1-->" + JSONObject.toJSONString(photoInfosSelected));
                            photoInfosSelected.add(resultList.get(0));
                        } else {
                            photoInfosSelected = resultList;
                        }

                        // Rebuilt so the next picker opens with the updated selection preselected.
                        functionConfig = new FunctionConfig.Builder()
                                .setEnableCrop(true)
                                .setForceCrop(true)
                                .setSelected(photoInfosSelected)
                                .setMutiSelectMaxSize(6)
                                .build();

                        Log.i(TAG, "选中的--》" + JSONObject.toJSONString(photoInfosSelected));
                        paths = new ArrayList<>();
                        for (PhotoInfo photoInfo : photoInfosSelected) {
                            paths.add(photoInfo.getPhotoPath());
                        }
                        // Example: four selected photos give five entries including the add tile;
                        // six give six entries and no add tile.
                        if (paths.size() < 6) {
                            paths.add("add");
                        }
                        imageAdapter.replaceData(paths);
                        // The photo set changed, so the earlier upload result no longer matches
                        // and submit must upload again.
                        firm_imgs = "";

                        break;
                    case 2: {
                        //上传营业执照
                        List<String> uploadPaths = new ArrayList<>();
                        uploadPaths.add(photoPath);
                        // The license uploads at once with what 2, and its preview shows the local
                        // file.
                        mPresenter.uploadFile(uploadPaths, 2);
                        LoadImageUrl(imageViewZhizhao, photoPath);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, !(requestCode == 0 || requestCode==2));
        photoPickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    public void getPermions_PHOTO(String[] PERMISSIONS) {
        // Each of the three outcomes ends in the picker or in a request: granted opens it at once,
        // denied asks again after the explanation dialog, and never-ask-again requests directly.
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //申请权限
                        PermissionUtils.requestMorePermissions(VVerifyMediationActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VVerifyMediationActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        // The permissions argument is not used; the message is fixed text.
        new AlertDialog.Builder(this).setTitle("申请权限").setMessage("我们需要摄像头和获取相册的权限").setPositiveButton("确定", listener).show();
    }

    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceName = options1Items.size()>0?
                        options1Items.get(options1).getPickerViewText():"";
                // Codes are the numeric ids converted to strings, and they are what submit sends;
                // the names only build the visible label.
                provinceCode  = options1Items.size()>0?
                        options1Items.get(options1).getId()+"":"";

                cityName   = options2Items.size()>0&&options2Items.get(options1).size()>0?
                        options2Items.get(options1).get(options2).getName():"";
                cityCode   = options2Items.size()>0&&options2Items.get(options1).size()>0?
                        options2Items.get(options1).get(options2).getId()+"":"";

                // Cities with no areas leave areaName and areaCode empty, so the label is just
                // province plus city.
                areaName = options2Items.size()>0&&options3Items.get(options1).size()>0&& options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getName() : "";
                areaCode = options2Items.size()>0&&options3Items.get(options1).size()>0&& options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getId()+"" : "";

                // The name strings are joined without separators, for example province "A", city
                // "B" and area "C" show as "ABC".
                String area = provinceName + cityName + areaName;
                textviewArea.setText(area);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The three lists must stay parallel by index, or the picker's second and third columns
        // would show the wrong children.
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Runs on the worker thread started by mHandler; it replaces options1Items and appends to
     * options2Items and options3Items, so it must run only once.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        Log.i(TAG,"JsonData-->"+JsonData);
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        Log.i(TAG,"JsonData1-->"+JSONObject.toJSONString(jsonBean));
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）


            // For each province every city is added to the second level, and a copy of that city's
            // areas becomes its third-level list.
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                JsonBean CityName = jsonBean.get(i).getChildren().get(c);
                CityList.add(CityName);//添加城市
                ArrayList<JsonBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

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

        // Sent even when parseData failed, so the picker can open with the provinces parsed before
        // the error, or with none.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses a JSON array element by element with Gson; on any exception it posts MSG_LOAD_FAILED
     * and returns the entries parsed so far, possibly none.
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
            Log.i(TAG,e.getMessage());
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private void poiSearch(String s) {
        // Searches for the typed text inside the selected city name, with no category filter.
        query = new PoiSearch.Query(s, "",cityName);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();// 异步搜索
        // The query is stored in a field before the search starts, so a slower reply to an earlier
        // query fails the equals check in onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Only code 1000 is handled; any other code leaves the hint list as it was.
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据
                    Log.i(TAG,JSONObject.toJSONString(poiItems));
                    // Hints show only when there are results and no hint was just confirmed; an
                    // empty result or a confirmed pick hides the list.
                    if (poiItems != null && poiItems.size() > 0&&!ifConfirm) {
                        llHint.setVisibility(View.VISIBLE);
                        quickAdapter_addr.replaceData(poiItems);
                    }else {
                        llHint.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }


    @Override
    public void callBackApply(Result result) {
        // Loading ends on every result, and the server message is shown either way.
        loadingView(false,"");
        showToast(result.getMsg());
        // Code 1 is success: the screen closes and the user data is refreshed.
        if(result.getCode()==1){
            finish();
            refreshUser();
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result, int what) {
        // Only a failed store photo upload stops the submit flow with a toast; failed logo or
        // license uploads are ignored here and caught later by the submit checks.
        if(what==3&&(result.getCode()!=1||result.getData()==null||result.getData().size()==0)){
            loadingView(false,"");
            showToast(result.getMsg());
            return;
        }
        // Maps what to the field it fills: 1 logo, 2 license, 3 store photos, where the joined
        // result is stored and the application is sent straight away.
        if(result.getCode()==1){
            if(result.getData().size()>0){
                switch (what){
                    case 1:
                        logo = result.getData().get(0);
                        break;
                    case 2:
                        business_img = result.getData().get(0);
                        break;
                    case 3:
                        firm_imgs = SysUtils.splitArray(result.getData());
                        mPresenter.applyMediation(SysUtils.getToken(),name,logo,tel,provinceCode,cityCode,areaCode,address,lat,lng,summary,firm_imgs,business_img);
                        break;
                }
            }
        }
    }

    /**
     * Binds the store photo list, where each entry is either a local path or the "add"
     * placeholder.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, String item) {
           final RelativeLayout rlOut = viewHolder.getView(R.id.rl_out);
            ImageView imageView_item = viewHolder.getView(R.id.imageView_item);
            ImageView imageView_delete = viewHolder.getView(R.id.imageView_delete);
            ViewGroup.LayoutParams params = rlOut.getLayoutParams();
            params.width = width;
            rlOut.setLayoutParams(params);
            // The placeholder shows the add icon with no delete button; real paths load the image
            // and show delete.
            if (item.equals("add")) {
                imageView_item.setImageResource(R.mipmap.img_add);
                imageView_delete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView_item, item);
                imageView_delete.setVisibility(View.VISIBLE);
            }

            imageView_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile opens the picker; tapping a photo does nothing.
                    if (item.equals("add")) {
                        //添加
                        requestCode = 1;
                        refreshWay();
                    }
                }
            });

            imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the tile from the adapter and then from paths; the contains check
                    // lets this run even when the adapter and paths do not hold the same entry.
                    imageAdapter.remove(viewHolder.getPosition());
                    if (paths.contains(item)) {
                        paths.remove(item);
                    }

                    // Loops backwards so removing an entry does not shift the index of entries not
                    // yet checked.
                    for (int i = photoInfosSelected.size() - 1; i >= 0; i--) {
                        if (item.equals(photoInfosSelected.get(i).getPhotoPath())) {
                            photoInfosSelected.remove(i);
                        }
                    }
                    // Rebuilt so the next picker open no longer preselects the deleted photo.
                    functionConfig = new FunctionConfig.Builder()
                            .setEnableCrop(true)
                            .setForceCrop(true)
                            .setSelected(photoInfosSelected)
                            .setMutiSelectMaxSize(6)
                            .build();
                    firm_imgs = "";

                    // Restores the add tile after deleting from a full set of six, where no
                    // placeholder was present.
                    if (!imageAdapter.getData().contains("add")) {
                        imageAdapter.addData("add");
                    }
                }
            });


        }
    }

    /**
     * Binds POI hits by title; tapping a row confirms that place as the address.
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
                // lat, lng and address are set before setText, so the watcher sees text equal to
                // address and keeps the coordinates.
                address = item.getTitle();
                lat = String.valueOf(item.getLatLonPoint().getLatitude());
                lng = String.valueOf(item.getLatLonPoint().getLongitude());
                editTextLocation.setText(address);
                llHint.setVisibility(View.GONE);
                // Set after setText because the watcher clears it; being true last makes the POI
                // reply caused by setText hide the hint list.
                ifConfirm = true;
            });
        }
    }


    @Override
    public void showLoading() {
    }



    @Override
    public void hideLoading() {

    }
}
