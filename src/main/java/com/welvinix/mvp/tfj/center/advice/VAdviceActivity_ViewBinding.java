/*
 * Connects VAdviceActivity's annotated fields and click handler to views found under a root view,
 * and undoes that in unbind. The constructor looks up each view by id, failing with its
 * description when missing, and sends clicks on the submit button and the image to onViewClicked.
 * It keeps those two views so unbind can remove their listeners.
 */
package com.welvinix.mvp.tfj.center.advice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAdviceActivity_ViewBinding implements Unbinder {
  private VAdviceActivity target;

  private View btnSubmitView;
  private View imageAdviceView;

  @UiThread
  public VAdviceActivity_ViewBinding(VAdviceActivity target) {
    // Without an explicit root, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAdviceActivity_ViewBinding(final VAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_advice, "field 'imageViewAdvice' and method 'onViewClicked'");
    target.imageViewAdvice = Utils.castView(view, R.id.imageView_advice, "field 'imageViewAdvice'", ImageView.class);
    imageAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAdvice = Utils.findRequiredViewAsType(source, R.id.edt_advice, "field 'edtAdvice'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAdviceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.btnSubmit = null;
    target.imageViewAdvice = null;
    target.edtAdvice = null;
    target.edtPhone = null;

    // Listeners are removed so the views no longer call into the released activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imageAdviceView.setOnClickListener(null);
    imageAdviceView = null;
  }
}
