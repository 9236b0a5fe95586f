/*
 * Connects VAddJobActivity's annotated fields to views in the activity's window and sends
 * confirm-button clicks to onViewClicked; unbind undoes this. The constructor looks up each view
 * by id under the given source view and fails if a required view is missing. unbind may run only
 * once per binding.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAddJobActivity_ViewBinding implements Unbinder {
  private VAddJobActivity target;

  private View btnConfirmView;

  @UiThread
  public VAddJobActivity_ViewBinding(VAddJobActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddJobActivity_ViewBinding(final VAddJobActivity target, View source) {
    this.target = target;

    View view;
    target.editVr = Utils.findRequiredViewAsType(source, R.id.edit_vr, "field 'editVr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The raw button view is kept so that unbind can remove its click listener later.
    btnConfirmView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before it calls onViewClicked.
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
    VAddJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    this.target = null;

    target.editVr = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
