/*
 * Runs an out-of-office check-in screen. It takes one location fix through the AMap client, lets
 * the user pick a check type from three options, type a remark and attach up to six photos through
 * GalleryFinal. Submitting first uploads the photo paths through the presenter. callBackUpload
 * then turns the returned file ids into the checkOn request, and callBackCheckOn closes the
 * activity on success. The paths list, photoInfosSelected and functionConfig must stay in step
 * with the adapter's data. Each of them carries the literal "add" as an extra tile while fewer
 * than six photos are chosen.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.CCheckOn;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.PCheckOnImpl;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.bean.SelectBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VOutCheckOnFragment extends BaseFragment<PCheckOnImpl> implements CCheckOn.IVCheckOn, AMapLocationListener {
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.ll_btn_type)
    LinearLayout llBtnType;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;
    @BindView(R.id.recyclewView_mendian)
    RecyclerView recyclewViewMendian;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    private boolean ifLocateSuccess = false;
    private final int REQUEST_CODE_PERMISSIONS_LOCATION = 2;
    public AMapLocationClient mLocationClient = null;
    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;
    private FunctionConfig functionConfig = null;
    /**
     * Local paths of the chosen photos, followed by the "add" tile entry when there is room for
     * more. Submit strips that entry before uploading.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Tile width in pixels: half the screen width minus dip2px of 24. For example, a 1080 px
     * screen where dip2px returns 72 gives 540 - 72 = 468.
     */
    private int width = 0;
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();
    /**
     * Zero means no type has been chosen yet. The picker sets it to 1, 2 or 3 from the chosen
     * SelectBean.
     */
    private int reasonType = 0;
    /**
     * Keeps this initial text until a successful fix overwrites it. Submit refuses to proceed
     * while the value is unchanged, and a failed fix does not reset it.
     */
    private String address = "获取定位";
    /**
     * Empty until onLocationChanged reports success. They are then sent as text with the check-in.
     */
    private String lat = "", lng = "";
    /**
     * Captured at submit time and read later in callBackUpload, after the upload round trip.
     */
    private String txtBiezhu = "";
    private ImageAdapter imageAdapter = new ImageAdapter();
    private static final String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private AlertView photoPickerDialog;

    public static VOutCheckOnFragment newInstance() {
        VOutCheckOnFragment fragment = new VOutCheckOnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // Started first, so a permission request or a location fix can already be under way while
        // the rest of the view is set up.
        initLocation();
        List<SelectBean> selectBeans = new ArrayList<>();
        selectBeans.add(new SelectBean("派单", 1));
        selectBeans.add(new SelectBean("站街", 2));
        selectBeans.add(new SelectBean("外出", 3));

        //打卡类型选择器
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                txtReason.setText(selectBeans.get(options1).getName());
                reasonType = selectBeans.get(options1).getCode();
            }
        }).build();
        pvOptions.setPicker(selectBeans, null, null);
        // Seeds the list with only the add tile, so the strip first shows a single tile that opens
        // the photo picker.
        paths.add("add");
        width = SysUtils.getScreenWidth(getActivity()) / 2 - SysUtils.dip2px(getActivity(), 24);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclewViewMendian.setLayoutManager(linearLayoutManager);
        recyclewViewMendian.setAdapter(imageAdapter);
        imageAdapter.replaceData(paths);

        // First picker configuration, with cropping on and forced. showImage replaces it after
        // each pick with cropping off.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setSelected(photoInfosSelected)
                .setMutiSelectMaxSize(6)
                .build();

    }

    @Override
    public void createPresenter() {
        mPresenter = new PCheckOnImpl(mContext, this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // AMap reports success with error code 0. Any other code leaves address, lat and lng at
        // their previous values.
        if (location.getErrorCode() == 0) { // 定位成功。
            ifLocateSuccess = true;
            Log.i(TAG, "城市信息--->" + location.getCity() + "城区信息--->" + location.getDistrict());
            txtLocation.setText(location.getAddress());
            address = location.getAddress();
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
        } else {
            ifLocateSuccess = false;
            txtLocation.setText("定位失败");
            Log.e("AmapError", "location Error, ErrCode:"
                    + location.getErrorCode() + ", errInfo:"
                    + location.getErrorInfo());
        }
    }

    /**
     * Configures a single high-accuracy fix rather than continuous updates. Locating starts here
     * only if fine location is already granted.
     */
    private void initLocation() {
        AMapLocationClientOption locationOption = null;

        //初始化定位
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);//设置一次定位完成就结束，不然会一直定位
        mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationClient.setLocationOption(locationOption);
        // Locating starts at once when fine location is already granted, otherwise once it is granted.
        if (null != mLocationClient) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "没有权限");
                //进行权限的申请
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_PERMISSIONS_LOCATION);
            } else {
                startLocation();
                Log.i(TAG, "开始定位");
            }
        }
    }

    public void startLocation() {
        // 启动定位
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because this request asks for a single permission.
        if (requestCode == REQUEST_CODE_PERMISSIONS_LOCATION && mLocationClient != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    //打卡类型选择器
    OptionsPickerView pvOptions;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_outcheckon;
    }


    @OnClick({R.id.txt_location, R.id.ll_btn_type, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_location:
                startLocation();
                break;
            case R.id.ll_btn_type:
                pvOptions.show();
                break;
            case R.id.btn_submit:
                // Checks run in order: location, type, remark, photos. The first failure shows a
                // toast and stops.
                if (address.equals("获取定位")) {
                    showToast("请获取当前定位");
                    return;
                }
                if (reasonType == 0) {
                    showToast("请选择打卡类型");
                    return;
                }
                txtBiezhu = edtBeizhu.getText().toString().trim();
                if (TextUtils.isEmpty(txtBiezhu)) {
                    showToast("请输入备注信息");
                    return;
                }
                // Drops the add tile so that only real photos are counted and uploaded. For
                // example, ["a.jpg", "add"] becomes ["a.jpg"], with size 1.
                if (paths.contains("add")) {
                    paths.remove("add");
                }
                if (paths.size() == 0) {
                    showToast("打卡证明");
                    return;
                }

                // The loading view stays up until callBackUpload fails or callBackCheckOn hides
                // it.
                loadingView(true, "");
                mPresenter.uploadFile(paths);
                break;

        }
    }

    @Override
    public void callBackCheckOn(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            getActivity().finish();
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result) {
        if (result.getCode() == 1) {
            List<String> mDid = result.getData();
            if (mDid != null && mDid.size() > 0) {
                String mAttrArr = SysUtils.splitArray(mDid);
                mPresenter.checkOn(SysUtils.getToken(), 2, address, reasonType, txtBiezhu, mAttrArr, lat, lng);
            }
        } else {
            showToast(result.getMsg());
            loadingView(false, "");
        }
    }

    @Override
    public void callBackGetStatus(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
    }


    /**
     * Shows each entry of the paths list as a tile. The literal "add" becomes the add-photo tile
     * and any other string is loaded as an image.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, String item) {
            RelativeLayout rl_out = viewHolder.getView(R.id.rl_out);
            ImageView imageView = viewHolder.getView(R.id.imageView_item);
            ImageView imageView_delete = viewHolder.getView(R.id.imageView_delete);
            // Gives every tile the precomputed width so that two tiles fill about one screen
            // width.
            ViewGroup.LayoutParams linearParams = rl_out.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = width;
            rl_out.setLayoutParams(linearParams);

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
                    // Ignores repeated taps. Only the add tile reacts, by checking photo
                    // permissions and then opening the picker.
                    if (AntiShakeUtils.isInvalidClick(v)) return;
                    if (item.equals("add")) {
                        getPermions_PHOTO(PERMISSIONS_PHOTO);
                    }
                }
            });
            imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the photo from the adapter and from paths. It also removes it from
                    // photoInfosSelected by comparing photo paths, so the next picker session no
                    // longer shows it as selected.
                    imageAdapter.remove(viewHolder.getPosition());
                    if (paths.contains(item)) {
                        paths.remove(item);
                    }
                    functionConfig.getSelectedList().remove(item);
                    // Walks backwards so that removing an index does not shift the elements still
                    // to be checked.
                    for (int i = photoInfosSelected.size() - 1; i >= 0; i--) {
                        if (item.equals(photoInfosSelected.get(i).getPhotoPath())) {
                            photoInfosSelected.remove(i);
                        }
                    }

                    // Brings the add tile back, since it is left out when six photos are selected.
                    if (!imageAdapter.getData().contains("add"))
                        imageAdapter.addData("add");
                }
            });

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void showImage() {
        // Request code 1000 appends the results to the current selection, and any other code
        // replaces it. Then the config is rebuilt with the new selection, and paths is rebuilt
        // with an add tile below six photos: 4 photos give 5 tiles, 6 give 6.
        photoPickerDialog = AlertUtils.photoPicker(getActivity(), functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                Log.i(TAG, JSONObject.toJSONString(resultList));
                if (reqeustCode == 1000) {
                    photoInfosSelected.addAll(resultList);
                } else {
                    photoInfosSelected = resultList;
                }
                functionConfig = new FunctionConfig.Builder()
                        .setEnableCrop(false)
                        .setForceCrop(false)
                        .setSelected(photoInfosSelected)
                        .setMutiSelectMaxSize(6)
                        .build();
                Log.i(TAG, "选中的--》" + JSONObject.toJSONString(photoInfosSelected));
                paths = new ArrayList<>();
                for (PhotoInfo photoInfo : photoInfosSelected) {
                    paths.add(photoInfo.getPhotoPath());
                }
                if (paths.size() < 6) {
                    paths.add("add");
                }
                imageAdapter.replaceData(paths);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, true);
        photoPickerDialog.show();
    }

    /**
     * Opens the picker when all photo permissions are held. Otherwise it asks again, after an
     * explanation dialog in the already-refused case or directly in the don't-ask case.
     */
    public void getPermions_PHOTO(String[] PERMISSIONS) {
        PermissionUtils.checkMorePermissions(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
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
                        PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS_PHOTO);
                    }
                });

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS_PHOTO);
            }
        });
    }

    public void dismissDialig() {
        if (photoPickerDialog != null) {
            photoPickerDialog.dismiss();
        }
    }

    /**
     * Closes the picker dialog, detaches this listener and releases the location client so that no
     * callback reaches the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialig();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
        }


    }

    /**
     * The permissions argument is not shown. The dialog has only a confirm button, which runs the
     * given listener.
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }
}
