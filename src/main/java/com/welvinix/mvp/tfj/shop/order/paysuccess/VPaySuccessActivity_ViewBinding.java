/*
 * Connects VPaySuccessActivity's annotated fields to views looked up by ID, and sends clicks on
 * both buttons to onViewClicked through debouncing listeners. The two button views are also kept
 * in fields so unbind can detach their listeners. unbind clears every reference this constructor
 * set and may be called only once.
 */
package com.welvinix.mvp.tfj.shop.order.paysuccess;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VPaySuccessActivity_ViewBinding implements Unbinder {
  private VPaySuccessActivity target;

  private View btnCheckOrderView;

  private View btnContinueView;

  @UiThread
  public VPaySuccessActivity_ViewBinding(VPaySuccessActivity target) {
    // With no explicit root, the lookup searches the window's decor view, so the activity's
    // content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VPaySuccessActivity_ViewBinding(final VPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // One lookup serves both the field cast and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_checkOrder, "field 'btnCheckOrder' and method 'onViewClicked'");
    target.btnCheckOrder = Utils.castView(view, R.id.btn_checkOrder, "field 'btnCheckOrder'", Button.class);
    btnCheckOrderView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VPaySuccessActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of working on
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTel = null;
    target.ivLeft = null;
    target.tvAddr = null;
    target.tvPayMoney = null;
    target.btnCheckOrder = null;
    target.btnContinue = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // listener instances.
    btnCheckOrderView.setOnClickListener(null);
    btnCheckOrderView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
