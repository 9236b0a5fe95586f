/*
 * Connects VAdvisorActivity's four annotated fields to the views with matching ids, and nulls them
 * again on unbind.
 */
package com.welvinix.mvp.tfj.detail.advisor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VAdvisorActivity_ViewBinding implements Unbinder {
  private VAdvisorActivity target;

  @UiThread
  public VAdvisorActivity_ViewBinding(VAdvisorActivity target) {
    // With only the activity given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAdvisorActivity_ViewBinding(VAdvisorActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout renamed without matching ids therefore breaks binding here.
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws instead of running again.
    VAdvisorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.txtCount = null;
  }
}
