/*
 * Wires the nickname screen's views: it fills the activity's button and text field and routes save
 * clicks to onViewClicked. The listener is a DebouncingOnClickListener, which drops clicks that
 * come too close after the previous one. unbind clears the fields and detaches the listener.
 */
package com.welvinix.mvp.tfj.center.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VNickNameActivity_ViewBinding implements Unbinder {
  private VNickNameActivity target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View view7f090114;

  @UiThread
  public VNickNameActivity_ViewBinding(VNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VNickNameActivity_ViewBinding(final VNickNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the button is missing, and castView then checks that it is a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextNick = Utils.findRequiredViewAsType(source, R.id.editText_nick, "field 'editTextNick'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VNickNameActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.editTextNick = null;

    // Removing the listener stops later clicks from reaching the unbound activity.
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
