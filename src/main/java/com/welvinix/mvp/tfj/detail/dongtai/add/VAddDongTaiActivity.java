/*
 * Screen for publishing a new post or editing an existing one; a non-empty "data" JSON extra
 * selects edit mode. Adding media follows a chain: a tap checks permissions, opens the Matisse
 * picker, and the presenter uploads the picked file, after shrinking it first if it is a large
 * video. callBackUpload then stores the returned URL in image or video and shows a preview. Title
 * and content can be typed here or in ContentDetailActivity. Submit checks both texts and sends
 * them with the stored URLs, and callBackAdd closes the screen on code 1.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;
import com.welvinix.utils.Glide4Engine;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zolad.videoslimmer.VideoSlimmer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 添加动态
 */
public class VAddDongTaiActivity extends BaseActivity<PAddDongTaiImpl> implements CAddDongTai.IVAddDongTai {
    /**
     * Tapping this starts the media flow; it also shows the chosen image or a video's frame.
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.btn_sbumit)
    Button btnSbumit;
    @BindView(R.id.img_btn_title)
    ImageView imgBtnTitle;
    @BindView(R.id.img_btn_content)
    ImageView imgBtnContent;
    /**
     * Request code for the picker's result, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量

    /**
     * Request code for the permission prompt, checked in onRequestPermissionsResult before the
     * picker opens.
     */
    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;

