/*
 * Binds the three view fields of VSignListActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType throws when a view is
 * absent or of another type.
 */
package com.welvinix.mvp.tfj.detail.sign.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VSignListActivity_ViewBinding implements Unbinder {
  private VSignListActivity target;

  @UiThread
  public VSignListActivity_ViewBinding(VSignListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSignListActivity_ViewBinding(VSignListActivity target, View source) {
    this.target = target;

    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", SlideRecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSignListActivity target = this.target;
    // A second unbind throws because target is nulled on the first call; after unbind the
    // activity's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
