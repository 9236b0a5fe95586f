/*
 * Connects VJobDetailListActivity's view fields and button clicks to its layout and later releases
 * them. The constructor looks up each required view in the source view, casts it and assigns it to
 * the activity. It also routes btn_add and btn_delete clicks to onViewClicked. Calling unbind once
 * afterwards nulls those fields and detaches the listeners.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VJobDetailListActivity_ViewBinding implements Unbinder {
  private VJobDetailListActivity target;

  private View btnAddView;

  private View btnDeleteView;

  @UiThread
  public VJobDetailListActivity_ViewBinding(VJobDetailListActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VJobDetailListActivity_ViewBinding(final VJobDetailListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclewContent, "field 'recyclewContent'", SlideRecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_delete has no field on the activity, so only the view is kept, letting unbind clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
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
    VJobDetailListActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.btnAdd = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
