/*
 * Wires VCategoryFragment's annotated fields to views in the source layout and attaches click
 * listeners. Each required lookup or cast throws if the id is missing or the view has the wrong
 * type, with a message naming the field. Both clickable views send clicks to onViewClicked through
 * debouncing listeners. unbind nulls every field and detaches those listeners, and it may run only
 * once.
 */
package com.welvinix.mvp.tfj.shop.category;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VCategoryFragment_ViewBinding implements Unbinder {
  private VCategoryFragment target;

  /**
   * Keeps the order-count view so unbind can detach its click listener after the fragment's field
   * has been cleared.
   */
  private View view2131297938;

  private View view2131296817;

  @UiThread
  public VCategoryFragment_ViewBinding(final VCategoryFragment target, View source) {
    this.target = target;

    View view;
    // This view serves as both a field and a click target, so it is looked up first and cast
    // afterwards, and the error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount' and method 'onViewClicked'");
    target.tvOrderCount = Utils.castView(view, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    view2131297938 = view;
    // The debouncing listener filters repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_btn_order, "field 'flBtnOrder' and method 'onViewClicked'");
    target.flBtnOrder = Utils.castView(view, R.id.fl_btn_order, "field 'flBtnOrder'", FrameLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no click handler, so a combined find-and-cast call is enough.
    target.flCount = Utils.findRequiredViewAsType(source, R.id.fl_count, "field 'flCount'", RelativeLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    target.recycleLeft = Utils.findRequiredViewAsType(source, R.id.recycle_left, "field 'recycleLeft'", RecyclerView.class);
    target.recycleRight = Utils.findRequiredViewAsType(source, R.id.recycle_right, "field 'recycleRight'", RecyclerView.class);
    target.recyclewRecomm = Utils.findRequiredViewAsType(source, R.id.recyclew_recomm, "field 'recyclewRecomm'", RecyclerView.class);
    target.llRecom = Utils.findRequiredViewAsType(source, R.id.ll_recom, "field 'llRecom'", LinearLayout.class);
    target.recycleJinxuan = Utils.findRequiredViewAsType(source, R.id.recycle_jinxuan, "field 'recycleJinxuan'", RecyclerView.class);
    target.llJingxuan = Utils.findRequiredViewAsType(source, R.id.ll_jingxuan, "field 'llJingxuan'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCategoryFragment target = this.target;
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure part-way through still leaves this
    // binding marked as spent.
    this.target = null;

    target.tvOrderCount = null;
    target.flBtnOrder = null;
    target.flCount = null;
    target.editTextSearch = null;
    target.recycleLeft = null;
    target.recycleRight = null;
    target.recyclewRecomm = null;
    target.llRecom = null;
    target.recycleJinxuan = null;
    target.llJingxuan = null;
    target.llNodata = null;

    // The listeners are removed through the saved views because the fragment's fields are already
    // null at this point.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
