/*
 * Sets the activity's bound view fields by id, sends clicks on its three clickable views to
 * onViewClicked, and undoes all of this in unbind. The two-argument constructor looks up each
 * required view under source and fails if one is missing or has the wrong type. It keeps each
 * clickable view in a field so unbind can clear its listener later. unbind nulls the target's
 * fields and listeners, and it can run only once.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VAskLeaveRecordActivity_ViewBinding implements Unbinder {
  private VAskLeaveRecordActivity target;

  private View view7f09029a;

  private View view7f0900f4;

  private View view7f0900d1;

  @UiThread
  public VAskLeaveRecordActivity_ViewBinding(VAskLeaveRecordActivity target) {
    // The window's decor view is the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAskLeaveRecordActivity_ViewBinding(final VAskLeaveRecordActivity target, View source) {
    this.target = target;

    View view;
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imagebtn_pick, "field 'imagebtnPick' and method 'onViewClicked'");
    target.imagebtnPick = Utils.castView(view, R.id.imagebtn_pick, "field 'imagebtnPick'", ImageButton.class);
    view7f09029a = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked. The
    // list rows use AntiShakeUtils for the same purpose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_need, "field 'btnNeed' and method 'onViewClicked'");
    target.btnNeed = Utils.castView(view, R.id.btn_need, "field 'btnNeed'", Button.class);
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_has, "field 'btnHas' and method 'onViewClicked'");
    target.btnHas = Utils.castView(view, R.id.btn_has, "field 'btnHas'", Button.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAskLeaveRecordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNodata = null;
    target.smartFresh = null;
    target.imagebtnPick = null;
    target.btnNeed = null;
    target.btnHas = null;
    target.recycleContent = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
