/*
 * Wires VBonusActivity's views from a root view. It looks up the two buttons and the balance text
 * by id, stores them in the activity's fields, and sets debouncing click listeners on both buttons
 * that forward to onViewClicked. unbind reverses this once, clearing the fields and listeners; a
 * second call throws.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VBonusActivity_ViewBinding implements Unbinder {
  private VBonusActivity target;

  private View viewCharge;
  private View viewTixian;

  @UiThread
  public VBonusActivity_ViewBinding(VBonusActivity target) {
    // The one-argument form uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBonusActivity_ViewBinding(final VBonusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onViewClicked'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    // Kept so that unbind can remove the listener after the activity's field has been cleared.
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = Utils.castView(view, R.id.btn_tixian, "field 'btnTixian'", Button.class);
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtBonus = Utils.findRequiredViewAsType(source, R.id.txt_bonus, "field 'txtBonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCharge = null;
    target.btnTixian = null;
    target.txtBonus = null;

    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewTixian.setOnClickListener(null);
    viewTixian = null;
  }
}
