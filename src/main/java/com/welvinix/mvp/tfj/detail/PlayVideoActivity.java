/*
 * Plays a video from the url intent extra in a VideoView with a MediaController. initView sizes
 * the view to a fixed 1.5 height-to-width ratio. onStart loads the URI and starts playback,
 * onPause saves the position and stops, and onResume seeks back to that position.
 * mPositionWhenPaused carries the position from pause to resume, and -1 means there is nothing to
 * restore.
 */
package com.welvinix.mvp.tfj.detail;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.videoView)
    VideoView mVideoView;

    private Uri mUri;
    private MediaController mMediaController;
    /**
     * onPause sets this, and onResume resets it to -1 after seeking, so a saved position is used
     * at most once.
     */
    private int mPositionWhenPaused = -1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_play;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Uri.parse throws on a null string, so the url extra must be present.
        String url = getIntent().getStringExtra("url");
        mUri = Uri.parse(url);
        mMediaController = new MediaController(this);
        mVideoView.setMediaController(mMediaController);

        // Sizing is done once here from the fixed ratio, before any video is loaded.
        setDimension();

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }

        });

    }

    @Override
    public void onStart() {
        // If either is missing, an error toast is shown and nothing plays; super.onStart runs in
        // both branches.
        if (mVideoView == null || mUri == null) {
            Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
        } else {
            // The URI is set again on every start, so playback begins from the start unless the
            // following onResume seeks to a saved position.
            mVideoView.setVideoURI(mUri);
            mVideoView.start();
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // The position is read before stopPlayback, which ends the current playback.
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        mVideoView.stopPlayback();
        mVideoView.suspend();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The first resume after launch sees -1 and skips the seek.
        if (mPositionWhenPaused >= 0) {
            mVideoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }


    public void onCompletion(MediaPlayer mp) {
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void setDimension() { // 按照视频比例显示
        // 获取视频的比例
        float videoProportion = getVideoProportion();
        // 获取窗口的宽高
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Height over width, the same orientation as the video ratio, so the two can be compared
        // directly.
        float screenProportion = (float) screenHeight / (float) screenWidth;
        // 重新设置VideoView的属性
        android.view.ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
        // When the ratios are equal, the full-width branch is taken.
        if (videoProportion > screenProportion) {
            // 满高, 宽根据视频比例计算
            lp.height = screenHeight;
            // Example: when the screen ratio is below 1.5, height is the full screen height and
            // width is that height / 1.5.
            lp.width = (int) ((float) screenHeight / videoProportion);
        } else {
            // 满宽, 高根据视频比例计算
            lp.width = screenWidth;
            // Example: a 1080 by 1920 screen has a ratio of about 1.78, which is not below 1.5, so
            // the width is 1080 and the height is 1080 × 1.5 = 1620.
            lp.height = (int) ((float) screenWidth * videoProportion);
        }
        mVideoView.setLayoutParams(lp);
    }

    private float getVideoProportion() {
        // A fixed height-to-width ratio used for every video, not read from the video itself.
        return 1.5F;
    }

}
