/*
 * Runs the daily check-in screen. initView starts a one-second clock thread, asks for a single
 * location fix and requests today's check status. The status reply sets how many rows the list
 * shows and what the button says. Each successful fix updates the address, latitude and longitude
 * that the button sends with its check-on request, and a successful check-on reloads the status.
 * The clock thread posts to mHandler, which refreshes the time on the button and shows the button
 * again while fewer than two records exist.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.normalcheck;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.CCheckOn;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.PCheckOnImpl;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckOnBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.Calendar;
import java.util.List;

public class VNormalCheckFragment extends BaseFragment<PCheckOnImpl> implements CCheckOn.IVCheckOn, AMapLocationListener {
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.textView_btn_txt)
    TextView textViewBtnTxt;
    @BindView(R.id.textView_btn_time)
    TextView textViewBtnTime;
    @BindView(R.id.card_btn)
    CardView cardBtn;
    private boolean ifLocateSuccess = false;
    /**
     * Request code used when asking for the fine-location permission and matched again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    /**
     * Latest address text; after a failed fix it holds the failure message. It is shown by rows
     * with no address of their own and is sent with the check-on request.
     */
    private String adrress = "";
    private String lat = "";
    private String lng = "";
    /**
     * Number of records in the last status reply, counted before any placeholder row is added; 0
     * or 1 keeps the button shown on every tick, 2 or more leaves it hidden.
     */
    private int type = 0;
    /**
     * True before noon; recomputed on each status reply to choose the first button label.
     */
    private boolean ifAm = true;
    /**
     * Shift start and end times from the status reply, shown in the labels of rows 0 and 1.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * TimeThread posts here, and handleMessage runs on the thread whose looper this handler was
     * created with, so the views are touched there rather than on the clock thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (type <2){
                    cardBtn.setVisibility(View.VISIBLE);
                }

                //刷新按钮上显示的当前时间
                CharSequence format = DateFormat.format("hh:mm:ss", System.currentTimeMillis());
                // "hh" is a 12-hour field with no AM/PM marker, e.g. 14:05:09 shows as 02:05:09.
                textViewBtnTime.setText(format);
            }

        }
    };
    /**
     * The clock's thread; initView starts one for each view and onDestroyView ends it.
     */
    private TimeThread thread;
    private CheckAdapter checkAdapter = new CheckAdapter();
    /**
     * Row redrawn after each successful fix; the shown code never changes it from 0, so only the
     * first row is redrawn.
     */
    private int checkIndex = 0;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static VNormalCheckFragment newInstance() {
        VNormalCheckFragment fragment = new VNormalCheckFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is set before the status request so the reply has a list to fill, and location
     * starts before the status so a fix can arrive early.
     */
    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclewContent.setLayoutManager(linearLayoutManager);
        recyclewContent.setAdapter(checkAdapter);
        thread =  new TimeThread();
        thread.start();
        initLocation();
        getStatus();
    }

    public void getStatus(){
        mPresenter.getCheckStatus(SysUtils.getToken());
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCheckOnImpl(mContext, this);
    }

    /**
     * Error code 0 means success; on success the row at checkIndex is redrawn so a row without its
     * own address picks up the new adrress.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // 可在其中解析amapLocation获取相应内容。
        if (aMapLocation.getErrorCode() == 0) {
            ifLocateSuccess = true;
            Log.i(TAG, "城市信息--->" + aMapLocation.getCity() + "城区信息--->" + aMapLocation.getDistrict());
            adrress = aMapLocation.getAddress();
            lat = String.valueOf(aMapLocation.getLatitude());
            lng = String.valueOf(aMapLocation.getLongitude());
            adrress = aMapLocation.getAddress();
            checkAdapter.notifyItemChanged(checkIndex);
        } else {
            //显示定位失败
            ifLocateSuccess = false;
            // This failure text is not pushed to the list here; rows show it only the next time
            // they are bound.
            adrress = "定位失败,点击重新定位";
            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult");
        // The results array can be empty when the permission dialog is cancelled, so nothing is
        // started then.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                //以下是定位权限的回调
                Log.i(TAG, "定位权限回调");
                // Only one permission is requested, so the first result decides; if it is denied,
                // no fix is ever requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
            default:
                break;
        }
    }

    /**
     * Sets up a high-accuracy, one-time fix using the application context. Location starts at once
     * if the permission is already granted; otherwise it starts from the permission callback.
     */
    private void initLocation() {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        if (mLocationClient != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "没有权限");
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_PERMISSIONS);
            } else {
                startLocation();
                Log.i(TAG, "开始定位");
            }
        }

    }

    /**
     * Stopping first restarts any request still in progress; with the one-time option each call
     * yields one callback to onLocationChanged.
     */
    public void startLocation() {
        mLocationClient.stopLocation();
        mLocationClient.startLocation();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the clock so no further ticks reach views that are being released; the next
        // initView starts a fresh thread.
        thread.interrupt();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the client is destroyed, so no callback reaches the
        // fragment after this point.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
        }
    }
    @Override
    public void callBackCheckOn(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        if (result.getCode() == 1){
            mPresenter.getCheckStatus(SysUtils.getToken());
        }
    }

    @Override
    public void callBackGetStatus(Result<CheckOnBean> result) {
        // AM_PM is 0 in the morning, so ifAm is true before noon.
        ifAm = Calendar.getInstance().get(Calendar.AM_PM) == 0 ? true : false;
        if (result.getCode() == 1){
            CheckOnBean data = result.getData();
            List<CheckOnBean.ItemData> data1 = data.getData();
            start_time = result.getData().getStart_time();
            end_time = result.getData().getEnd_time();
            if (data1 == null){

            }else {
                // Example: a reply with 1 record sets type to 1, labels the button for clocking
                // out and appends a placeholder, so the list shows two rows; 3 records fall to
                // default, which shows the first two and hides the button.
                type = data1.size();
                switch (type){
                    case 0:
                        //还没有打卡记录
                        textViewBtnTxt.setText(ifAm?"上班打卡":"下班打卡");
                        Log.i(TAG,"-----");
                        // This add changes the reply's own list; the placeholder row makes the
                        // list show the next slot still to be checked.
                        data1.add(new CheckOnBean.ItemData("",1,""));
                        checkAdapter.replaceData(data1);

                        break;
                    case 1:
                        //下班打卡
                        textViewBtnTxt.setText("下班打卡");
                        data1.add(new CheckOnBean.ItemData("",2,""));
                        checkAdapter.replaceData(data1);

                        break;
                    case 2:
                        //上下班都打卡完了
                        cardBtn.setVisibility(View.GONE);
                        checkAdapter.replaceData(data1);

                        break;
                        default:
                            // subList is a view over the first two records, so the list never
                            // holds more than two rows.
                            List<CheckOnBean.ItemData> subList = data1.subList(0, 2);
                            cardBtn.setVisibility(View.GONE);
                            checkAdapter.replaceData(subList);


                }
            }
        }


    }

    @Override
    public void callBackUpload(Result<List<String>> result) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_normalcheck;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @OnClick(R.id.card_btn)
    public void onViewClicked(View view) {
        // AntiShakeUtils drops rapid repeat clicks on top of the debouncing set up in the binding.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.card_btn:
                loadingView(true,"");
                // Sends the most recent adrress, lat and lng; before any successful fix lat and
                // lng are "" and adrress is "" or the failure text.
                mPresenter.checkOn(SysUtils.getToken(),1,adrress,0,"","",lat,lng);
                break;
            default:
                break;
        }
    }

    class TimeThread extends Thread {
        @Override
        public void run() {
            // Ticks once a second until the view is destroyed, which interrupts it.
            do {
                try {
                    Thread.sleep(1000);
                    // A new Message is made on each tick because one already sent cannot be sent
                    // again; what = 1 matches the handler's check.
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)

                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    // An interrupt during sleep ends the thread here; one that arrives between
                    // sleeps is caught by the loop condition instead.
                    return;
                }
            } while (!isInterrupted());
        }
    }

    public class CheckAdapter extends BaseQuickAdapter<CheckOnBean.ItemData,BaseViewHolder>{

        public CheckAdapter() {
            super(R.layout.item_checkon);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckOnBean.ItemData item) {
            TextView tv_time_check = (TextView) helper.getView(R.id.textView_timecheck);
            LinearLayout ll_success = (LinearLayout) helper.getView(R.id.ll_success);
            TextView tv_banci_time = (TextView) helper.getView(R.id.txt_time);
            TextView tv_location = (TextView) helper.getView(R.id.textView_location);
            String create_time = item.getCreate_time();
            String address = item.getAddress();
            if (TextUtils.isEmpty(create_time)){
                //表示还没打卡
                ll_success.setVisibility(View.GONE);
            }else {
                //表示已经打卡
                tv_time_check.setText("打卡时间："+item.getCreate_time());
                ll_success.setVisibility(View.VISIBLE);
            }

            if (helper.getAdapterPosition()==0){
                //表示是上班时间
                tv_banci_time.setText("上班时间："+start_time);
            }
            if (helper.getAdapterPosition()==1){
                //表示是下班时间
                tv_banci_time.setText("下班时间："+end_time);

            }
            // Rows without their own address, such as the placeholder, show the fragment's latest
            // location text instead.
            if (TextUtils.isEmpty(address)){
                tv_location.setText(adrress);

            }else {
                tv_location.setText(address);
            }

        }
    }

}
