/*
 * Binds the tab strip and the pager of VShopOrderActivity's layout to that activity's fields, and
 * clears them again. The one-argument constructor looks the views up in the window's decor view.
 * findRequiredViewAsType fails at once if an id is absent or of another type.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;

public class VShopOrderActivity_ViewBinding implements Unbinder {
  private VShopOrderActivity target;

  @UiThread
  public VShopOrderActivity_ViewBinding(VShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VShopOrderActivity_ViewBinding(VShopOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VShopOrderActivity target = this.target;
    // After the first unbind, target is null, so a second call throws; each binding can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
