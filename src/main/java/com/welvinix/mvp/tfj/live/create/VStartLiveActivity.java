/*
 * Runs the screen where an anchor sets up and starts a live room. The cover flow goes through a
 * photo permission check, the picker, the upload, and callBackUpload storing the returned server
 * path. The start button then checks agreement, title and that path before calling createRoom with
 * the money and record choices. A create result with code 1 opens LiveAnchorActivity and closes
 * this screen, while code -1 offers to pay the shown amount from the balance through bonusPay.
 * path, ifWill, ifRecordLive and ifAllowed are shared between click handlers and callbacks, and a
 * one-shot location request fills lat and lng.
 */
package com.welvinix.mvp.tfj.live.create;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.alertview.AlertView;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAnchorActivity;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.live.bean.LiveRoomBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VStartLiveActivity extends BaseActivity<PStartLiveImpl> implements CStartLive.IVStartLive, AMapLocationListener {


    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;

    /**
     * Storage and camera are checked and requested together, so the picker opens only when all
     * three are granted.
     */
    private static String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Location requests use 2 and photo requests use 3.
     */
    final private int REQUEST_CODE_PERMISSIONS = 2;
    final private int REQUEST_CODE_PERMISSIONS_PHOTO = 3;

    @Override
    public int setContentViewId() {

        return R.layout.activity_startlive;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("");
        // initPickImage must run before any showImage, which passes functionConfig to the picker;
        // it stays null until then.
        initPickImage();
        initLocation();
        // Requests agreement type "4"; the answer arrives in callBackAgreement.
        mPresenter.getAgreement("4");
    }

    private FunctionConfig functionConfig = null;

    private void initPickImage() {
        // Forced crop with a one-photo limit means the picker returns a single cropped image.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setMutiSelectMaxSize(1)
                .build();
    }


    @Override
    public void createPresenter() {
        mPresenter = new PStartLiveImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }
    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; those views are null until
        // this runs.
        ButterKnife.bind(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the photo code is handled here: when every requested permission is granted the
        // picker opens, and a location result with code 2 goes only to super.
        if (requestCode == REQUEST_CODE_PERMISSIONS_PHOTO && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client before the base teardown; nulling it keeps a
        // second pass from touching it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Server path of the uploaded cover, not the local file: empty until callBackUpload succeeds,
     * and emptied again on each new pick.
     */
    private String path = "";
    /**
     * true sends record type "1" to createRoom, false sends "0".
     */
    private boolean ifRecordLive = true;
    /**
     * Picks the money value: true sends "2000", false sends "5000".
     */
    private boolean ifWill = true;
    /**
     * Set only by tapping the agreement row; nothing in this class clears it again.
     */
    private boolean ifAllowed = false;


    @OnClick({R.id.btn_money_left, R.id.btn_money_right, R.id.btn_record_no, R.id.btn_record_yes, R.id.btn_start,
            R.id.ll_agreement, R.id.image_add})
    public void onViewClicked(View view) {
        //处理多次点击
        if(AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_money_left:
                //左边投放
                switchIfLeft(true);
                break;
            case R.id.btn_money_right:
                //右边投放
                switchIfLeft(false);
                break;
            case R.id.btn_record_no:
                //不允许录播
                switchIfRecord(false);
                break;
            case R.id.btn_record_yes:
                //允许录播
                switchIfRecord(true);
                break;
            case R.id.btn_start:
                // Checks run in the order agreement, title, cover; the first failure shows its
                // toast and stops, so no request is sent.
                if (!ifAllowed) {
                    showToast("请勾选同意直播服务条款");
                    return;
                }
                // Trimming makes a title of only spaces count as empty.
                String title = editTextTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("请输入直播室名称");
                    return;
                }
                if (TextUtils.isEmpty(path)) {
                    showToast("请上传封面图");
                    return;
                }
                //开始直播
                loadingView(true, "");
                // Example: right amount chosen and recording allowed gives createRoom(token,
                // "5000", "1", title, path); the loading view is cleared in callBackCreate.
                mPresenter.createRoom(SysUtils.getToken(), ifWill ? "2000" : "5000", ifRecordLive ? "1" : "0", title, path);
                break;
            case R.id.ll_agreement:
                // Tapping the row both ticks the box and opens the terms, so agreeing is one way.
                ifAllowed = true;
                imageViewCheck.setImageResource(R.mipmap.check_main);
                showAgreement("3", "直播服务条款");
                break;
            case R.id.image_add:
                //添加照片
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
        }
    }

    @BindView(R.id.editText_title)
    EditText editTextTitle;
    @BindView(R.id.btn_record_yes)
    Button btnRecordYes;
    @BindView(R.id.btn_record_no)
    Button btnRecordNo;
    @BindView(R.id.btn_money_left)
    Button btnMoneyLeft;
    @BindView(R.id.btn_money_right)
    Button btnMoneyRight;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.image_add)
    ImageView imageAdd;

    @BindView(R.id.imageView_check)
    ImageView imageViewCheck;

    /**
     * 是否可录播
     */
    public void switchIfRecord(boolean ifRecord) {
        ifRecordLive = ifRecord;
        Drawable check = getResources().getDrawable(R.mipmap.check_main);
        Drawable uncheck = getResources().getDrawable(R.mipmap.uncheck);
        // setCompoundDrawables draws nothing without bounds, hence setBounds on both drawables
        // first; exactly one of the two buttons then shows the tick.
        check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
        uncheck.setBounds(0, 0, uncheck.getMinimumWidth(), uncheck.getMinimumHeight());

        btnRecordYes.setCompoundDrawables(ifRecord ? check : uncheck, null, null, null);
        btnRecordNo.setCompoundDrawables(ifRecord ? uncheck : check, null, null, null);
    }

    /**
     * 金额左边投放
     */
    public void switchIfLeft(boolean ifLeft) {
        // Same tick swap as switchIfRecord; ifWill then decides the money value at start.
        ifWill = ifLeft;
        Drawable check = getResources().getDrawable(R.mipmap.check_main);
        Drawable uncheck = getResources().getDrawable(R.mipmap.uncheck);
        check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
        uncheck.setBounds(0, 0, uncheck.getMinimumWidth(), uncheck.getMinimumHeight());
        btnMoneyLeft.setCompoundDrawables(ifLeft ? check : uncheck, null, null, null);
        btnMoneyRight.setCompoundDrawables(ifLeft ? uncheck : check, null, null, null);
    }






    //判断权限集合
    public void getPermions_PHOTO(final String[] permissions) {
        // Three outcomes: if already granted, the picker opens; if refused before, an explanation
        // appears whose OK button requests again with code 3; if refused with do-not-ask, the
        // request is made again directly.
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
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
                        PermissionUtils.requestMorePermissions(VStartLiveActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VStartLiveActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO);
            }
        });
    }

    private AlertView photoPickerDialog;

    private void showImage() {

        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                Log.i(TAG, JSONObject.toJSONString(resultList));
                // A null or empty selection changes nothing; otherwise only the first photo is
                // uploaded.
                if (resultList != null && resultList.size() > 0) {

                    String url_path = resultList.get(0).getPhotoPath();

                    List<String> list = new ArrayList<>();
                    list.add(url_path);

                    // The preview shows the local image before the upload finishes. If the upload
                    // fails, the preview remains but path is empty, and start still refuses.
                    LoadImageUrl(imageAdd, url_path);
                    path = "";
                    // The loading view shown here is cleared in callBackUpload on success and
                    // failure alike, since the presenter turns failures into a BadResult.
                    loadingView(true, "");
                    mPresenter.uploadFile(list);

                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, true);

        photoPickerDialog.show();

    }


    //显示缺失权限提示
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {

        // Only a positive button exists, so closing the dialog another way sends no new request.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限").
                        setPositiveButton("确定", listener).show();
    }

    @Override
    public void callBackUpload(Result<List<String>> t) {

        // The server message is toasted for every result, before the code is checked.
        showToast(t.getMsg());
        loadingView(false, "");
        // Code 1 with a non-empty list stores its first entry; any other outcome leaves path empty
        // from the pick, so start stays blocked.
        if (t.getCode() == 1) {

            List<String> data = t.getData();
            if (data != null && data.size() > 0) {
                path = data.get(0);
            }
        }
    }

    @Override
    public void callBackCreate(Result<LiveRoomBean> t) {
        loadingView(false, "");
        showToast(t.getMsg());
        if (t.getCode() == 1) {
            LiveRoomBean data = t.getData();
            // The room id is used as both the room id and the chatroom id.
            LiveRoom liveRoom = new LiveRoom();
            liveRoom.setId(data.getId());
            liveRoom.setChatroomId(data.getId());
            liveRoom.setOwner(data.getOwner());
            liveRoom.setCover(data.getCover());
            liveRoom.setName(data.getName());
            liveRoom.setStatus(data.getStatus());
            LiveAnchorActivity.actionStart(this, data.getPid() + "", liveRoom);
            // Finishing removes this setup screen, so backing out of the anchor screen doesn't
            // return here.
            finish();
        } else if (t.getCode() == -1) {
            Double money = t.getData().getMoney();
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否用余额支付金额：" + money)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                loadingView(true, "");
                                // Sent with empty ids and last_id and type "3"; the reply lands in
                                // callBackBonusPay.
                                mPresenter.bonusPay(SysUtils.getToken(), "", "3", String.valueOf(money),"");
                            }
                        }
                    })
                    .show();
        }
    }


    @Override
    public void callBackAgreement(Result<AgreementDataBean> t) {

    }

    @Override
    public void callBackLiveUrl(Result t) {

    }

    @Override
    public void callBackBonusPay(Result t) {
        loadingView(false, "");
        // Success refreshes the user but doesn't call createRoom again; the anchor has to press
        // start once more.
        if (t.getCode() == 1) {
            showToast("余额支付成功");
            refreshUser();
        } else if (t.getCode() == -1) {
            showToast("余额不足");
            startActivity(VChargeActivity.class);
        } else {
            showToast(t.getMsg());
        }
    }

    /**
     * Public, and null before initLocation and after onDestroy.
     */
    public AMapLocationClient mLocationClient = null;

    private void initLocation() {
        //初始化定位配置
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);//设置为单次定位
        //实例化定位
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        if (mLocationClient != null) {
            //检测定位权限是否已经授予，若没有则申请，若已经拥有则进行定位
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //若没有权限，请求权限
                Log.i(TAG, "没有权限");
                // requestPermissions exists from API 23; on older versions this branch requests
                // nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[1];
                    mPermissionList[0] = Manifest.permission.ACCESS_FINE_LOCATION;
                    requestPermissions(mPermissionList, REQUEST_CODE_PERMISSIONS);
                }
            } else {
                //有权限，进行定位
                mLocationClient.setLocationOption(mLocationOption);
                startLocation();
                Log.i(TAG, "开始定位");
            }
        }
    }

    /**
     * Ends any request in progress before the new one starts.
     */
    public void startLocation() {
        //启动定位
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }


    /**
     * Both stay 0 until a fix arrives with error code 0; a failed fix leaves the earlier values in
     * place.
     */
    double lng = 0, lat = 0;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Error code 0 is the only case that stores coordinates; any other code is logged with its
        // info.
        if (aMapLocation.getErrorCode() == 0) {
            lat = aMapLocation.getLatitude();//获取纬度
            lng = aMapLocation.getLongitude();//获取经度
        } else {
            //定位失败
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
        }
    }
}
