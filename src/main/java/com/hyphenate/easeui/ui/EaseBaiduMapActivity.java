/*
 * Shows an AMap map on which the user picks a point by panning, and returns that point to the
 * caller. Each time the camera moves, onCameraChange stores the map centre in lastLocation and
 * starts an asynchronous reverse geocode. The geocode listener writes the resulting address into
 * the shared address field and the name label. The map starts at the latitude and longitude passed
 * in the intent, or else at a one-time device fix from the location client when no longitude is
 * set. The send button puts the centre coordinates and the latest address back into the launching
 * intent as the result.
 */
package com.hyphenate.easeui.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hyphenate.easeui.R;

/**
 * The activity is both the map's camera listener and the location client's listener, so those
 * callbacks arrive here.
 */
public class EaseBaiduMapActivity extends EaseBaseActivity implements AMap.OnCameraChangeListener,AMapLocationListener {
    ProgressDialog progressDialog;
    private static final String TAG = "EaseBaiduMapActivity";//日志标记





    /**
     * Holds the camera target from the most recent onCameraChange and is null until the first
     * camera move; the send button does nothing while it is null.
     */
    private LatLng lastLocation;//最后定位的位置
    Button sendButton = null;//发送定位按钮
    private TextView textView_name;//定位信息

    private AMap aMap = null;//地图对象操作类
    private MapView mapView;//地图窗口
    private UiSettings mUiSettings;//定义UiSettings对象

    /**
     * Starts as the intent's address extra and is then replaced by each successful reverse
     * geocode, so the address that is sent belongs to the latest completed lookup.
     */
    private String address="";//短地址

    private int height_statusbar = 0;//状态栏高度


    /**
     * Filled from the intent extras in onCreate; the value 0 counts as "no starting point", which
     * lets the first device fix move the camera.
     */
    private double lastLati=0;//最后定位的纬度
    private double lastLong=0;//最后定位的经度

