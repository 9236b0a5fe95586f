/*
 * Lets the user show, replace or remove one video for a record and submit its URL. On start it
 * reads title, id, pid and status from the launching intent and picks which of the add, preview
 * and delete views show. It then fetches the record's info, and when that holds a JSON array of
 * video URLs it keeps the first one. Tapping add checks storage and camera permissions and opens a
 * single-video picker. A picked file over 10 MB is shrunk before upload, and the upload gives back
 * the server URL. The field video_url holds the current URL: loading and upload set it, delete
 * clears it, and submit sends it and closes the page on success.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.utils.Glide4Engine;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zolad.videoslimmer.VideoSlimmer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

public class VideoToSeeActivity extends TitleContentActivity {

    /**
     * Log tag for every Log call here; getSimpleName() gives the runtime class name.
     */
    public String TAG = this.getClass().getSimpleName();

    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Record keys read from the intent in initView and sent with getBuildInfo; a missing extra
     * turns them into null, not "".
     */
    private String id = "";
    private String pid = "";

    @Override
    public void createCustomViewInContentContainer(FrameLayout flContentContainer) {
        // inflate(int, ViewGroup) attaches the inflated body to the container passed in.
        LayoutInflater.from(this).inflate(R.layout.person_video_to_see_content_layout, flContentContainer);
    }

    @Override
    public void createTitleView(FrameLayout flTitleViewRoot) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, flTitleViewRoot);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView writes to the bound views at once.
        ButterKnife.bind(this);
        // initView runs before initData because initData sends the id and pid that initView reads.
        initView();
        initData();
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
        // This flag only sets the starting visibility; a video found by initData switches to
        // preview mode anyway.
        boolean status = getIntent().getBooleanExtra("status", false);
        if (status) {
            ivAdd.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }

    }

    private void initData() {
        // The fourth argument is always an empty string; the token comes from SysUtils on every
        // request.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .getBuildInfo(SysUtils.getToken(), id, pid, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
                    @Override
                    public void onSuccess(Result<BuildBaseInfoBean> result) {
                        // Code 1 means success; any other code only shows the server message, and
                        // onFail does nothing.
                        if (result.getCode() == 1) {
                            if (result.getData() == null) {
                                return;
                            }
                            try {
                                if (!TextUtils.isEmpty(result.getData().getVideo())) {
                                    // The video field is a JSON string array, such as ["u1","u2"],
                                    // and only u1 is used; a parse error lands in the catch and
                                    // the page stays in add mode.
                                    List<String> list = JSON.parseArray(result.getData().getVideo(), String.class);
                                    if (list != null && list.size() > 0) {

                                        video_url = list.get(0);

                                        Log.e(TAG, "video_url = " + video_url);
                                        //获取视频第一帧：读取在子线程，显示回到主线程
                                        String url = video_url;
                                        // setDataSource on a URL reads over the network, so the
                                        // frame is fetched on a new thread and only setImageBitmap
                                        // runs on the UI thread.
                                        new Thread(() -> {
                                            Bitmap bitmap = getNetVideoBitmap(url);
                                            runOnUiThread(() -> ivVideo.setImageBitmap(bitmap));
                                        }).start();

                                        // These views switch at once, before the frame arrives, so
                                        // the preview is blank until the thread ends.
                                        ivAdd.setVisibility(View.GONE);
                                        ivVideo.setVisibility(View.VISIBLE);
                                        ivDelete.setVisibility(View.VISIBLE);

                                    }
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

    //获取网络视频第一帧
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        // Returns the video's frame, or the placeholder image when none could be read, so callers
        // never get null.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // A bad source throws IllegalArgumentException; it is logged and bitmap stays null,
            // which leads to the placeholder below.
            e.printStackTrace();
        } finally {
            // release() declares IOException here, so it needs its own try; it runs on success and
            // failure alike.
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }

        //如果bitmap为null 给个默认值
        if (bitmap == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.placeholder);
        } else {
            return bitmap;
        }
    }

    @OnClick({R.id.iv_back_common_top, R.id.iv_video, R.id.btn_submit, R.id.iv_add, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.iv_video:
                // With no current URL, as after a delete, the tap is ignored.
                if (!TextUtils.isEmpty(video_url)) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", video_url);
                    startActivity(intent);
                }
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_add:
                // Permissions come first; the picker opens only from the callbacks or from
                // onRequestPermissionsResult.
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
            case R.id.iv_delete:
                // Clears only the local state and changes nothing on the server; a later submit is
                // then refused until a new upload.
                video_url = "";
                ivAdd.setVisibility(View.VISIBLE);
                ivVideo.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Storage and camera permissions checked together; the camera is asked for even though capture
     * is off in showVideo.
     */
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Request code for the permission dialog; it must match the check in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSIONS = 0x2;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showVideo();
        }
    }

    /**
     * 获取摄像头和sd卡权限
     */
    public void getPermions_PHOTO(final String[] permissions) {
        // The helper reports one of three states, and each ends in the picker or in a permission
        // request.
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showVideo();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                // Once denied, the reason dialog shows first, and only its OK button asks again;
                // the dialog has no cancel button.
                showExplainDialog(permission, (dialog, which) -> PermissionUtils.requestMorePermissions(VideoToSeeActivity.this, permissions, REQUEST_CODE_PERMISSIONS));
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                // After "don't ask again" the request is made without a dialog; the result still
                // arrives in onRequestPermissionsResult.
                PermissionUtils.requestMorePermissions(VideoToSeeActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * 解释权限申请理由
     */
    final void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    /*选择视频*/
    final void showVideo() {
        // The picker accepts only videos, at most one.
        Matisse.from(this)
                .choose(MimeType.ofVideo())//视频设置
                .showSingleMediaType(true)//是否只显示单类型照片
                .countable(true)// 显示选择的数字true显示false不显示,
                .capture(false)//开启拍照功能false关闭
                .captureStrategy(// 参数1为true时拍照存储在公有目录，为false时存储在私有目录；参数2为manifest中FileProvider的authorities(唯一，最好用包名)
                        new CaptureStrategy(true, "com.hyphenate.tfj.provider", "tfj"))
                .maxSelectable(1)// 最大选择数量
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .thumbnailScale(0.85f) // 缩略图比例
                .imageEngine(new Glide4Engine())    // 加载引擎
                .setOnSelectedListener((uriList, pathList) -> {
                    // The selection is only logged here; the chosen path is read in
                    // onActivityResult through REQUEST_CODE_CHOOSE.
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .originalEnable(true)   //显示原图
                .maxOriginalSize(10)    //原图大小
                .autoHideToolbarOnSingleTap(true)   //自动隐藏
                .setOnCheckedListener(isChecked -> {
                    // The original-size checkbox state is only logged.
                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelectedPath = Matisse.obtainPathResult(data);
            if (mSelectedPath != null && mSelectedPath.size() > 0) {
                // The spinner shown here is hidden by the upload, the compression failure path or
                // the catch in videoSlimmer.
                loadingView(true, "");
                File file = new File(mSelectedPath.get(0));
                //如果文件大于了10M就压缩上传
                if (file.length() > 10 * 1024 * 1024) {
                    videoSlimmer(mSelectedPath.get(0));
                } else {
                    uploadFile(file);
                }
            }
        }
    }

    private void videoSlimmer(String path) {
        try {
            // Here's the output path of video
            String dstPath = Environment.
                    getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() +
                    File.separator + "VIDEOSIMMER_" +
                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) +
                    ".mp4";
            // Set your converting options
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            // Reads the source's width, height and bitrate as strings; missing metadata gives
            // null, Integer.valueOf throws, and the catch hides the spinner.
            media.setDataSource(path);
            String widthString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String bitrataString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // Each value is cut to a third, passed as height, width, bitrate in that order; 1920
            // by 1080 at 9000000 bps gives 1080/3=360, 1920/3=640 and 3000000.
            VideoSlimmer.convertVideo(path, dstPath, Integer.valueOf(heightString) / 3,
                    Integer.valueOf(widthString) / 3, Integer.valueOf(bitrataString) / 3, new VideoSlimmer.ProgressListener() {
                        @Override
                        public void onStart() {
                            Log.e(TAG, "=============== 开始压缩");
                        }

                        @Override
                        public void onFinish(boolean result) {
                            // Only a true result leads to upload; false just hides the spinner.
                            if (result) {
                                Log.e(TAG, "=============== 压缩成功");
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(dstPath);
                                String widthString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                String heightString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                String bitrataString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

                                File file = new File(dstPath);
                                // Integer division logs whole megabytes, so 7.9 MB shows as 7.
                                Log.e(TAG, "==============" + "压缩后 " + (file.length() / 1024 / 1024));
                                // uploadFile checks the size again, so output still above 10 MB is
                                // refused there.
                                uploadFile(file);
                            } else {
                                loadingView(false, "");
                            }
                        }

                        @Override
                        public void onProgress(float percent) {
                        }
                    });
        } catch (Exception e) {
            loadingView(false, "");
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(File file) {
        // Same 10485760-byte limit as onActivityResult, so it also covers the output from
        // videoSlimmer.
        if (file.length() > 10 * 1024 * 1024) {
            showToast("视频文件过大,上传失败");
            loadingView(false, "");
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();

        // The key carries quotes and a filename fragment; for clip.mp4 it reads
        // files[0]";filename="clip.mp4.
        String key = "files[" + 0 + "]\";filename=\"" + file.getName();
        File imageFile = new File(file.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/*"), imageFile);
        params.put(key, requestBody);
        // The token goes as a plain-text part beside the file.
        params.put("token", RequestBody.create(MediaType.parse("text/plain"), SysUtils.getToken()));

        DevMvpApi.createApi().create(DevMvpService.class).uploadFile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<List<String>>>() {
                    @Override
                    public void onSuccess(Result<List<String>> result) {
                        // The spinner is hidden and the message shown for every reply, whatever
                        // its code.
                        loadingView(false, "");
                        showToast(result.getMsg());
                        if (result.getCode() == 1) {
                            List<String> list = result.getData();
                            if (list != null && list.size() > 0) {

                                // The first URL in the reply becomes the current video, replacing
                                // any loaded earlier.
                                video_url = list.get(0);
                                Log.e(TAG, "video_url = " + video_url);
                                //获取视频第一帧：读取在子线程，显示回到主线程
                                String url = video_url;
                                // Same off-thread frame read as in initData.
                                new Thread(() -> {
                                    Bitmap bitmap = getNetVideoBitmap(url);
                                    runOnUiThread(() -> ivVideo.setImageBitmap(bitmap));
                                }).start();

                                ivAdd.setVisibility(View.GONE);
                                ivVideo.setVisibility(View.VISIBLE);
                                ivDelete.setVisibility(View.VISIBLE);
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
     * Current server URL of the video; empty means none, which blocks submit and the preview tap.
     */
    private String video_url = "";

    private void submit() {
        if (TextUtils.isEmpty(video_url)) {
            showToast("请上传视频");
            return;
        }
        loadingView(true, "");
        // Only the token and the URL are sent; the page closes only when the reply code is 1.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .buildVideo(SysUtils.getToken(), video_url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false, "");
                        showToast(result.getMsg());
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

    /**
     * Request code for the picker, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
}
