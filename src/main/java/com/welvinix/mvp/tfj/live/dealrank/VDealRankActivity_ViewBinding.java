/*
 * Binds the five fields of VDealRankActivity to views found by id and clears them again on unbind.
 * No click listeners are set, so unbind only resets the activity fields. Every id must be found,
 * otherwise construction throws naming the missing field.
 */
package com.welvinix.mvp.tfj.live.dealrank;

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

public class VDealRankActivity_ViewBinding implements Unbinder {
  private VDealRankActivity target;

  @UiThread
  public VDealRankActivity_ViewBinding(VDealRankActivity target) {
    // Searches the whole window decor view, so the ids must be in the activity's content view when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDealRankActivity_ViewBinding(VDealRankActivity target, View source) {
    this.target = target;

    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textViewCount'", TextView.class);
    target.textViewMoney = Utils.findRequiredViewAsType(source, R.id.textView_money, "field 'textViewMoney'", TextView.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VDealRankActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCount = null;
    target.textViewMoney = null;
    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
