/*
 * Connects VBindAlipayActivity to its layout: the constructor looks up the three EditText fields
 * and the confirm button by id, stores them on the activity, and sends clicks on the button to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and can succeed only once.
 */
package com.welvinix.mvp.tfj.center.bonus.bind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VBindAlipayActivity_ViewBinding implements Unbinder {
  private VBindAlipayActivity target;

  private View view2131296433;

  @UiThread
  public VBindAlipayActivity_ViewBinding(VBindAlipayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBindAlipayActivity_ViewBinding(final VBindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edtTel'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // The button is found untyped first because the same view both fills btnConfirm and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296433 = view;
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
    VBindAlipayActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.edtTel = null;
    target.edtName = null;
    target.btnConfirm = null;

    // Removing the listener drops the button's reference back to the activity.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
  }
}
