/*
 * Fills the activity's five annotated view fields by looking each id up under a root view, and
 * unbind sets them back to null.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VOutCheckDetailActivity_ViewBinding implements Unbinder {
  private VOutCheckDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * lookups below fail.
   */
  @UiThread
  public VOutCheckDetailActivity_ViewBinding(VOutCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VOutCheckDetailActivity_ViewBinding(VOutCheckDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the root or the view
    // has another type, so a layout mismatch fails here rather than later.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
  }

  /**
   * Clears target before nulling the fields, so a second unbind call reaches the check above and
   * throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    VOutCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvBeizhu = null;
    target.recycleContent = null;
  }
}
