/*
 * Binds VCheckOnActivity's back layout and record button from a source view, and routes
 * record-button clicks through a debouncing listener to onViewClicked. unbind reverses this once
 * by clearing the fields and the listener; a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VCheckOnActivity_ViewBinding implements Unbinder {
  private VCheckOnActivity target;

  /**
   * Holds the record button so unbind can still remove its listener after the activity's field is
   * cleared.
   */
  private View view7f090105;

  @UiThread
  public VCheckOnActivity_ViewBinding(VCheckOnActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCheckOnActivity_ViewBinding(final VCheckOnActivity target, View source) {
    this.target = target;

    View view;
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    view7f090105 = view;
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
    VCheckOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.btnRecord = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
