/*
 * Connects VShopShowListActivity's @BindView fields and its onViewClicked handler to views found
 * by id, and undoes that in unbind. The constructor finds each required view under the source view
 * and casts it to the field's type. For the three clickable views it also keeps the view and
 * installs a debouncing listener that forwards to onViewClicked. unbind clears the target's fields
 * and those listeners, and it can succeed only once.
 */
package com.welvinix.mvp.tfj.home.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VShopShowListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private VShopShowListActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field has
   * been cleared.
   */
  private View btnAreaView;

  private View btnDistanceView;

  private View llNormalEmptyView;

  @UiThread
  public VShopShowListActivity_ViewBinding(VShopShowListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VShopShowListActivity_ViewBinding(final VShopShowListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", Button.class);
    btnAreaView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view, which that method switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_distance, "field 'btnDistance' and method 'onViewClicked'");
    target.btnDistance = Utils.castView(view, R.id.btn_distance, "field 'btnDistance'", Button.class);
    btnDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewNormal = Utils.findRequiredViewAsType(source, R.id.recyclerView_normal, "field 'recyclerViewNormal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal_empty, "field 'llNormalEmpty' and method 'onViewClicked'");
    target.llNormalEmpty = Utils.castView(view, R.id.ll_normal_empty, "field 'llNormalEmpty'", LinearLayout.class);
    llNormalEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleViewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VShopShowListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.btnArea = null;
    target.btnDistance = null;
    target.recyclerViewNormal = null;
    target.llNormalEmpty = null;
    target.llNormal = null;
    target.llCondition = null;
    target.smartFresh = null;
    target.llNodata = null;
    target.recycleViewContent = null;

    // Removing the listeners means these views no longer hold the activity through their click
    // handlers.
    btnAreaView.setOnClickListener(null);
    btnAreaView = null;
    btnDistanceView.setOnClickListener(null);
    btnDistanceView = null;
    llNormalEmptyView.setOnClickListener(null);
    llNormalEmptyView = null;
  }
}
