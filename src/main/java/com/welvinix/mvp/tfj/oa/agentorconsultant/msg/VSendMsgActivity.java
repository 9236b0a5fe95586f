/*
 * Drives the reminder form. The user picks a date, a time and a receiver, types text and adds up
 * to six photos. Submit uploads the photos, and when the upload returns code 1 with file strings,
 * it sends the reminder and closes the screen. The list paths holds the local photo paths plus an
 * "add" marker that the adapter draws as the add tile. It is kept in step with photoInfosSelected
 * and functionConfig. The date, time, receiver id and content stay in fields from submit until the
 * upload callback sends them.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import java.util.Date;
import java.util.List;

public class VSendMsgActivity extends BaseActivity<PSendMsgImpl> implements CSendMsg.IVSendMsg {
    @BindView(R.id.recyclewView_mendian)
    RecyclerView recyclewViewMendian;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.rl_pick_date)
    RelativeLayout rlPickDate;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.rl_pick_time)
    RelativeLayout rlPickTime;
    @BindView(R.id.txt_per)
    TextView txtPer;
    @BindView(R.id.rl_pick_per)
    RelativeLayout rlPickPer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Both pickers are built in initView, and onViewClicked shows them only when they are
     * non-null.
     */
    private TimePickerView pvTime;
    private TimePickerView pvDate;
    /**
     * Gallery options that carry photoInfosSelected as the preselection and cap multi-select at
     * six. They are rebuilt after each successful pick.
     */
    private FunctionConfig functionConfig = null;
    private AlertView photoPickerDialog;
    /**
     * Strings shown in the photo strip: local paths plus the "add" marker. This is also the list
     * handed to uploadFile on submit.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Tile width in pixels: half the screen width minus SysUtils.dip2px(this, 24), set in
     * initImagePicker.
     */
    private int width = 0;
    /**
     * Photos chosen in the gallery. Their paths are the source from which showImage rebuilds
     * paths.
     */
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();
    private String imageUrl = "";
    /**
     * These three are set by the date picker, the time picker and submit, then read again in
     * callBackUpload when the reminder is sent.
     */
    private String dateString = "";
    private String timeString = "";
    private String content = "";
    /**
     * Receiver id from the person picker. A value of -1 means no receiver has been chosen and
     * blocks submit.
     */
    private int uid = -1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_sendmsg;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("消息提醒");
        initTimePicker();
        initDatePicker();
        initImagePicker();
    }

    private void initImagePicker() {
        // The strip starts with only the add tile.
        paths.add("add");
        width = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this, 24);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewMendian.setLayoutManager(layoutmanager);
        // imageAdapter is set by its field initializer when the activity is constructed, so it is
        // non-null here although it is declared further down.
        recyclewViewMendian.setAdapter(imageAdapter);

        imageAdapter.replaceData(paths);

        // The first gallery options force cropping. showImage replaces them with cropping turned
        // off after a pick.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setSelected(photoInfosSelected)
                .setMutiSelectMaxSize(6).build();
    }

    /**
     * Draws each string in the strip. The "add" marker becomes the add tile with no delete icon.
     * Any other string is loaded as an image from that path and shows a delete icon.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            ImageView imageView = helper.getView(R.id.imageView_item);
            ImageView imageview_delete = helper.getView(R.id.imageView_delete);
            // Every tile gets the same fixed width from the field width.
            ViewGroup.LayoutParams params = rlOut.getLayoutParams();
            params.width = width;
            rlOut.setLayoutParams(params);
            if (item.equals("add")) {
                imageView.setImageResource(R.mipmap.img_add);
                imageview_delete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView, item);
                imageview_delete.setVisibility(View.VISIBLE);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AntiShakeUtils drops quick repeat taps before anything else happens.
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    // Only the add tile leads to the gallery, and it first checks the storage and
                    // camera permissions.
                    if (item.equals("add")) {
                        getPermions_PHOTO(PERMISSIONS_PHOTO);
                    }
                }
            });
            imageview_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal keeps the adapter, paths and photoInfosSelected in step. paths and
                    // photoInfosSelected each lose only the first entry matching this item, so a
                    // path that appears twice keeps its other copy.
                    imageAdapter.remove(helper.getPosition());
                    if (paths.contains(item)) {
                        paths.remove(item);
                    }
                    functionConfig.getSelectedList().remove(item);
                    for (int i = 0; i < photoInfosSelected.size(); i++) {
                        if (item.equals(photoInfosSelected.get(i).getPhotoPath())) {
                            photoInfosSelected.remove(i);
                            break;
                        }
                    }
                    // Deleting from a full strip of six, which had no add tile, puts the add tile
                    // back at the end.
                    if (!imageAdapter.getData().contains("add")) {
                        imageAdapter.addData("add");
                    }
                }
            });
        }
    }

    /**
     * Built when the activity is constructed, before initView hands it to the RecyclerView.
     */
    private ImageAdapter imageAdapter = new ImageAdapter();

    @Override
    public void createPresenter() {
        mPresenter = new PSendMsgImpl(mContext, this);
    }

    /**
     * Loading is shown and hidden through loadingView(true/false) instead of these two methods.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes the four @OnClick views to onViewClicked through
        // VSendMsgActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The person picker is started with REQUEST_CODE_PERMISSIONS_PHOTO, so this code marks its
        // result. A missing id extra leaves uid at -1, which submit rejects.
        if (requestCode == REQUEST_CODE_PERMISSIONS_PHOTO) {
            if (resultCode == RESULT_OK && data != null) {
                String name = data.getStringExtra("name");
                txtPer.setText(name);
                uid = data.getIntExtra("id", -1);

            }
        }
    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.rl_pick_date, R.id.rl_pick_per, R.id.rl_pick_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pick_date:
                if (pvDate != null) {
                    pvDate.show();
                }
                break;
            case R.id.rl_pick_per:
                // Returns through onActivityResult with the chosen name and id as extras.
                startActivityForResult(new Intent(this, VSelectPersonActivity.class), REQUEST_CODE_PERMISSIONS_PHOTO);
                break;
            case R.id.rl_pick_time:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.btn_submit:
                // Checks run in the order date, time, receiver, content, photos, and stop at the
                // first gap with a toast. The content is trimmed, so text of only spaces counts as
                // empty.
                content = edtContent.getText().toString().trim();
                if (TextUtils.isEmpty(dateString)) {
                    showToast("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(timeString)) {
                    showToast("请选择时间");
                    return;
                }
                if (uid == -1) {
                    showToast("请选择接收人");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                // The add marker comes out of paths before the count, so the size is the number of
                // real photos and only file paths reach uploadFile.
                if (paths.contains("add")) {
                    paths.remove("add");
                }
                if (paths.size() == 0) {
                    showToast("请添加照片");
                    return;
                }
                // The loading view opened here is closed at the start of callBackUpload.
                loadingView(true, "");
                mPresenter.uploadFile(paths);

                break;
        }
    }

    private void initTimePicker() {
        // Builds a picker with only the hour and minute columns. A pick stores
        // SysUtils.getHourTime(date) in timeString and shows it in txtTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeString = SysUtils.getHourTime(date);
                txtTime.setText(timeString);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        // The dialog is restyled only when the builder made one. Its container spans the full
        // width with no side margins and sits at the bottom, with the slide animation and a light
        // 0.1 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Same setup as initTimePicker, but with only the year, month and day columns. A pick stores
     * SysUtils.getTime(date) in dateString and shows it in txtDate.
     */
    private void initDatePicker() {
        pvDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                dateString = SysUtils.getTime(date);
                txtDate.setText(dateString);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        // Styled the same way as the time picker's dialog.
        Dialog mDialog = pvDate.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvDate.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Used both for the permission request and for starting the person picker. The two results
     * come back through separate callbacks, onRequestPermissionsResult and onActivityResult.
     */
    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;

    /**
     * Storage read and write plus camera. The add tile passes this set to getPermions_PHOTO.
     */
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };

    @Override
    public void callBackUpload(Result<List<String>> result) {
        // Loading closes and the server message is shown whatever the code. Only code 1 with a
        // non-empty list goes on to sendRemind.
        loadingView(false, "");
        showToast( result.getMsg());
        if (result.getCode() == 1) {
            List<String> srlList = result.getData();
            if (srlList != null &&srlList.size() >0 ){
                // SysUtils.splitArray joins the returned file strings into the one files argument.
                // The date, time, content and uid saved at submit go along with it.
                String str = SysUtils.splitArray(srlList);
                mPresenter.sendRemind(SysUtils.getToken(),dateString,timeString,content,str,uid);
            }
        }
    }

    @Override
    public void callBackSend(Result result) {
        loadingView(false, "");
        // Only code 1 closes the screen. Any other code just hides the loading view and leaves the
        // form open.
        if (result.getCode() == 1) {
            showToast("已发送提醒");
            finish();
        }
    }

    /**
     * Opens the AlertUtils photo picker with the current functionConfig. On success, request code
     * 1000 appends the returned photos to photoInfosSelected, and any other code replaces the list
     * with them.
     */
    private void showImage() {
        photoPickerDialog = AlertUtils.photoPicker(VSendMsgActivity.this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                Log.i(TAG, JSONObject.toJSONString(resultList));
                if (reqeustCode == 1000) {
                    photoInfosSelected.addAll(resultList);
                } else {
                    photoInfosSelected = resultList;
                }

                // Later picks skip cropping and preselect what is already chosen, still capped at
                // six.
                functionConfig = new FunctionConfig.Builder()
                        .setEnableCrop(false)
                        .setForceCrop(false)
                        .setSelected(photoInfosSelected)
                        .setMutiSelectMaxSize(6).build();
                Log.i(TAG, "选中的--》" + JSONObject.toJSONString(photoInfosSelected));
                // paths is rebuilt from the selection instead of being edited. For example, four
                // photos give four paths plus the add marker, and six photos give six paths with
                // no marker.
                paths = new ArrayList<String>();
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


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS_PHOTO && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * Checks every permission in PERMISSIONS. If all are held, the picker opens at once. If they
     * were refused before, an explanation dialog requests them again on confirm. If they were
     * refused with "don't ask again", the request is repeated directly. Grants from a request
     * arrive in onRequestPermissionsResult.
     */
    public void getPermions_PHOTO(String[] PERMISSIONS) {
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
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
                        PermissionUtils.requestMorePermissions(VSendMsgActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS_PHOTO);
                    }
                });

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VSendMsgActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS_PHOTO);
            }
        });
    }

    /**
     * The dialog's one confirm button runs onClickListener, which requests the permissions again.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }
}
