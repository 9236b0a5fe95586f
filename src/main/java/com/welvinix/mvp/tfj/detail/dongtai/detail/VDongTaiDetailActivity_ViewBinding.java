/*
 * Finds the five required views of the detail screen under a root view and stores them in the
 * activity's fields, and unbind clears them again. No click listeners are set here, because the
 * activity attaches the preview's tap itself.
 */
package com.welvinix.mvp.tfj.detail.dongtai.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VDongTaiDetailActivity_ViewBinding implements Unbinder {
  private VDongTaiDetailActivity target;

  @UiThread
  public VDongTaiDetailActivity_ViewBinding(VDongTaiDetailActivity target) {
    // Using the decor view as the root means the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDongTaiDetailActivity_ViewBinding(VDongTaiDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // message names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.ivDontai = Utils.findRequiredViewAsType(source, R.id.iv_dontai, "field 'ivDontai'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VDongTaiDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTime = null;
    target.txtContent = null;
    target.ivDontai = null;
    target.ivPlay = null;
  }
}
