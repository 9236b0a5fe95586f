/*
 * Shows two nearby lists, new houses and stores, switched by a two-item tag strip and both driven
 * by a one-shot device location. initView wires the lists and their pull-to-refresh handlers and
 * starts location. onLocationChanged stores the coordinates and fetches the first page of both
 * lists, and later refresh or load-more calls reuse them. Results come back through PArroundImpl
 * into callBackList and callBackCompany, each with its own page counter that steps back on
 * failure. Store rows offer a phone call, a map guide dialog and a detail screen, and runtime
 * permission answers return through onRequestPermissionsResult.
 */
package com.welvinix.mvp.tfj.home.arround;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.fragment.DaoHangDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.adapter.HouseDataAdapter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.shop.VShopDetailAcitivity;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.bean.TagBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.mvp.tfj.per.shopmanage.mendiandetail.VMenDianDetailActivity;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VArroundActivity extends BaseActivity<PArroundImpl> implements CArround.IVArround, AMapLocationListener {


    @BindView(R.id.textView_location)
    TextView textViewLocation;
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * Rebuilt by each initLocation call and destroyed in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Empty until the first successful fix; until then getData and getData_mendian only show a
     * toast and send nothing.
     */
    private String lng = "", lat = "";
    /**
     * Page of the house list; onLoadMore raises it before the request and callBackList lowers it
     * again when the request fails.
     */
    private int page = 1;
    private int pageSize = 20;
    private HouseDataAdapter houseDataAdapter;

    @BindView(R.id.recycleView_content_mendian)
    RecyclerView recycleViewContentMendian;
    @BindView(R.id.smartFresh_mendian)
    SmartRefreshLayout smartFreshMendian;
    @BindView(R.id.ll_nodata_mendian)
    LinearLayout llNodataMendian;
    @BindView(R.id.recyclew_tag)
    RecyclerView recyclewTag;
    /**
     * Separate page counter for the store list, handled the same way by callBackCompany.
     */
    private int page_mendian = 1;
    private int pageSize_mengdian = 20;

    /**
     * Index of the selected tag: 0 shows the house list, 1 the store list.
     */
    private int checkPosition = 0;
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    private QuickAdapter_Conpany quickAdapter_conpany = new QuickAdapter_Conpany();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("附近房源");

        addDisposable(RxView.clicks(textViewLocation)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                }));

        recycleViewContentMendian.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContentMendian.setAdapter(quickAdapter_conpany);




        // Tag order matters, because a tap maps index 0 to smartFresh and index 1 to
        // smartFreshMendian.
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this);
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewTag.setLayoutManager(linearLayoutManager0);
        recyclewTag.setAdapter(quickAdapter_tag);
        List<TagBean> tagBeanList = new ArrayList<>();
        tagBeanList.add(new TagBean("新房"));
        tagBeanList.add(new TagBean("门店"));
        quickAdapter_tag.replaceData(tagBeanList);



        houseDataAdapter = new HouseDataAdapter(this, 3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleViewContent.setLayoutManager(linearLayoutManager);
        recycleViewContent.setAdapter(houseDataAdapter);
        // Only a location fix triggers the first fetch; no request is sent from initView itself.
        initLocation();
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes callBackList replace the list instead of appending.
                page = 1;
                getData();
            }
        });



        smartFreshMendian.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_mendian++;
                getData_mendian();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_mendian = 1;
                getData_mendian();
            }
        });






    }

    public void getData() {
        // Both coordinates are set together in onLocationChanged, so this test only blocks
        // requests made before any fix.
        if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
            showToast("请先获取定位");
            return;
        }

        // The house request takes longitude before latitude, while getData_mendian passes lat
        // before lng, matching each model method's parameter order.
        mPresenter.getArroundList(AuthPreferences.getCurrentCityId(), "nearby", lng, lat, page, pageSize);
    }

    public void getData_mendian() {
        if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
            showToast("请先获取定位");
            return;
        }

        // The token goes in the partner_id slot, with "2" as the partner type.
        mPresenter.getCompany(SysUtils.getToken(), "2", AuthPreferences.getCurrentCityId(), lat, lng, page_mendian, pageSize_mengdian);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PArroundImpl(mContext, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the base class tears down.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_arround;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 is a successful fix; any other code only shows the failure text and
        // fetches nothing.
        if (aMapLocation.getErrorCode() == 0) {

            Log.i(TAG, "城市信息--->" + aMapLocation.getCity() + "城区信息--->" + aMapLocation.getDistrict());


            textViewLocation.setText(aMapLocation.getCity());

            lat = String.valueOf(aMapLocation.getLatitude());

            lng = String.valueOf(aMapLocation.getLongitude());

            // Both lists load their first page at once, whichever tab is visible, so switching
            // tabs later needs no new request.
            getData();

            getData_mendian();

        } else {
            //定位失败
            textViewLocation.setText("定位失败");
        }

    }

    private void initLocation() {

        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        // One-shot mode means each startLocation yields a single onLocationChanged call.
        option.setOnceLocation(true);  //可选，设置是否单次定位。默认是false
        // initLocation runs again after the permission is granted, so any earlier client is
        // destroyed before a new one replaces it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        if (null != mLocationClient) {

            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "没有权限");
                // Request code 1 brings the answer to case 1 of onRequestPermissionsResult, which
                // calls initLocation again once the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);


            } else {
                mLocationClient.setLocationOption(option);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                //开始定位
                mLocationClient.startLocation();

                Log.i(TAG, "开始定位");

            }
        }
    }

    @Override
    public void callBackList(Result<List<HouseDataBean>> result) {
        loadingView(false, "");


        // Only code 1 counts as success; any other code takes the else branch.
        if (result.getCode() == 1) {
            List<HouseDataBean> lists = result.getData();

            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(lists));

            // On the first page the adapter is replaced; an empty page shows the no-data view and
            // turns load-more off, so nothing is appended after it.
            if (page == 1) {

                if (lists == null || lists.size() == 0) {

                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    houseDataAdapter.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    houseDataAdapter.replaceData(lists);
                }
                smartFresh.finishRefresh();
            } else {

                // An empty later page keeps the raised page number but turns load-more off, so the
                // next request can only be a refresh, which resets the page to 1.
                if (lists == null || lists.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);

                } else {
                    houseDataAdapter.addData(lists);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // A non-success code finishes both refresh and load-more, so whichever spinner is
            // running stops. A failed later page steps the page counter back.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackCompany(Result<List<LiveCompanyBean>> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            List<LiveCompanyBean> list = result.getData();
            // Mirrors callBackList for the store list, using page_mendian and the store views.
            if (page_mendian == 1) {

                if (list == null || list.size() == 0) {

                    llNodataMendian.setVisibility(View.VISIBLE);
                    smartFreshMendian.setEnableLoadMore(false);
                    quickAdapter_conpany.replaceData(new ArrayList<>());
                } else {
                    smartFreshMendian.setEnableLoadMore(true);
                    llNodataMendian.setVisibility(View.GONE);
                    quickAdapter_conpany.replaceData(list);
                }
                smartFreshMendian.finishRefresh();
            } else {

                if (list == null || list.size() == 0) {
                    smartFreshMendian.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFreshMendian.setEnableLoadMore(false);

                } else {
                    quickAdapter_conpany.addData(list);
                    smartFreshMendian.finishLoadMore();
                }
            }
        } else {
            // A failed later page lowers the counter so the next load-more asks for the same page
            // again.
            if (page_mendian > 1) {
                page_mendian--;
            }
            smartFreshMendian.finishRefresh();
            smartFreshMendian.finishLoadMore();
        }
    }

    @Override
    public void callBackDetail(Result<ShopDetailBean> result) {
        loadingView(false, "");
        // Success opens the shop detail with the bean serialized to JSON under "data"; any other
        // code does nothing.
        if (result.getCode() == 1) {
            ShopDetailBean data = result.getData();
            Intent intent = new Intent(VArroundActivity.this, VShopDetailAcitivity.class);
            intent.putExtra("data", JSONObject.toJSONString(data));
            startActivity(intent);
        }

    }


    public void call(String mobile) {
        // The call is placed only when the permission is already held; otherwise a request with
        // code 2 is made and the user must tap again, since case 2 only shows a toast on denial.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent_back = new Intent(Intent.ACTION_CALL);
            intent_back.setData(Uri.parse("tel:" + mobile));
            startActivity(intent_back);
        }
    }

    /**
     * Inner class, so its rows can reach the activity's call, toGudie and startActivity.
     */
    public class QuickAdapter_Conpany extends BaseQuickAdapter<LiveCompanyBean, BaseViewHolder> {

        public QuickAdapter_Conpany() {
            super(R.layout.item_select_company);
        }

        @Override
        protected void convert(BaseViewHolder holder, LiveCompanyBean mLiveCompanyBean) {


            holder.setText(R.id.txt_name, mLiveCompanyBean.getName());
            TextView txt_distance = (TextView) holder.getView(R.id.txt_distance);
            txt_distance.setVisibility(View.VISIBLE);
            // The distance string is parsed with Double.valueOf, which throws on a null or
            // non-numeric value.
            holder.setText(R.id.txt_distance, SysUtils.getDistance(Double.valueOf(mLiveCompanyBean.getDistance())));
            TextView txt_addr = (TextView) holder.getView(R.id.txt_addr);
            ImageButton img_btn_tel = (ImageButton) holder.getView(R.id.imageBtn_tel);
            TextView txt_tel = (TextView) holder.getView(R.id.txt_tel);
            txt_addr.setText("地址：" + mLiveCompanyBean.getAddress());
            txt_tel.setText("联系方式：" + mLiveCompanyBean.getMobile());
            RoundAngleImageView imageView = (RoundAngleImageView) holder.getView(R.id.imageView_left);
            LoadImageUrl(imageView, mLiveCompanyBean.getLogo());

            ImageView img_bg = (ImageView) holder.getView(R.id.imageView_check);
            RelativeLayout rl_out = (RelativeLayout) holder.getView(R.id.rl_out);
            // Visibilities are set on every bind, so each store row shows address, phone and call
            // button and hides the check image.
            img_bg.setVisibility(View.GONE);
            txt_addr.setVisibility(View.VISIBLE);
            txt_tel.setVisibility(View.VISIBLE);
            img_btn_tel.setVisibility(View.VISIBLE);
            // Listeners are set again on every bind, so each captures the bean of the row now
            // shown.
            img_btn_tel.setOnClickListener(v -> {
                call(mLiveCompanyBean.getMobile());
            });


            txt_addr.setOnClickListener(v -> {
                toGudie(mLiveCompanyBean.getLng(), mLiveCompanyBean.getLat(), mLiveCompanyBean.getAddress());
            });


            rl_out.setOnClickListener(v -> {
                startActivity(new Intent(VArroundActivity.this, VMenDianDetailActivity.class).putExtra("id", mLiveCompanyBean.getId()));
            });

        }
    }

    public class QuickAdapter_Tag extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public QuickAdapter_Tag() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder holder, TagBean data) {
            RelativeLayout rl_out = holder.getView(R.id.rl_out);
            TextView textView_name = holder.getView(R.id.textView_name);
            textView_name.setText(data.getName());
            // Colour and background come from comparing this row's position with checkPosition;
            // after a tap, notifyDataSetChanged rebinds every row so only the new selection is
            // highlighted.
            textView_name.setTextColor(Color.parseColor((holder.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc")));
            rl_out.setBackgroundResource(holder.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
            // A rebound row keeps the subscription made at its first bind, so none is added again.
            if (rl_out.getTag(R.id.rl_out) != null) {
                return;
            }
            // Marks the row as subscribed under the rl_out key, so later binds of this view return
            // at the check above.
            rl_out.setTag(R.id.rl_out, Boolean.TRUE);
            // The subscription goes to addDisposable, the same holder used for the location-text
            // clicks in initView.
            addDisposable(
                    RxView.clicks(rl_out)
                            .throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
                        // Reads getAdapterPosition at click time, because the subscription
                        // outlives rebinds and the row's position can change.
                        checkPosition = holder.getAdapterPosition();
                        quickAdapter_tag.notifyDataSetChanged();
                        // Switching tabs only toggles visibility; neither list is fetched again.
                        smartFresh.setVisibility(checkPosition == 0 ? View.VISIBLE : View.GONE);
                        smartFreshMendian.setVisibility(checkPosition == 1 ? View.VISIBLE : View.GONE);

                    })
            );



        }
    }


    /**
     * 检查是否获取权限，未获取时发起授权申请
     *
     * @param permission 权限
     * @param index      请求码
     */
    public boolean checkReadPermission(String permission, int index) {
        // Returns true only when the permission is already granted; on false the answer arrives in
        // onRequestPermissionsResult with index as the request code.
        int granted = PackageManager.PERMISSION_GRANTED;
        //检测是否有权限
        int checkPermission = ContextCompat.checkSelfPermission(this, permission);
        if (checkPermission != granted) {
            //发起授权申请，弹出权限授权对话框
            ActivityCompat.requestPermissions(this, new String[]{permission}, index);
            return false;
        }
        {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The length check covers a request that returns no results; a grant restarts
                // location through initLocation.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                }
                break;
            case 2:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请允许拨号权限后再试");
                }
                break;
            default:
                break;
        }
    }

    public void toGudie(String lng, String lat, String address) {

        // An existing "guide" dialog is looked up first; while it is still added the method
        // returns, so a second tap while it is open opens nothing new.
        DaoHangDialog daoHangDialog = (DaoHangDialog) getSupportFragmentManager().findFragmentByTag("guide");
        if (daoHangDialog == null) {
            daoHangDialog = DaoHangDialog.getNewInstance(lng, lat, address);
        }
        if (daoHangDialog.isAdded()) {
            return;
        } else {
            daoHangDialog.show(getSupportFragmentManager(), "guide");
        }
    }
}