    /**
     * Storage and camera are requested together because the picker also offers capture.
     */
    private static String[] PERMISSIONS_PHOTO = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA};

    private FunctionConfig functionConfig = null;
    private List<String> paths = new ArrayList<>();
    private int width = 0;
    private String title = "";
    private String content = "";
    /**
     * Non-null only in edit mode; its id then goes into the submit call in place of an empty
     * string.
     */
    DongTaiListBean dongTaiListBean = null;
    /**
     * Taken from the "id" extra and sent as pid on submit; it is null if the extra is missing.
     */
    private String pid = "";
    /**
     * URL sent as image on submit: either the edited post's image or the last image upload; it
     * stays empty if neither exists.
     */
    private String image = "";
    private String video = "";
    /**
     * Selects the media type of an upload and the uploadType on submit ("1" for image, "2" for
     * video); it is set from the edited post or the last picked file.
     */
    private boolean ifImage = true;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("发布楼盘动态");
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // pid is read before the data check, so it is set in both create and edit mode.
            pid = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(data)) {
                setTitleText("修改楼盘动态");
                btnSbumit.setText("修改");
                dongTaiListBean = JSON.parseObject(data, DongTaiListBean.class);
                if (dongTaiListBean != null) {
                    String bTitle = dongTaiListBean.getTitle();
                    String bContent = dongTaiListBean.getContent();
                    String bImage = dongTaiListBean.getImage();
                    String bVideo = dongTaiListBean.getVideo();
                    String bFirstImg = dongTaiListBean.getFirstImg();
                    int bUpload_type = dongTaiListBean.getUpload_type();
                    // upload_type 1 marks an image post and 2 a video post; for a video the
                    // preview shows the post's first-frame image, while the video URL is what gets
                    // resubmitted.
                    if (bUpload_type == 1 && !TextUtils.isEmpty(bImage)) {
                        image = bImage;
                        LoadImageUrl(ivAdd, bImage);
                    }
                    if (bUpload_type == 2 && !TextUtils.isEmpty(bVideo)) {
                        video = bVideo;
                        ifImage = false;
                        LoadImageUrl(ivAdd, bFirstImg);
                    }
                    edtContent.setText(bContent);
                    edtTitle.setText(bTitle);
                    if (!TextUtils.isEmpty(image)) {
                        paths.add(image);
                    }
                }
            } else {
                // Create mode sets the title and the button text.
                setTitleText("发布楼盘动态");
                btnSbumit.setText("发布");
            }
        }
    }

    /**
     * Opens the picker for a single image or video, with in-picker capture stored through the
     * app's file provider. The choice comes back to onActivityResult under REQUEST_CODE_CHOOSE;
     * the two listeners only log.
     */
    private void showVideo() {
        Matisse.from(this)
            //选择视图和图像都 MimeType.ofAll(), ofImage()图片, ofVideo()视频
            .choose(MimeType.ofAll())
            // 隐藏视频,图片单个选择信息,ture 隐藏
            .showSingleMediaType(false)
            //主题//Matisse_Zhihu, Matisse_Dracula
            .theme(R.style.Matisse_Dracula)
            //显示选择的数量
            .countable(true)
            // 开启拍摄
            .capture(true)
            // 拍照的图片路径
            .captureStrategy(new CaptureStrategy(true, "com.hyphenate.tfj.provider", "tfj"))
            // 选择最大的数量
            .maxSelectable(1)
            // 屏幕方向
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            // 缩放比例
            .thumbnailScale(0.85f)
            // 图片加载引擎
            .imageEngine(new Glide4Engine())
            // 选择后的监听
            .setOnSelectedListener((uriList, pathList) -> {
                Log.e("onSelected", "onSelected: pathList=" + pathList);
            })
            // 原图
            .originalEnable(true)
            // 照片预览时上下bar不显示,可以直接退出预览
            .autoHideToolbarOnSingleTap(true)
            // 选择原图的监听
            .setOnCheckedListener(isChecked -> {
                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
            })
            .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void createPresenter() {
        // The presenter keeps this activity as its view, so upload and submit outcomes return to
        // callBackUpload and callBackAdd.
        mPresenter = new PAddDongTaiImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_adddongtai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_sbumit, R.id.img_btn_title, R.id.img_btn_content, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add://添加视频或图片
                // The picker opens only after the permissions are confirmed, either at once or
                // after the system prompt.
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
            case R.id.btn_sbumit:
                // Both fields are trimmed and must be non-empty; loading is shown only after they
                // pass, and callBackAdd hides it.
                title = edtTitle.getText().toString().trim();
                content = edtContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                loadingView(true, "");
                // Creating sends an empty id and editing sends the post's id. type is always "1",
                // and uploadType follows the edited post's media kind or the last picked one.
                mPresenter.addDongTai(SysUtils.getToken(), dongTaiListBean == null ? "" : "" + dongTaiListBean.getId(), pid, "1", title, content, image, video, (ifImage ? "1" : "2"));
                break;
            case R.id.img_btn_title:
                Intent intent = new Intent(this, ContentDetailActivity.class);
                intent.putExtra("title", "动态名称");
                intent.putExtra("content", edtTitle.getText().toString().trim());
                // The request codes 111 and 222 tell the replies apart in onActivityResult: 111
                // fills the title and 222 the content.
                startActivityForResult(intent, 111);
                break;
            case R.id.img_btn_content:
                Intent intent1 = new Intent(this, ContentDetailActivity.class);
                intent1.putExtra("title", "动态内容");
                intent1.putExtra("content", edtContent.getText().toString().trim());
                startActivityForResult(intent1, 222);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; loading is driven directly through loadingView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Loading is hidden and the server message shown whatever the code; only code 1 with at least
     * one URL changes state, and only the first URL is used.
     */
    @Override
    public void callBackUpload(Result<List<String>> result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            List<String> data = result.getData();
            if (data != null && data.size() > 0) {
                String s = data.get(0);
                Log.i(TAG, "ifImage-->" + ifImage);
                if (ifImage) {
                    LoadImageUrl(ivAdd, s);
                    image = s;
                } else {
                    // Storing a video URL leaves image unchanged, and an image upload leaves video
                    // unchanged; submit sends both, with uploadType taken from ifImage.
                    video = s;
                    // The frame is read from the video URL on a worker thread; the handler draws it.
                    new Thread(() -> handler_video_img.obtainMessage(0, SysUtils.getNetVideoBitmap(s)).sendToTarget()).start();
                }
            }
        }
    }

    /**
     * Only code 1 closes the screen, with RESULT_OK; any other code keeps it open with the entered
     * text.
     */
    @Override
    public void callBackAdd(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS_PHOTO && PermissionUtils.isAllGranted(grantResults)) {
            showVideo();
        }
    }

    /**
     * Handles three permission outcomes. If already granted, the picker opens at once. After an
     * earlier denial, an explanation dialog is shown and its button asks again. After a permanent
     * denial, the request is sent straight away. Grants made through a prompt arrive in
     * onRequestPermissionsResult.
     */
    public void getPermions_PHOTO(final String[] permissions) {
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showVideo();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, (dialog, which) -> PermissionUtils.requestMorePermissions(VAddDongTaiActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO));
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VAddDongTaiActivity.this, permissions, REQUEST_CODE_PERMISSIONS_PHOTO);
            }
        });
    }

    /**
     * The permission array is not used in the text; the dialog has one button, and dismissing it
     * any other way skips the request.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("申请权限").setMessage("我们需要摄像头和获取相册的权限").setPositiveButton("确定", onClickListener).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    Log.e(TAG, "Uri = " + Matisse.obtainResult(data).get(0).toString());
                    Log.e(TAG, "Path = " + Matisse.obtainPathResult(data).get(0));
                    //获取视屏path
                    List<String> pathResult1 = Matisse.obtainPathResult(data);
                    // Only a video above 10485760 bytes (10 × 1024 × 1024) goes to videoSlimmer,
                    // which uploads the smaller copy itself. Images of any size and smaller videos
                    // upload directly, and the presenter compresses images over 4000000 bytes.
                    if (pathResult1 != null && pathResult1.size() > 0) {
                        //判断视频大小(超过10M进行压缩)
                        if (!SysUtils.ifImage(pathResult1.get(0)) && new File(pathResult1.get(0)).length() > 10485760) {
                            videoSlimmer(pathResult1.get(0));
                        } else {
                            loadingView(true, "");
                            // ifImage is set before the upload so that callBackUpload knows
                            // whether the returned URL belongs in image or video.
                            ifImage = SysUtils.ifImage(pathResult1.get(0));
                            mPresenter.uploadFile(pathResult1, ifImage);
                        }
                    }
                    break;
                case 111:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        edtTitle.setText(content);
                    }
                    break;
                case 222:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        edtContent.setText(content);
                    }
                    break;
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so the ImageView can be updated here.
     */
    public Handler handler_video_img = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the frame read on the worker thread (null when none could be read).
            ivAdd.setImageBitmap((Bitmap) msg.obj);
        }
    };

    /**
     * Re-encodes a large video at a third of its height, width and bit rate into a timestamped
     * file under the public Movies folder, then uploads that copy. For example, a source 1920 wide
     * and 1080 high at 9000000 bit/s gives the converter 360, 640 and 3000000.
     */
    private void videoSlimmer(String uri) {
        try {
            final String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator +
                "VIDEOSIMMER_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(uri);
            String sWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String sHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String sBitRate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

            // Integer.valueOf throws if any of the three metadata values is missing or not a
            // number, and the catch below then hides loading without uploading.
            VideoSlimmer.convertVideo(uri, destPath, Integer.valueOf(sHeight) / 3, Integer.valueOf(sWidth) / 3, Integer.valueOf(sBitRate) / 3, new VideoSlimmer.ProgressListener() {
                @Override
                public void onStart() {
                    Log.e(TAG, "=============== 开始压缩");
                }

                @Override
                public void onFinish(boolean result) {
                    // On success the compressed copy is uploaded instead of the picked file, and
                    // ifImage is set to false so it is handled as a video.
                    if (result) {
                        Log.e(TAG, "=============== 压缩成功");
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(destPath);

                        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

                        File file = new File(destPath);
                        // Integer division rounds down, so a result under 1 MiB logs 0.
                        Log.e(TAG, "==============压缩后 " + file.length() / 1024 / 1024);
                        ifImage = false;
                        List<String> pathResult1 = new ArrayList<>();
                        pathResult1.add(destPath);
                        mPresenter.uploadFile(pathResult1, ifImage);
                    } else {
                        // A failed conversion hides loading and uploads nothing.
                        loadingView(false, "");
                    }

                }

                /**
                 * 压缩进度
                 * @param percent
                 */
                @Override
                public void onProgress(float percent) {
                }
            });

        } catch (Exception e) {
            // Any exception while setting up the conversion ends the same way: loading is hidden
            // and nothing is uploaded.
            loadingView(false, "");
            e.printStackTrace();
        }
    }
}
