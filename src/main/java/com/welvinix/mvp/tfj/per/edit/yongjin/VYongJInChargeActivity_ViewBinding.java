/*
 * Binds VYongJInChargeActivity's views: the constructor finds each view by id under a root view,
 * stores it in the matching field of the activity and, for clickable views, attaches a listener
 * that forwards to onViewClicked. unbind reverses this by clearing the fields and listeners and
 * dropping the target, and can run only once per instance.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.welvinix.widget.CircleImageView;

public class VYongJInChargeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * cleared.
   */
  private VYongJInChargeActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the fields are cleared.
   */
  private View btnChargeWayView;
  private View btnConfirmChargeView;
  private View btnLingquDetailView;
  private View llOnlineView;
  private View llOfflineView;
  private View btnConfirmSettingView;
  private View rlTixianView;
  private View btnConirmTixianView;

  @UiThread
  public VYongJInChargeActivity_ViewBinding(VYongJInChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VYongJInChargeActivity_ViewBinding(final VYongJInChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView checks
    // the type. Clickable views go through this two-step path because the raw view is also kept.
    view = Utils.findRequiredView(source, R.id.btn_charge_way, "field 'btnChargeWay' and method 'onViewClicked'");
    target.btnChargeWay = Utils.castView(view, R.id.btn_charge_way, "field 'btnChargeWay'", TextView.class);
    btnChargeWayView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, and the click then
    // forwards to the single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept locally.
    target.edtChargrNum = Utils.findRequiredViewAsType(source, R.id.edt_chargrNum, "field 'edtChargrNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_charge, "field 'btnConfirmCharge' and method 'onViewClicked'");
    target.btnConfirmCharge = Utils.castView(view, R.id.btn_confirm_charge, "field 'btnConfirmCharge'", Button.class);
    btnConfirmChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingqu_detail, "field 'btnLingquDetail' and method 'onViewClicked'");
    target.btnLingquDetail = Utils.castView(view, R.id.btn_lingqu_detail, "field 'btnLingquDetail'", TextView.class);
    btnLingquDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclewRecord = Utils.findRequiredViewAsType(source, R.id.recyclew_record, "field 'recyclewRecord'", RecyclerView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_online, "field 'llOnline' and method 'onViewClicked'");
    target.llOnline = Utils.castView(view, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    llOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOffline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'ivOffline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline' and method 'onViewClicked'");
    target.llOffline = Utils.castView(view, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
    llOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_setting, "field 'btnConfirmSetting' and method 'onViewClicked'");
    target.btnConfirmSetting = Utils.castView(view, R.id.btn_confirm_setting, "field 'btnConfirmSetting'", Button.class);
    btnConfirmSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", CircleImageView.class);
    target.tvTixianWay = Utils.findRequiredViewAsType(source, R.id.tv_tixian_way, "field 'tvTixianWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rlTixian' and method 'onViewClicked'");
    target.rlTixian = Utils.castView(view, R.id.rl_tixian, "field 'rlTixian'", RelativeLayout.class);
    rlTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaxTixian = Utils.findRequiredViewAsType(source, R.id.tv_max_tixian, "field 'tvMaxTixian'", TextView.class);
    target.edtWithDrawNum = Utils.findRequiredViewAsType(source, R.id.edt_WithDrawNum, "field 'edtWithDrawNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_conirm_tixian, "field 'btnConirmTixian' and method 'onViewClicked'");
    target.btnConirmTixian = Utils.castView(view, R.id.btn_conirm_tixian, "field 'btnConirmTixian'", Button.class);
    btnConirmTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaxSetting = Utils.findRequiredViewAsType(source, R.id.tv_max_setting, "field 'tvMaxSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local variable first, so the fields can still be cleared after this.target is
    // set to null.
    VYongJInChargeActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChargeWay = null;
    target.edtChargrNum = null;
    target.btnConfirmCharge = null;
    target.tvCurrent = null;
    target.btnLingquDetail = null;
    target.recyclewRecord = null;
    target.ivOnline = null;
    target.llOnline = null;
    target.ivOffline = null;
    target.llOffline = null;
    target.btnConfirmSetting = null;
    target.ivPay = null;
    target.tvTixianWay = null;
    target.rlTixian = null;
    target.tvMaxTixian = null;
    target.edtWithDrawNum = null;
    target.btnConirmTixian = null;
    target.tvMaxSetting = null;

    // Removing the listeners stops these views from holding the activity once unbind returns.
    btnChargeWayView.setOnClickListener(null);
    btnChargeWayView = null;
    btnConfirmChargeView.setOnClickListener(null);
    btnConfirmChargeView = null;
    btnLingquDetailView.setOnClickListener(null);
    btnLingquDetailView = null;
    llOnlineView.setOnClickListener(null);
    llOnlineView = null;
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    btnConfirmSettingView.setOnClickListener(null);
    btnConfirmSettingView = null;
    rlTixianView.setOnClickListener(null);
    rlTixianView = null;
    btnConirmTixianView.setOnClickListener(null);
    btnConirmTixianView = null;
  }
}
