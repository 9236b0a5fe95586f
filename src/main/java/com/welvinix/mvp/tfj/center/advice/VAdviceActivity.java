/*
 * Feedback screen that lets the user pick one photo, uploads it at once, and later submits the
 * typed feedback and phone with the returned image address. Tapping the image first checks storage
 * and camera permissions, then opens the picker; the picker result goes to the presenter's
 * uploadFile, whose callback stores the first returned address in img. Tapping submit validates
 * both fields, shows the loading view and calls submitAdvice; its callback hides the loading view
 * and closes the screen on code 1. Upload and submit are independent, so submit sends whatever img
 * holds at that moment.
 */
package com.welvinix.mvp.tfj.center.advice;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.alertview.AlertView;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VAdviceActivity extends BaseActivity<PAdviceImpl> implements CAdvice.IVAdvice {
    private AlertView photoPickerDialog;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.imageView_advice)
    ImageView imageViewAdvice;
    @BindView(R.id.edt_advice)
    EditText edtAdvice;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    private List<String> imgs = new ArrayList<>();
    /**
     * Request code that ties the permission request to onRequestPermissionsResult; only results
     * carrying it reopen the picker.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private static String[] PERMISSIONS_PHOTO = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private FunctionConfig functionConfig = null;
    /**
     * Starts empty, so submitting without a successful upload sends an empty image address; each
     * successful upload overwrites it.
     */
    private String img = "";//上传成功后返回的图片地址
    @Override
    public int setContentViewId() {
        return R.layout.activity_advice;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("意见反馈");
        // The picker allows a single photo, which matches the callbacks reading only index 0 of
        // the results.
        functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .build();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAdviceImpl(mContext, this);
    }

    public void showDialog() {
        getPermions_PHOTO(PERMISSIONS_PHOTO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because each bound view is required and the lookup
        // fails when the layout's views are absent.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_submit, R.id.imageView_advice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both fields are trimmed, so input of only spaces counts as empty and blocks the
                // request.
                String adContent = edtAdvice.getText().toString().trim();
                if (TextUtils.isEmpty(adContent)) {
                    showToast("请输入您的宝贵意见");
                    return;
                }
                String adPhone = edtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(adPhone)) {
                    showToast("请输入您的联系方式");
                    return;
                }
                // The loading view stays up until callBackBubmit clears it.
                loadingView(true, "");
                mPresenter.submitAdvice(SysUtils.getToken(), adContent, img, adPhone);
                break;
            case R.id.imageView_advice:
                hideKeyboard();
                showDialog();
                break;
        }
    }


    private void showImage() {
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                String photoPath = "";
                // Request code 1000 is logged as the camera and 1001 as the gallery; for any other
                // code photoPath stays empty.
                if (reqeustCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    if (resultList.size() > 0 && resultList != null) {
                        photoPath = resultList.get(0).getPhotoPath();
                    }
                } else if (reqeustCode == 1001) {
                    Log.i(TAG, "REQUEST_CODE_GALLERY");
                    if (resultList.size() > 0 && resultList != null) {
                        photoPath = resultList.get(0).getPhotoPath();
                    }
                }
                List<String> filePaths = new ArrayList<>();
                filePaths.add(photoPath);
                // The upload starts as soon as a photo is chosen, and the preview is shown before
                // its result arrives.
                mPresenter.uploadFile(filePaths);
                LoadImageUrl(imageViewAdvice, photoPath);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        }, false);
        photoPickerDialog.show();
    }


    /**
     * Three outcomes: granted opens the picker directly; refused before shows an explanation
     * dialog whose confirm button requests again; refused with don't-ask requests again without
     * the dialog.
     */
    public void getPermions_PHOTO(String[] permissionscall) {
        final String[] permissions = permissionscall;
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
                        //申请权限
                        PermissionUtils.requestMorePermissions(VAdviceActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VAdviceActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * 解释申请权限原因的dialog
     *
     * @param permissions
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener onClickListener) {
        // The dialog has only a positive button, and the listener passed in decides what
        // confirming does.
        AlertDialog.Builder builder = new
                AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", onClickListener);
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only if every permission in the request was granted; partial grants do
        // nothing.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result) {
        // The message is shown whatever the code; only code 1 with a non-empty data list updates
        // img, and only its first entry is kept.
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            List<String> imgs = result.getData();
            if (imgs != null && imgs.size() > 0) {
                img = imgs.get(0);
            }
        }
    }

    @Override
    public void callBackBubmit(Result result) {
        // Loading is hidden first so it clears on failure too, since onFail also routes here
        // through a BadResult.
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            finish();
        }
    }
}
