/*
 * Lets the user pick or photograph one image for each side of an ID card, shows it at once and
 * uploads it, closing the screen once both sides are on record. On start it asks the presenter for
 * images already stored and marks those sides as present. A tap records the active side in
 * ifZheng, checks photo permissions, then opens the picker; that flag is read again when the
 * upload result arrives to decide which side to mark or show as failed.
 */
package com.welvinix.mvp.tfj.per.edit.ID;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import com.welvinix.mvp.tfj.per.edit.ID.bean.IdBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VUploadIdActivity extends BaseActivity<PUploadIdImpl>  implements CUploadId.IVUploadId
{

    private AlertView photoPickerDialog;
    private static String[] PERMISSIONS_PHOTO = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private final int REQUEST_CODE_PERMISSIONS = 2;

    private FunctionConfig functionConfig = null;

    /**
     * True selects btnZheng and the side face; false selects btnFan and the side back; it keeps
     * the value set by the last tap.
     */
    private boolean ifZheng = true;

    /**
     * Set by a stored image or a successful upload; both this and ifHaveBack must be true before
     * the screen finishes.
     */
    private boolean ifHaveFace = false;
    private boolean ifHaveBack = false;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("身份认证");

        // Cropping is forced and selection is limited to one image, so only the first returned
        // path is used.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)// 开启裁剪
                .setForceCrop(true)// 强制裁剪
                .setMutiSelectMaxSize(1)
                .build();

        // 获取已上传的证件图片
        loadingView(true,"");
        // The loading view stays up until callBackCard hides it, on success or failure.
        mPresenter.getCard(SysUtils.getToken());
    }

    @Override
    public void createPresenter() {
        mPresenter = new PUploadIdImpl(mContext,this);
    }

    @Override
    public void callBackResult(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        // Code 1 counts as success; the side credited is the one ifZheng names when this callback
        // runs.
        if (result.getCode() == 1) {
            if (ifZheng){
                ifHaveFace = true;
            }else {
                ifHaveBack = true;
            }
            // Both flags can come from this session or from callBackCard, so a stored face image
            // plus a fresh back upload is enough to finish.
            if (ifHaveFace&&ifHaveBack){
                refreshUser();
                showToast("认证成功");
                finish();
            }
        } else {
            // On failure the image for the active side gets the fail background and its flag is
            // not changed.
            if (ifZheng){
                btnZheng.setBackgroundResource(R.drawable.shape_background_id_fail);
            }else {
                btnFan.setBackgroundResource(R.drawable.shape_background_id_fail);
            }

        }

    }

    @Override
    public void callBackCard(Result<IdBean> cardBean) {
        loadingView(false,"");
        // Any code other than 1, or null data, leaves both flags and both images as they were.
        if (cardBean.getCode() == 1) {
            IdBean idData = cardBean.getData();
            if (idData != null) {
                String face = idData.getFace();
                String back = idData.getBack();
                // A null or empty URL counts as not uploaded.
                if (!TextUtils.isEmpty(face)) {
                    ifHaveFace = true;
                    LoadImageUrl(btnZheng,face);
                }
                if (!TextUtils.isEmpty(back)) {
                    ifHaveBack =true;
                    LoadImageUrl(btnFan,back);
                }
            }
        }
    }


    /**
     * Keeps the last picked path across picks; an empty result list leaves the earlier value, or
     * the initial one on the first pick, and that value is still shown and uploaded.
     */
    String path = "";

    /**
     * 图片选择器
     */
    private void showImage() {

        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // 拍照
                if (reqeustCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    if (resultList != null && resultList.size() > 0){
                        path = resultList.get(0).getPhotoPath();
                    }

                // 相册
                } else if (reqeustCode == 1001) {
                    Log.i(TAG, "REQUEST_CODE_GALLERY");
                    if (resultList != null && resultList.size() > 0) {
                        path = resultList.get(0).getPhotoPath();
                    }
                }
                // A request code other than the two handled ones reaches here too, with path
                // unchanged from before.
                final List<String> temp = new ArrayList<>();
                temp.add(path);

                // The picture is shown before the upload starts, so it stays visible even when the
                // upload fails.
                LoadImageUrl(ifZheng?btnZheng:btnFan,path);
                // callBackResult hides this loading view when the upload answers.
                loadingView(true,"");
                //上传图片
                mPresenter.uploadFile(temp,ifZheng?"face":"back");
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        },false);
        photoPickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * Opens the picker at once if all permissions are held; otherwise requests them with
     * REQUEST_CODE_PERMISSIONS, after an explanation dialog if the user declined before, and
     * onRequestPermissionsResult opens the picker once all are granted.
     */
    public void getPermions_PHOTO(final String[] permissions) {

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
                        PermissionUtils.requestMorePermissions(VUploadIdActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                // No explanation dialog on this path; the request is made directly.
                PermissionUtils.requestMorePermissions(VUploadIdActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * Only the confirm button carries the listener, so dismissing the dialog another way makes no
     * request.
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(VUploadIdActivity.this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", listener)
                .show();
    }



    @Override
    public int setContentViewId() {
        return R.layout.activity_uploadid;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // btnZheng, btnFan and the click handler are wired here; the two image fields are null
        // until this runs.
        ButterKnife.bind(this);
    }

    @BindView(R.id.btn_zheng)
    ImageView btnZheng;
    @BindView(R.id.btn_fan)
    ImageView btnFan;

    /**
     * Both images share one handler; only the value given to ifZheng differs before the same
     * permission check.
     */
    @OnClick({R.id.btn_zheng, R.id.btn_fan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zheng:
                ifZheng =true;
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
            case R.id.btn_fan:
                ifZheng =false;
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
