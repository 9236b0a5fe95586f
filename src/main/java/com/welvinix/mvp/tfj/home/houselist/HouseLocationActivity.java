/*
 * Shows the house projects passed in the launching intent as price-bubble markers on an AMap map,
 * then centres the map on the stored user position. initView parses a JSON array from the "data"
 * extra and calls addMarker for each project that has coordinates. It adds all collected options
 * in one batch and routes any marker tap to the surroundings screen. The MapView is injected in
 * onCreate, and the activity forwards its lifecycle and saved-state callbacks to it. A one-shot
 * high-accuracy location client with a permission-request path is also defined; its result only
 * raises a toast on failure.
 */
package com.welvinix.mvp.tfj.home.houselist;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.surround.VSurroundActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.TrangleBubble;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class HouseLocationActivity extends BaseActivity implements AMapLocationListener{
    /**
     * Set by initMap only when mapView is bound. The marker and camera calls in initView and
     * removeAllMarker dereference it without checking.
     */
    private AMap aMap = null;
    private UiSettings mUiSettings;
    @BindView(R.id.mapView)
    MapView mapView;
    private final int REQUEST_CODE_PERMISSIONS = 2;
    public AMapLocationClient mLocationClient = null;
    private List<HouseDataBean> houseDataBeans = new ArrayList<>();

    /**
     * Filled by addMarker, which draws nothing by itself. These options appear on the map only
     * when initView passes the whole list to aMap.addMarkers.
     */
    private ArrayList<MarkerOptions> markerOptionlst = new ArrayList<>();
    /**
     * Markers returned by the batch add. They are kept here only for logging.
     */
    private List<Marker> mList= new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        initMap();
        setTitleText("位置");
        Intent intent  = getIntent();
        if (intent != null){
            // Expected to hold a JSON array of HouseDataBean. If the extra is missing or empty,
            // neither the markers nor the camera move run.
            String data = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                houseDataBeans = JSONObject.parseArray(data,HouseDataBean.class);
                Log.i(TAG, data);
                if (houseDataBeans != null && houseDataBeans.size() > 0) {
                    for (HouseDataBean houseDataBean : houseDataBeans) {
                        String lng = houseDataBean.getLng();
                        String lat = houseDataBean.getLat();
                        Log.i(TAG, "lng-->"+lng);
                        Log.i(TAG, "lat-->"+lat);
                        // Projects missing either coordinate are skipped. LatLng takes latitude
                        // first, so lat "30.5" and lng "114.3" give LatLng(30.5, 114.3). A
                        // non-numeric string makes Double.parseDouble throw NumberFormatException
                        // out of initView.
                        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)){
                            addMarker(new LatLng(Double.parseDouble(lat),Double.parseDouble(lng)), houseDataBean.getProject_name(), houseDataBean.getAvg_price());
                        }
                    }
                    // With false as the second argument, the camera is not fitted to the markers.
                    // The view is positioned afterwards from the stored user location.
                    mList = aMap.addMarkers(markerOptionlst, false);
                    // Returning true consumes the tap, so the map's default marker handling does
                    // not run. Every marker opens the same VSurroundActivity, whichever project it
                    // shows.
                    aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            startActivity(VSurroundActivity.class);
                            return true;
                        }
                    });
                    Log.i(TAG, JSONObject.toJSONString(mList));
                }
                // The camera goes to the position stored in AuthPreferences at zoom 10, not to the
                // markers. This also runs when the parsed list is empty.
                String lat = AuthPreferences.getLat_();
                String lng = AuthPreferences.getLng_();
                Log.i(TAG, "lat-->"+lat);
                Log.i(TAG, "lng-->"+lng);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),10)
                );
            }
        }
    }

    /**
     * Turns off the scale bar, zoom buttons, compass, rotate gestures and the default locate
     * button. Nothing happens if mapView has not been injected yet.
     */
    private void initMap() {
        if (mapView != null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(false);
            mUiSettings.setRotateGesturesEnabled(false);//禁止地图旋转
            mUiSettings.setMyLocationButtonEnabled(false);//不显示默认的定位按钮
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come first, because mapView is null until it is injected. MapView
        // needs onCreate with the saved state before the map is used.
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the state so the map view can restore itself after the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }
    /**
     * Hides each marker currently on screen, then clear() removes every overlay from the map.
     */
    public void removeAllMarker(){
        List<Marker> oldMarkerList = aMap.getMapScreenMarkers();
        if (oldMarkerList.size() > 0){
            for (int i = 0; i < aMap.getMapScreenMarkers().size(); i++){
                Marker oldMarker = aMap.getMapScreenMarkers().get(i);
                oldMarker.setVisible(false);
            }
        }
        aMap.clear();
    }

    /**
     * 添加新的marker
     */
    public void addMarker( LatLng latLng,String title,double  price) {
        Log.i(TAG, "title-->" + title);
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        TrangleBubble trangleBubble = new TrangleBubble(this);
        trangleBubble.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VSurroundActivity.class);
            }
        });
        trangleBubble.setText(title + SysUtils.replaceDouble(""+price) + "元/" + getString(R.string.unit));
        options.icon(BitmapDescriptorFactory.fromView(trangleBubble))
                .draggable(false);
        options.visible(true);
        options.setFlat(false);
        markerOptionlst.add(options);
    }


    /**
     * 初始化定位客户端
     */
    private void initLocation(){
        //配置定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //使用Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //是否只定位一次
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);
        // The client is built on the application context, and this activity is its listener for
        // results.
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        if (null != mLocationClient) {
            int permission = ContextCompat.checkSelfPermission(HouseLocationActivity.this,
                    ACCESS_FINE_LOCATION);
            // Only the granted path applies locationOption before starting. The request path waits
            // for onRequestPermissionsResult.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                Log.i(TAG, "没有权限");
                // Runtime permission requests exist only from API 23 (M) on. Older versions grant
                // the permission at install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    HouseLocationActivity.this.requestPermissions(new String[]{ACCESS_FINE_LOCATION}, REQUEST_CODE_PERMISSIONS);
                }
            } else {
                mLocationClient.setLocationOption(locationOption);
                startLocation();
                Log.i(TAG, "开始定位");
            }
        }
    }

    /**
     * Stops any running request before starting, so repeated calls restart location rather than
     * stack it. This needs mLocationClient created by initLocation.
     */
    public void startLocation(){
        // 启动定位
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only a failed fix is reported. A successful location is not used anywhere else on this
        // screen.
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS){
            showToast("当前位置不确定");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult");
        // grantResults can be empty when the request is interrupted. Returning early keeps
        // grantResults[0] from going out of bounds.
        if(grantResults == null || grantResults.length==0){
            return;
        }
        switch (requestCode){
            case REQUEST_CODE_PERMISSIONS:
                Log.i(TAG, "定位权限回调");
                // Only the first result is checked, because a single permission is requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    startLocation();
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        // The layout must contain the R.id.mapView view that ButterKnife injects into mapView.
        return R.layout.activity_house_location;
    }
}
