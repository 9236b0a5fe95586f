/*
 * Binds the phone label and unregister button of VUnregisterPhoneActivity from a root view and
 * sends button clicks to onViewClicked. Unbind, allowed once, clears both fields and the button's
 * listener.
 */
package com.welvinix.mvp.tfj.center.info;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VUnregisterPhoneActivity_ViewBinding implements Unbinder {
  private VUnregisterPhoneActivity target;

  /**
   * Keeps the unregister button so unbind can remove its click listener.
   */
  private View view2131296557;

  @UiThread
  public VUnregisterPhoneActivity_ViewBinding(VUnregisterPhoneActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VUnregisterPhoneActivity_ViewBinding(final VUnregisterPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The label has no click handler, so it is found and cast in one step and no reference to it
    // is kept here.
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textView_phone, "field 'textViewPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unregister, "field 'btnUnregister' and method 'onViewClicked'");
    target.btnUnregister = Utils.castView(view, R.id.btn_unregister, "field 'btnUnregister'", Button.class);
    view2131296557 = view;
    // Quick repeated taps are dropped, which keeps the button from finishing the activity and
    // setting the result twice.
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
    VUnregisterPhoneActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPhone = null;
    target.btnUnregister = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
