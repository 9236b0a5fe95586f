/*
 * Binds VAddEditAddrActivity's views with Butter Knife: the constructor finds each field by its id
 * under a source view and hooks the area row and the save button to onViewClicked through
 * debouncing listeners. unbind clears the fields and the two listeners and may run only once.
 */
package com.welvinix.mvp.tfj.shop.addr.add;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAddEditAddrActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind, which is how a second unbind is detected.
   */
  private VAddEditAddrActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View rlAreaView;
  private View btnSaveView;

  @UiThread
  public VAddEditAddrActivity_ViewBinding(VAddEditAddrActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddEditAddrActivity_ViewBinding(final VAddEditAddrActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editTextPhone'", EditText.class);
    // Found once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first click has been
    // handled, so one tap sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewArea = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textViewArea'", TextView.class);
    target.editTextAddr = Utils.findRequiredViewAsType(source, R.id.editText_addr, "field 'editTextAddr'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    VAddEditAddrActivity target = this.target;
    // A second unbind throws instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so this binding stops pointing at the activity.
    this.target = null;

    target.editTextName = null;
    target.editTextPhone = null;
    target.rlArea = null;
    target.textViewArea = null;
    target.editTextAddr = null;
    target.cbDefault = null;
    target.btnSave = null;

    // Removing the listeners drops their references to the activity before the saved views are let
    // go.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
