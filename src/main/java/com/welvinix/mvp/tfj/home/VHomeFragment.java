/*
 * Runs the home screen: it sets up one adapter or view for each section, starts a single location
 * fix, and asks the PHomeImpl presenter for home data, the paged house list, user info and the
 * latest version. Each request answers through a callBack method that fills its section, and most
 * of them hide the loading view. The chosen city is kept in AuthPreferences and is shared by three
 * paths: the location callback, the city picker result and the area-code callback. The last two
 * end by reloading home data and resetting the paged list. The paged list keeps a page counter and
 * a cached list for each of its two tabs, and checkIndex picks the active one.
 */
package com.welvinix.mvp.tfj.home;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAnchorActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.home.adapter.HouseDataAdapter;
import com.welvinix.mvp.tfj.home.adapter.LiveHomeAdapter;
import com.welvinix.mvp.tfj.home.adapter.SpeicalAdapter;
import com.welvinix.mvp.tfj.home.arround.VArroundActivity;
import com.welvinix.mvp.tfj.home.bean.AdBean;
import com.welvinix.mvp.tfj.home.bean.AdvertiseMentBean;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.ExistLiveBean;
import com.welvinix.mvp.tfj.home.bean.HomeDataBean;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.NewsBannerBean;
import com.welvinix.mvp.tfj.home.bean.OverViewBean;
import com.welvinix.mvp.tfj.home.bean.VersionBean;
import com.welvinix.mvp.tfj.home.cityselect.VCitySelectActivity;
import com.welvinix.mvp.tfj.home.houselist.VHouseListActivity;
import com.welvinix.mvp.tfj.home.news.VNewsListActivity;
import com.welvinix.mvp.tfj.home.type.VHomeLatestActivity;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.mvp.tfj.live.invite.company.VLiveSelectCompanyActivity;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.HomeItemView;
import com.welvinix.widget.banner.DashReverseView;
import com.welvinix.widget.banner.ImageRoundHolderCreator;
import com.welvinix.widget.banner.ImageRoundHolderCreatorAdv;
import com.to.aboomy.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment;
import sskj.lee.appupdatelibrary.SimpleUpdateFragment;
import sskj.lee.appupdatelibrary.VersionInfo;

/**
 * Serves as the presenter's view and as the location listener, so fixes from mLocationClient
 * arrive in onLocationChanged.
 */
