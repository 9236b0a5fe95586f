/*
 * Binds the staff list activity's views into its fields and routes clicks on btn_add and tv_count
 * to its onViewClicked method. unbind reverses this once: it nulls the fields, detaches both
 * listeners, and throws if called again.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VClientShopListActivity_ViewBinding implements Unbinder {
  private VClientShopListActivity target;

  private View btnAddView;

  private View tvCountView;

  @UiThread
  public VClientShopListActivity_ViewBinding(VClientShopListActivity target) {
    // Lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VClientShopListActivity_ViewBinding(final VClientShopListActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitlebarTv = Utils.findRequiredViewAsType(source, R.id.title_titlebar_tv, "field 'titleTitlebarTv'", TextView.class);
    // Clickable views are found as plain View, kept for later listener removal, then cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // Both listeners call the same onViewClicked, which must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerViewMessage'", SlideRecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VClientShopListActivity target = this.target;
    // target being null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitlebarTv = null;
    target.btnAdd = null;
    target.tvCount = null;
    target.recyclerViewMessage = null;
    target.llNodata = null;
    target.smartFresh = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
  }
}
