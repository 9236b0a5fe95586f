/*
 * Binds the order-detail screen's views into the fields of a VOrderDetailActivity and routes the
 * click listeners on four of them to its onViewClicked method. The constructor does every lookup,
 * assignment and listener hookup at once. unbind undoes all of it in one pass and can run only
 * once, because the target reference is cleared first. The four clickable views are kept in this
 * object's own fields so that unbind can detach their listeners after the activity's fields have
 * been nulled.
 */
package com.welvinix.mvp.tfj.shop.order.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null value here to detect that it
   * has already run.
   */
  private VOrderDetailActivity target;

  /**
   * Kept separately from target.tvTotal so that unbind can still reach the view to remove its
   * listener after the activity field is cleared.
   */
  private View tvTotalView;

  private View tvCreatetimeView;

  private View btnOrderView;

  private View btnCancelView;

  @UiThread
  public VOrderDetailActivity_ViewBinding(VOrderDetailActivity target) {
    // Searches the whole window by taking the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VOrderDetailActivity_ViewBinding(final VOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails immediately if the id is absent from the layout or
    // has another type, and the quoted text names the field in that error, so a layout change
    // shows up here rather than as a later null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // A view that is both a field and a click source is found once, cast for the field, and then
    // used again for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalView = view;
    // The debouncing listener drops rapid repeat taps. All four clickable views call the same
    // onViewClicked, so that method must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_package_fee, "field 'tvPackageFee'", TextView.class);
    target.tvShareValue = Utils.findRequiredViewAsType(source, R.id.tv_share_value, "field 'tvShareValue'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_createtime, "field 'tvCreatetime' and method 'onViewClicked'");
    target.tvCreatetime = Utils.castView(view, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    tvCreatetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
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
    VOrderDetailActivity target = this.target;
    // A second unbind fails here instead of silently succeeding, which exposes duplicate teardown
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected with the window even if the activity
    // object outlives it.
    target.tvName = null;
    target.tvTel = null;
    target.llTop = null;
    target.ivLeft = null;
    target.tvAddr = null;
    target.tvTime = null;
    target.tvStatusName = null;
    target.ivGood = null;
    target.tvGoodName = null;
    target.tvGuige = null;
    target.tvGoodPrice = null;
    target.tvCount = null;
    target.llRight = null;
    target.tvTotal = null;
    target.tvPackageFee = null;
    target.tvShareValue = null;
    target.tvPayMoney = null;
    target.tvNumber = null;
    target.tvCreatetime = null;
    target.btnOrder = null;
    target.ivQrcode = null;
    target.llAddr = null;
    target.rlDiscount = null;
    target.btnCancel = null;

    // Detaching the anonymous listeners drops the references they hold to target, which would
    // otherwise keep the activity reachable through the views.
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    tvCreatetimeView.setOnClickListener(null);
    tvCreatetimeView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
