/*
 * Shows a company certification record and, when the server marks it expired, lets the user upload
 * a new license image to renew it. The record is fetched once in onCreate using the id passed in
 * the intent, and its end time is kept to be sent back with the certification request. A submit
 * tap first checks storage and camera permissions, then opens a single-image cropping picker. The
 * picked path is uploaded, shrunk first when large, and the first returned URL is submitted as the
 * certification. The loading overlay opened at upload stays up through both requests, and the
 * screen closes when certification returns code 1.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.bean.CertificationInfoBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnterpriseCertificationActivity extends TitleContentActivity {

    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_tip)
    LinearLayout layoutTip;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;


    public String TAG = getClass().getSimpleName();
    /**
     * Request code shared by both permission request paths and checked in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private AlertView photoPickerDialog;
    private FunctionConfig functionConfig = null;
    /**
     * Last picked photo path; an empty picker result leaves the previous value, which is then
     * uploaded again.
     */
    private String path = "";
    /**
     * Storage read, storage write and camera, checked and requested as one group.
     */
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Filled from the fetched record only when the server sends a non-empty value, and passed
     * unchanged to getCertification.
     */
    private String end_time = "";
    private String id = "";

    @Override
    public void createCustomViewInContentContainer(FrameLayout rootView) {
        LayoutInflater.from(this).inflate(R.layout.person_enterprise_certification_content_layout, rootView);
    }

    @Override
    public void createTitleView(FrameLayout titleRootView) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleRootView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // initView must run first because initData reads id, which initView copies from the
        // intent.
        initData();
    }

    public void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        // The title and the record id come from intent extras.
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        // Forced crop with a selection limit of one means each pick yields at most one cropped
        // image.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setMutiSelectMaxSize(1)
                .build();
    }

    public void initData() {
        // Sends the token, the intent id and two empty strings; the reply decides which controls
        // appear.
        DevMvpApi.createApi().create(DevMvpService.class)
                .getCertificationInfo(SysUtils.getToken(), id, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<CertificationInfoBean>>() {
                    @Override
                    public void onSuccess(Result<CertificationInfoBean> result) {
                        // A code other than 1 only shows the server message, and the views keep
                        // their layout defaults.
                        if (result.getCode() == 1) {
                            if (result.getData() == null) {
                                return;
                            }
                            try {
                                // Type 2 hides the expiry line; every other type shows it.
                                if (result.getData().getType() == 2) {
                                    tvTime.setVisibility(View.GONE);
                                } else {
                                    tvTime.setVisibility(View.VISIBLE);
                                }
                                // An empty end time leaves both the stored end_time and the label
                                // text unchanged.
                                if (!TextUtils.isEmpty(result.getData().getEnd_time())) {
                                    end_time = result.getData().getEnd_time();
                                    tvTime.setText(" 服务到期时间：" + end_time);
                                }
                                if (!TextUtils.isEmpty(result.getData().getLicense_image())) {
                                    Glide.with(EnterpriseCertificationActivity.this)
                                            .load(result.getData().getLicense_image())
                                            .into(ivImg);
                                }
                                // Only an expired record (is_out_time 1) offers the submit button.
                                // The tip appears then too, except for type 2, where it keeps its
                                // current visibility.
                                if (result.getData().getIs_out_time() == 1) {
                                    btnSubmit.setVisibility(View.VISIBLE);
                                    if (result.getData().getType() != 2) {
                                        layoutTip.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    btnSubmit.setVisibility(View.GONE);
                                    layoutTip.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // A throw part-way leaves earlier visibility changes in place.
                                e.printStackTrace();
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    @OnClick({R.id.iv_back_common_top, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_submit:
                // Every tap re-runs the permission check, so once the permissions are held the
                // picker opens directly.
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    public void getPermions_PHOTO(String[] permissions) {
        // There are three outcomes. Held permissions open the picker at once, and a past refusal
        // shows an explanation whose button requests them again. A permanent refusal requests them
        // directly, and replies to either request arrive in onRequestPermissionsResult.
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, (dialog, which) -> PermissionUtils.requestMorePermissions(EnterpriseCertificationActivity.this, permissions, REQUEST_CODE_PERMISSIONS));
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(EnterpriseCertificationActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }


    final void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle("申请权限").setMessage("我们需要摄像头和获取相册的权限").setPositiveButton("确定", listener).show();
    }


    final void showImage() {
        // Both handled request codes take the first photo and upload it the same way; other codes
        // and failures do nothing.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                // 1000: camera, 1001: gallery
                if (reqeustCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    if (resultList != null && resultList.size() > 0) {
                        path = resultList.get(0).getPhotoPath();
                    }
                    uploadFile(path);
                } else if (reqeustCode == 1001) {
                    Log.i(TAG, "REQUEST_CODE_GALLERY");
                    if (resultList != null && resultList.size() > 0) {
                        path = resultList.get(0).getPhotoPath();
                    }
                    uploadFile(path);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        }, false);
        photoPickerDialog.show();
    }

    private void uploadFile(String path) {
        loadingView(true, "");
        Map<String, RequestBody> paramsList = new HashMap<>();
        File file = new File(path);
        // Files over 4,000,000 bytes are compressed with scale = floor(1.8e8 / size), so 6,000,000
        // bytes gives 30 and 9,000,000 gives 20; the number falls as the file grows.
        if (file.length() > 4000000) {
            int scale = (int) Math.floor(1.8e8 / file.length());
            String resultPath = SysUtils.compressImage(path, scale);
            file = new File(resultPath);
            // The part is labelled image/png whatever the picked file's format.
            RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The quote characters in the key close the part name and add a filename attribute
            // when the key is written inside a quoted name field, so the file name travels with
            // the image.
            paramsList.put("files[0]\";filename=\"" + file.getName(), imgBody);
        } else {
            RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), file);
            paramsList.put("files[0]\";filename=\"" + file.getName(), imgBody);
        }
        // The token travels as a plain-text part alongside the image.
        paramsList.put("token", RequestBody.create(MediaType.parse("text/plain"), SysUtils.getToken()));
        DevMvpApi.createApi().create(DevMvpService.class).uploadFile(paramsList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                // With a URL, loading stays on until getCertification's callbacks hide it.
                showToast(result.getMsg());
                // Code 1 with a null or empty URL list falls through and clears the overlay, the
                // same as any other failure.
                if (result.getCode() == 1) {
                    List<String> urls = result.getData();
                    if (urls != null && urls.size() > 0) {
                        getCertification(urls.get(0));
                        return;
                    }
                }
                loadingView(false, "");
            }

            @Override
            public void onFail(String msg) {
                loadingView(false, "");
            }
        });
    }

    private void getCertification(String image) {
        // end_time is whatever initData stored, or empty if the record had none.
        DevMvpApi.createApi().create(DevMvpService.class)
                .getCertification(SysUtils.getToken(), image, end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false, "");
                        showToast(result.getMsg());
                        // The message is shown for every code; only code 1 closes the screen,
                        // otherwise the user can pick again.
                        if (result.getCode() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        loadingView(false, "");
                    }
                });
    }
}