    /**
     * Created in initMap; onCameraChange uses it without a null check, so initMap must run before
     * any camera change arrives.
     */
    private GeocodeSearch geocodeSearch=null;//反地址信息查找


    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }




    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Forwards the bundle so the MapView can save its own state; the single-argument overload
        // below does the same for the other save path.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }




    //初始化地图
    private void initMap(){

        // The map object, the UI settings and the geocoder are only created when the layout
        // contains map_view; the rest of the activity uses aMap without checking it.
        if (mapView!=null){
            aMap = mapView.getMap();

            // 显示比例尺
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScaleControlsEnabled(true);
            // 隐藏默认的放大缩小按钮
            mUiSettings.setZoomControlsEnabled(false);
            // 设置指南针是否显示
            mUiSettings.setCompassEnabled(false);
            //设置旋转手势
            mUiSettings.setRotateGesturesEnabled(false);
            // 不显示定位按钮
            mUiSettings.setMyLocationButtonEnabled(false);
            // 设置logo位置
            mUiSettings.setLogoPosition(0);
            // 不显示定位层
            aMap.setMyLocationEnabled(false);

            aMap.setOnCameraChangeListener(this);

            // Recentres at zoom 15.5 whenever the map's own location changes, although the
            // location layer is turned off just above.
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener(){

                @Override
                public void onMyLocationChange(Location location) {

                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),15.5f));
                }
            });

            geocodeSearch = new GeocodeSearch(this);

            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int i) {
                    // Reads only the first geocode match and centres on it at zoom 15.
                    double latitude=result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                    double longitude=result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),15.0f));
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    Log.i(TAG, "rCode:"+rCode);
                    // Only results with rCode 1000 update the address and the label; any other
                    // code is just logged.
                    if(rCode == 1000){
                        address = result.getRegeocodeAddress().getFormatAddress();
                        Log.i(TAG, "ADDR-->"+address);
                        textView_name.setText(address);
                    }
                }


            });

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_baidumap);

        // Looks up the platform status_bar_height dimension; getIdentifier returns 0 when it is
        // missing, and the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {

            //获取实际状态栏高度,dp转px
             height_statusbar = getResources().getDimensionPixelSize(resourceId);
        }

        // Sizes the placeholder strip at the top of the layout to the status bar height, so
        // content starts below the bar.
        LinearLayout lltStatus=(LinearLayout)findViewById(R.id.linearlayout_status);
        if (lltStatus!=null){
//        获取布局参数,注意margin跟padding的区别
            ViewGroup.LayoutParams params = lltStatus.getLayoutParams();
//            获取代码设置的状态栏高度并设置
            params.height = height_statusbar;
            lltStatus.setLayoutParams(params);
        }

        //需要放到地图初始化后的前面
        mapView=(MapView)findViewById(R.id.map_view);
        textView_name=(TextView)findViewById(R.id.textView_name);

        //初始化地图
        initMap();

        // Creates the location client here, but the location is only requested if fine-location
        // permission is already granted.
        initLocation();//定位




        sendButton = (Button) findViewById(R.id.btn_location_send);

        // Passes the saved state on to the MapView; aMap already exists at this point because
        // initMap ran above.
        mapView.onCreate(savedInstanceState);








        Intent intent = getIntent();
        // Missing extras default to 0, so with no intent coordinates the camera is not moved here
        // and onLocationChanged supplies the start point instead.
        lastLati  =intent.getDoubleExtra("latitude", 0);
        lastLong=intent.getDoubleExtra("longitude", 0);
        address=intent.getStringExtra("address");
        textView_name.setText(address);

        if (lastLati!=0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLati, lastLong), 15.5f));
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "SEND");
                // Sending is ignored until at least one camera change has recorded a centre.
                if (lastLocation == null) {
                    return;
                }
                Log.i(TAG, "lastLocation.latitude-->" + lastLocation.latitude);
                Log.i(TAG, "lastLocation.longitude-->" + lastLocation.longitude);
                // Reuses the launching intent as the result and returns it with -1, the value of
                // RESULT_OK.
                Intent intent = getIntent();
                //发回Intent的键值对的地址经纬度
                intent.putExtra("latitude", lastLocation.latitude);
                intent.putExtra("longitude", lastLocation.longitude);
                intent.putExtra("address", address);
                setResult(-1, intent);
                finish();//结束当前Activity
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released only after the MapView, and both are null-checked
        // because onCreate may have stopped early.
        if (mapView!=null) {
            //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
            mapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

    }


    @Override
    public void onCameraChange(CameraPosition position) {

            // The picked location is always the map centre, not the device position; each pan or
            // zoom replaces it.
            LatLng target = position.target;
            lastLocation = target;

            Log.i("EaseBaiduMapActivity", target.latitude + "mark------" + target.longitude);
            // Asks for the address within 200 metres of the centre using the AMap coordinate
            // system; the answer arrives in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 200,GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);



    }

    /*返回*/
    @Override
    public void back(View view) {
        finish();

    }

    //位置改变响应函数
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a non-zero error code are ignored.
        if (amapLocation.getErrorCode() == 0) {

            // Acts only when no longitude came from the intent. For example, a fix at 30.5, 114.3
            // sets lastLati and lastLong and centres the map there at zoom 15.5; any later fix
            // then has a non-zero lastLong and is skipped.
            if(lastLong==0){
                //可在其中解析amapLocation获取相应内容。
                textView_name.setText(amapLocation.getAddress());
                textView_name.setText(amapLocation.getAddress());

                lastLong = amapLocation.getLongitude();
                lastLati = amapLocation.getLatitude();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLati,lastLong),15.5f));
            }


        }
    }

    //定位的初始化
    private void initLocation(){
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数,一次性定位
        mLocationOption.setOnceLocation(true);

        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);


        //检查定位权限
        if (mLocationClient!=null) {
            // Without ACCESS_FINE_LOCATION nothing is requested and only a log line is written, so
            // the map stays where the intent put it.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // 没有定位权限
                Log.i(TAG,"没有权限");
            } else {
                //已经获得权限

                mLocationClient.setLocationOption(mLocationOption);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                //开始定位，不能连续调用，连续调用造成onLocationChanged(AMapLocation amapLocation)连续执行
                mLocationClient.startLocation();
                // stopLocation runs before startLocation so that a request already in progress is
                // not started a second time.
                Log.i(TAG,"开始定位");
            }
        }
    }


}
