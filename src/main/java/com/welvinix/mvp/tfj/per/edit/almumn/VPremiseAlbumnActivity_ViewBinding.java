/*
 * Connects VPremiseAlbumnActivity to its layout. It finds the submit button and the content list
 * in a source view and routes button clicks to onViewClicked through a debouncing listener. unbind
 * reverses all of it.
 */
package com.welvinix.mvp.tfj.per.edit.almumn;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VPremiseAlbumnActivity_ViewBinding implements Unbinder {
  private VPremiseAlbumnActivity target;

  private View view7f090128;

  @UiThread
  public VPremiseAlbumnActivity_ViewBinding(VPremiseAlbumnActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VPremiseAlbumnActivity_ViewBinding(VPremiseAlbumnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VPremiseAlbumnActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.recyclewContent = null;

    // Removing the listener stops the released button from calling back into the activity.
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
