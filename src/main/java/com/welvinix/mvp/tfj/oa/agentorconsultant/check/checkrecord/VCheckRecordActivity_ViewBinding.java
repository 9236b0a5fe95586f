/*
 * Binds VCheckRecordActivity's pick button and record list from a source view, sending pick-button
 * clicks through a debouncing listener to onViewClicked. unbind clears both fields and the
 * button's listener once; calling it again throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VCheckRecordActivity_ViewBinding implements Unbinder {
  private VCheckRecordActivity target;

  /**
   * Keeps the pick button so unbind can detach its listener after the activity's field is set to
   * null.
   */
  private View view7f09029a;

  @UiThread
  public VCheckRecordActivity_ViewBinding(VCheckRecordActivity target) {
    // The one-argument form looks views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCheckRecordActivity_ViewBinding(final VCheckRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing pick button fails here, with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.imagebtn_pick, "field 'imagebtnPick' and method 'onViewClicked'");
    target.imagebtnPick = Utils.castView(view, R.id.imagebtn_pick, "field 'imagebtnPick'", ImageButton.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCheckRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.imagebtnPick = null;
    target.recycleContent = null;

    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
  }
}
