/*
 * Connects VAddCouponActivity's seven view fields to views looked up by id, and routes clicks on
 * the two date labels and the submit button to onViewClicked. A required view that is missing from
 * the layout makes the lookup throw. unbind reverses the whole binding and can run only once.
 */
package com.welvinix.mvp.tfj.center.coupon.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAddCouponActivity_ViewBinding implements Unbinder {
  private VAddCouponActivity target;

  /**
   * Kept only so that unbind can detach the click listeners; the target's own fields are nulled
   * separately there.
   */
  private View viewStart;
  private View viewEnd;
  private View viewSubmit;

  @UiThread
  public VAddCouponActivity_ViewBinding(VAddCouponActivity target) {
    // The one-argument form searches the window's decor view, so it finds the views only after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddCouponActivity_ViewBinding(final VAddCouponActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.edtMoneyLeast = Utils.findRequiredViewAsType(source, R.id.edt_money_least, "field 'edtMoneyLeast'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_start, "field 'txtStart' and method 'onViewClicked'");
    target.txtStart = Utils.castView(view, R.id.txt_start, "field 'txtStart'", TextView.class);
    viewStart = view;
    // Debouncing drops a click that follows the previous one too closely, so a quick double tap on
    // submit does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'txtEnd' and method 'onViewClicked'");
    target.txtEnd = Utils.castView(view, R.id.txt_end, "field 'txtEnd'", TextView.class);
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sbumit, "field 'btnSbumit' and method 'onViewClicked'");
    target.btnSbumit = Utils.castView(view, R.id.btn_sbumit, "field 'btnSbumit'", Button.class);
    viewSubmit = view;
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
    VAddCouponActivity target = this.target;
    // A second unbind throws instead of silently running again, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtCount = null;
    target.edtMoney = null;
    target.edtMoneyLeast = null;
    target.txtStart = null;
    target.txtEnd = null;
    target.btnSbumit = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
    viewEnd.setOnClickListener(null);
    viewEnd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
