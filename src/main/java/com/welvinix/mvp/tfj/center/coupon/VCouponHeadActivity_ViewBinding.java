/*
 * Connects VCouponHeadActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id and stores it in the activity's field. For the three
 * buttons it also installs a DebouncingOnClickListener that calls onViewClicked. unbind later
 * clears those fields and listeners, and may be called only once.
 */
package com.welvinix.mvp.tfj.center.coupon;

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
import com.welvinix.widget.sliding.SlideRecyclerViewThree;

public class VCouponHeadActivity_ViewBinding implements Unbinder {
  private VCouponHeadActivity target;

  private View btnSubmitView;
  private View btn0View;
  private View btn1View;

  @UiThread
  public VCouponHeadActivity_ViewBinding(VCouponHeadActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCouponHeadActivity_ViewBinding(final VCouponHeadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted description
    // names the field in that error.
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recyclewContent'", SlideRecyclerViewThree.class);
    // The button view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // A click passes ButterKnife's debouncing first and then onViewClicked's own AntiShakeUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
    target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", Button.class);
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VCouponHeadActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNodata = null;
    target.smartFresh = null;
    target.recyclewContent = null;
    target.btnSubmit = null;
    target.btn0 = null;
    target.btn1 = null;

    // Removing the listeners stops the buttons from holding these anonymous listeners, and through
    // them the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
  }
}
