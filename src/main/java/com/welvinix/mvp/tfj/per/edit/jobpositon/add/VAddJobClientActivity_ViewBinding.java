/*
 * Connects VAddJobClientActivity's list, empty view, refresh layout and add button to views found
 * by id, and sends add-button clicks to onViewClicked. Every lookup is required, so a layout
 * without any one of these ids fails when binding. unbind sets the same fields to null, removes
 * the click listener and may run only once.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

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

public class VAddJobClientActivity_ViewBinding implements Unbinder {
  private VAddJobClientActivity target;

  private View btnAddView;

  @UiThread
  public VAddJobClientActivity_ViewBinding(VAddJobClientActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddJobClientActivity_ViewBinding(final VAddJobClientActivity target, View source) {
    this.target = target;

    View view;
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    // The raw button view is kept so that unbind can detach its listener.
    btnAddView = view;
    // DebouncingOnClickListener drops rapid repeated taps, which helps keep one tap from starting
    // two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VAddJobClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.btnAdd = null;

    // Removing the listener stops later clicks from reaching an activity whose fields have already
    // been set to null.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