public class VHomeFragment extends BaseFragment<PHomeImpl> implements CHome.IVHome, AMapLocationListener {

    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.textView_city)
    TextView textViewCity;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.banner_ind)
    Banner bannerInd;
    @BindView(R.id.btn_checkall_recom)
    Button btnCheckallRecom;
    @BindView(R.id.recyclew_recomm)
    RecyclerView recyclewRecomm;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.btn_checkall_latest)
    Button btnCheckallLatest;
    @BindView(R.id.recyclerView_latest)
    RecyclerView recyclerViewLatest;
    @BindView(R.id.rl_latest)
    RelativeLayout rlLatest;
    @BindView(R.id.recyclew_rank)
    RecyclerView recyclewRank;
    @BindView(R.id.tab_bar_rank)
    TabLayout tabBarRank;
    @BindView(R.id.recyclew_type)
    RecyclerView recyclewType;

    @BindView(R.id.rl_special)
    RelativeLayout rlSpecial;

    @BindView(R.id.recyclew_special)
    RecyclerView recyclewSpecial;
    @BindView(R.id.homeItemView_arround)
    HomeItemView homeItemViewArround;
    @BindView(R.id.tv_deal_done)
    TextView tvDealDone;
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;
    @BindView(R.id.homeItemView_newhouse)
    HomeItemView homeItemViewNewhouse;
    @BindView(R.id.tv_averagePrice)
    TextView tvAveragePrice;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Ranking lists in tab order (hot, recommend, hot_search), rebuilt by every successful
     * home-data callback; until then it is empty and the rank tab listener changes nothing.
     */
    private List<List<HouseDataBean>> lists0 = new ArrayList<>();

    @BindView(R.id.tv_hq)
    TextView tvHq;
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.banner3)
    Banner banner3;
    @BindView(R.id.tab_bar)
    TabLayout tabBar;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.recyclew_live)
    RecyclerView recyclewLive;

    private List<HouseDataBean> latestBeans = new ArrayList<>();
    @BindView(R.id.view_fliper)
    ViewFlipper viewFliper;
    private LiveHomeAdapter liveAdapter = null;
    private SpeicalAdapter speicalAdapter = null;
    private HouseDataAdapter latestAdapter = null;
    private HouseDataAdapter recomAdapter = null;
    AMapLocationClientOption option;
    public AMapLocationClient mLocationClient = null;
    private DashReverseView dashReverseView;
    /**
     * Set true on a successful fix and false on a location error.
     */
    private boolean ifLocateSuccess = false;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult acts only on
     * this value.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private static String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    @BindView(R.id.homeItemView_shopShow)
    HomeItemView homeItemViewShopShow;
    private HouseDataAdapter houseDataAdapter_rank;
    private HouseDataAdapter houseDataAdapter_type;
    private List<AdBean> adBeans = new ArrayList<>();
    /**
     * Current page of the first list tab (type 1); page2 is the same for the second tab (type 2).
     */
    private int page1 = 1;
    private int page2 = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageNum = 10;
    /**
     * Position of the selected list tab, 0 or 1; it chooses which page counter and cache are used.
     */
    private int checkIndex = 0;
    /**
     * Rows loaded so far for tab 0; houseDataBeans_2 does the same for tab 1. An empty cache makes
     * the tab listener fetch again.
     */
    private List<HouseDataBean> houseDataBeans_1 = new ArrayList<>();
    private List<HouseDataBean> houseDataBeans_2 = new ArrayList<>();

    public VHomeFragment() {
    }

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments in this code.
     */
    public static VHomeFragment newInstance() {
        VHomeFragment fragment = new VHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps tab index to request type and page: index 0 sends type 1 with page1, any other index
     * sends type 2 with page2. Example: checkIndex 1 and page2 3 give getHomeList(cityId, 2, 3,
     * 10). callBackList gets the type back and uses it to pick the same counter.
     */
    public void getHomeList(int index) {
        boolean ifZZ = index == 0;
        mPresenter.getHomeList(AuthPreferences.getCityId(), ifZZ ? 1 : 2, ifZZ ? page1 : page2, pageNum);
    }

    @Override
    protected void initView() {
        // Registration lets dealLog receive LogEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        /**
         * 首页新房推荐/商业/排行模块
         */
        houseDataAdapter_rank = new HouseDataAdapter(getActivity());
        houseDataAdapter_type = new HouseDataAdapter(getActivity());
        recyclewRank.setAdapter(houseDataAdapter_rank);
        recyclewType.setAdapter(houseDataAdapter_type);

        // Tab positions 0 and 1 become checkIndex and map to list types 1 and 2 in getHomeList.
        tabBar.addTab(tabBar.newTab().setText("新房推荐"));
        tabBar.addTab(tabBar.newTab().setText("商业"));
        //排行榜
        tabBarRank.addTab(tabBarRank.newTab().setText("排行榜"));
        tabBarRank.addTab(tabBarRank.newTab().setText("推荐榜"));
        tabBarRank.addTab(tabBarRank.newTab().setText("热搜榜"));
        // Swaps the rank adapter's rows to the list for the chosen position; a null or empty list
        // shows an empty adapter.
        tabBarRank.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                if (lists0 != null && lists0.size() > 0) {
                    List<HouseDataBean> list_temp = lists0.get(index);
                    if (list_temp == null || list_temp.size() == 0) {
                        houseDataAdapter_rank.replaceData(new ArrayList<>());
                    } else {
                        Log.i(TAG, JSONObject.toJSONString(list_temp));
                        houseDataAdapter_rank.replaceData(list_temp);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Records the chosen tab and turns load-more back on. It then shows that tab's cached
        // rows, or, if the cache is empty, shows the no-data view and fetches the tab's list.
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                checkIndex = index;
                Log.i(TAG, "checkIndex-->" + checkIndex);
                smartFresh.setEnableLoadMore(true);
                List<HouseDataBean> beans = checkIndex == 0 ? houseDataBeans_1 : houseDataBeans_2;
                Log.i(TAG, JSONObject.toJSONString(beans));
                if (beans == null || beans.size() == 0) {
                    houseDataAdapter_type.replaceData(new ArrayList<>());
                    llNodata.setVisibility(View.VISIBLE);
                    // The page counter is not reset here, so the fetch uses whatever page1 or
                    // page2 currently holds; after initHomeList that is 1.
                    getHomeList(checkIndex);
                } else {
                    houseDataAdapter_type.replaceData(beans);
                    llNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //banner indicator
        dashReverseView = new DashReverseView(getActivity());
        dashReverseView.setPointWidth(SysUtils.dip2px(getActivity(), 16));
        dashReverseView.setPointHeight(SysUtils.dip2px(getActivity(), 4));
        dashReverseView.setPointSpacing(SysUtils.dip2px(getActivity(), 6));

        /**
         * 首页特惠好房
         */
        LinearLayoutManager speicalManager = new LinearLayoutManager(getActivity());
        speicalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewSpecial.setLayoutManager(speicalManager);
        speicalAdapter = new SpeicalAdapter(getActivity());
        recyclewSpecial.setAdapter(speicalAdapter);

        /**
         * 首页专属推荐模块
         */
        LinearLayoutManager recomManager = new LinearLayoutManager(getActivity());
        recyclewRecomm.setLayoutManager(recomManager);
        recomAdapter = new HouseDataAdapter(getActivity());
        recyclewRecomm.setAdapter(recomAdapter);
        /**
         * 直播热卖
         */
        LinearLayoutManager liveManager = new LinearLayoutManager(getActivity());
        liveManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewLive.setLayoutManager(liveManager);
        liveAdapter = new LiveHomeAdapter(getActivity());
        recyclewLive.setAdapter(liveAdapter);
        /**
         * 最近开盘
         */
        LinearLayoutManager latestManager = new LinearLayoutManager(getActivity());
        recyclerViewLatest.setLayoutManager(latestManager);
        latestAdapter = new HouseDataAdapter(getActivity());
        recyclerViewLatest.setAdapter(latestAdapter);
        /**
         * 定位相关
         */
        initLocation();
        /**
         * 刷新
         */
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Load-more first raises the page of the active tab, then requests it. If the server
        // answers with a failure code, callBackList lowers the page again.
        smartFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (checkIndex == 0) {
                    page1++;
                } else {
                    page2++;
                }
                getHomeList(checkIndex);
            }
        });
        /**
         * 滚动相关
         */
        NoScrollViewManager rankManager = new NoScrollViewManager(getActivity());
        rankManager.setScrollEnabled(false);
        NoScrollViewManager typeManager = new NoScrollViewManager(getActivity());
        typeManager.setScrollEnabled(false);

        /**
         * 设置布局管理器
         */
        recyclewRank.setLayoutManager(rankManager);
        recyclewType.setLayoutManager(typeManager);
        /**
         * 首次加载
         */
        if (!TextUtils.isEmpty(AuthPreferences.getCityId())) {
            getData();
            getHomeList(checkIndex);
        }
        // User info is requested only when logged in; the version check is always sent.
        getUserinfo();
        mPresenter.getVersionCode("1");
    }

    /**
     * Called after every home-data callback. The agreement dialog shows only while the saved flag
     * is empty, and the flag is then set to "true", so it appears once.
     */
    public void showPrivacy() {
        String agreeFlag = AuthPreferences.getAgreeFlag();
        if (TextUtils.isEmpty(agreeFlag)) {
            showAgreement("9", "用户协议和隐私政策");
            AuthPreferences.saveAgreeFlag("true");
        }
    }

    /**
     * The answer goes to callBackUserInfo.
     */
    public void getUserinfo() {
        if (SysUtils.ifLogin()) {
            mPresenter.getUserInfo(SysUtils.getToken());
        }
    }

    /**
     * Shows the loading view; callBackHomeData hides it whatever the result code.
     */
    public void getData() {
        loadingView(true, "");
        mPresenter.getHomeData(AuthPreferences.getCityId());
    }


    /**
     * Sets up a one-shot, high-accuracy fix with address data on the application context, then
     * starts it through startLocation.
     */
    private void initLocation() {
        //初始化定位参数
        option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(option);
        startLocation();
    }

    /**
     * Without fine-location permission it only asks for it, and onRequestPermissionsResult calls
     * back here once granted. With permission it applies the options again, stops any running
     * request and starts a new one. After onDestroy the client is null and nothing happens.
     */
    public void startLocation() {
        if (mLocationClient != null) {
            int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "没有权限");
                // 申请权限
                requestPermissions(PERMISSIONS_LOCATION, REQUEST_CODE_PERMISSIONS);
            } else {
                mLocationClient.setLocationOption(option);
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
                Log.i(TAG, "开始定位");
            }
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PHomeImpl(mContext, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * For a logged-in user of type 1, checks for a live stream already running; callBackLiving
     * then opens the anchor screen.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (SysUtils.ifLogin()) {
            if (SysUtils.getType() == 1) {
                mPresenter.getExistLiving(SysUtils.getToken());
            }
        }
    }

    /**
     * The news flipper animates only while the fragment is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//隐藏
            viewFliper.stopFlipping();
        } else {//显示
            viewFliper.startFlipping();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Handles a location fix. On success the device latitude and longitude are saved. When no city
     * name is saved, or the located city matches the saved one, the located city is shown and its
     * area code is sent to the server. Otherwise the saved city stays, its data loads, and the
     * user is asked whether to switch. Example: saved city A and located city B lead to the
     * prompt.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {//可在其中解析amapLocation获取相应内容。
            ifLocateSuccess = true;
            Log.i(TAG, "城市信息--->" + aMapLocation.getCity() + "城区信息--->" + aMapLocation.getDistrict());
            final String name = aMapLocation.getCity();
            String nameLocal = AuthPreferences.getCityName();
            Log.i(TAG, "nameLocal-->" + nameLocal);
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            AuthPreferences.saveLat(String.valueOf(latitude));
            AuthPreferences.saveLng(String.valueOf(longitude));
            if (TextUtils.isEmpty(nameLocal) || name.equals(nameLocal)) {
                textViewCity.setText(SysUtils.getCityName(name));
                mPresenter.getAreaCode(aMapLocation.getAdCode());
            } else {
                textViewCity.setText(SysUtils.getCityName(nameLocal));
                // Loads the saved city's data while the switch dialog is open, so the page is not
                // left empty.
                getData();
                new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("您当前的定位城市为" + name + "，是否切换到该城市").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button switches; the negative button has no listener
                        // and just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            textViewCity.setText(SysUtils.getCityName(name));
                            // The located name is saved first; callBackCode later overwrites it
                            // with the server's city name.
                            AuthPreferences.saveCityName(name);
                            mPresenter.getAreaCode(aMapLocation.getAdCode());
                        }
                    }
                }).show();
            }
        } else {
            //定位失败
            ifLocateSuccess = false;
            textViewCity.setText("定位失败");
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
        }
    }


    @OnClick({2131296858, 2131296857, 2131296859, 2131298180, 2131297675, 2131296535, 2131297457, 2131296424,
            2131297479, 2131297491})
    public void onViewClicked(View view) {
        // Rapid repeat clicks on the same view are dropped before routing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_search:
                startActivity(VHouseListActivity.class);
                break;
            case R.id.textView_city:
                Intent intent_city = new Intent(getActivity(), VCitySelectActivity.class);
                // Request code 999 is matched in onActivityResult.
                startActivityForResult(intent_city, 999);
                break;
            case R.id.rl_recommend:
                // Each section opens VHomeLatestActivity with its title and a type extra: 3 here,
                // 4 for latest openings, 2 for special prices.
                toMore("专属推荐", 3);
                break;
            case R.id.rl_latest:
                toMore("最近开盘", 4);
                break;
            case R.id.rl_special:
                toMore("特价好房", 2);
                break;
            case R.id.homeItemView_arround:
                startActivity(VArroundActivity.class);
                break;
            case R.id.homeItemView_newhouse:
                Intent intent = new Intent(getActivity(), VHouseListActivity.class);
                startActivity(intent);
                break;
            case R.id.homeItemView_shopShow://商家展示
                Intent toLiveList = new Intent(getActivity(), VLiveSelectCompanyActivity.class);
                // The company list opens with the select extra set to false.
                toLiveList.putExtra("select", false);
                startActivity(toLiveList);
                break;
            case R.id.view_fliper://快讯
                startActivity(VNewsListActivity.class);
                break;
        }
    }

    /**
     * The city picker returns result code 200 with name and id extras. Both are saved, home data
     * is reloaded and the paged list starts over. The current-city id and center coordinates,
     * which only callBackCode saves, stay unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 城市切换
         */
        if (requestCode == 999 && resultCode == 200 && data != null) {
            String name = data.getStringExtra("name");
            String cityId = data.getStringExtra("id");
            textViewCity.setText(SysUtils.getCityName(name));
            AuthPreferences.saveCityId(cityId);
            AuthPreferences.saveCityName(name);
            getData();
            initHomeList();
        }
    }

    /**
     * Resets both tabs to page 1, drops both caches, clears the list and fetches the active tab.
     * The other tab reloads when it is next selected, because its cache is now empty.
     */
    public void initHomeList() {
        page1 = 1;
        page2 = 1;
        houseDataBeans_1 = new ArrayList<>();
        houseDataBeans_2 = new ArrayList<>();
        houseDataAdapter_type.replaceData(new ArrayList<>());
        getHomeList(checkIndex);
    }

    /**
     * An empty result array, as from an interrupted prompt, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            Log.i(TAG, "定位权限回调");
            // Only the first result is checked because only one permission is requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                // On denial the label shows the failure text and an explanation dialog appears;
                // its button only closes it.
                textViewCity.setText("定位失败");
                showExplainDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        }
    }

    /**
     * Code 1 means success; the user info is saved as a JSON string. The loading view is hidden
     * either way.
     */
    @Override
    public void callBackUserInfo(Result<UserInfoBean> userInfoBeanResult) {
        if (userInfoBeanResult.getCode() == 1) {
            Log.i(TAG, JSONObject.toJSONString(userInfoBeanResult));
            AuthPreferences.saveUserDetail(JSONObject.toJSONString(userInfoBeanResult.getData().getUserinfo()));
        }
        loadingView(false, "");
    }

    /**
     * Turns the located area code into the server's city and saves it as both the current city and
     * the selected city, name included. Then it reloads home data and resets the list.
     */
    @Override
    public void callBackCode(Result<AreaCodeBean> areaCodeBeanResult) {
        loadingView(false, "");
        if (areaCodeBeanResult.getCode() == 1) {
            AreaCodeBean data = areaCodeBeanResult.getData();
            if (data != null) {
                String cityId = data.getResult().getId() + "";
                AuthPreferences.saveCurrentCityId(cityId);
                String name = data.getResult().getName();
                String nameLocal = AuthPreferences.getCityName();
                Log.i(TAG, "localName-->" + nameLocal);
                Log.i(TAG, "name-->" + name);
                AuthPreferences.saveCityName(name);
                AuthPreferences.saveCityId(cityId);
                String center = data.getResult().getCenter();
                // A center containing a comma is split by SysUtils.getLatLng; true gives the value
                // saved as lng_ and false the value saved as lat_. These are kept apart from the
                // device fix saved in onLocationChanged.
                if (!TextUtils.isEmpty(center) && center.indexOf(",") != -1) {
                    String lng_ = SysUtils.getLatLng(center, true);
                    String lat_ = SysUtils.getLatLng(center, false);
                    AuthPreferences.saveLng_(lng_);
                    AuthPreferences.saveLat_(lat_);
                }
                getData();
                initHomeList();
            }
        }
    }

    /**
     * Hides loading and ends the refresh for any result code. On code 1 it fills every section;
     * null or empty lists give empty adapters or hidden views. The privacy check runs in every
     * case.
     */
    @Override
    public void callBackHomeData(Result<HomeDataBean> homeDataBeanResult) {
        loadingView(false, "");
        smartFresh.finishRefresh();
        if (homeDataBeanResult.getCode() == 1) {
            HomeDataBean beans = homeDataBeanResult.getData();
            //渲染banner
            adBeans = beans.getBannerList();
            // A null banner list becomes an empty page list.
            bannerInd.setIndicator(dashReverseView).setHolderCreator(new ImageRoundHolderCreator())
                    .setPages(adBeans == null ? new ArrayList<AdBean>() : adBeans);
            //快讯
            List<NewsBannerBean> newbeans = beans.getNews();
            if (newbeans != null && newbeans.size() > 0) {
                viewFliper.setVisibility(View.VISIBLE);
                // Old views are removed first so each refresh does not stack new items after the
                // old ones; each news item inflates one title/summary view.
                viewFliper.removeAllViews();
                for (NewsBannerBean bean : newbeans) {
                    View view = View.inflate(getActivity(), R.layout.item_banner_news, null);
                    TextView textView_title = (TextView) view.findViewById(R.id.textView_title);
                    TextView textView_content = (TextView) view.findViewById(R.id.textView_content);
                    textView_title.setText(bean.getTitle());
                    textView_content.setText(bean.getSummary());
                    viewFliper.addView(view);
                }
            } else {
                viewFliper.setVisibility(View.GONE);
            }
            //overview
            OverViewBean overViewBean = beans.getOverview();
            if (overViewBean != null) {
                String on_sale = overViewBean.getOn_sale();
                String deal_done = overViewBean.getDeal_done();
                OverViewBean.QuotationBean bean_quotation = overViewBean.getQuotation();
                if (bean_quotation != null) {
                    String price = bean_quotation.getPrice();
                    String percent = bean_quotation.getPercent();
                    String direction = bean_quotation.getDirection();
                    // Direction "plus" shows the up arrow, any other value the down arrow.
                    // Example: percent "2.5" displays as 2.5%(环比上月).
                    ivArrow.setImageResource(direction.equals("plus") ? R.mipmap.up_home : R.mipmap.down_home);
                    tvHq.setText(percent + "%(环比上月)");
                    tvAveragePrice.setText(price);
                }
                tvDealDone.setText(deal_done + "套");
                tvOnSale.setText(on_sale);
            }
            //广告入口
            List<AdvertiseMentBean> beans1 = beans.getAdvert1();
            // renderBanner hides a banner whose list is null or empty.
            renderBanner(banner1, beans1);
            List<AdvertiseMentBean> beans2 = beans.getAdvert2();
            renderBanner(banner2, beans2);
            List<AdvertiseMentBean> beans3 = beans.getAdvert3();
            renderBanner(banner3, beans3);

            //特惠好房
            List<HouseDataBean> specialBeans = beans.getSpecial_price();
            if (specialBeans != null && specialBeans.size() > 0) {
                speicalAdapter.replaceData(specialBeans);
            } else {
                speicalAdapter.replaceData(new ArrayList<>());
            }
            //直播推荐
            List<LiveBean> liveBeans = beans.getLive();
            if (liveBeans != null && liveBeans.size() > 0) {
                liveAdapter.replaceData(liveBeans);
            } else {
                liveAdapter.replaceData(new ArrayList<>());
            }
            //专属推荐
            List<HouseDataBean> recoms = beans.getExclusive();
            if (recoms != null && recoms.size() > 0) {
                recomAdapter.replaceData(recoms);
            } else {
                recomAdapter.replaceData(new ArrayList<>());
            }
            //最近开盘
            latestBeans = beans.getLately();
            if (latestBeans != null && latestBeans.size() > 0) {
                latestAdapter.replaceData(latestBeans);
            } else {
                latestAdapter.replaceData(new ArrayList<>());
            }
            //榜单
            List<HouseDataBean> hot = beans.getHot();
            List<HouseDataBean> recommend = beans.getRecommend();
            List<HouseDataBean> hot_search = beans.getHot_search();
            // Rebuilt in the fixed order hot, recommend, hot_search to match rank tab positions 0
            // to 2. Entries can be null; the tab listener treats null as empty.
            lists0 = new ArrayList<>();
            Log.i(TAG, "lists0-->" + JSONObject.toJSONString(lists0));
            lists0.add(hot);
            lists0.add(recommend);
            lists0.add(hot_search);
            // Filled directly because selecting a tab that is already selected fires
            // onTabReselected, not onTabSelected, so the listener would not refresh it. The select
            // call then moves the tab back to position 0.
            houseDataAdapter_rank.replaceData(hot);
            Log.i(TAG, "hot-->" + JSONObject.toJSONString(hot));
            tabBarRank.getTabAt(0).select();
        }
        showPrivacy();
    }

    /**
     * On code 1 it builds a LiveRoom whose room id and chat-room id are both hx_live_id, owned by
     * the current IM user, and opens the anchor screen with pid as a string.
     */
    @Override
    public void callBackLiving(Result<ExistLiveBean> liveBeanResult) {
        loadingView(false, "");
        if (liveBeanResult.getCode() == 1) {
            ExistLiveBean resultBean = liveBeanResult.getData();
            Log.i(TAG, JSONObject.toJSONString(resultBean));
            LiveRoom liveRoom = new LiveRoom();
            liveRoom.setId(resultBean.getHx_live_id());//直播id
            liveRoom.setChatroomId(resultBean.getHx_live_id());//聊天室id
            liveRoom.setOwner(EMClient.getInstance().getCurrentUser());
            liveRoom.setCover(resultBean.getImg());//直播封面
            liveRoom.setName(resultBean.getTitle());//直播标题
            LiveAnchorActivity.actionStart(getActivity(), resultBean.getPid() + "", liveRoom);
        }
    }

    /**
     * Offers an update only when the server's ver_code is higher than the installed one, for
     * example 12 installed and 13 on the server. State 1 makes the update mandatory.
     */
    @Override
    public void callBackVersionCode(Result<VersionBean> versionCodeResult) {
        loadingView(false, "");
        if (versionCodeResult.getCode() == 1) {
            int versionCode = SysUtils.getAppVersionCode(getActivity());
            VersionBean bean = versionCodeResult.getData();
            boolean ifUpdate = bean != null && versionCode < bean.getVer_code();
            if (ifUpdate) {
                String content = bean.getContent();
                String url = bean.getUrl();
                String ver = bean.getVer();
                boolean mustUp = bean.getState() == 1;
                showDialog(content, url, mustUp, ver);
            }
        }
    }

    /**
     * Type 1 uses page1 and houseDataBeans_1, any other type page2 and houseDataBeans_2. Page 1
     * replaces the list; an empty page 1 shows no-data and turns off load-more. Later pages are
     * appended to the adapter and the cache. An empty later page shows a toast and turns off
     * load-more.
     */
    @Override
    public void callBackList(Result<List<HouseDataBean>> result, int type) {
        if (result.getCode() == 1) {
            List<HouseDataBean> beans = result.getData();
            int page = type == 1 ? page1 : page2;
            if (page == 1) {//下拉刷新
                if (beans == null || beans.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    if (type == 1) {
                        houseDataBeans_1 = new ArrayList<>();
                    } else {
                        houseDataBeans_2 = new ArrayList<>();
                    }
                    houseDataAdapter_type.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    if (type == 1) {
                        houseDataBeans_1 = beans;
                    } else {
                        houseDataBeans_2 = beans;
                    }
                    houseDataAdapter_type.replaceData(beans);
                }
            } else {//上拉加载
                if (beans == null || beans.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    houseDataAdapter_type.addData(beans);
                    smartFresh.finishLoadMore();
                    if (type == 1) {
                        houseDataBeans_1.addAll(beans);
                    } else {
                        houseDataBeans_2.addAll(beans);
                    }
                }
            }
        } else {
            smartFresh.finishLoadMore();
            if (type == 1 && page1 > 1) {
                page1--;
            } else if (type != 1 && page2 > 1) {
                page2--;
            }
        }
    }

    /**
     * Builds update info with the text, download URL, forced flag and version name, then adds the
     * dialog through the platform FragmentManager. commitAllowingStateLoss keeps the commit from
     * throwing if state was already saved.
     */
    private void showDialog(String content, String url, boolean mustup, String version_name) {
        SimpleUpdateFragment updateFragment = new SimpleUpdateFragment();
        Bundle bundle = new Bundle();
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setContent(content);
        versionInfo.setTitle("发现新版本");
        versionInfo.setMustup(mustup);// 是否强更
        versionInfo.setUrl(url);//下载路径
        versionInfo.setVersion_name(version_name);
        versionInfo.setViewStyle(10010);
        bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
        updateFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getActivity().getFragmentManager().beginTransaction();
        beginTransaction.add(updateFragment, "tag");
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Each call makes its own indicator, sized like the top banner's, so the three ad banners do
     * not share one indicator instance. The banner is hidden when the list is null or empty.
     */
    public void renderBanner(Banner banner, List<AdvertiseMentBean> dataBeans) {
        DashReverseView dashReverseView1 = new DashReverseView(getActivity());
        dashReverseView1.setPointWidth(SysUtils.dip2px(getActivity(), 16));
        dashReverseView1.setPointHeight(SysUtils.dip2px(getActivity(), 4));
        dashReverseView1.setPointSpacing(SysUtils.dip2px(getActivity(), 6));
        boolean ifExist = dataBeans != null && dataBeans.size() > 0;
        if (!ifExist) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setIndicator(dashReverseView1).setHolderCreator(new ImageRoundHolderCreatorAdv())
                    .setPages(dataBeans == null ? new ArrayList<AdvertiseMentBean>() : dataBeans);
        }
    }

    /**
     * The given listener runs on the confirm button.
     */
    private void showExplainDialog(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getActivity()).setTitle("申请权限")
                .setMessage("我们需要您的定位权限,请打开设置界面获取")
                .setPositiveButton("确定", listener).show();
    }

    /**
     * The opened screen gets the section title and type as extras.
     */
    public void toMore(String title, int type) {
        startActivity(new Intent(getActivity(), VHomeLatestActivity.class).putExtra("title", title).putExtra("type", type));
    }

    /**
     * Unregisters from EventBus, then stops and destroys the location client and nulls it, which
     * makes later startLocation calls do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Runs on the main thread. Only a login event refreshes the user info; other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealLog(LogEvent event) {
        if (event.isIfLogin()) {
            getUserinfo();
        }
    }
}
