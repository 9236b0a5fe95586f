/*
 * Binder that fills the activity's two view fields by id and routes submit-button clicks to
 * onViewClicked through a DebouncingOnClickListener, which ignores rapid repeat taps; unbind
 * reverses all of it and can run only once.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.submit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VSubmitJieYongActivity_ViewBinding implements Unbinder {
  private VSubmitJieYongActivity target;

  private View btnSubmitView;

  @UiThread
  public VSubmitJieYongActivity_ViewBinding(VSubmitJieYongActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSubmitJieYongActivity_ViewBinding(final VSubmitJieYongActivity target, View source) {
    this.target = target;

    View view;
    target.imageViewPic = Utils.findRequiredViewAsType(source, R.id.imageView_Pic, "field 'imageViewPic'", ImageView.class);
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    VSubmitJieYongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPic = null;
    target.btnSubmit = null;

    // Detaching the listener drops the view's reference back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
