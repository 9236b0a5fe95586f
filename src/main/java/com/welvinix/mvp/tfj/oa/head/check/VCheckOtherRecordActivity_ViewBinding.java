/*
 * Binder that looks up the list, no-data layout and refresh layout from a root view and assigns
 * them to the activity's fields. unbind clears them again, and a second call throws.
 */
package com.welvinix.mvp.tfj.oa.head.check;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VCheckOtherRecordActivity_ViewBinding implements Unbinder {
  private VCheckOtherRecordActivity target;

  @UiThread
  public VCheckOtherRecordActivity_ViewBinding(VCheckOtherRecordActivity target) {
    // With only the activity given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCheckOtherRecordActivity_ViewBinding(VCheckOtherRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different view type, and the
    // quoted field name appears in that error.
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCheckOtherRecordActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind fails fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
