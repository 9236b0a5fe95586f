/*
 * Binds and releases the three view fields of VSelectPersonActivity. The one-argument constructor
 * searches the activity's decor view, and unbind clears the fields; it may run only once per
 * binding.
 */
package com.welvinix.mvp.tfj.oa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VSelectPersonActivity_ViewBinding implements Unbinder {
  private VSelectPersonActivity target;

  @UiThread
  public VSelectPersonActivity_ViewBinding(VSelectPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSelectPersonActivity_ViewBinding(VSelectPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSelectPersonActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
