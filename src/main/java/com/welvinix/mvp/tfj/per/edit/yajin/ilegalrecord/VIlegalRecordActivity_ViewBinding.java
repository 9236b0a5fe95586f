/*
 * Looks up the activity's three views by id and assigns them to its fields, failing if one is
 * missing or has the wrong type; unbind clears them so the activity no longer holds the views.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VIlegalRecordActivity_ViewBinding implements Unbinder {
  private VIlegalRecordActivity target;

  @UiThread
  public VIlegalRecordActivity_ViewBinding(VIlegalRecordActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIlegalRecordActivity_ViewBinding(VIlegalRecordActivity target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIlegalRecordActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
