/*
 * Binds VChooseVerify's list and next button to its fields, routes button clicks to onViewClicked
 * through a debouncing listener, and undoes both on unbind. btnNextView keeps the clicked view so
 * that unbind can detach its listener.
 */
package com.welvinix.mvp.tfj.center.verify;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VChooseVerify_ViewBinding implements Unbinder {
  private VChooseVerify target;

  private View btnNextView;

  @UiThread
  public VChooseVerify_ViewBinding(VChooseVerify target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VChooseVerify_ViewBinding(final VChooseVerify target, View source) {
    this.target = target;

    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is fetched once and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, before they reach
    // onViewClicked.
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
    VChooseVerify target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleContent = null;
    target.btnNext = null;

    // Detaching the listener removes its reference to the activity once bindings are cleared.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
