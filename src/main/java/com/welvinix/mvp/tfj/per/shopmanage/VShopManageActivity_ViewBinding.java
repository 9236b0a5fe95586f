/*
 * Wires VShopManageActivity's bound views and routes clicks on the no-data view, the add button
 * and the staff button to onViewClicked through debouncing listeners. The recycler and refresh
 * layout are only looked up and cast, while each clickable view is also stored in its own field.
 * The constructor must run after the content view exists, and unbind, allowed only once, nulls the
 * target's fields and detaches the three listeners.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VShopManageActivity_ViewBinding implements Unbinder {
  private VShopManageActivity target;

  private View view7f090386;

  private View view7f09026b;

  private View view7f0900f3;

  @UiThread
  public VShopManageActivity_ViewBinding(VShopManageActivity target) {
    // Lookups start from the activity's window decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VShopManageActivity_ViewBinding(final VShopManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and throws with the given description
    // if the id is missing or the type does not match.
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    // The clickable views are found first and cast afterwards, because the same View is also kept
    // for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_nodata, "field 'llNodata' and method 'onViewClicked'");
    target.llNodata = Utils.castView(view, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_add, "field 'imageBtnAdd' and method 'onViewClicked'");
    target.imageBtnAdd = Utils.castView(view, R.id.imageBtn_add, "field 'imageBtnAdd'", ImageButton.class);
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mystaff, "field 'btnMystaff' and method 'onViewClicked'");
    target.btnMystaff = Utils.castView(view, R.id.btn_mystaff, "field 'btnMystaff'", Button.class);
    view7f0900f3 = view;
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
    VShopManageActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.imageBtnAdd = null;
    target.btnMystaff = null;

    // The stored views are still needed here because the target's fields were set to null above.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
