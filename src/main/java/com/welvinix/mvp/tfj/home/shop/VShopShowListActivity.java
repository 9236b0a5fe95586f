/*
 * Shows a paged list of shops near the device, optionally narrowed by a typed keyword. At startup
 * a one-shot location request runs; its fix stores lat and lng and loads page 1 through the
 * presenter. The presenter reports back in callBackList, which replaces or appends rows and drives
 * the refresh layout's pull-to-refresh and load-more state. Tapping a shop asks the presenter for
 * details, and callBackDetail opens the detail screen. Two filter buttons open a drop-down panel
 * backed by a second adapter, which keeps the chosen row of each list as an index. The fields
 * page, name, lat and lng are shared by every request path.
 */
package com.welvinix.mvp.tfj.home.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopShowBean;
import com.welvinix.utils.AnimationUtil;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view interface, since createPresenter passes this to PShopShowImpl,
 * and the AMap listener, so the location client reports to onLocationChanged.
 */
public class VShopShowListActivity extends BaseActivity<PShopShowImpl> implements CShopShow.IVShopShow,AMapLocationListener {


    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.btn_area)
    Button btnArea;
    @BindView(R.id.btn_distance)
    Button btnDistance;
    @BindView(R.id.recyclerView_normal)
    RecyclerView recyclerViewNormal;
    @BindView(R.id.ll_normal_empty)
    LinearLayout llNormalEmpty;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    /**
     * True while the filter panel is shown; showNomal and hideCondition keep it in step with
     * llCondition's visibility.
     */
    private boolean ifCondition = false;
    private List<ConditionBean> conditionBeans_area = new ArrayList<>();
    private List<ConditionBean> conditionBeans_distance = new ArrayList<>();
    /**
     * Chosen row position in the area list and in the distance list; both start at row 0, which is
     * drawn as checked.
     */
    private int checkIndexArea = 0;
    private int checkIndexDistance = 0;
    /**
     * Which list the panel holds: 1 for area, 2 for distance, 0 before either button is pressed.
     */
    private int checkIndexNormal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // VShopShowListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PShopShowImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Logo width in pixels: half the screen width minus 24dp. For example, on a 1080-px screen
        // where 24dp is 72 px, this gives 540 - 72 = 468. QuickAdapter_Shop applies it to every
        // row.
        width_img = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(VShopShowListActivity.this, 24);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContent.setAdapter(quickAdapter_shop);
        // These fixed lists are handed whole to quickAdapter_normal by showNomal, one at a time.
        conditionBeans_area.add(new ConditionBean("附近"));
        conditionBeans_area.add(new ConditionBean("钟楼"));
        conditionBeans_distance.add(new ConditionBean("不限"));
        conditionBeans_distance.add(new ConditionBean("一室"));
        conditionBeans_distance.add(new ConditionBean("二室"));
        conditionBeans_distance.add(new ConditionBean("三室"));
        conditionBeans_distance.add(new ConditionBean("四室"));
        conditionBeans_distance.add(new ConditionBean("四室"));
        conditionBeans_distance.add(new ConditionBean("四室"));
        conditionBeans_distance.add(new ConditionBean("四室"));
        conditionBeans_distance.add(new ConditionBean("四室"));
        conditionBeans_distance.add(new ConditionBean("四室以上"));

        recyclerViewNormal.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNormal.setAdapter(quickAdapter_normal);

        // The first shop request is sent from onLocationChanged, not from here; until a fix
        // arrives, only refresh or search load data.
        initLocation();

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; if the server fails, callBackList lowers it
                // again, so the next load-more asks for the same page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes callBackList replace the list and makes getData reread the
                // keyword.
                page = 1;
                getData();
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. A blank or whitespace-only keyword
                // gives a toast and sends nothing. Both paths return false, so the event is not
                // marked as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(editTextSearch.getText().toString().trim())) {
                        showToast("请输入商户名关键字");
                        return false;
                    } else {
                        loadingView(false,"");
                        // Starts from page 1 so the new keyword's results replace the current
                        // list.
                        page = 1;
                        getData();
                    }
                }
                return false;
            }
        });
    }

    public void getData() {
        // lat and lng stay "" until onLocationChanged stores a successful fix. The keyword is read
        // when page 1 loads, so load-more pages keep the keyword of the shown list.
        if (page == 1) {
            name = editTextSearch.getText().toString().trim();
        }
        // Each request asks for pageNum (20) rows of the given 1-based page, passing the stored
        // token.
        mPresenter.getShopList(SysUtils.getToken(), lat, lng, name, page, pageNum);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * page is 1-based and pageNum is the page size. lat and lng hold the fix's coordinates as
     * decimal strings.
     */
    private int page = 1, pageNum = 20;
    private String lat = "", lng = "";
    private int width_img = 0;

    @Override
    public void callBackList(Result<ShopDataBean> result) {
        loadingView(false,"");
        // A code of 1 counts as success; anything else goes to the rollback branch below.
        if (result.getCode() == 1) {
            List<ShopShowBean> list = result.getData().getList();

            if (page == 1) {
                // On page 1, an empty or null list shows the no-data view, turns off load-more and
                // clears the adapter; otherwise rows replace the old ones and load-more is turned
                // back on.
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_shop.replaceData(new ArrayList<>());

                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_shop.replaceData(list);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the end of the data: load-more stays off until a
                // page-1 result with rows enables it again.
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_shop.addData(list);
                    smartFresh.finishLoadMore();
                }

            }
        } else {
            // Rollback on failure. For example, if page 3 fails, page returns to 2, so the next
            // load-more requests 3 again. Calling both finish methods stops whichever indicator is
            // running.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }


    }

    @Override
    public void callBackDetail(Result<ShopDetailBean> result) {
        loadingView(false, "");
        // On success the detail object goes to VShopDetailAcitivity as a fastjson string under the
        // "data" extra; on failure no screen opens.
        if (result.getCode() == 1) {
            ShopDetailBean data = result.getData();
            Intent intent = new Intent(this, VShopDetailAcitivity.class);
            intent.putExtra("data", JSONObject.toJSONString(data));
            startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_shopshow;
    }

    /**
     * The two buttons toggle the filter panel; tapping the panel's empty area closes it.
     */
    @OnClick({R.id.btn_area, R.id.btn_distance, R.id.ll_normal_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_area:
                showNomal(1);
                break;
            case R.id.btn_distance:
                showNomal(2);
                break;
            case R.id.ll_normal_empty:
                hideCondition();
                break;
        }
    }

    /**
     * Keeps checkIndexNormal and both row indexes, so the last choices are still colored when the
     * panel reopens.
     */
    private void hideCondition() {
        llCondition.setAnimation(AnimationUtil.hide());
        llCondition.setVisibility(View.GONE);
        ifCondition = false;
        setBtnStatus(btnArea, false);
        setBtnStatus(btnDistance, false);
    }

    /**
     * i is 1 for area or 2 for distance. Pressing the button whose list is already open closes the
     * panel. Pressing the other one swaps the list without replaying the show animation. For
     * example, tapping area opens it; tapping distance then shows distances, sets checkIndexNormal
     * to 2, and leaves the panel open.
     */
    private void showNomal(int i) {
        switch (i) {
            case 1:
                if (ifCondition && checkIndexNormal == 1) {
                    hideCondition();
                    return;
                }
                quickAdapter_normal.replaceData(conditionBeans_area);
                setBtnStatus(btnArea, true);
                setBtnStatus(btnDistance, false);
                break;
            case 2:
                if (ifCondition && checkIndexNormal == 2) {
                    hideCondition();
                    return;
                }
                quickAdapter_normal.replaceData(conditionBeans_distance);
                setBtnStatus(btnArea, false);
                setBtnStatus(btnDistance, true);
                break;
        }

        checkIndexNormal = i;
        if (!ifCondition) {
            llCondition.setAnimation(AnimationUtil.show());
            llCondition.setVisibility(View.VISIBLE);
            ifCondition = true;
        }
    }

    /**
     * Inner adapter for the panel rows; it reads and writes the activity's index fields directly.
     */
    public class QuickAdapter_Normal extends BaseQuickAdapter<ConditionBean, BaseViewHolder> {
        public QuickAdapter_Normal() {
            super(R.layout.item_condition);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionBean item) {
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            TextView textViewName = helper.getView(R.id.textView_name);
            textViewName.setText(item.getName());
            // The position is read at bind time and captured by this row's click listener.
            final int position = helper.getAdapterPosition();
            // Which index counts depends on the list being shown; any value other than 1,
            // including the initial 0, compares against checkIndexDistance.
            boolean ifCheck = (checkIndexNormal == 1) ? (checkIndexArea == position) : (checkIndexDistance == position);
            if (ifCheck) {
                textViewName.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                textViewName.setTextColor(getResources().getColor(R.color.black));
            }

            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that AntiShakeUtils rejects are dropped before any state changes.
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    switch (checkIndexNormal) {
                        case 1:
                            checkIndexArea = position;
                            break;
                        case 2:
                            checkIndexDistance = position;
                            break;
                    }
                    // Rebinding every row moves the main color to the newly chosen row and back to
                    // black on the old one; then the panel closes.
                    quickAdapter_normal.notifyDataSetChanged();
                    hideCondition();
                }
            });
        }
    }


    /**
     * Adapter for the shop rows, attached to recycleViewContent in initView; callBackList replaces
     * or appends its data.
     */
    QuickAdapter_Shop quickAdapter_shop = new QuickAdapter_Shop();

    public class QuickAdapter_Shop extends BaseQuickAdapter<ShopShowBean, BaseViewHolder> {

        public QuickAdapter_Shop() {
            super(R.layout.item_shopshow);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShopShowBean item) {
            helper.setText(R.id.textView_name, "公司名称：" + item.getName())
                    .setText(R.id.txt_addr, "地址：" + item.getAddress())
                    .setText(R.id.txt_tel, "联系方式：" + item.getMobile());
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            ImageView imageViewLeft = helper.getView(R.id.imageView_left);
            ViewGroup.LayoutParams layoutParams = imageViewLeft.getLayoutParams();
            // Only the width is set from width_img; the height comes from the item layout.
            layoutParams.width = width_img;
            imageViewLeft.setLayoutParams(layoutParams);
            LoadImageUrl(imageViewLeft, item.getLogo());
            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    loadingView(true, "");
                    // The id is sent as a string, and the loading view stays until callBackDetail
                    // runs.
                    mPresenter.getDetail(SysUtils.getToken(), item.getId() + "");
                }
            });
        }
    }

    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recycle_content)
    RecyclerView recycleViewContent;

    QuickAdapter_Normal quickAdapter_normal = new QuickAdapter_Normal();


    /**
     * Works on whichever button is passed, despite the parameter name: an up arrow and main color
     * when checked, a down arrow and black when not.
     */
    public void setBtnStatus(Button btnArea, Boolean ifCheck) {
        Drawable drawable = getResources().getDrawable(ifCheck ? R.mipmap.drop_up : R.mipmap.drop_down);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its own size
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btnArea.setCompoundDrawables(null, null, drawable, null);
        btnArea.setTextColor(ifCheck ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));
    }


    //  定位   start  ################################
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Stays null until initLocation runs; onDestroy releases it and sets it back to null.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Sets up one high-accuracy fix that includes address data. Without fine-location permission
     * on API 23 or later it asks for it, and onRequestPermissionsResult starts location after a
     * grant. Below API 23 without permission, this branch starts nothing.
     */
    private void initLocation() {
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        // The client is built on the application context. It holds this activity as listener until onDestroy.
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(mLocationOption);

        if (null != mLocationClient) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                // 没有权限。
                Log.i(TAG, "没有权限");
//              单独申请某个权限。
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,},
                            REQUEST_CODE_PERMISSIONS);
                }
            } else {
                // 有权限，开始定位。
                mLocationClient.setLocationOption(mLocationOption);
                startLocation();
                Log.i(TAG, "开始定位");

            }
        }
    }

    /**
     * 开始定位
     *
     */
    public void startLocation() {
        // Restarts the client: any request already running is stopped before a new one begins.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * 位置回调
     *
     * @param location
     */

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 means a usable fix. getData then runs with the current page, which is
        // 1 at startup. On an error, lat and lng keep their old values and no request is sent.
        if (location.getErrorCode() == 0) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
            loadingView(true,"");
            getData();
        } else {
            showToast("当前位置不确定");
        }
    }


    /**
     * 申请定位权限的回调函数
     *
     * @param requestCode
     * @param permissions  因为权限是个数组，用StringArray 来接收
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult");

        // Empty results, as Android gives when the request is interrupted, are ignored. Only the
        // first entry is checked because only one permission is requested.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            Log.i(TAG, "定位权限回调");
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        }

    }

    /**
     * Keyword sent with every list request; getData refreshes it only when loading page 1.
     */
    private String name = "";

    @Override
    protected void onDestroy() {
        // Stopping and destroying the client before super.onDestroy ends its updates and drops its
        // link to this activity as listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


}
