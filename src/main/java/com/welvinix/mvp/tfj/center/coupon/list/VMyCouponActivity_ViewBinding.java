/*
 * Binds the coupon activity's three view fields to the views with matching ids and clears them on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws when a view is missing or has another type, so a layout without any of these ids fails at
 * bind time.
 */
package com.welvinix.mvp.tfj.center.coupon.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VMyCouponActivity_ViewBinding implements Unbinder {
  private VMyCouponActivity target;

  @UiThread
  public VMyCouponActivity_ViewBinding(VMyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMyCouponActivity_ViewBinding(VMyCouponActivity target, View source) {
    this.target = target;

    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recyclewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyCouponActivity target = this.target;
    // unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind is refused.
    this.target = null;

    target.llNodata = null;
    target.smartFresh = null;
    target.recyclewContent = null;
  }
}
