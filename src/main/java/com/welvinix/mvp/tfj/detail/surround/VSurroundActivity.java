/*
 * Shows points of interest around a given point on an AMap map, filtered by four keyword tabs.
 * initView reads the centre, id and service phone from the intent, sets up the map and both lists,
 * then searches the first keyword. Each search replaces query. onPoiSearched accepts only a reply
 * whose query equals the current one, then fills the result list, rebuilds the markers and
 * recentres the camera. The list shows six rows until Show all is pressed. The call button dials
 * the phone after a CALL_PHONE check, and the sign button opens VSignActivity with the id.
 */
package com.welvinix.mvp.tfj.detail.surround;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_Addr;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.mvp.tfj.detail.surround.bean.KeyWordBean;
import com.welvinix.widget.TrangleBubble;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边配套
 */
public class VSurroundActivity extends BaseActivity<PSurroundImpl> implements CSurround.IVSurround, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.recyclewView_keyword)
    RecyclerView recyclewViewKeyword;
    @BindView(R.id.recyclewView_result)
    RecyclerView recyclewViewResult;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.btn_showAll)
    Button btnShowAll;

    /**
     * Set in initMap from mapView; marker changes and camera moves in onPoiSearched go through it.
     */
    private AMap aMap = null;
    private UiSettings mUiSettings; //定义一个UiSettings对象
    /**
     * Read by the keyword adapter to colour the selected tab and by initView to pick the first
     * keyword; starts at 0, the first tab.
     */
    private int checkIndex = 0;   //关键词选中的下标

    /**
     * The latest query; onPoiSearched compares each reply against it, so a reply for an earlier
     * keyword is ignored once another tab is tapped.
     */
    private PoiSearch.Query query = null;
    private PoiSearch poiSearch = null;
    /**
     * Full result set of the last accepted search; the list shows at most six of these until
     * btn_showAll swaps in all of them.
     */
    private List<PoiItem> poiItems_search = new ArrayList<>();

    private double lat = 0;
    private double lng = 0;
    private String id = "";
    private String service_phone = "";


    private QuickAdapter_KeyWord quickAdapter_keyWord = new QuickAdapter_KeyWord();    //关键词
    private QuickAdapter_Addr quickAdapter_addr = new QuickAdapter_Addr(R.layout.item_addr_surround);   //显示地址

    /**
     * Rebuilt on every accepted search: cleared, filled by addMarker once per result, then put on
     * the map in one addMarkers call.
     */
    private ArrayList<MarkerOptions> markerOptionlst = new ArrayList<>();   // 用来添加到AMap中的点
    private List<Marker> mList = new ArrayList<>();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state, so it receives the save callback here and each lifecycle
        // callback below from the activity.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("周边配套");
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults apply only when an extra is absent; id and phone become null in that case.
            lat = intent.getDoubleExtra("lat", 31.818);
            lng = intent.getDoubleExtra("lng", 119.969289);
            id = intent.getStringExtra("id");
            service_phone = intent.getStringExtra("phone");
        }

        // initMap runs before the first search is started, so aMap is set up when its asynchronous
        // reply adds markers.
        initMap();
        //设置筛选关键词
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewKeyword.setLayoutManager(layoutManager);
        recyclewViewKeyword.setAdapter(quickAdapter_keyWord);
        // The tab order is fixed here and gives the index that checkIndex refers to.
        List<KeyWordBean> list = new ArrayList<>();
        list.add(new KeyWordBean("公交"));
        list.add(new KeyWordBean("医院"));
        list.add(new KeyWordBean("购物"));
        list.add(new KeyWordBean("银行"));
        quickAdapter_keyWord.replaceData(list);

        //搜索结果
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclewViewResult.setLayoutManager(layoutManager2);
        recyclewViewResult.setAdapter(quickAdapter_addr);

        // Starts the first search with the keyword at checkIndex, 0 on entry, so the first tab is
        // both highlighted and searched.
        poiSearch(quickAdapter_keyWord.getItem(checkIndex).getName());

    }

    /**
     * Builds a new query for the keyword with empty type and city, limits it to a radius of 3000
     * around lat/lng and starts it asynchronously; the reply arrives in onPoiSearched. Only page 1
     * is requested, so later result pages are never fetched.
     */
    private void poiSearch(String key) {
        query = new PoiSearch.Query(key, "", "");
        query.setPageNum(1);// 设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 3000));
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(this);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_surround;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PSurroundImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    private void initMap() {
        if (mapView != null) {
            // 获取地图对象
            aMap = mapView.getMap();

            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            mUiSettings.setScaleControlsEnabled(false);//控制比例尺控件是否显示
            mUiSettings.setZoomControlsEnabled(false);//控制缩放按钮是否显示
            mUiSettings.setCompassEnabled(false);//控制指南针是否显示
            mUiSettings.setRotateGesturesEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);
        }
    }


    /**
     * 把附近的地片显示在地图上
     */
    public void addMarker(LatLng location, String content) {
        // The options are only queued in markerOptionlst and reach the map when onPoiSearched
        // calls addMarkers.
        MarkerOptions options = new MarkerOptions();
        options.position(location);
        TrangleBubble trangleBubble = new TrangleBubble(this);
        trangleBubble.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        trangleBubble.setText(content);
        // The bubble view is turned into a bitmap for the icon, so later changes to the view do
        // not show on the marker.
        options.icon(BitmapDescriptorFactory.fromView(trangleBubble)).draggable(false);
        options.visible(true);
        options.setFlat(false);
        markerOptionlst.add(options);
    }

    /**
     * 清除全部标志物
     */
    public void removeAllMarker() {
        // Hides each on-screen marker, then clear removes all markers and overlays from the map.
        if (aMap.getMapScreenMarkers().size() > 0) {
            for (int i = 0; i < aMap.getMapScreenMarkers().size(); i++) {
                aMap.getMapScreenMarkers().get(i).setVisible(false);
            }
        }
        aMap.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_tel, R.id.ll_sign, R.id.btn_showAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                // call checks CALL_PHONE first; if it is not granted, only the permission request
                // appears and the user must tap again.
                call(service_phone);
                break;
            case R.id.ll_sign:
                startActivity(new Intent(this, VSignActivity.class).putExtra("id",id));
                break;
            case R.id.btn_showAll:
                // Shows every stored result and hides the button; the next accepted search shows
                // or hides it again based on its result count.
                quickAdapter_addr.replaceData(poiItems_search);
                btnShowAll.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Keyword tab adapter; as an inner class it reads and writes the activity's checkIndex and
     * starts poiSearch.
     */
    public class QuickAdapter_KeyWord extends BaseQuickAdapter<KeyWordBean, BaseViewHolder> {
        public QuickAdapter_KeyWord() {
            super(R.layout.item_keyword);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder viewHolder, KeyWordBean item) {
            viewHolder.setText(R.id.textView_keyword, item.getName());
            TextView keywordTextView = viewHolder.getView(R.id.textView_keyword);
            // The colour depends on checkIndex, so notifyDataSetChanged after a tap recolours
            // every tab.
            if (viewHolder.getAdapterPosition() == checkIndex) {        //选中
                keywordTextView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                keywordTextView.setTextColor(getResources().getColor(R.color.black));
            }

            keywordTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it matches the row
                    // as it stands when tapped.
                    checkIndex = viewHolder.getAdapterPosition();
                    quickAdapter_keyWord.notifyDataSetChanged();
                    poiSearch(item.getName());
                }
            });

        }
    }


    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Any code other than 1000 is ignored, leaving the previous list, button and markers in
        // place.
        if (code == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops replies whose query differs from the latest query field, e.g. a reply for
                // the first tab arriving after the second tab was tapped.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems_search = result.getPois();// 取得poiitem数据
                    Log.i(TAG, JSONObject.toJSONString(poiItems_search));

                    if (poiItems_search != null && poiItems_search.size() > 0) {
                        // Six or more results show the first six rows and the Show all button;
                        // e.g. 10 results show rows 0 to 5, while 4 results show all 4 and hide
                        // the button.
                        btnShowAll.setVisibility(poiItems_search.size() >= 6 ? View.VISIBLE : View.GONE);
                        quickAdapter_addr.replaceData(poiItems_search.size() >= 6 ? poiItems_search.subList(0, 6) : poiItems_search);
                    } else {
                        // A null result list is replaced by an empty one so the marker loop below
                        // gets a list rather than null.
                        poiItems_search = new ArrayList<>();
                        btnShowAll.setVisibility(View.GONE);
                        quickAdapter_addr.replaceData(poiItems_search);
                    }

                    //添加
                    removeAllMarker();
                    markerOptionlst.clear();
                    // A marker is made for every result, not only the six rows shown in the list.
                    for (PoiItem item : poiItems_search) {
                        LatLonPoint latLonPoint = item.getLatLonPoint();
                        // These locals shadow the lat and lng fields; the search centre is not
                        // changed.
                        double lng = latLonPoint.getLongitude();
                        double lat = latLonPoint.getLatitude();
                        String title = item.getTitle();
                        int distance = item.getDistance();
                        LatLng latLng = new LatLng(lat, lng);
                        addMarker(latLng, title);
                        Log.i(TAG, "title-->" + title);
                        Log.i(TAG, "distance-" + "->" + distance + "m");
                    }

                    mList = aMap.addMarkers(markerOptionlst, false);
                    Log.i(TAG, JSONObject.toJSONString(mList));
                    // The camera centres on the centre of the result's search bound at zoom level
                    // 15.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(result.getBound().getCenter().getLatitude(), result.getBound().getCenter().getLongitude()), 15));

                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    /**
     * Places the call directly with ACTION_CALL, which needs CALL_PHONE; if it is not granted, the
     * method requests it with code 2 and returns without dialing.
     */
    public void call(String phone) {
        // 拨打电话（直接拨打电话）
        if (!checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // String concatenation turns a null phone into "tel:null".
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 检查权限
     */
    public boolean checkReadPermission(String permisssion, int requestCode) {
        int permission = ContextCompat.checkSelfPermission(this, permisssion);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //权限还没有授予，需要在这里写申请权限的代码
            ActivityCompat.requestPermissions(this, new String[]{permisssion}, requestCode);
            return false;
        } else {
            //权限已经被授予，在这里直接写要执行的相应方法即可
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 matches the request made by call. A grant only ends the request and the user must
        // tap call again, while a denial shows a toast.
        switch (requestCode) {
            case 2:
                // grantResults is read only when permissions is non-empty, since an interrupted
                // request can return empty arrays.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请允许拨号权限后再试");
                }
                break;

            default:
                break;
        }
    }


}
