/*
 * Fills the fragment's three annotated view fields by looking up each id in the given root view,
 * and clears them on unbind. Each lookup throws if its id is missing from that root, naming the
 * field in the message.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VCateListFragment_ViewBinding implements Unbinder {
  private VCateListFragment target;

  @UiThread
  public VCateListFragment_ViewBinding(VCateListFragment target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCateListFragment target = this.target;
    // Unbinding a second time throws, because target is nulled on the first call. After unbind,
    // the fragment's view fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
