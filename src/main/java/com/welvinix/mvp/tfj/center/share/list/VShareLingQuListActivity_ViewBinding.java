/*
 * Wires the activity's views: the constructor looks up each required view in the source tree,
 * assigns it to the matching activity field, and gives the four filter buttons click listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.welvinix.mvp.tfj.center.share.list;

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

public class VShareLingQuListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields. The first unbind sets it to null, which is how
   * a second call is detected.
   */
  private VShareLingQuListActivity target;

  /**
   * The four button views are held separately so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View datepickView;

  private View allView;

  private View weekView;

  private View monthView;

  @UiThread
  public VShareLingQuListActivity_ViewBinding(VShareLingQuListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VShareLingQuListActivity_ViewBinding(final VShareLingQuListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.btn_datepick, "field 'btnDatepick' and method 'onViewClicked'");
    target.btnDatepick = Utils.castView(view, R.id.btn_datepick, "field 'btnDatepick'", Button.class);
    datepickView = view;
    // doClick forwards the clicked view to onViewClicked, which switches on its id to pick the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'btnWeek' and method 'onViewClicked'");
    target.btnWeek = Utils.castView(view, R.id.btn_week, "field 'btnWeek'", Button.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onViewClicked'");
    target.btnMonth = Utils.castView(view, R.id.btn_month, "field 'btnMonth'", Button.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers need only a typed lookup, with no listener to track.
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VShareLingQuListActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDatepick = null;
    target.btnAll = null;
    target.btnWeek = null;
    target.btnMonth = null;
    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;

    // Listener removal uses the saved views because the activity fields were already nulled above.
    datepickView.setOnClickListener(null);
    datepickView = null;
    allView.setOnClickListener(null);
    allView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
  }
}
