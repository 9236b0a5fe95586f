/*
 * Shows seven fixed picture slots for one building in a vertical list, fills them from the
 * building info the server returns for the intent's id and pid, and lets the user replace any slot
 * by taking or choosing one photo. A tap on a row records its position and image view, checks
 * camera and storage permissions, and only then opens the picker. The picked file is uploaded, and
 * the returned URL is written both into the row's bean and into the matching slot field. The
 * submit button sends all seven slot fields together and closes the screen when the server answers
 * with code 1, so the slot fields are the state that ties loading, uploading and submitting
 * together.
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

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Constant;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.adapter.BuildingPicAdapter;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.mvp.tfj.per.bean.BuildPicInfoBean;
import com.welvinix.mvp.tfj.per.bean.PicInfoBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The title bar and the body are inflated by the two create overrides below into the frames they
 * are handed.
 */
public class BuildingPicActivity extends TitleContentActivity {


    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.rv_list_building_pic)
    RecyclerView rvListBuildingPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Both ids are read from the launching intent in initView and passed to getBuildInfo; either
     * is null if its extra is missing.
     */
    private String id = "";
    private String pid = "";
    private BuildingPicAdapter buildingPicAdapter;
    /**
     * Holds seven beans in a fixed order; each index matches the posi cases in uploadFile and the
     * slot fields, so reordering the add calls breaks that mapping.
     */
    private ArrayList<PicInfoBean> list;
    public String TAG = this.getClass().getSimpleName();
    /**
     * Matched in onRequestPermissionsResult so that only this screen's request opens the picker.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Built once in initView and handed to the photo picker on every tap.
     */
    private FunctionConfig functionConfig = null;
    /**
     * Path of the most recently picked photo; it keeps its value from one pick to the next.
     */
    private String path = "";
    /**
     * Image view of the last tapped row; the upload callback draws the returned URL into it.
     */
    private ImageView ivPic;
    private AlertView photoPickerDialog;

    /**
     * Slot URLs come from the server in initData and from uploads; submit refuses to send until
     * all seven are non-empty.
     */
    private String sand_table;//沙盘图
    private String traffic;//交通图
    private String reality;//实景图
    private String design;//效果图
    private String model_room;//样板间
    private String matching;//配套图
    private String certificate;//证件图

    @Override
    public void createCustomViewInContentContainer(FrameLayout frameLayout) {
        LayoutInflater.from(this).inflate(R.layout.person_building_pic_content_layout, frameLayout);
    }

    @Override
    public void createTitleView(FrameLayout frameLayout) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, frameLayout);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which reads the bound views; without it those
        // fields are null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
        // Crop is enabled and forced, and the selection limit is one, so each pick yields a single
        // cropped photo.
        functionConfig = new FunctionConfig.Builder().setEnableCrop(true).setForceCrop(true).setMutiSelectMaxSize(1).build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvListBuildingPic.setLayoutManager(linearLayoutManager);
        buildingPicAdapter = new BuildingPicAdapter(R.layout.person_building_pic_item_layout);
        rvListBuildingPic.setAdapter(buildingPicAdapter);
        list = new ArrayList<>();
        // Rows 0 to 6 correspond in order to sand_table, traffic, reality, design, model_room,
        // matching and certificate everywhere else in this class.
        list.add(new PicInfoBean("沙盘图（最多一张）"));
        list.add(new PicInfoBean("交通图"));
        list.add(new PicInfoBean("实景图"));
        list.add(new PicInfoBean("效果图"));
        list.add(new PicInfoBean("样板间"));
        list.add(new PicInfoBean("配套图"));
        list.add(new PicInfoBean("证件图"));
        buildingPicAdapter.addData(list);
        // The position and the row's image view are saved to fields because showImage and the
        // upload callback run later, possibly after a permission dialog, and read them from there.
        buildingPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            posi = position;
            ivPic = view.findViewById(R.id.iv_pic_building_pic_item);
            getPermions_PHOTO(PERMISSIONS_PHOTO);
        });

    }

    /**
     * Index of the last tapped row, from 0 to 6; uploadFile uses it to choose which slot to fill.
     */
    private int posi;

    private void initData() {
        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // callbacks may touch views.
        DevMvpApi.createApi().create(DevMvpServiceNew.class).getBuildInfo(SysUtils.getToken(), id, pid, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
                    @Override
                    public void onSuccess(Result<BuildBaseInfoBean> result) {
                        // Only code 1 fills the slots; any other code just shows the server
                        // message and leaves the rows empty.
                        if (result.getCode() == 1) {
                            if (result.getData() == null) return;
                            try {
                                // Only the first URL of each list is kept. An empty or missing
                                // list leaves that slot empty.
                                if (!TextUtils.isEmpty(result.getData().getImages())) {
                                    // A malformed images string throws here and is caught below,
                                    // so no slot field or row changes.
                                    BuildPicInfoBean pic = JSON.parseObject(result.getData().getImages(), BuildPicInfoBean.class);
                                    sand_table = pic.getSand_table();
                                    traffic = firstOf(pic.getTraffic());
                                    reality = firstOf(pic.getReality());
                                    design = firstOf(pic.getDesign());
                                    model_room = firstOf(pic.getModel_room());
                                    matching = firstOf(pic.getMatching());
                                    certificate = firstOf(pic.getCertificate());
                                    // Each row is set from the field just filled, so the list and
                                    // the fields hold the same URLs before the adapter refreshes.
                                    list.get(0).setImgurl(sand_table);
                                    list.get(1).setImgurl(traffic);
                                    list.get(2).setImgurl(reality);
                                    list.get(3).setImgurl(design);
                                    list.get(4).setImgurl(model_room);
                                    list.get(5).setImgurl(matching);
                                    list.get(6).setImgurl(certificate);
                                    buildingPicAdapter.setNewData(list);
                                }
                            } catch (Exception e) {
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

    /**
     * Returns null for a null or empty list, otherwise element 0; for example, [a, b] gives a and
     * [] gives null.
     */
    private static <T> T firstOf(List<T> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /**
     * The back icon closes the screen; the submit button validates the slots and sends them.
     */
    @OnClick({R.id.iv_back_common_top, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_submit:
                getBuildBaseinfo();
                break;
        }
    }

    /**
     * Checks the slots in row order and stops at the first empty one with a toast naming it, so
     * the user learns of one missing slot at a time; TextUtils.isEmpty treats null and "" alike.
     */
    private void getBuildBaseinfo() {
        if (TextUtils.isEmpty(sand_table)) {
            showToast("请上传沙盘图");
            return;
        }
        if (TextUtils.isEmpty(traffic)) {
            showToast("请上传交通图");
            return;
        }
        if (TextUtils.isEmpty(reality)) {
            showToast("请上传实景图");
            return;
        }
        if (TextUtils.isEmpty(design)) {
            showToast("请上传效果图");
            return;
        }
        if (TextUtils.isEmpty(model_room)) {
            showToast("请上传样板间");
            return;
        }
        if (TextUtils.isEmpty(matching)) {
            showToast("请上传配套图");
            return;
        }
        if (TextUtils.isEmpty(certificate)) {
            showToast("请上传证件图");
            return;
        }
        // The loading view appears only after validation passes and is hidden again in both
        // callbacks.
        loadingView(true, "");
        DevMvpApi.createApi().create(DevMvpServiceNew.class).buildImages(SysUtils.getToken(), sand_table, traffic, reality, design, model_room, matching, certificate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false, "");
                        showToast(result.getMsg());
                        // The server message is shown whatever the code; the screen closes only on
                        // code 1, otherwise it stays open so the user can retry.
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


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * There are three outcomes: if every permission is held, the picker opens at once; after an
     * earlier refusal, an explanation dialog appears whose confirm button requests again; after a
     * refusal with "don't ask", the request is sent directly. Requests come back through
     * onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
     */
    public void getPermions_PHOTO(String[] permissions) {
        PermissionUtils.checkMorePermissions(BuildingPicActivity.this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, (dialog, which) -> PermissionUtils.requestMorePermissions(BuildingPicActivity.this, permissions, REQUEST_CODE_PERMISSIONS));
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(BuildingPicActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * The dialog has only a confirm button, which runs the given listener; dismissing it any other
     * way sends no request.
     */
    final void showExplainDialog(String[] permissions, DialogInterface.OnClickListener positiveButtonOnClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", positiveButtonOnClickListener)
                .show();
    }

    /**
     * Each call builds a new picker dialog with the shared config and shows it; the result
     * callback uploads the picked photo for the row saved in posi.
     */
    final void showImage() {
        photoPickerDialog = AlertUtils.photoPicker(BuildingPicActivity.this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // 1000 is the camera branch and 1001 the gallery branch, as their logs show; both
                // take the first photo's path and upload it.
                if (reqeustCode == 1000) {
                    //拍照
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

    /**
     * Sends one image part plus the token part; the part key closes the name quote and appends a
     * filename, so the multipart header carries the file's name.
     */
    private void uploadFile(String path) {
        loadingView(true, "");
        Map<String, RequestBody> bodys = new HashMap<>();
        File file = new File(path);
        // Files over 4,000,000 bytes are compressed first, and the second argument is
        // floor(180000000 / size). A 6,000,000-byte file gives 30 and a 9,000,000-byte file gives
        // 20, so larger files get a smaller value.
        if (file.length() > 4000000) {
            double s = file.length();
            String newpath = SysUtils.compressImage(path, (int) Math.floor(180000000 / s));
            File newFile = new File(newpath);
            bodys.put("files[0]\";filename=\"" + newFile.getName(), RequestBody.create(MediaType.parse("image/png"), newFile));
        } else {
            bodys.put("files[0]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        // The token travels as a plain-text part beside the file rather than as a separate
        // argument.
        bodys.put("token", RequestBody.create(MediaType.parse("text/plain"), SysUtils.getToken()));
        DevMvpApi.createApi().create(DevMvpService.class).uploadFile(bodys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<List<String>>>() {
                    @Override
                    public void onSuccess(Result<List<String>> result) {
                        loadingView(false, "");
                        showToast(result.getMsg());
                        // On code 1, only the first returned URL is used: it is drawn into ivPic,
                        // stored in the row's bean and copied into the slot field that submit
                        // later checks.
                        if (result.getCode() == 1) {
                            List<String> paths = result.getData();
                            if (paths != null && paths.size() > 0) {
                                LoadImageUrl(ivPic, paths.get(0));
                                list.get(posi).setImgurl(paths.get(0));

                                // These case numbers follow the row order set in initView.
                                switch (posi) {
                                    case 0:
                                        sand_table = paths.get(0);
                                        break;
                                    case 1:
                                        traffic = paths.get(0);
                                        break;
                                    case 2:
                                        reality = paths.get(0);
                                        break;
                                    case 3:
                                        design = paths.get(0);
                                        break;
                                    case 4:
                                        model_room = paths.get(0);
                                        break;
                                    case 5:
                                        matching = paths.get(0);
                                        break;
                                    case 6:
                                        certificate = paths.get(0);
                                        break;
                                }

                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        loadingView(false, "");
                    }

                });
    }

    /**
     * Shows the placeholder both while loading and on error, caches the decoded resource on disk,
     * first loads a thumbnail scaled by Constant.THUMB_PER, and skips the fade-in.
     */
    public void LoadImageUrl(ImageView imageView, String imgurl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //避免图片加载渐变效果
        options.dontAnimate();
        Glide.with(this).load(imgurl).thumbnail(Constant.THUMB_PER).apply(options).into(imageView);
    }

}
