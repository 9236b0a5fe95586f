/*
 * Screen for creating or editing a house layout listing: it fills the form from an optional
 * Serializable bean in the intent, lets the user pick and crop one photo, uploads it at once and
 * keeps the returned URL in image, then validates every field and submits them with the token, hid
 * and pid. Photo picking first passes through a permission check, and either its success or a
 * later grant opens the picker. The commission field is shared between two modes held in isChange,
 * and only the active mode's value is sent, with the other sent as an empty string. RESULT_OK is
 * set only when the submit returns code 1.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.bean.HouseTypeInfoBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.widget.person.EtAndTvView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFamilyActivity extends TitleContentActivity {
    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_name_building_pic_item)
    TextView tvNameBuildingPicItem;
    @BindView(R.id.iv_pic_building_pic_item)
    ImageView ivPicBuildingPicItem;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.et_chamber)
    EtAndTvView etChamber;
    @BindView(R.id.et_hall)
    EtAndTvView etHall;
    @BindView(R.id.et_toilet)
    EtAndTvView etToilet;
    @BindView(R.id.et_acreage)
    EtAndTvView etAcreage;
    @BindView(R.id.et_price)
    EtAndTvView etPrice;
    @BindView(R.id.et_commission)
    EtAndTvView etCommission;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_change_commission_type)
    TextView tvChangeCommissionType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Both are overwritten from the intent in initView and become null if the extra is missing;
     * hid picks the add or edit title and both are passed unchanged to the submit call.
     */
    private String pid = "";
    private String hid = "";

    @Override
    public void createCustomViewInContentContainer(FrameLayout flContentFramelayoutMessageList) {
        LayoutInflater inflate = LayoutInflater.from(this);
        // With a parent given, inflate attaches the layout to the container, so the bound ids
        // below live inside it.
        inflate.inflate(R.layout.person_add_family_content_layout, flContentFramelayoutMessageList);
    }

    @Override
    public void createTitleView(FrameLayout flTitleViewCutomFramelayout) {
        LayoutInflater inflate = LayoutInflater.from(this);
        inflate.inflate(R.layout.common_top_layout, flTitleViewCutomFramelayout);
    }


    public String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and before initView, which already uses bound views
        // such as rlSearchCommonTop; any bound field touched earlier would still be null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        hid = getIntent().getStringExtra("hid");
        pid = getIntent().getStringExtra("pid");
        // An empty or missing hid shows the add title in both title views; any other value shows
        // the edit title.
        if (TextUtils.isEmpty(hid)) {
            tvTitleCommonTop.setText("添加户型");
            tvTitle.setText("添加户型");
        } else {
            tvTitleCommonTop.setText("编辑户型");
            tvTitle.setText("编辑户型");
        }
        etAcreage.setTextViewString(getString(R.string.unit));
        /**
         * 相册配置
         */
        functionConfig = new FunctionConfig.Builder().setEnableCrop(true).setForceCrop(true).setMutiSelectMaxSize(1).build();
    }

    private void initData() {
        // The bean is optional; when it is absent the form stays blank and image stays empty, so a
        // photo must be uploaded before submit passes its checks.
        HouseTypeInfoBean houseTypeInfoBean = (HouseTypeInfoBean) getIntent().getSerializableExtra("houseTypeInfoBean");
        if (houseTypeInfoBean != null) {
            etName.setText(houseTypeInfoBean.getName());
            etSummary.setText(houseTypeInfoBean.getSummary());
            etChamber.setEditTextString(String.valueOf(houseTypeInfoBean.getChamber()));
            etHall.setEditTextString(String.valueOf(houseTypeInfoBean.getHall()));
            etToilet.setEditTextString(String.valueOf(houseTypeInfoBean.getToilet()));
            etAcreage.setEditTextString(String.valueOf(houseTypeInfoBean.getAcreage()));
            etPrice.setEditTextString(String.valueOf(houseTypeInfoBean.getPrice()));
            // Keeping the existing image URL lets an edit be submitted without uploading the photo
            // again.
            image = houseTypeInfoBean.getImg();
            Glide.with(AddFamilyActivity.this)
                    .load(houseTypeInfoBean.getImg())
                    .into(ivPicBuildingPicItem);
            // A commission above zero selects the fixed mode: "50" sets isChange false and shows
            // 50 with the 元 label, while "0" selects the percentage mode and shows commissionl
            // with the % label.
            if (Double.parseDouble(houseTypeInfoBean.getCommission()) > 0) {
                isChange = false;
                tvChangeCommissionType.setText("切换至%");
                commission = houseTypeInfoBean.getCommission();
                etCommission.setTextViewString("元/套二选一 否则按照 固定佣金");
                etCommission.setEditTextString(commission);
            } else {
                isChange = true;
                tvChangeCommissionType.setText("切...固定");
                commissionl = houseTypeInfoBean.getCommissionl();
                etCommission.setTextViewString("%/套二选一 否则按照 固定佣金");
                etCommission.setEditTextString(houseTypeInfoBean.getCommissionl());
            }

        }
    }

    @OnClick({R.id.iv_back_common_top, R.id.iv_pic_building_pic_item, R.id.tv_change_commission_type, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.iv_pic_building_pic_item:
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
            // Only the label changes and the typed number stays in the field, so it is read in the
            // new mode; before isChange flips, the current text is stored under the mode being
            // switched to, so 5 typed in fixed mode becomes commissionl 5.
            case R.id.tv_change_commission_type:
                if (!isChange) {
                    tvChangeCommissionType.setText("切...固定");
                    commissionl = etCommission.getEditTextString();
                    etCommission.setTextViewString("%/套二选一 否则按照 固定佣金");
                } else {
                    tvChangeCommissionType.setText("切换至%");
                    commission = etCommission.getEditTextString();
                    etCommission.setTextViewString("元/套二选一 否则按照 固定佣金");
                }
                isChange = !isChange;
                break;
            case R.id.btn_submit:
                getBuildBaseinfo();
                break;
        }
    }

    /**
     * 获取权限
     */
    private static String[] PERMISSIONS_PHOTO = {//相册权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Must match the code checked in onRequestPermissionsResult, or a grant after a request would
     * not open the picker.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;  //权限常量

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * The picker opens at once when all permissions are already held at tap time; after a request
     * it opens from onRequestPermissionsResult once they are granted.
     */
    public void getPermions_PHOTO(String[] permissions) {
        // checkMorePermissions answers through one of three callbacks: already held, refused
        // before, or refused with do-not-ask.
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                // The dialog's only button requests the full permission array again, not just the
                // entries that were refused.
                showExplainDialog(permission, (dialog, which) -> {
                    PermissionUtils.requestMorePermissions(AddFamilyActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                // No dialog here; the request goes straight out, and the picker opens later only
                // if the result carries this request code and every permission is granted.
                PermissionUtils.requestMorePermissions(AddFamilyActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * The dialog has a single positive button, so dismissing it any other way leaves the
     * permissions unrequested.
     */
    final void showExplainDialog(String[] permissions, DialogInterface.OnClickListener okListener) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", okListener)
                .show();
    }

    /**
     * 相册、相机选择
     */
    private FunctionConfig functionConfig = null;
    private AlertView photoPickerDialog;

    /**
     * Relies on functionConfig from initView, which forces cropping and allows one photo; the
     * field's null initializer runs at construction, before onCreate, so it does not undo that
     * setting.
     */
    final void showImage() {
        //选择图片文件
        photoPickerDialog = AlertUtils.photoPicker(AddFamilyActivity.this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // 1000: camera, 1001: gallery
                if (reqeustCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    // Only the first result is used; with an empty list, path keeps its earlier
                    // value and that file is what gets uploaded.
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

    /**
     * Holds the last picked file path across picks; it stays empty until the first pick.
     */
    private String path = "";

    /**
     * Shows the loading view, builds a multipart map with one image part and a token part, and
     * posts it on the io scheduler with results on the main thread; both callbacks hide the
     * loading view, and only a code-1 result with a non-empty list replaces image.
     */
    private void uploadFile(String filePaths) {
        loadingView(true, "");
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(filePaths);
        // Files over 4,000,000 bytes are compressed first with floor(1.8E08 / size), so a
        // 6,000,000-byte file passes 30 and a 9,000,000-byte file 20; files at or under the limit
        // are sent as they are.
        if (file.length() > 4000000) {
            // compression quality scaled down for larger files
            String filePath = SysUtils.compressImage(filePaths, (int) Math.floor(1.8E08 / (double) file.length()));
            File file1 = new File(filePath);
            // The key puts a quoted filename after the part name files[0], taken from the file
            // actually sent, which is the compressed copy when one was made.
            params.put("files[0]\";filename=\"" + file1.getName()
                    , RequestBody.create(MediaType.parse("image/png"), file1));
        } else {
            params.put("files[0]\";filename=\"" + file.getName()
                    , RequestBody.create(MediaType.parse("image/png"), file));
        }
        // The token goes as its own text part beside the image in the same map.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), SysUtils.getToken());
        params.put("token", body);
        DevMvpApi.createApi().create(DevMvpService.class).uploadFile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<List<String>>>() {
                    @Override
                    public void onSuccess(Result<List<String>> result) {
                        loadingView(false, "");
                        // Code 1 counts as success and the first returned URL becomes image and is
                        // shown in the photo view; any other code shows the server message and
                        // keeps the old image.
                        if (result.getCode() == 1) {
                            List<String> data = result.getData();
                            if (data != null && data.size() > 0) {
                                image = data.get(0);
                                Glide.with(AddFamilyActivity.this)
                                        .load(image)
                                        .into(ivPicBuildingPicItem);
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // A failed upload only hides the loading view; no message is shown and
                        // image keeps its previous value.
                        loadingView(false, "");
                    }
                });
    }

    /**
     * URL of the photo from the server, set by the edit bean or an upload; submit refuses to run
     * while it is empty.
     */
    private String image = "";
    /**
     * false means the commission field is the amount sent as commission; true means it is the
     * percentage sent as commissionl.
     */
    private boolean isChange;
    private String commission;
    private String commissionl;

    /**
     * Checks the fields in form order and stops at the first empty one with its own toast, so each
     * tap shows at most one message; numbers are sent as the typed strings without parsing.
     */
    private void getBuildBaseinfo() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入户型名称");
            return;
        }
        if (TextUtils.isEmpty(image)) {
            showToast("请添加户型照片");
            return;
        }
        String summary = etSummary.getText().toString().trim();
        if (TextUtils.isEmpty(summary)) {
            showToast("请输入户型解读");
            return;
        }
        String chamber = etChamber.getEditTextString();
        if (TextUtils.isEmpty(chamber)) {
            showToast("请输入室");
            return;
        }
        String hall = etHall.getEditTextString();
        if (TextUtils.isEmpty(hall)) {
            showToast("请输入厅");
            return;
        }
        String toilet = etToilet.getEditTextString();
        if (TextUtils.isEmpty(toilet)) {
            showToast("请输入卫");
            return;
        }
        String acreage = etAcreage.getEditTextString();
        if (TextUtils.isEmpty(acreage)) {
            showToast("请输入面积");
            return;
        }
        String price = etPrice.getEditTextString();
        if (TextUtils.isEmpty(price)) {
            showToast("请输入总价");
            return;
        }
        String commissionString = etCommission.getEditTextString();
        if (TextUtils.isEmpty(commissionString)) {
            showToast("请输入佣金");
            return;
        }
        // The active mode's value is read again from the field, so edits made after the last
        // toggle are the ones sent.
        if (!isChange) {
            commission = etCommission.getEditTextString();
        } else {
            commissionl = etCommission.getEditTextString();
        }
        loadingView(true, "");
        // Exactly one commission argument carries the value: fixed mode with 50 sends commission
        // 50 and an empty commissionl, and percentage mode does the reverse.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .houseType(
                        SysUtils.getToken(),
                        hid, pid, name, image, summary, chamber, hall, toilet, acreage, price,
                        isChange ? "" : commission,
                        !isChange ? "" : commissionl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false, "");
                        // The server message is shown whatever the code; only code 1 sets
                        // RESULT_OK and closes the screen, and other codes leave the form open for
                        // another try.
                        showToast(result.getMsg());
                        if (result.getCode() == 1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        loadingView(false, "");
                        // Unlike the upload, a failed submit shows the error text to the user.
                        showToast(errMsg);
                    }
                });
    }
}
