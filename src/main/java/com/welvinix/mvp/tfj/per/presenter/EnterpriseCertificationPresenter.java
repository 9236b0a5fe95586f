/*
 * Shows a company's certification record and lets the user renew it by uploading a licence photo.
 * initView binds the title bar, hides the tip and submit button, builds a single-image crop config
 * and then calls initData, which fetches the record for the constructor's id and shows the submit
 * button only when the record says its time is out. Tapping submit checks storage and camera
 * permissions, opens the photo picker, uploads the chosen file, and sends the first returned URL
 * with the fetched end_time as the certification request. The activity closes when that request
 * returns code 1. The fields end_time and path carry state from the fetch and the picker into the
 * upload.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.EnterpriseCertificationActivity;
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

public class EnterpriseCertificationPresenter extends BasePersonPresenter implements View.OnClickListener {
    public String TAG = getClass().getSimpleName();
    EnterpriseCertificationActivity mActivity;
    private ImageView iv_img;
    private TextView tv_time;
    private LinearLayout layout_tip;
    private Button btn_submit;

    /**
     * Request code shared by both re-request paths in getPermions_PHOTO.
     */
    private final int REQUEST_CODE_PERMISSIONS=2;
    private AlertView photoPickerDialog;
    private FunctionConfig functionConfig=null;
    /**
     * Checked and requested as one set, so the picker opens only when all three are granted.
     */
    private static String[] PERMISSIONS_PHOTO = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    /**
     * Last picked photo path. It stays "" until the picker returns a non-empty list and is kept
     * across picks, so a later empty result uploads the previous value again.
     */
    private String path="";
    private String id;
    /**
     * Filled from the fetched record and sent back unchanged with the certification request. It
     * stays "" if the record has no end time or the fetch fails.
     */
    private String end_time="";

    /**
     * id selects which certification record initData fetches.
     */
    public EnterpriseCertificationPresenter(EnterpriseCertificationActivity mActivity,String id) {
        this.mActivity = mActivity;
        this.id=id;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        TextView tv_title_common_top=view.findViewById(R.id.tv_title_common_top);
        tv_title_common_top.setText("企业认证");

        iv_img = view.findViewById(R.id.iv_img);
        tv_time = view.findViewById(R.id.tv_time);
        layout_tip = view.findViewById(R.id.layout_tip);
        btn_submit = view.findViewById(R.id.btn_submit);

        // Both stay hidden until initData learns the certification has run out.
        layout_tip.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        btn_submit.setOnClickListener(this);

        // Crop is enabled and forced, and at most one image can be chosen, so the picker callback
        // only needs the first item.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setMutiSelectMaxSize(1)//最多选择一张图片
                .build();
        // Runs last because its callback writes into tv_time, iv_img, btn_submit and layout_tip,
        // which must already be bound.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The request runs on the IO scheduler and delivers on the main thread, so the callbacks
        // can update views directly.
        DevMvpApi.createApi().create(DevMvpService.class)
                .getCertificationInfo(SysUtils.getToken(),id,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<CertificationInfoBean>>() {
                    @Override
                    public void onSuccess(Result<CertificationInfoBean> result) {
                        // Code 1 means success. Any other code only shows the server message as a
                        // toast.
                        if (result.getCode()==1){
                            if (result.getData()==null)
                                return;
                            // An empty end time leaves both end_time and tv_time as they were.
                            if (!TextUtils.isEmpty(result.getData().getEnd_time())){
                                end_time=result.getData().getEnd_time();
                                tv_time.setText(" 服务到期时间："+end_time);
                            }

                            // With no licence URL, iv_img keeps whatever the layout gave it.
                            if (!TextUtils.isEmpty(result.getData().getLicense_image())){
                                Glide.with(mActivity).load(result.getData().getLicense_image()).into(iv_img);
                            }

                            // Only an is_out_time of 1 shows the renewal tip and the submit
                            // button; any other value hides them.
                            if (result.getData().getIs_out_time()==1){
                                btn_submit.setVisibility(View.VISIBLE);
                                layout_tip.setVisibility(View.VISIBLE);
                            }else {
                                btn_submit.setVisibility(View.GONE);
                                layout_tip.setVisibility(View.GONE);
                            }
                        }else {
                            mActivity.showToast(result.getMsg());
                        }
                    }

                    // Fetch failures are ignored, so the submit button stays hidden and the fields
                    // stay blank.
                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
            case R.id.btn_submit:
                // Starts the chain: permissions, then the picker, then the upload, then the
                // certification request.
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
        }
    }

    /**
     * 选择图片权限
     */
    public void getPermions_PHOTO(String[] permissions) {
        // There are three outcomes. If the permissions are granted, the picker opens at once. If
        // they were denied before, an explanation dialog re-requests them on confirm. If they were
        // denied with "don't ask again", they are re-requested directly. Neither denial path opens
        // the picker itself.
        PermissionUtils.checkMorePermissions(mActivity, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG,"有权限");
                showImage();
            }
            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, (dialog, which) -> {
                    //再次申请用户拒绝的权限
                    PermissionUtils.requestMorePermissions(mActivity, permissions, REQUEST_CODE_PERMISSIONS);
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(mActivity, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * The dialog has only a confirm button, and okListener runs the re-request.
     */
    final void showExplainDialog(String[] permissions, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mActivity)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", okListener)
                .show();

    }


    final void showImage() {
        // Camera results (1000) and gallery results (1001) are handled the same way: take the
        // first photo path and upload it. Any other request code is ignored.
        photoPickerDialog = AlertUtils.photoPicker(mActivity, functionConfig,new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // 1000: 拍照, 1001: 相册
                if (reqeustCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    if (resultList != null && resultList.size() > 0) {
                        path = resultList.get(0).getPhotoPath();
                    }
                    // Called even when the list was empty, with whatever path already holds.
                    uploadFile(path);
                } else if (reqeustCode == 1001) {
                    Log.i(TAG, "REQUEST_CODE_GALLERY");
                    if (resultList != null && resultList.size() > 0) {
                        path = resultList.get(0).getPhotoPath();
                    }
                    uploadFile(path);
                }
            }

            // Picker failures do nothing, and no loading view has been shown yet.
            @Override
            public void onHanlderFailure(int requeseCode, String errorMsg) {

            }
        }, false);
        photoPickerDialog.show();
    }

    /**
     * Uploads the photo as multipart along with the token, then submits the first returned URL.
     * The loading view shown here is hidden once the upload or the submission ends.
     */
    private void uploadFile(String path) {
        mActivity.loadingView(true,"");

        //表单数据
        Map<String, RequestBody> params = new HashMap<>();

        // The token travels as its own plain-text multipart part next to the file.
        params.put("token", RequestBody.create(MediaType.parse("text/plain"), SysUtils.getToken()));

        //要上传的文件
        File file = new File(path);
        long length = file.length();

        //图片超过4m压缩
        if (length>4000000L){
            // The second argument is floor(1.8e8 / length). For example, 6,000,000 bytes gives 30
            // and 9,000,000 gives 20, so larger files get a smaller value.
            String file_path = SysUtils.compressImage(path,(int)Math.floor(1.8E08/(double)length));
            File file1=new File(file_path);
            // The key ends with the file name, so the part is sent under the name files[0] with
            // that filename attached.
            params.put("files[0]\";filename=\"" + file1.getName(), RequestBody.create(MediaType.parse("image/png"), file1));
        }else {
            // Files of 4,000,000 bytes or less go as they are. File.length() reads 0 for a missing
            // file, so that case also lands here.
            params.put("files[0]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }

        DevMvpApi.createApi().create(DevMvpService.class)
                .uploadFile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<List<String>>>() {
                    @Override
                    public void onSuccess(Result<List<String>> result) {
                        if (result.getCode() == 1) {
                            List<String> imgUrl = result.getData();
                            // A success with no URLs just hides the loading view, without a
                            // message.
                            if (imgUrl == null || imgUrl.size() <= 0) {
                                mActivity.loadingView(false,"");
                                return;
                            }
                           // The loading view stays up; getCertification hides it when it
                           // finishes.
                           getCertification(imgUrl.get(0));
                        } else {
                            // Hides the loading view and shows the server message when the upload
                            // code is not 1.
                            mActivity.loadingView(false,"");
                            mActivity.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        mActivity.loadingView(false,"");
                        mActivity.showToast(error);
                    }
                });
    }

    /**
     * Sends the uploaded URL with the end_time captured by initData. It hides the loading view on
     * every outcome and toasts the server message even on success.
     */
    private void getCertification(String img_urls) {
        DevMvpApi.createApi().create(DevMvpService.class)
                .getCertification(SysUtils.getToken(), img_urls,end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        mActivity.loadingView(false,"");
                        mActivity.showToast(result.getMsg());
                        // The screen closes only on code 1, so the user can retry after any other
                        // code.
                        if (result.getCode()==1){
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        mActivity.loadingView(false,"");
                        mActivity.showToast(error);
                    }
                });
    }
}
