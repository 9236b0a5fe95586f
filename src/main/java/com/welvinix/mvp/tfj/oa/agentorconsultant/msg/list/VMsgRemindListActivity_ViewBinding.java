/*
 * Binds the three views of the reminder screen into the activity's fields by id and clears those
 * fields again on unbind.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VMsgRemindListActivity_ViewBinding implements Unbinder {
  private VMsgRemindListActivity target;

  @UiThread
  public VMsgRemindListActivity_ViewBinding(VMsgRemindListActivity target) {
    // Without an explicit source view, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMsgRemindListActivity_ViewBinding(VMsgRemindListActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the stated type; the quoted field name
    // identifies the binding when it is not.
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMsgRemindListActivity target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
