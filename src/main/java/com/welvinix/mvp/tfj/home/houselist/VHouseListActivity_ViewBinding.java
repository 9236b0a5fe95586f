/*
 * Connects VHouseListActivity's view fields to the views in a layout and sends clicks on nine of
 * those views to the activity's single onViewClicked method. The constructor looks up each view in
 * source by its R.id and casts it to the field's type. It also keeps every clickable view in a
 * view-numbered field, so unbind can later detach that view's listener. ButterKnife's
 * findRequiredView and castView throw, naming the quoted field, when a view is missing or has the
 * wrong type. unbind undoes all of this once: it nulls the activity's fields, removes the nine
 * click listeners and clears its own references.
 */
package com.welvinix.mvp.tfj.home.houselist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class VHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; the null value is what marks the bindings as cleared
   * for unbind's guard.
   */
  private VHouseListActivity target;

  /**
   * The view-numbered fields keep the clickable views themselves, so unbind can still reach them
   * after it has nulled the activity's own fields.
   */
  private View view2131296559;

  private View view2131296565;

  private View view2131296562;

  private View view2131296568;

  private View view2131297033;

  private View view2131296905;

  private View view2131296688;

  private View view2131296687;

  private View view2131297361;

  /**
   * Binds against the window's decor view, so the whole window hierarchy is searched. It must run
   * after the content view is set, or the required lookups throw.
   */
  @UiThread
  public VHouseListActivity_ViewBinding(VHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VHouseListActivity_ViewBinding(final VHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", Button.class);
    view2131296559 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // its pending post, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onViewClicked'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", Button.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huxing, "field 'btnHuxing' and method 'onViewClicked'");
    target.btnHuxing = Utils.castView(view, R.id.btn_huxing, "field 'btnHuxing'", Button.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", Button.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewNormal = Utils.findRequiredViewAsType(source, R.id.recyclerView_normal, "field 'recyclerViewNormal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal_empty, "field 'llNormalEmpty' and method 'onViewClicked'");
    target.llNormalEmpty = Utils.castView(view, R.id.ll_normal_empty, "field 'llNormalEmpty'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recyclerView_more, "field 'recyclerViewMore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCondition, llNormal and the other plain lookups get no listener, and unbind only nulls
    // their fields.
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_location, "field 'imageBtnLocation' and method 'onViewClicked'");
    target.imageBtnLocation = Utils.castView(view, R.id.imageBtn_location, "field 'imageBtnLocation'", ImageButton.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still null the activity's fields.
    VHouseListActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to the views of this hierarchy.
    target.editTextSearch = null;
    target.btnArea = null;
    target.btnPrice = null;
    target.btnHuxing = null;
    target.btnMore = null;
    target.recycleViewContent = null;
    target.llMore = null;
    target.recyclerViewNormal = null;
    target.llNormalEmpty = null;
    target.recyclerViewMore = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.llCondition = null;
    target.llNormal = null;
    target.imageBtnLocation = null;
    target.llNodata = null;
    target.smartFresh = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // nulled just above. Each listener's anonymous class holds the activity, so a listener left in
    // place would keep the activity reachable from its view.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
  }
}
