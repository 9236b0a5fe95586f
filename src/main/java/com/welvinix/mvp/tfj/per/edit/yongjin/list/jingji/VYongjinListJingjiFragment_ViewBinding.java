/*
 * Fills the fragment's three view fields from the inflated layout and clears them again. The
 * constructor finds each view by id and type, and a missing view fails with the quoted field name.
 * unbind nulls the fields and works only once; a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VYongjinListJingjiFragment_ViewBinding implements Unbinder {
  private VYongjinListJingjiFragment target;

  @UiThread
  public VYongjinListJingjiFragment_ViewBinding(VYongjinListJingjiFragment target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VYongjinListJingjiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind sees null and throws.
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
