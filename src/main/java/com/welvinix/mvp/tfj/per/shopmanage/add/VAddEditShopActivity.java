/*
 * Screen for creating a store, or for editing one when a JSON "data" extra holds its details,
 * which are parsed and copied into the form. Images go from the picker to presenter uploads, and
 * callBackUpload stores the returned URLs. The requestCode field decides whether a result becomes
 * the logo, a store photo or the license. The address counts only once lat, lng and address are
 * set by a tapped POI hint or a successful geocode, and submit checks the text against them.
 * Region data is parsed on a worker thread and reported through mHandler, which unlocks the region
 * picker, while the staff list from the presenter builds the manager picker.
 */
package com.welvinix.mvp.tfj.per.shopmanage.add;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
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
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.GetJsonDataUtil;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 新增/修改门店
 */
public class VAddEditShopActivity extends BaseActivity<PAddEditShopImpl> implements CAddEditShop.IVAddEditShop, PoiSearch.OnPoiSearchListener {

    /**
     * Latest POI query; onPoiSearched compares each result's query with it, so answers to earlier
     * keystrokes are dropped.
     */
    private PoiSearch.Query query = null;
    private PoiSearch poiSearch = null;

    @BindView(R.id.imageView_logo)
    ImageView imageViewLogo;
    @BindView(R.id.editText_name)
    EditText editTextName;
    @BindView(R.id.textview_area)
    TextView textviewArea;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.editText_location)
    EditText editTextLocation;
    @BindView(R.id.editText_)
    EditText editText;
    @BindView(R.id.recyclewView_mendian)
    RecyclerView recyclewViewMendian;
    @BindView(R.id.imageView_zhizhao)
    ImageView imageViewZhizhao;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.recycle_hint)
    RecyclerView recycleHint;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.editText_tel)
    EditText editTextTel;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    /**
     * Its items are image URLs plus at most one "add" string, which is drawn as the add-photo tile
     * rather than loaded as an image.
     */
    private ImageAdapter imageAdapter = new ImageAdapter();

    /**
     * Checked together before any picker opens, for the logo, the license or the store photos.
     */
    private static String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Request code used when asking for PERMISSIONS_PHOTO; onRequestPermissionsResult opens the
     * picker only for this code.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;

    private FunctionConfig functionConfig = null;

    /**
     * Target of the next picker result: 0 means logo (uploaded as action 1), 1 means store photos
     * (action 3), 2 means license (action 2); it also makes the picker multi-select only for 1.
     */
    private int requestCode = 0;

    /**
     * Source list for the store-photo adapter, built by renderDetail with a trailing "add" while
     * fewer than six photos exist; later showImage reuses the name for the batch of new photos to
     * upload.
     */
    private List<String> paths = new ArrayList<>();

    /**
     * Tile width in pixels, set in initView to half the screen width minus 24dp, e.g. 540 - 72 =
     * 468 on a 1080px screen at density 3.
     */
    private int width = 0;
    /**
     * Photos already picked for the store gallery; showImage compares a new result with it to find
     * which paths are new.
     */
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();

    /**
     * Codes are sent on submit; names only build the area label, and cityName also limits POI
     * searches and must be set before they run.
     */
    private String provinceName = "", provinceCode = "", cityName = "", cityCode = "", areaName = "", areaCode = "";
    private String lat = "", lng = "";
    private String address = "", logo = "", firm_imgs = "", business_img = "";
    /**
     * True right after a POI hint is tapped, so that the search set off by writing the hint into
     * the field does not reopen the hint list.
     */
    private boolean ifConfirm = false;

    private String name = "", tel = "", summary = "";

    private GeocodeSearch geocodeSearch = null;

    /**
     * User id of the chosen manager, from the edited store or the staff picker; submit refuses an
     * empty value.
     */
    private String agentId = "";
    /**
     * Stays empty when adding; set from the detail id when editing and sent with every submit.
     */
    private String store_id = "";
    //  当前动作 添加/修改
    private String action = "add";
    private AlertView photoPickerDialog;

    @Override
    public void createPresenter() {
        mPresenter = new PAddEditShopImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addeditshop;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();

        if (intent != null) {
            String data = intent.getStringExtra("data");
            ShopManageDetail detail = JSON.parseObject(data, ShopManageDetail.class);
            // An empty or missing extra means a new store; the parsed detail is then expected to
            // be null, so renderDetail only seeds the "add" tile.
            action = TextUtils.isEmpty(data) ? "add" : "edit";
            setTitleText(action.equals("add") ? "新增门店" : "修改门店");

            // Runs before the location TextWatcher is attached, so writing the saved address into
            // the field starts no POI search and does not clear ifConfirm.
            renderDetail(detail);
        }

        //  子线程加载省市区数据
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        //  计算图片宽度
        width = (SysUtils.getScreenWidth(this) / 2) - SysUtils.dip2px(this, 24);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclewViewMendian.setLayoutManager(linearLayoutManager);
        recyclewViewMendian.setAdapter(imageAdapter);

        // paths is filled by renderDetail above, so the adapter starts with any saved photos and
        // the trailing "add" tile.
        imageAdapter.replaceData(paths);

        // Default config caps selection at six; refreshWay replaces it with the remaining free
        // slots before store photos are picked.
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
                // Every change made before a region is chosen only shows this toast, since the POI
                // search is limited to cityName.
                if (TextUtils.isEmpty(cityName)) {
                    showToast("请先选择区域");
                    return;
                } else {
                    String keyword = s.toString();

                    // Any edit voids a previous hint choice, so results for the new text may show
                    // the hint list again.
                    ifConfirm = false;

                    if (TextUtils.isEmpty(keyword)) {
                        llHint.setVisibility(View.GONE);
                    } else {
                        poiSearch(keyword);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        recycleHint.setLayoutManager(new LinearLayoutManager(this));
        recycleHint.setAdapter(quickAdapter_addr);
        // On touch-down the scroll view is asked not to intercept, and returning false leaves the
        // list to scroll its own hints.
        recycleHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (v.getId()) {
                    case R.id.recycle_hint:
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            nestView.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }

                return false;
            }
        });

        geocodeSearch = new GeocodeSearch(this);//解析成经纬度
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                Log.i(TAG, "I---->" +i);
                // Only the first geocoded address is used; a null result or an empty list shows
                // the retry toast and keeps lat and lng as they were.
                List<GeocodeAddress> list = result != null ? result.getGeocodeAddressList() : null;
                if (list != null && list.size() > 0) {
                    GeocodeAddress address = list.get(0);
                    double latitude = address.getLatLonPoint().getLatitude();
                    double longitude = address.getLatLonPoint().getLongitude();

                    Log.i(TAG, "lat:" + lat + "---lng" + lng);
                    String lat_ = String.valueOf(latitude);
                    String lng_ = String.valueOf(longitude);

                    if (TextUtils.isEmpty(lat_) || TextUtils.isEmpty(lng_)) {
                        showToast("请重新输入店铺地址");
                    } else {
                        llHint.setVisibility(View.GONE);

                        lat = lat_;
                        lng = lng_;
                        // Storing the trimmed text as address is what lets submit accept it,
                        // because submit requires the field text to equal address.
                        VAddEditShopActivity.this.address = editTextLocation.getText().toString().trim();
                    }
                } else {
                    showToast("请重新输入店铺地址");
                }
            }
        });
        editTextLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's Done action or a hardware Enter key-down; returning true
                // consumes the event so the key does nothing else.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // 先隐藏键盘
                    ((InputMethodManager) editTextLocation.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(editTextLocation.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String addr = editTextLocation.getText().toString().trim();

                    if (TextUtils.isEmpty(addr)) {
                        showToast("请输入楼盘名");
                    } else {
                        llHint.setVisibility(View.GONE);

                        // Geocodes the typed text; the listener set above fills lat, lng and
                        // address when a result arrives.
                        queryAddr(addr);
                    }

                    return true;
                }
                return false;
            }
        });

        mPresenter.getAgent(SysUtils.getToken());
    }

    private void renderDetail(ShopManageDetail detail) {
        if (detail != null) {
            // Appending "" turns the id into text for the presenter, including the form "null" if
            // the getter returns null.
            store_id = detail.getId() + "";

            setEditText(editTextName, detail.getName());
            logo = detail.getLogo();
            LoadImageUrl(imageViewLogo, logo);

            tvAgent.setText(detail.getManagerName());
            agentId = detail.getManagerId();

            setEditText(editTextTel, detail.getMobile());

            textviewArea.setText(detail.getProvince() + detail.getCity() + detail.getArea());
            // Codes are copied as text while provinceName and areaName stay empty; the area label
            // is built directly from the three detail names.
            cityName = detail.getCity();
            provinceCode = detail.getProvinceid() + "";
            cityCode = detail.getCityid() + "";
            areaCode = detail.getDid() + "";
            address = detail.getAddress();
            lat = detail.getLat();
            lng = detail.getLng();
            // Makes the field equal to address, so an unchanged saved location passes the submit
            // check.
            setEditText(editTextLocation, detail.getAddress());
            editText.setText(detail.getSummary());
            setEditText(editText, detail.getSummary());
            business_img = detail.getBusiness_img();
            LoadImageUrl(imageViewZhizhao, business_img);

            firm_imgs = detail.getFirm_imgs();
            // Saved photos come as one string split by SysUtils.joinArray; e.g. four URLs give
            // paths [u1, u2, u3, u4, "add"], while six give no "add" tile.
            if (!TextUtils.isEmpty(firm_imgs)) {
                List<String> list = SysUtils.joinArray(firm_imgs);
                if (list != null && list.size() > 0) {
                    paths.addAll(0, list);
                }

                int size = paths.size();

                if (size < 6) {
                    paths.add("add");
                }
                imageAdapter.notifyDataSetChanged();
            } else {
                paths.add("add");
            }
        } else {
            paths.add("add");
        }
    }

    public void setEditText(EditText editText, String text) {
        // Null or empty text becomes "" so the field never shows the word null.
        String value = TextUtils.isEmpty(text) ? "" : text;
        editText.setText(value);
    }

    public void queryAddr(String addr) {
        Log.i(TAG, "addr--->" + addr);
        // The empty second argument passes no city, unlike the POI search which is limited to
        // cityName.
        GeocodeQuery geocodeQuery = new GeocodeQuery(addr, "");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.imageView_logo, R.id.btn_submit, R.id.rl_select, R.id.tv_agent, R.id.imageView_zhizhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_logo:
                requestCode = 0;
                refreshWay();
                break;
            case R.id.btn_submit:
                // Checks run in screen order and stop at the first failure with its toast: name,
                // logo, manager, phone, location, summary, store photos, license.
                name = editTextName.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    showToast("公司名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(logo)) {
                    showToast("请上传商家logo");
                    return;
                }

                if (TextUtils.isEmpty(agentId)) {
                    showToast("请选择店长");
                    return;
                }

                tel = editTextTel.getText().toString().trim();
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号码");
                    return;
                }

                // lat and lng come from the store being edited, a tapped search hint or a
                // successful geocode after Enter. Text typed without one of those, or changed
                // after it, cannot be submitted.
                if (!(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) && editTextLocation.getText().toString().trim().equals(address)) {
                    summary = editText.getText().toString().trim();

                    if (TextUtils.isEmpty(summary)) {
                        showToast("请输入公司简介");
                        return;
                    }

                    // A copy is used so removing the "add" tile does not alter the adapter's own
                    // list; e.g. [u1, u2, "add"] leaves two photos.
                    List<String> data = new ArrayList<>(imageAdapter.getData());

                    if(data.contains("add")){
                        data.remove("add");
                    }

                    if (data.size() == 0) {
                        showToast("请上传门店照片");
                        return;
                    }

                    // Photo URLs are joined into the single string form the request takes.
                    firm_imgs = SysUtils.splitArray(data);

                    if (TextUtils.isEmpty(business_img)) {//营业执照
                        showToast("请上传营业执照");
                        return;
                    }
                    loadingView(true, "");
                    // The loading view is cleared in callBackAddEdit.
                    mPresenter.addEditShop(SysUtils.getToken(), action, store_id, agentId, logo, name, tel, provinceCode, cityCode, areaCode, address, summary, firm_imgs, business_img, lat, lng);
                } else {
                    showToast("请选取检索出的地址");
                    return;
                }

                break;
            case R.id.rl_select:
                // The region picker opens only after mHandler has marked the province data loaded;
                // earlier taps do nothing.
                if (isLoaded) {
                    hideKeyboard();
                    showPickerView();
                }

                break;
            case R.id.tv_agent:
                // pvOptions stays null until callBackAllStaff gets a non-empty staff list, so this
                // toast covers both a failed request and an empty list.
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    showToast("您的公司未添加员工");
                }

                break;
            case R.id.imageView_zhizhao:
                requestCode = 2;
                refreshWay();
                break;
        }
    }

    private void refreshWay() {
        // Logo and license take one image, so only the store-photo picker is re-limited to the
        // free slots.
        if (requestCode != 0 && requestCode != 2) {
            int current = imageAdapter.getItemCount();
            List<String> data = imageAdapter.getData();

            boolean contains = data.contains("add");

            // getItemCount counts the "add" tile, so with it 7 - count is the free slots; e.g.
            // three photos plus tile gives 7 - 4 = 3, six photos without tile give 0.
            int i = contains ? 7 - current : 6 - current;
            functionConfig = new FunctionConfig.Builder()
                    .setEnableCrop(true)
                    .setForceCrop(true)
                    .setSelected(photoInfosSelected)
                    .setMutiSelectMaxSize(i)
                    .build();
        }

        Log.i(TAG, JSONObject.toJSONString(photoInfosSelected));

        // The picker opens only through the permission check, either at once or after the user
        // grants access.
        getPermions_PHOTO(PERMISSIONS_PHOTO);
    }

    private void showImage() {
        hideKeyboard();

        // The final argument makes the picker multi-select only for store photos (requestCode 1);
        // single-image picks use the first result only.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                Log.i(TAG, JSONObject.toJSONString(resultList));

                String photoPath = resultList.get(0).getPhotoPath();

                // Uses the field requestCode set by the tapped view, not the picker's reqeustCode
                // argument.
                switch (requestCode) {
                    case 0:
                        List<String> paths_0 = new ArrayList<>();
                        paths_0.add(photoPath);
                        loadingView(true, "");
                        mPresenter.uploadFile(paths_0, 1);

                        break;
                    case 1:
                        List<String> keptPaths = new ArrayList<>();
                        for (PhotoInfo photoInfo : photoInfosSelected) {
                            keptPaths.add(photoInfo.getPhotoPath());
                        }
                        // With code 1000 the first result is appended to the kept selection; any
                        // other code replaces the selection with the result list.
                        if (reqeustCode == 1000) {
                            Log.i(TAG, "res-->" + JSONObject.toJSONString(resultList));
                            Log.i(TAG, "res1-->" + JSONObject.toJSONString(photoInfosSelected));
                            photoInfosSelected.add(resultList.get(0));
                        } else {
                            photoInfosSelected = resultList;
                        }

                        Log.i(TAG, "选中的--》" + JSONObject.toJSONString(photoInfosSelected));

                        // Rebuilt from the photos newly added to the kept selection, and this list
                        // is what gets uploaded as action 3.
                        paths = new ArrayList<>();

                        for (PhotoInfo photoInfo : photoInfosSelected) {
                            if (!keptPaths.contains(photoInfo.getPhotoPath())) {
                                paths.add(photoInfo.getPhotoPath());
                            }
                        }

                        // Nothing is uploaded when every picked photo was already in the earlier
                        // selection.
                        if (!paths.isEmpty()) {
                            loadingView(true, "");
                            mPresenter.uploadFile(paths, 3);
                        }
                        break;
                    case 2:
                        List<String> paths_2 = new ArrayList<>();
                        paths_2.add(photoPath);
                        loadingView(true, "");
                        mPresenter.uploadFile(paths_2, 2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {


            }
        }, requestCode != 0 && requestCode != 2);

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

    /**
     * 获取相机和相册权限
     */
    public void getPermions_PHOTO(String[] PERMISSIONS) {
        // With access already granted the picker opens at once; after a refusal the reason is
        // explained first; after "don't ask again" the request is sent directly.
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
                        PermissionUtils.requestMorePermissions(VAddEditShopActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                // Result arrives in onRequestPermissionsResult, which opens the picker only if
                // everything was granted.
                PermissionUtils.requestMorePermissions(VAddEditShopActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener doThis) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", doThis)
                .show();
    }

    /**
     * Shows store photos as fixed-width tiles in the horizontal list, with a delete badge on each
     * real photo and an add tile for the "add" item.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, final String item) {
            RelativeLayout rl_out = viewHolder.getView(R.id.rl_out);
            final ImageView imageView = viewHolder.getView(R.id.imageView_item);
            ImageView imageView_delete = viewHolder.getView(R.id.imageView_delete);


            ViewGroup.LayoutParams lp = rl_out.getLayoutParams();
            // Every tile takes the width computed in initView, so two tiles roughly fill the
            // screen.
            lp.width = width;

            rl_out.setLayoutParams(lp);

            // The "add" string gets the add icon and no delete badge; any other item is loaded as
            // an image URL.
            if (item.equals("add")) {
                imageView.setImageResource(R.mipmap.img_add);
                imageView_delete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView, item);

                imageView_delete.setVisibility(View.VISIBLE);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile opens the picker, setting requestCode to 1 so refreshWay
                    // limits the picker to the free slots.
                    if (item.equals("add")) {
                        requestCode = 1;
                        refreshWay();
                    }
                }
            });
            imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the tile at the holder's current position and also drops the URL
                    // from paths if it is there.
                    imageAdapter.remove(viewHolder.getPosition());
                    if (paths.contains(item)) {
                        paths.remove(item);
                    }
                    functionConfig.getSelectedList().remove(item);
                    // Clearing the selection means the next store-photo pick starts from an empty
                    // kept set in showImage.
                    photoInfosSelected = new ArrayList<>();

                    // Deleting a photo frees a slot, so the "add" tile comes back if it was
                    // missing, e.g. after deleting one of six photos.
                    boolean contains = imageAdapter.getData().contains("add");
                    if (!contains) {
                        imageAdapter.addData("add");
                    }
                }
            });
        }
    }

    /**
     * Manager picker built in callBackAllStaff; showPickerView uses a local of the same name, so
     * the region picker never replaces it.
     */
    private OptionsPickerView pvOptions;
    /**
     * Province, city and area levels indexed in parallel: options2Items.get(p) holds the cities of
     * province p, options3Items.get(p).get(c) the areas of city c.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();
    /**
     * Set only on the main thread through MSG_LOAD_SUCCESS, after initJsonData has filled all
     * three lists.
     */
    private boolean isLoaded = false;

    private Thread thread;
    private final static int MSG_LOAD_DATA = 0x0001;
    private final static int MSG_LOAD_SUCCESS = 0x0002;
    private final static int MSG_LOAD_FAILED = 0x0003;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Later MSG_LOAD_DATA messages reuse the existing worker, so the province file
                    // is parsed once per activity.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }

                    break;

                case MSG_LOAD_SUCCESS:
                    // After this, taps on rl_select open the region picker; MSG_LOAD_FAILED
                    // changes nothing.
                    isLoaded = true;

                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    private void showPickerView() {// 弹出选择器
        // Built anew on each tap from the current lists; its callback writes the chosen names and
        // codes into the fields and the area label.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                provinceCode = options1Items.size() > 0 ? options1Items.get(options1).getId() + "" : "";

                // Each level falls back to "" when its list is empty; e.g. a province with no
                // cities gives cityName "" and cityCode "".
                cityName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getName() : "";

                cityCode = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getId() + "" : "";

                areaName = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getName() : "";

                areaCode = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getId() + "" : "";

                String text = provinceName + cityName + areaName;
                textviewArea.setText(text);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Passes all three levels so that picking a province narrows the city and area columns.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        // Runs on the worker thread; the three lists are complete before MSG_LOAD_SUCCESS is
        // posted.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        Log.i(TAG, "JsonData-->" + JsonData);

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        Log.i(TAG, "JsonData1-->" + JSONObject.toJSONString(jsonBean));

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, the city list and a list of per-city area lists are added at the same
        // index, keeping the three levels aligned.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getChildren().get(c));//添加城市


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

        // Sent even when parseData failed and returned an empty list, so the picker can open with
        // no entries and the select callback falls back to empty values.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each object of the JSON array into a JsonBean with Gson; on any error it posts
     * MSG_LOAD_FAILED and returns the beans parsed so far.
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

    private void poiSearch(String keyword) {
        // Searches the keyword inside the chosen city and asks for the first page of up to 20
        // results.
        query = new PoiSearch.Query(keyword, "", cityName);
        query.setPageSize(20);
        query.setPageNum(1);
        poiSearch = new PoiSearch(VAddEditShopActivity.this, query);
        poiSearch.searchPOIAsyn();
        // The new query replaces the field before results arrive, which lets onPoiSearched reject
        // answers to earlier keywords.
        poiSearch.setOnPoiSearchListener(VAddEditShopActivity.this);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Results for an older query are ignored, e.g. the answer for "ab" arriving after
            // "abc" was typed.
            if (poiResult != null && poiResult.getQuery() != null  && poiResult.getQuery().equals(query)) {
                List<PoiItem> poiItems = poiResult.getPois();

                Log.i(TAG, JSONObject.toJSONString(poiItems));

                // Once a hint has been chosen, or when nothing matched, the hint list is hidden
                // instead of refilled.
                if (poiItems != null && poiItems.size() > 0 && !ifConfirm) {
                    llHint.setVisibility(View.VISIBLE);

                    quickAdapter_addr.replaceData(poiItems);
                } else {
                    llHint.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result, int action) {
        loadingView(false, "");

        // A failed upload or an empty URL list only clears the loading view; the previous images
        // stay.
        if (result.getCode() == 1 && result.getData().size() > 0) {
            switch (action) {
                case 1://logo
                    logo = result.getData().get(0);
                    LoadImageUrl(imageViewLogo, logo);
                    break;
                case 2://zhizhao
                    business_img = result.getData().get(0);
                    LoadImageUrl(imageViewZhizhao, business_img);
                    break;
                case 3://门店
                    List<String> data = result.getData();
                    if (data != null && data.size() > 0) {
                        // New URLs go after the existing photos with the "add" tile moved to the
                        // end; e.g. four photos plus two uploads give six and no tile.
                        List<String> data3 = imageAdapter.getData();
                        if(data3.contains("add")){
                            data3.remove("add");
                        }
                        data3.addAll(data);
                        int size = data3.size();

                        if (size < 6 && !data3.contains("add")) {
                            data3.add("add");
                        }
                        imageAdapter.replaceData(data3);
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void callBackAddEdit(Result result) {
        loadingView(false, "");

        showToast(result.getMsg());

        // On success the screen returns result code 111 and closes; on failure it stays open with
        // the server message shown.
        if (result.getCode() == 1) {
            setResult(111);
            finish();
        }
    }

    @Override
    public void callBackAllStaff(Result<List<StaffBean>> result) {
        if (result.getCode() == 1) {
            List<StaffBean> staffBeans = result.getData();
            // An empty or missing list leaves pvOptions null, so the manager tap shows the
            // no-staff toast.
            if (staffBeans == null || staffBeans.size() == 0) {
                return;
            }

            //条件选择器初始化
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    tvAgent.setText(staffBeans.get(options1).getName());
                    // The picked row's index picks both the shown name and the user id later sent
                    // as agentId.
                    agentId = staffBeans.get(options1).getUser_id();
                }
            }).build();

            pvOptions.setPicker(staffBeans, null, null);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    QuickAdapter_Addr quickAdapter_addr = new QuickAdapter_Addr();

    public class QuickAdapter_Addr extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
        public QuickAdapter_Addr() {
            super(R.layout.item_searchresult);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PoiItem item) {
            helper.setText(R.id.tv_name, item.getTitle());

            RelativeLayout rl_out = helper.getView(R.id.rl_out);

            // Tapping a hint fixes the store's address and coordinates from that POI, which
            // satisfies the submit location check.
            rl_out.setOnClickListener(v -> {
                address = item.getTitle();

                lat = String.valueOf(item.getLatLonPoint().getLatitude());
                lng = String.valueOf(item.getLatLonPoint().getLongitude());
                // Setting the text fires the watcher, which clears ifConfirm and starts a new
                // search, so ifConfirm is set true only afterwards to keep the hint list closed.
                editTextLocation.setText(address);
                llHint.setVisibility(View.GONE);

                ifConfirm = true;
            });
        }
    }

}
