/*
 * Binds the activity's list, no-data view, refresh layout and two buttons by view id, and routes
 * clicks on both buttons to onViewClicked through debouncing listeners. unbind reverses this and
 * may run only once.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VYongJinChargeRecordActivity_ViewBinding implements Unbinder {
  private VYongJinChargeRecordActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View btnChargeView;
  private View btnTixianView;

  @UiThread
  public VYongJinChargeRecordActivity_ViewBinding(VYongJinChargeRecordActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VYongJinChargeRecordActivity_ViewBinding(final VYongJinChargeRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onViewClicked'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    btnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = Utils.castView(view, R.id.btn_tixian, "field 'btnTixian'", Button.class);
    btnTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VYongJinChargeRecordActivity target = this.target;
    // A second call to unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.btnCharge = null;
    target.btnTixian = null;

    // The listeners are detached so the buttons no longer hold a reference to the activity.
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
    btnTixianView.setOnClickListener(null);
    btnTixianView = null;
  }
}
