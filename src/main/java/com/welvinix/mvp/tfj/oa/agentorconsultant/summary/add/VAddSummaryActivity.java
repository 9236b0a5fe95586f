/*
 * Screen for writing a daily or monthly work summary with up to six photos and submitting it.
 * Photos come from the gallery picker after a runtime permission check. The chosen paths are shown
 * in a horizontal list whose last tile is the "add" sentinel while fewer than six are chosen.
 * Submitting first uploads the photos through the presenter; callBackUpload then sends the text,
 * the report type and the joined image URLs, and callBackAdd closes the screen with RESULT_OK on
 * success. The fields ifDay and content carry the user's choices across the two asynchronous
 * calls.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.VSelectPersonActivity;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VAddSummaryActivity extends BaseActivity<PAddSummaryImpl> implements CAddSummary.IVAddSummary {

    @BindView(R.id.edt_info)
    EditText edtInfo;
    @BindView(R.id.btn_month)
    Button btnMonth;
    @BindView(R.id.btn_day)
    Button btnDay;
    @BindView(R.id.recyclewView_mendian)
    RecyclerView recyclewViewMendian;
    @BindView(R.id.textView_pickPer)
    TextView textViewPickPer;
    @BindView(R.id.txtbtn_pickper)
    TextView txtbtnPickper;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * All three must be granted before the picker opens from onRequestPermissionsResult.
     */
    private static String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Request code used for the permission requests and matched again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;

    private AlertView photoPickerDialog;
    /**
     * Rebuilt after each pick so the picker opens with the current selection already marked.
     */
    private FunctionConfig functionConfig = null;

    /**
     * Paths shown by imageAdapter; the literal "add" is a sentinel for the add tile and is removed
     * before uploading.
     */
    private List<String> paths = new ArrayList<>();

    /**
     * Pixel width of each image tile, set in initView.
     */
    private int width = 0;

    /**
     * Photos chosen so far; paths and functionConfig are rebuilt from it after each pick.
     */
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addsummary;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("添加工作总结");

        // The list starts with only the add tile.
        paths.add("add");

        // Two tiles fit across the screen: on a 1080-pixel-wide screen where 24dp converts to 72
        // px, each tile is 540 - 72 = 468 px wide.
        width = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this,24);
        LinearLayoutManager statuLabelMgr = new LinearLayoutManager(this);
        statuLabelMgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewMendian.setLayoutManager(statuLabelMgr);
        recyclewViewMendian.setAdapter(imageAdapter);
        imageAdapter.replaceData(paths);


        // The first pick forces cropping; later picks rebuild the config without crop.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setSelected(photoInfosSelected)
                .setMutiSelectMaxSize(6)
                .build();


    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddSummaryImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_day, R.id.btn_month, R.id.btn_submit,R.id.txtbtn_pickper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_day:
                // switchBtn's flag means the month button is selected, so it receives the inverse
                // of ifDay.
                ifDay = true;
                switchBtn(false);
                break;
            case R.id.btn_month:
                ifDay = false;
                switchBtn(true);
                break;
            case R.id.btn_submit:
                // Kept in a field because the text is sent later, from callBackUpload.
                content = edtInfo.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    showToast("请先填写信息");
                }else{
                    // The sentinel must not be sent as a file path.
                    if(paths.contains("add")) {
                        paths.remove("add");
                    }
                    if(paths.size() == 0){
                        showToast("请添加照片");
                    }else{
                        loadingView(true,"");
                        // Loading is hidden again in callBackAdd, or in callBackUpload when the
                        // upload returns a code other than 1.
                        mPresenter.uploadFile(paths);
                    }

                }
                break;
            case R.id.txtbtn_pickper:

                startActivity(VSelectPersonActivity.class);

                break;
        }
    }

    /**
     * True for a daily report, sent as type "1"; false sends "2".
     */
    private boolean ifDay = true;

    private String content = "";

    /**
     * 切换日报/月报按钮的选中样式
     *
     * @param ifDay true 选中月报，false 选中日报
     */
    public void switchBtn(boolean ifDay) {
        btnMonth.setBackgroundResource(ifDay ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
        btnDay.setBackgroundResource(!ifDay ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
        btnMonth.setTextColor(ifDay ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        btnDay.setTextColor(!ifDay ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
    }

    @Override
    public void callBackUpload(Result<List<String>> data) {


        // Code 1 is treated as success; any other code shows the server message and hides loading.
        if (data.getCode() == 1) {

            List<String> adata = data.getData();
            // The summary is submitted only when the upload returned at least one URL; an empty or
            // null list sends nothing further.
            if (adata!=null&&adata.size()>0){
                // The uploaded image URLs are joined into one string by SysUtils.splitArray and
                // passed as the context argument.
                String context = SysUtils.splitArray(adata);

                mPresenter.addSummary(SysUtils.getToken(),ifDay?"1":"2",content,context);

            }

        }else{
            showToast(data.getMsg());
            loadingView(false,"");
        }

    }

    @Override
    public void callBackAdd(Result data) {
        // Loading is hidden and the message is shown for every outcome; only code 1 closes the
        // screen with RESULT_OK.
        loadingView(false,"");

        showToast(data.getMsg());

        if(data.getCode() == 1){
            setResult(RESULT_OK);
            finish();

        }

    }

    /**
     * ================================照片================================
     *
     */


    /**
     * 调用相机或手机相册
     */
    private void showImage() {
        // Picked photos arrive in onHanlderSuccess; failures are ignored.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                Log.i(TAG, JSONObject.toJSONString(resultList));

                // Request code 1000 appends the new photos to the selection; any other code
                // replaces the selection with the result list.
                if (reqeustCode == 1000) {
                    photoInfosSelected.addAll(resultList);
                } else {
                    photoInfosSelected = resultList;
                }

                functionConfig = new FunctionConfig.Builder().setEnableCrop(false).setForceCrop(false)
                        .setSelected(photoInfosSelected)
                        .setMutiSelectMaxSize(6).build();

                Log.i(TAG, "选中的--》" + JSONObject.toJSONString(photoInfosSelected));


                // paths is rebuilt from the selection, with the add tile only while there are
                // fewer than six photos: four photos give five entries, six give six.
                paths = new ArrayList<>();

                for (PhotoInfo info : photoInfosSelected) {
                    paths.add(info.getPhotoPath());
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
     * Created at field initialisation so initView can attach it to the RecyclerView.
     */
    ImageAdapter imageAdapter = new ImageAdapter();

    /**
     * Adapter for the photo tiles; each item is either a photo path or the "add" sentinel.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            RelativeLayout rl_out = baseViewHolder.getView(R.id.rl_out);
            ImageView imageView_item = baseViewHolder.getView(R.id.imageView_item);
            ImageView imageView_delete = baseViewHolder.getView(R.id.imageView_delete);
            ViewGroup.LayoutParams linearParams1 = rl_out.getLayoutParams(); //取控件当前的布局参数
            // Every tile gets the width computed in initView.
            linearParams1.width = width;

            rl_out.setLayoutParams(linearParams1);

            if (item.equals("add")) {
                imageView_item.setImageResource(R.mipmap.img_add);
                imageView_delete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView_item, item);
                imageView_delete.setVisibility(View.VISIBLE);
            }

            imageView_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are ignored; only the add tile reacts, by starting the
                    // permission check that leads to showImage.
                    if(AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    if (item.equals("add")) {
                        getPermions_PHOTO(PERMISSIONS_PHOTO);

                    }
                }
            });
            imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A deleted photo is dropped from the adapter, from paths and from the picker
                    // selection, so the next pick and the next upload no longer include it.
                    imageAdapter.remove(baseViewHolder.getPosition());
                    if(paths.contains(item)) {
                        paths.remove(item);
                    }
                    functionConfig.getSelectedList().remove(item);
                    photoInfosSelected.removeIf(info -> item.equals(info.getPhotoPath()));
                    // Removing a photo from a full list of six brings the add tile back, since the
                    // list now has room for another.
                    if(!imageAdapter.getData().contains("add")){
                        imageAdapter.addData("add");
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS_PHOTO && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * Hides the keyboard, then checks all given permissions; PermissionUtils calls back one of the
     * three methods below depending on the current grant state.
     */
    public void getPermions_PHOTO(final String[] permissions) {
        hideKeyboard();
        PermissionUtils.PermissionCheckCallBack permissionCheckCallBack = new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");

                // Everything is already granted, so the picker opens at once.
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... params) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                // After an earlier refusal the reason is explained first, and the request is made
                // only if the user confirms the dialog.
                showExplainDialog(params, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VAddSummaryActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... params) {


                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");

                // Never asked yet, or asked not to be prompted again: the request is made straight
                // away. A refusal the system no longer asks about is taken up by BaseActivity's
                // onRequestPermissionsResult.
                PermissionUtils.requestMorePermissions(VAddSummaryActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO);

            }
        };
        PermissionUtils.checkMorePermissions(this, permissions, permissionCheckCallBack);
    }


    /**
     * Has only a confirm button; closing the dialog any other way makes no request.
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", listener)
                .show();
    }


}
