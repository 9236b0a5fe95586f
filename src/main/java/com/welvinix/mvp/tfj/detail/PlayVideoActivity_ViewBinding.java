/*
 * Binds PlayVideoActivity's views in the ButterKnife style: the constructors find R.id.videoView
 * and assign it to mVideoView, and unbind clears that field along with the stored target.
 */
package com.welvinix.mvp.tfj.detail;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
        // When no source view is given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoActivity target = this.target;
        // Because the first unbind nulls target, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
    }
}
