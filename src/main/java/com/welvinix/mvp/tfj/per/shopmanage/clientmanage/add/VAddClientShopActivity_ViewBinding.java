/*
 * Binder that fills the activity's three view fields from a layout root and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument form takes any
 * root. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VAddClientShopActivity_ViewBinding implements Unbinder {
  private VAddClientShopActivity target;

  @UiThread
  public VAddClientShopActivity_ViewBinding(VAddClientShopActivity target) {
    // The decor view is used as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddClientShopActivity_ViewBinding(VAddClientShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name is used in that error.
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAddClientShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.recycleContent = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
