/*
 * Fills and clears the activity's four @BindView fields. The constructors look up each id in a
 * view tree, and the one-argument form uses the window's decor view as that tree.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, naming the
 * field in its message. unbind sets the fields back to null.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.record;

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

public class VSaleControlRecordActivity_ViewBinding implements Unbinder {
  private VSaleControlRecordActivity target;

  @UiThread
  public VSaleControlRecordActivity_ViewBinding(VSaleControlRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSaleControlRecordActivity_ViewBinding(VSaleControlRecordActivity target, View source) {
    this.target = target;

    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSaleControlRecordActivity target = this.target;
    // unbind works only once. target is cleared before the fields, so a second call reaches this
    // throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleContent = null;
    target.smartFresh = null;
    target.llNodata = null;
    target.txtTime = null;
  }
}
