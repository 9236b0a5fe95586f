/*
 * Binding helper for VWithDrawActivity. The constructor looks up each view by id, assigns the
 * activity's annotated fields and attaches click listeners that call onViewClicked for the payout
 * row and the charge button. unbind clears those fields and listeners, and it may run only once.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VWithDrawActivity_ViewBinding implements Unbinder {
  private VWithDrawActivity target;

  private View rlTixianView;
  private View btnChargeView;

  @UiThread
  public VWithDrawActivity_ViewBinding(VWithDrawActivity target) {
    // The one-argument form binds against the window's decor view, so it must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VWithDrawActivity_ViewBinding(final VWithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.ivPayway = Utils.findRequiredViewAsType(source, R.id.iv_payway, "field 'ivPayway'", ImageView.class);
    // The two clickable views are kept in fields so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rlTixian' and method 'onViewClicked'");
    target.rlTixian = Utils.castView(view, R.id.rl_tixian, "field 'rlTixian'", RelativeLayout.class);
    rlTixianView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // start two withdrawal requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onViewClicked'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    btnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayname = Utils.findRequiredViewAsType(source, R.id.tv_payname, "field 'tvPayname'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VWithDrawActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayway = null;
    target.rlTixian = null;
    target.edtMoney = null;
    target.btnCharge = null;
    target.tvPayname = null;
    target.tvMax = null;

    // Detaching the listeners stops these views from calling back into an activity whose fields
    // were just cleared.
    rlTixianView.setOnClickListener(null);
    rlTixianView = null;
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
