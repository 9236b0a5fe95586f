/*
 * Wires VAddrListActivity's annotated views and click handler. The constructor looks up each id in
 * the source view and assigns the view to the activity's field. It routes clicks on ll_nodata and
 * imageBtn_add to onViewClicked. unbind reverses this by clearing the fields and listeners, and it
 * may be called only once.
 */
package com.welvinix.mvp.tfj.shop.addr;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VAddrListActivity_ViewBinding implements Unbinder {
  private VAddrListActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View llNodataView;
  private View imageBtnAddView;

  @UiThread
  public VAddrListActivity_ViewBinding(VAddrListActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddrListActivity_ViewBinding(final VAddrListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerViewMessage'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_nodata, "field 'llNodata' and method 'onViewClicked'");
    target.llNodata = Utils.castView(view, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    llNodataView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on add opens the edit
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_add, "field 'imageBtnAdd' and method 'onViewClicked'");
    target.imageBtnAdd = Utils.castView(view, R.id.imageBtn_add, "field 'imageBtnAdd'", Button.class);
    imageBtnAddView = view;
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
    VAddrListActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessage = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.imageBtnAdd = null;

    llNodataView.setOnClickListener(null);
    llNodataView = null;
    imageBtnAddView.setOnClickListener(null);
    imageBtnAddView = null;
  }
}
