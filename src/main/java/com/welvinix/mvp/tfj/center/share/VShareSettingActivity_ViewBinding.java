/*
 * Fills VShareSettingActivity's view fields by looking up each id under a source view. Six of
 * those views also get a click listener that forwards to onViewClicked. Each clickable view is
 * kept in its own field so unbind can detach its listener. unbind nulls every view field and
 * listener, and a second unbind call throws.
 */
package com.welvinix.mvp.tfj.center.share;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class VShareSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private VShareSettingActivity target;

  /**
   * Each view7f… field keeps one clickable view, and unbind later clears that view's listener.
   */
  private View view7f0900a4;

  private View view7f0900b2;

  private View view7f0900de;

  private View view7f0904e5;

  private View view7f0900b4;

  private View view7f0900b3;

  @UiThread
  public VShareSettingActivity_ViewBinding(VShareSettingActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VShareSettingActivity_ViewBinding(final VShareSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source. The message names both the
    // field and the method so a missing view is easy to trace.
    view = Utils.findRequiredView(source, R.id.btn_charge_way, "field 'btnChargeWay' and method 'onViewClicked'");
    target.btnChargeWay = Utils.castView(view, R.id.btn_charge_way, "field 'btnChargeWay'", TextView.class);
    view7f0900a4 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
    // passing the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept for
    // unbind.
    target.edtChargrNum = Utils.findRequiredViewAsType(source, R.id.edt_chargrNum, "field 'edtChargrNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_charge, "field 'btnConfirmCharge' and method 'onViewClicked'");
    target.btnConfirmCharge = Utils.castView(view, R.id.btn_confirm_charge, "field 'btnConfirmCharge'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingqu_detail, "field 'btnLingquDetail' and method 'onViewClicked'");
    target.btnLingquDetail = Utils.castView(view, R.id.btn_lingqu_detail, "field 'btnLingquDetail'", TextView.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclewRecord = Utils.findRequiredViewAsType(source, R.id.recyclew_record, "field 'recyclewRecord'", RecyclerView.class);
    target.edtSettinfPremise = Utils.findRequiredViewAsType(source, R.id.edt_settinf_premise, "field 'edtSettinfPremise'", EditText.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", CircleImageView.class);
    target.tvTixianWay = Utils.findRequiredViewAsType(source, R.id.tv_tixian_way, "field 'tvTixianWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rlTixian' and method 'onViewClicked'");
    target.rlTixian = Utils.castView(view, R.id.rl_tixian, "field 'rlTixian'", RelativeLayout.class);
    view7f0904e5 = view;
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
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSettinfDay = Utils.findRequiredViewAsType(source, R.id.edt_settinf_day, "field 'edtSettinfDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_setting, "field 'btnConfirmSetting' and method 'onViewClicked'");
    target.btnConfirmSetting = Utils.castView(view, R.id.btn_confirm_setting, "field 'btnConfirmSetting'", Button.class);
    view7f0900b3 = view;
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
    VShareSettingActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references stops the activity from holding onto its views after unbind.
    target.btnChargeWay = null;
    target.edtChargrNum = null;
    target.btnConfirmCharge = null;
    target.tvCurrent = null;
    target.btnLingquDetail = null;
    target.recyclewRecord = null;
    target.edtSettinfPremise = null;
    target.ivPay = null;
    target.tvTixianWay = null;
    target.rlTixian = null;
    target.tvMaxTixian = null;
    target.edtWithDrawNum = null;
    target.btnConirmTixian = null;
    target.edtSettinfDay = null;
    target.btnConfirmSetting = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener.
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
