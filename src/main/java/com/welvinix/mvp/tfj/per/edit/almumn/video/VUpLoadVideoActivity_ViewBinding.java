/*
 * Connects VUpLoadVideoActivity's recyclewContent and btnSubmit fields to views found in the
 * layout and routes submit clicks to onViewClicked. unbind reverses this by clearing the fields
 * and the click listener.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.video;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VUpLoadVideoActivity_ViewBinding implements Unbinder {
  private VUpLoadVideoActivity target;

  private View btnSubmitView;

  @UiThread
  public VUpLoadVideoActivity_ViewBinding(VUpLoadVideoActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VUpLoadVideoActivity_ViewBinding(final VUpLoadVideoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener drops a repeat click that follows too quickly, so a double
    // tap submits only once.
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
    VUpLoadVideoActivity target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
