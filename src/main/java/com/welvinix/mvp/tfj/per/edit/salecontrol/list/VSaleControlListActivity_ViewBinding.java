/*
 * Binds the three views of the building-list activity into its fields from a source view, which is
 * the window's decor view by default, and clears them in unbind. Each lookup is required, so a
 * layout without one of these ids, or with a different view type, makes construction throw. No
 * listeners are attached here; the activity sets its own. unbind may run only once.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VSaleControlListActivity_ViewBinding implements Unbinder {
  private VSaleControlListActivity target;

  @UiThread
  public VSaleControlListActivity_ViewBinding(VSaleControlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSaleControlListActivity_ViewBinding(VSaleControlListActivity target, View source) {
    this.target = target;

    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSaleControlListActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
