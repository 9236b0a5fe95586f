/*
 * Finds the audience screen's loading overlay, cover image, action buttons and close and share
 * controls in a root view, and stores them on the fragment's fields after the parent binding has
 * bound its own views. unbind clears those fields and then hands off to the parent, so each
 * binding is made once and unbound once.
 */
package com.hyphenate.tfj.live.ui.live.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class LiveAudienceFragment_ViewBinding extends LiveBaseFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LiveAudienceFragment target;

  @UiThread
  public LiveAudienceFragment_ViewBinding(LiveAudienceFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the stated class; the
    // quoted text names the field in that error.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverView'", ImageView.class);
    target.btnDealrank = Utils.findRequiredViewAsType(source, R.id.btn_dealrank, "field 'btnDealrank'", Button.class);
    target.btnInfo = Utils.findRequiredViewAsType(source, R.id.btn_info, "field 'btnInfo'", Button.class);
    target.btnHuxing = Utils.findRequiredViewAsType(source, R.id.btn_huxing, "field 'btnHuxing'", Button.class);
    target.imagebtnClose = Utils.findRequiredViewAsType(source, R.id.imagebtn_close, "field 'imagebtnClose'", ImageButton.class);
    target.imgBtShare = Utils.findRequiredViewAsType(source, R.id.img_bt_share, "field 'imgBtShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAudienceFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.progressBar = null;
    target.loadingText = null;
    target.coverView = null;
    target.btnDealrank = null;
    target.btnInfo = null;
    target.btnHuxing = null;
    target.imagebtnClose = null;
    target.imgBtShare = null;

    // Parent fields are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
