/*
 * Connects VMyStaffActivity's @BindView fields to the views in its layout and clears them again on
 * unbind.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mystaff;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VMyStaffActivity_ViewBinding implements Unbinder {
  private VMyStaffActivity target;

  @UiThread
  public VMyStaffActivity_ViewBinding(VMyStaffActivity target) {
    // Uses the window's decor view as the search root so both ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMyStaffActivity_ViewBinding(VMyStaffActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not of the field's type.
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyStaffActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
  }
}
