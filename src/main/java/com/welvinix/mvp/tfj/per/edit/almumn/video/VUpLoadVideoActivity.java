/*
 * Lets the user view, add, remove and submit videos in five fixed categories, each shown as a row
 * of thumbnails. initView fetches the existing videos through the presenter, and callBackVideos
 * turns them into five VideoListBean rows, each ending in an "add" sentinel bean while it holds
 * fewer than 12 videos. Tapping a sentinel stores its row in checkIndex, checks permissions and
 * opens the Matisse picker; onActivityResult uploads the file, compressing it first if it is over
 * 10 MB, and callBackUpload appends the returned URL to the row stored in checkIndex. submit
 * strips the sentinels, joins each row's URLs by row position and sends them, finishing the screen
 * on success.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.video;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.BuildVideoInfoBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.VideoBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.VideoListBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Videos;
import com.welvinix.utils.Glide4Engine;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zolad.videoslimmer.VideoSlimmer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VUpLoadVideoActivity extends BaseActivity<PUpLoadVideoImpl> implements CUpLoadVideo.IVUpLoadVideo {


    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Outer adapter whose items are the category rows; each row's video list is shown by its own
     * nested ImageAdapter.
     */
    private AlbumnAdapter albumnAdapter = new AlbumnAdapter();

    /**
     * Per-row cap: a row gets an "add" sentinel only while it holds fewer than this many videos,
     * so a full row shows no add tile.
     */
    private int maxSizePer = 12;

    /**
     * Row index of the last tapped add tile, set before the picker opens and read by uploadFile,
     * because the picker result carries no row information.
     */
    private int checkIndex = 0;
    /**
     * Request codes that let onRequestPermissionsResult and onActivityResult recognise their own
     * results.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Filled from the launching intent's extras and sent with getVideos; getStringExtra returns
     * null when an extra is absent, replacing the empty default.
     */
    private String id = "";
    private String pid = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_uploadvideo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("楼盘信息-视频看房");
        NoScrollViewManager manager = new NoScrollViewManager(this);
        recyclewContent.setLayoutManager(manager);
        recyclewContent.setAdapter(albumnAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            pid = intent.getStringExtra("pid");
            // Passing true here shows the loading view before the long fetch; false in the
            // callbacks clears it.
            loadingView(true, "");
            // The response arrives in callBackVideos, which hides the loading view again.
            mPresenter.getVideos(SysUtils.getToken(), id, pid, "");
        }

    }

    @Override
    public void createPresenter() {
        mPresenter = new PUpLoadVideoImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds recyclewContent, btnSubmit and the submit click handler through
        // VUpLoadVideoActivity_ViewBinding.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> mDatas, int checkParentindex, String filePath) {
        loadingView(false, "");
        showToast(mDatas.getMsg());
        if (mDatas.getCode() == 1) {
            List<String> datas = mDatas.getData();
            if (datas != null && datas.size() > 0) {
                String url = datas.get(0);
                List<VideoBean> list = albumnAdapter.getItem(checkParentindex).getVideoBeans();
                if (ifExistAdd(list)) {
                    // Assumes the sentinel is the last element, which every place that adds one
                    // keeps true.
                    list.remove(list.size() - 1);
                }
                list.add(new VideoBean("", url, SysUtils.getSmallBitmap(filePath)));
                if (list.size() < maxSizePer) {
                    list.add(new VideoBean("add", "add"));
                }
                albumnAdapter.getItem(checkParentindex).setVideoBeans(list);
                albumnAdapter.notifyItemChanged(checkParentindex);
            }
        }
    }

    @Override
    public void callBackVideos(Result<Videos> mDatas) {
        loadingView(false, "");
        if (mDatas.getCode() == 1) {
            Videos videos = mDatas.getData();
            Log.i(TAG, JSONObject.toJSONString(videos));
            // Fallback so that a null data payload still yields five rows, each holding only the
            // add tile.
            BuildVideoInfoBean videoinfo = new BuildVideoInfoBean(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            if (videos != null) {
                videoinfo = videos.getVideos();
            }
            Log.i(TAG, JSONObject.toJSONString(videoinfo));
            List<VideoListBean> list = new ArrayList<>();

            List<VideoBean> _list1 = videoinfo.getLocation();
            if (_list1 == null)
                _list1 = new ArrayList<>();
            // Example: 3 videos from the server become 4 items, the last being the add tile; 12
            // videos get no tile.
            if (_list1.size() < maxSizePer) {
                _list1.add(new VideoBean("add", "add"));
            }
            list.add(new VideoListBean("位置图讲解视频", _list1));

            List<VideoBean> _list2 = videoinfo.getHouse_type();
            if (_list2 == null)
                _list2 = new ArrayList<>();
            if (_list2.size() < maxSizePer) {
                _list2.add(new VideoBean("add", "add"));
            }
            list.add(new VideoListBean("户型图讲解视频", _list2));


            List<VideoBean> _list3 = videoinfo.getModel_room();
            if (_list3 == null)
                _list3 = new ArrayList<>();
            if (_list3.size() < maxSizePer) {
                _list3.add(new VideoBean("add", "add"));
            }
            list.add(new VideoListBean("样板间视频", _list3));

            List<VideoBean> _list4 = videoinfo.getSand_table();
            if (_list4 == null)
                _list4 = new ArrayList<>();
            if (_list4.size() < maxSizePer) {
                _list4.add(new VideoBean("add", "add"));
            }
            list.add(new VideoListBean("沙盘讲解视频", _list4));

            List<VideoBean> mVideoBeans = videoinfo.getSurroundings();
            if (mVideoBeans == null)
                mVideoBeans = new ArrayList<>();
            if (mVideoBeans.size() < maxSizePer) {
                mVideoBeans.add(new VideoBean("add", "add"));
            }
            list.add(new VideoListBean("环境讲解", mVideoBeans));

            Log.i(TAG, JSONObject.toJSONString(list));
            // Replacing the data rebinds every row through AlbumnAdapter.convert.
            albumnAdapter.replaceData(list);

        }
    }

    @Override
    public void callBackUploadVideo(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            finish();
        }
    }


    /**
     * Removes the sentinel from each row's list in place, so the adapter's own lists are changed,
     * and then collects every remaining URL per row. Rows with no videos send an empty string.
     */
    public void submit() {
        List<VideoListBean> datas = albumnAdapter.getData();
        String sand_table = "";
        String location = "";
        String surroundings = "";
        String house_type = "";
        String model_room = "";
        for (int i = 0; i < datas.size(); i++) {
            List<VideoBean> imgs = datas.get(i).getVideoBeans();
            if (ifExistAdd(imgs)) {
                imgs.remove(imgs.size() - 1);
            }
            Log.i(TAG, "imgs-->" + JSONObject.toJSONString(imgs));
            // Index order matches the row order built in callBackVideos.
            switch (i) {
                case 0:
                    location = getVideoUrl(imgs);
                    break;
                case 1:
                    house_type = getVideoUrl(imgs);
                    break;
                case 2:
                    model_room = getVideoUrl(imgs);
                    break;
                case 3:
                    sand_table = getVideoUrl(imgs);
                    break;
                case 4:
                    surroundings = getVideoUrl(imgs);
                    break;
            }
        }
        Log.i(TAG, "执行上传");
        loadingView(true, "");
        mPresenter.upLoad(SysUtils.getToken(), sand_table, location, surroundings, house_type, model_room);
    }


    /**
     * Binds one category row: the title shows the real video count against the cap, and a fresh
     * horizontal ImageAdapter is created for the row's video list on every bind.
     */
    public class AlbumnAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
        public AlbumnAdapter() {
            super(R.layout.item_albumn);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, VideoListBean item) {
            List<VideoBean> imgs = item.getVideoBeans();
            // Passed to the child adapter so its click handlers can find this row again in
            // albumnAdapter.
            int parentPosion = viewHolder.getAdapterPosition();

            int max = maxSizePer;
            int size = 0;
            // The sentinel is not counted: a row holding 3 videos plus add shows "(3/12)".
            if (ifExistAdd(imgs)) {
                size = imgs.size() - 1;
            } else {
                size = imgs.size();
            }
            viewHolder.setText(R.id.txt_title, item.getTitle() + "(" + size + "/" + max + ")");
            RecyclerView recyclerView = viewHolder.getView(R.id.recyclewView_imgs);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(VUpLoadVideoActivity.this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            ImageAdapter imageAdapter = new ImageAdapter(parentPosion);
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.replaceData(imgs);
        }
    }

    /**
     * Binds one thumbnail tile. A bean whose URL is "add" is the sentinel and shows the add image
     * without play or delete buttons.
     */
    public class ImageAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

        private int parentIndex = 0;

        public ImageAdapter(int parentIndex) {
            super(R.layout.item_image_upload_albumn);
            this.parentIndex = parentIndex;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, VideoBean item) {
            ImageView imageView_item = viewHolder.getView(R.id.imageView_item);
            ImageView imageView_delete = viewHolder.getView(R.id.imageView_delete);
            ImageView iv_play = viewHolder.getView(R.id.iv_play);
            iv_play.setOnClickListener(v -> {
                Intent intent = new Intent(VUpLoadVideoActivity.this, PlayVideoActivity.class);
                intent.putExtra("url", item.getVideoUrl());
                startActivity(intent);
            });
            iv_play.setVisibility(item.getVideoUrl().equals("add") ? View.GONE : View.VISIBLE);
            if (item.getVideoUrl().equals("add")) {
                imageView_item.setImageResource(R.mipmap.img_add);
                imageView_delete.setVisibility(View.GONE);
            } else {
                Log.i(TAG, "ITEM-->" + JSONObject.toJSONString(item));
                // Beans added by callBackUpload carry a local bitmap; beans from the server have
                // none, so their first image is loaded by URL.
                if (item.getBitmap() == null) {
                    LoadImageUrl(imageView_item, item.getFirstImg());
                } else {
                    imageView_item.setImageBitmap(item.getBitmap());
                }
                imageView_delete.setVisibility(View.VISIBLE);
            }
            imageView_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the sentinel starts picking, and the row is stored before the
                    // permission check because the pick result is handled later in
                    // onActivityResult.
                    if (item.getVideoUrl().equals("add")) {
                        checkIndex = parentIndex;
                        getPermions_PHOTO(PERMISSIONS_PHOTO);
                    }
                }
            });
            imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the tile's current position in the row's list, then restores the
                    // sentinel if it was absent. Example: a full row of 12 drops to 11 and gets an
                    // add tile back. notifyDataSetChanged rebinds every row so the counts refresh.
                    albumnAdapter.getItem(parentIndex).getVideoBeans().remove(viewHolder.getAdapterPosition());
                    if (!ifExistAdd(albumnAdapter.getItem(parentIndex).getVideoBeans())) {
                        albumnAdapter.getItem(parentIndex).getVideoBeans().add(new VideoBean("add", "add"));
                    }
                    albumnAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showVideo();
        }
    }

    /**
     * Handles three outcomes. If access is already granted the picker opens at once; if it was
     * refused before, an explanation dialog is shown before asking again; if the user chose not to
     * be asked again, the request is made directly. Results of a request arrive in
     * onRequestPermissionsResult.
     */
    public void getPermions_PHOTO(String[] permissions) {
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showVideo();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, (dialogInterface, i) ->
                        PermissionUtils.requestMorePermissions(VUpLoadVideoActivity.this, permissions, REQUEST_CODE_PERMISSIONS));
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VUpLoadVideoActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * The dialog's single positive button runs the supplied listener, which here issues the
     * permission request.
     */
    final void showExplainDialog(String[] permissions, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", onClickListener)
                .show();

    }

    /**
     * Opens a video-only picker that allows one selection and no capture; the chosen path comes
     * back to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    final void showVideo() {
        Matisse.from(this)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.hyphenate.tfj.provider", "tfj"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener((uriList, pathList) -> {
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked -> {
                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                })
                .forResult(REQUEST_CODE_CHOOSE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first path is used, which matches maxSelectable(1).
            List<String> mPathList = Matisse.obtainPathResult(data);//获取视频路径
            if (mPathList != null && mPathList.size() > 0) {
                loadingView(true, "");
                File mFile = new File(mPathList.get(0));
                long cc = mFile.length();
                // The threshold is 10 × 1024 × 1024 = 10,485,760 bytes; larger files go through
                // videoSlimmer before upload, and the loading view is shown for both branches.
                if (cc > 1024 * 1024 * 10) {
                    videoSlimmer(mPathList.get(0));
                } else {
                    uploadFile(mFile);
                }
            }

        }
    }

    /**
     * Hands checkIndex to the presenter, which returns it to callBackUpload as checkParentindex.
     */
    public void uploadFile(File mFile) {
        loadingView(true, "");
        mPresenter.uploadFile(mFile, checkIndex);
    }


    /**
     * Reads the source's height, width and bitrate and encodes a copy at a third of each into the
     * public Movies folder under a timestamped name. Example: 1920×1080 at 6,000,000 bps becomes
     * 640×360 at 2,000,000 bps. On success the copy is uploaded; on failure, or when a missing
     * metadata value makes Integer.valueOf throw, the loading view is hidden.
     */
    private void videoSlimmer(String srcPath) {
        try {
            String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            String outputName = "VIDEOSIMMER_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String destPath = outputDir + File.separator + outputName + ".mp4";
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(srcPath);
            String _height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度
            String _width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 视频宽度
            String _bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);// 比特率
            retr.release();
            VideoSlimmer.convertVideo(srcPath, destPath, Integer.valueOf(_height) / 3, Integer.valueOf(_width) / 3, Integer.valueOf(_bitrate) / 3, new VideoSlimmer.ProgressListener() {
                @Override
                public void onStart() {
                    Log.e(TAG, "=============== 开始压缩");
                }

                @Override
                public void onFinish(boolean result) {
                    if (result) {
                        Log.e(TAG, "=============== 压缩成功");
                        MediaMetadataRetriever retr = new MediaMetadataRetriever();
                        retr.setDataSource(destPath);
                        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度
                        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 视频宽度
                        String bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);// 比特率
                        try {
                            retr.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        File f1 = new File(destPath);
                        // Integer division logs whole megabytes, so a 3.7 MB result logs as 3.
                        Log.e(TAG, "==============压缩后 " + f1.length() / 1024 / 1024);
                        uploadFile(f1);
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
     * Returns true when any bean's URL equals "add", and false for an empty list.
     */
    public boolean ifExistAdd(List<VideoBean> list) {
        boolean b = false;
        for (VideoBean mVideoBean : list) {
            if (mVideoBean.getVideoUrl().equals("add")) {
                b = true;
                break;
            }
        }
        return b;
    }


    /**
     * Returns an empty string when the row holds no beans; otherwise returns the single string
     * SysUtils.splitArray builds from the URLs.
     */
    public String getVideoUrl(List<VideoBean> datas) {
        List<String> list = new ArrayList<>();
        for (VideoBean mVideoBean : datas) {
            list.add(mVideoBean.getVideoUrl());
        }
        if (list.size() == 0)
            return "";
        String url = SysUtils.splitArray(list);
        Log.i(TAG, "imgs--->" + url);
        return url;
    }

    /**
     * Left empty; this screen shows and hides its loading state through loadingView instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
