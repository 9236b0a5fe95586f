/*
 * Assigns VBonusFragment's list, refresh layout and no-data views from the inflated root with
 * required, type-checked lookups, and nulls them in unbind. onCreateView creates it through
 * ButterKnife.bind, and onDestroyView calls unbind.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VBonusFragment_ViewBinding implements Unbinder {
  private VBonusFragment target;

  @UiThread
  public VBonusFragment_ViewBinding(VBonusFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the message names the field.
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBonusFragment target = this.target;
    // Throws if unbind runs twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.refreshLayout = null;
    target.llNodata = null;
  }
}
