/*
 * Connects VClientListActivity's annotated fields to views in its layout and routes taps on the
 * four sort headers and the add button to onViewClicked. The one-argument constructor uses the
 * window's decor view as the lookup root, and each lookup requires a view with the given id and
 * type. unbind clears the target's fields, detaches the five click listeners, and may run only
 * once; a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VClientListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private VClientListActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners.
   */
  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  private View btnAddCustomerView;

  @UiThread
  public VClientListActivity_ViewBinding(VClientListActivity target) {
    // The decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VClientListActivity_ViewBinding(final VClientListActivity target, View source) {
    this.target = target;

    View view;
    target.levelDown = Utils.findRequiredViewAsType(source, R.id.level_down, "field 'levelDown'", ImageView.class);
    // The view is looked up first and then cast, because it serves both as a field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intentionDown = Utils.findRequiredViewAsType(source, R.id.intention_down, "field 'intentionDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followDown = Utils.findRequiredViewAsType(source, R.id.follow_down, "field 'followDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerDown = Utils.findRequiredViewAsType(source, R.id.register_down, "field 'registerDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll4, "field 'll4'", LinearLayout.class);
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_customer, "field 'btnAddCustomer' and method 'onViewClicked'");
    target.btnAddCustomer = Utils.castView(view, R.id.btn_add_customer, "field 'btnAddCustomer'", ImageView.class);
    btnAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerViewMessage'", SlideRecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VClientListActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.levelDown = null;
    target.ll1 = null;
    target.intentionDown = null;
    target.ll2 = null;
    target.followDown = null;
    target.ll3 = null;
    target.registerDown = null;
    target.ll4 = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.btnAddCustomer = null;
    target.recyclerViewMessage = null;
    target.editTextSearch = null;

    // Removing each listener drops its reference to the activity held through the anonymous
    // listener.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    btnAddCustomerView.setOnClickListener(null);
    btnAddCustomerView = null;
  }
}
