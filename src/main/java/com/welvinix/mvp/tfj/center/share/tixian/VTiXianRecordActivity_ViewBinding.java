/*
 * Fills the activity's three view fields from its layout and clears them again on unbind, as
 * ButterKnife.bind and the returned Unbinder require. When no root view is given, lookups go
 * through the window's decor view.
 */
package com.welvinix.mvp.tfj.center.share.tixian;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VTiXianRecordActivity_ViewBinding implements Unbinder {
  private VTiXianRecordActivity target;

  @UiThread
  public VTiXianRecordActivity_ViewBinding(VTiXianRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VTiXianRecordActivity_ViewBinding(VTiXianRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout and
    // the fields must stay in step.
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTiXianRecordActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
