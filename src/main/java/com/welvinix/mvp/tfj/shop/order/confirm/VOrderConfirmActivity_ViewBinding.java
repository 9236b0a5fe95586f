/*
 * Connects VOrderConfirmActivity's annotated fields to views looked up in a root view. Clicks on
 * the top bar, the address button and the pay button are routed to onViewClicked. unbind undoes
 * both the field assignments and the listeners, and it may run only once.
 */
package com.welvinix.mvp.tfj.shop.order.confirm;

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

/**
 * As an Unbinder, it lets the owner release every view reference and click listener in one call.
 */
public class VOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can detect that the bindings are already gone.
   */
  private VOrderConfirmActivity target;

  /**
   * Each of these three fields holds a view that got a click listener, so unbind can detach that
   * listener.
   */
  private View view7f0903a2;

  private View view7f09061e;

  private View view7f0900fa;

  @UiThread
  public VOrderConfirmActivity_ViewBinding(VOrderConfirmActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VOrderConfirmActivity_ViewBinding(final VOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, so the
    // layout and the fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // Clickable views are first fetched as plain View, because the same reference is cast to the
    // field type and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view7f0903a2 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on pay does not start two
    // orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_addr, "field 'tvBtnAddr' and method 'onViewClicked'");
    target.tvBtnAddr = Utils.castView(view, R.id.tv_btn_addr, "field 'tvBtnAddr'", TextView.class);
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_package_fee, "field 'tvPackageFee'", TextView.class);
    target.tvShareValue = Utils.findRequiredViewAsType(source, R.id.tv_share_value, "field 'tvShareValue'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPayMoneyBottom = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_bottom, "field 'tvPayMoneyBottom'", TextView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VOrderConfirmActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTel = null;
    target.llTop = null;
    target.ivLeft = null;
    target.tvAddr = null;
    target.tvBtnAddr = null;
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
    target.btnPay = null;
    target.tvPayMoneyBottom = null;
    target.rlDiscount = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold the activity.
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
  }
}
