/*
 * Fills the fragment's three view fields from the inflated layout and clears them again on unbind.
 * The constructor must run after the layout exists. After unbind, those fields are null until the
 * fragment is bound again.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jinjicom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VYongJInJIngjiComFragment_ViewBinding implements Unbinder {
  private VYongJInJIngjiComFragment target;

  @UiThread
  public VYongJInJIngjiComFragment_ViewBinding(VYongJInJIngjiComFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The field
    // name in quotes is used in that error message.
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VYongJInJIngjiComFragment target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the fields, so a repeat call fails fast.
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
