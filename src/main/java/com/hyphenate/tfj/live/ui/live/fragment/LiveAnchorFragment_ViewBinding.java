/*
 * Copies the anchor fragment's views from an inflated layout into its fields, wires a click on the
 * camera-switch view to switchCamera, and undoes all of this on unbind. The constructor lets the
 * base binding attach shared views first, then finds each required view by id. A missing id or a
 * view of the wrong type makes the lookup throw. unbind clears the fields and the listener, then
 * runs the parent's unbind, and may be called only once.
 */
package com.hyphenate.tfj.live.ui.live.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class LiveAnchorFragment_ViewBinding extends LiveBaseFragment_ViewBinding {
  /**
   * Held so unbind can clear the fragment's fields; null afterwards means the bindings are already
   * cleared.
   */
  private LiveAnchorFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view7f090550;

  @UiThread
  public LiveAnchorFragment_ViewBinding(final LiveAnchorFragment target, View source) {
    // The base binding runs first, so shared views are bound before the anchor-specific ones.
    super(target, source);

    this.target = target;

    // Each quoted description is used only to name the field in the error thrown when the view
    // cannot be found.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'countdownView'", TextView.class);
    target.liveEndLayout = Utils.findRequiredViewAsType(source, R.id.finish_frame, "field 'liveEndLayout'", ViewStub.class);
    target.groupGiftInfo = Utils.findRequiredViewAsType(source, R.id.group_gift_info, "field 'groupGiftInfo'", Group.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.imgBtClose = Utils.findRequiredViewAsType(source, R.id.img_bt_close, "field 'imgBtClose'", ImageView.class);
    target.imagebtnClose = Utils.findRequiredViewAsType(source, R.id.imagebtn_close, "field 'imagebtnClose'", ImageButton.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.btnHuxing = Utils.findRequiredViewAsType(source, R.id.btn_huxing, "field 'btnHuxing'", Button.class);
    target.btnMute = Utils.findRequiredViewAsType(source, R.id.btn_mute, "field 'btnMute'", Button.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
    target.btnLeave = Utils.findRequiredViewAsType(source, R.id.btn_leave, "field 'btnLeave'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    View view = Utils.findRequiredView(source, R.id.switch_camera_image, "method 'switchCamera'");
    view7f090550 = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCamera();
      }
    });
  }

  @Override
  public void unbind() {
    LiveAnchorFragment target = this.target;
    // A second unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdownView = null;
    target.liveEndLayout = null;
    target.groupGiftInfo = null;
    target.tvGiftNum = null;
    target.tvLikeNum = null;
    target.imgBtClose = null;
    target.imagebtnClose = null;
    target.textViewTime = null;
    target.btnHuxing = null;
    target.btnMute = null;
    target.btnVideo = null;
    target.btnLeave = null;
    target.btnShare = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    view7f090550.setOnClickListener(null);
    view7f090550 = null;

    super.unbind();
  }
}
