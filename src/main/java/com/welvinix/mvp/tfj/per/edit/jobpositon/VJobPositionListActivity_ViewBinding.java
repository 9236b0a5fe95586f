/*
 * Binder that fills the list activity's four view fields by id and routes clicks on the add button
 * and the title text to onViewClicked through DebouncingOnClickListener instances, which ignore
 * rapid repeat taps. unbind clears the fields, detaches both listeners and throws if called a
 * second time.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon;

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

public class VJobPositionListActivity_ViewBinding implements Unbinder {
  private VJobPositionListActivity target;

  private View btnAddView;

  private View titleTvView;

  @UiThread
  public VJobPositionListActivity_ViewBinding(VJobPositionListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VJobPositionListActivity_ViewBinding(final VJobPositionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    // findRequiredView throws when the id is missing from the layout, with the description naming
    // field and method.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view gets a click handler but no field; only the listener reference is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.title_titlebar_tv, "method 'onViewClicked'");
    titleTvView = view;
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
    VJobPositionListActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.btnAdd = null;

    // Clearing listeners releases the views' references to the activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
