/*
 * Butter Knife binding for LiveBaseFragment. The constructor looks up the anchor image, name and
 * viewer-count views in source and assigns them to the fragment's fields, failing if any is
 * missing or of another type. unbind clears those fields.
 */
package com.hyphenate.tfj.live.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class LiveBaseFragment_ViewBinding implements Unbinder {
  private LiveBaseFragment target;

  @UiThread
  public LiveBaseFragment_ViewBinding(LiveBaseFragment target, View source) {
    this.target = target;

    target.imgAnchor = Utils.findRequiredViewAsType(source, R.id.img_anchor, "field 'imgAnchor'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tv_viewers, "field 'tvViewers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBaseFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAnchor = null;
    target.tvAnchorName = null;
    target.tvViewers = null;
  }
}
