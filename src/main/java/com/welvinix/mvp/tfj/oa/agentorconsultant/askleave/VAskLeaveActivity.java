/*
 * Collects a leave request and sends it. initView builds three pickers whose callbacks fill
 * leaveType, start and end, and the approver comes back through onActivityResult into toid. Submit
 * checks those fields and the typed reason, then either sends at once or first uploads the photo,
 * with callBackUpload passing the returned URL on to ask. callBackAsk closes the screen on
 * success. A photo is picked only after the storage and camera permissions pass PermissionUtils.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.VSelectPersonActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.VAskLeaveRecordActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.bean.SelectBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Leave request of staff (types 1 and 3): type, dates, reason, an optional photo and the head it
 * goes to. A photo is uploaded first, then the request is sent with its URL. btn_record opens the
 * user's own requests, where a waiting one can be cancelled.
 */
public class VAskLeaveActivity extends BaseActivity<PAskLeaveImpl> implements CAskLeave.IVAskLeave {
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.rl_pick_type)
    RelativeLayout rlPickType;
    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.rl_pick_start)
    RelativeLayout rlPickStart;
    @BindView(R.id.txt_end)
    TextView txtEnd;
    @BindView(R.id.rl_pick_end)
    RelativeLayout rlPickEnd;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.recyclewView_mendian)
    RecyclerView recyclewViewMendian;
    @BindView(R.id.txt_per)
    TextView txtPer;
    @BindView(R.id.rl_pick_per)
    RelativeLayout rlPickPer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Distinguishes the approver picker's activity result from the photo permission request
     * result.
     */
    private final int REQUEST_CODE_PERSON = 1;
    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;
    /**
     * All three permissions are requested together, and the picker opens only when every one is
     * granted.
     */
    private static final String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * The pickers are built in initView and are null before it runs.
     */
    private OptionsPickerView<SelectBean> pvType;
    private TimePickerView pvStart;
    private TimePickerView pvEnd;
    /**
     * Built in initView to limit the gallery to one selected photo.
     */
    private FunctionConfig functionConfig = null;
    /**
     * The photo path, or the "add" tile while none is chosen. The detail screen shows one image,
     * so one photo is taken.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Tile width is half the screen width minus SysUtils.dip2px(24); for example, with a
     * 1080-pixel screen and 72 pixels for 24 dp, it is 540 - 72 = 468.
     */
    private int width = 0;
    private ImageAdapter imageAdapter = new ImageAdapter();

    /**
     * 1 事假, 2 年假, 3 婚假, as the record screens name them; 0 until picked.
     */
    private int leaveType = 0;
    /**
     * These hold the SysUtils.getTime text of the picked dates and stay empty until a date is
     * picked; submit treats empty as missing.
     */
    private String start = "";
    private String end = "";
    private String content = "";
    /**
     * The head the request goes to; -1 until one is picked.
     */
    private int toid = -1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_askleave;
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, so the upload and ask results come back to
        // callBackUpload and callBackAsk.
        mPresenter = new PAskLeaveImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("请假申请");
        // The picker index maps to an entry here, and getCode on that entry gives the leave type
        // sent to the server.
        List<SelectBean> types = new ArrayList<>();
        types.add(new SelectBean("事假", 1));
        types.add(new SelectBean("年假", 2));
        types.add(new SelectBean("婚假", 3));
        // options1 is the picked row, so both the label and the code come from the same entry in
        // types.
        pvType = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            txtType.setText(types.get(options1).getName());
            leaveType = types.get(options1).getCode();
        }).build();
        pvType.setPicker(types, null, null);
        // The flag array shows year, month and day only, so the time fields are left out.
        pvStart = new TimePickerBuilder(this, (date, v) -> {
            start = SysUtils.getTime(date);
            txtStart.setText(start);
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();
        pvEnd = new TimePickerBuilder(this, (date, v) -> {
            end = SysUtils.getTime(date);
            txtEnd.setText(end);
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();

        // Starts with only the "add" tile, which is how the list means "no photo chosen".
        paths.add("add");
        width = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this, 24);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewMendian.setLayoutManager(layoutManager);
        recyclewViewMendian.setAdapter(imageAdapter);
        imageAdapter.replaceData(paths);
        functionConfig = new FunctionConfig.Builder().setMutiSelectMaxSize(1).build();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.btn_record, R.id.rl_pick_type, R.id.rl_pick_start, R.id.rl_pick_end, R.id.rl_pick_per, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_record:
                startActivity(VAskLeaveRecordActivity.class);
                break;
            case R.id.rl_pick_type:
                // Closes the keyboard opened by the reason field so it does not stay over the
                // picker.
                hideKeyboard();
                pvType.show();
                break;
            case R.id.rl_pick_start:
                hideKeyboard();
                pvStart.show();
                break;
            case R.id.rl_pick_end:
                hideKeyboard();
                pvEnd.show();
                break;
            case R.id.rl_pick_per:
                // VSelectPersonActivity is expected to return "name" and "id" extras, which
                // onActivityResult reads.
                startActivityForResult(new Intent(this, VSelectPersonActivity.class), REQUEST_CODE_PERSON);
                break;
            case R.id.btn_submit:
                // Checked in form order; the first missing field shows its toast and stops.
                content = edtContent.getText().toString().trim();
                if (leaveType == 0) {
                    showToast("请选择请假类型");
                    return;
                }
                if (TextUtils.isEmpty(start)) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(end)) {
                    showToast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入请假事由");
                    return;
                }
                if (toid == -1) {
                    showToast("请选择审批人");
                    return;
                }
                // The loading view stays up until one of the callbacks hides it.
                loadingView(true, "");
                // Copies the list so that removing "add" does not change the adapter's own list;
                // the list holds either "add" or a single path.
                List<String> photos = new ArrayList<>(paths);
                photos.remove("add");
                if (photos.isEmpty()) {
                    // With no photo, the request goes out at once with an empty img value.
                    ask("");
                } else {
                    // The upload result arrives in callBackUpload, which sends the request only if
                    // the upload succeeded.
                    mPresenter.uploadFile(photos);
                }
                break;
        }
    }

    /**
     * The presenter's parameters are named after another form; the values go by position as
     * leave/applyHoliday takes them: type, content, start, end, img, toid.
     */
    private void ask(String img) {
        // toid is sent as text; for example, approver 15 becomes "15".
        mPresenter.askLeave(SysUtils.getToken(), leaveType, content, start, end, img, toid + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data leaves the previous approver in place.
        if (requestCode == REQUEST_CODE_PERSON && resultCode == RESULT_OK && data != null) {
            txtPer.setText(data.getStringExtra("name"));
            // A missing id gives -1, which keeps submit blocked until a valid approver is picked.
            toid = data.getIntExtra("id", -1);
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result) {
        // Code 1 with a non-empty URL list passes the SysUtils.splitArray form of the URLs to ask;
        // any other answer hides the loading view and shows the server's message.
        if (result.getCode() == 1 && result.getData() != null && result.getData().size() > 0) {
            ask(SysUtils.splitArray(result.getData()));
        } else {
            loadingView(false, "");
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackAsk(Result result) {
        // Always hides the loading view and shows the message, but finishes only on code 1, so a
        // failure leaves the form filled for another try.
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            finish();
        }
    }

    /**
     * Shows each entry of paths as a tile: the "add" tile opens the picker, and a photo tile shows
     * the image and a delete button.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            ImageView imageView = helper.getView(R.id.imageView_item);
            ImageView imageViewDelete = helper.getView(R.id.imageView_delete);
            ViewGroup.LayoutParams params = rlOut.getLayoutParams();
            // Each tile is resized to the width computed in initView every time it is bound.
            params.width = width;
            rlOut.setLayoutParams(params);
            if (item.equals("add")) {
                imageView.setImageResource(R.mipmap.img_add);
                imageViewDelete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView, item);
                imageViewDelete.setVisibility(View.VISIBLE);
            }
            imageView.setOnClickListener(v -> {
                // AntiShakeUtils drops rapid repeat taps so the permission flow does not start
                // twice.
                if (AntiShakeUtils.isInvalidClick(v)) return;
                if (item.equals("add")) {
                    // Only the "add" tile reacts to taps; tapping a chosen photo does nothing.
                    getPermions_PHOTO(PERMISSIONS_PHOTO);
                }
            });
            // Deleting the photo brings the add tile back.
            imageViewDelete.setOnClickListener(v -> {
                // A fresh list replaces paths, so the copy made on submit sees that no photo is
                // chosen.
                paths = new ArrayList<>();
                paths.add("add");
                imageAdapter.replaceData(paths);
            });
        }
    }

    private void showImage() {
        // Opens the gallery with functionConfig, so at most one photo comes back.
        AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                paths = new ArrayList<>();
                // Replaces the "add" tile with the single chosen path, since the selection limit
                // is one.
                paths.add(resultList.get(0).getPhotoPath());
                imageAdapter.replaceData(paths);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        }, false).show();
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
     * PermissionUtils reports one of three outcomes. If the permissions are already held, the
     * picker opens. After an earlier refusal, a dialog explains the need before asking again. If
     * the user chose not to be asked, the request is made straight away. Results from the requests
     * arrive in onRequestPermissionsResult.
     */
    public void getPermions_PHOTO(String[] permissions) {
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                new AlertDialog.Builder(VAskLeaveActivity.this)
                        .setTitle("申请权限")
                        .setMessage("我们需要摄像头和获取相册的权限")
                        .setPositiveButton("确定", (DialogInterface dialog, int which) ->
                                PermissionUtils.requestMorePermissions(VAskLeaveActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO))
                        .show();
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(VAskLeaveActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO);
            }
        });
    }
}
