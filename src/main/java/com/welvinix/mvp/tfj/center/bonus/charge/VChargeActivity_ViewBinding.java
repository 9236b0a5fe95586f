/*
 * Connects VChargeActivity to its layout: the constructor finds each bound view by id, stores it
 * in the activity's fields, and gives the two option rows, the agreement row, the checkbox image
 * and the charge button a debouncing click listener that calls onViewClicked. Each clickable view
 * is also kept in a field of this class so unbind can remove its listener later. unbind clears all
 * seven activity fields and all five listeners, and throws if called a second time.
 */
package com.welvinix.mvp.tfj.center.bonus.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VChargeActivity_ViewBinding implements Unbinder {
  private VChargeActivity target;

  private View view2131297105;

  private View view2131297194;

  private View view2131297103;

  private View view2131296911;

  private View view2131296419;

  @UiThread
  public VChargeActivity_ViewBinding(VChargeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VChargeActivity_ViewBinding(final VChargeActivity target, View source) {
    this.target = target;

    View view;
    target.imageviewCheckAli = Utils.findRequiredViewAsType(source, R.id.imageview_check_ali, "field 'imageviewCheckAli'", ImageView.class);
    // Clickable views are found untyped first and then cast, because the same view both fills the
    // activity field and receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", RelativeLayout.class);
    view2131297105 = view;
    // The debouncing listener ignores a click that arrives right after one it has just delivered,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageviewCheckWechat = Utils.findRequiredViewAsType(source, R.id.imageview_check_wechat, "field 'imageviewCheckWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", RelativeLayout.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_check, "field 'imageCheck' and method 'onViewClicked'");
    target.imageCheck = Utils.castView(view, R.id.image_check, "field 'imageCheck'", ImageView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The charge button has no field on the activity; it is kept only here so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
    view2131296419 = view;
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
    VChargeActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of touching the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewCheckAli = null;
    target.llAli = null;
    target.imageviewCheckWechat = null;
    target.llWechat = null;
    target.edtMoney = null;
    target.llAgreement = null;
    target.imageCheck = null;

    // Removing each listener drops that view's reference back to the activity.
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
