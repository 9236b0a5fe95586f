/*
 * Looks up BuildingPicActivity's views by id under a root view, assigns them to its fields, and
 * sends clicks on the back icon and on the submit button to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind undoes all of this
 * exactly once.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class BuildingPicActivity_ViewBinding implements Unbinder {
  private BuildingPicActivity target;

  private View ivBackCommonTopView;

  private View btnSubmitView;

  @UiThread
  public BuildingPicActivity_ViewBinding(BuildingPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingPicActivity_ViewBinding(final BuildingPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
    target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
    ivBackCommonTopView = view;
    // Clicks pass through a debouncing listener, which drops repeat clicks that arrive in quick
    // succession before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
    target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
    target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
    target.rvListBuildingPic = Utils.findRequiredViewAsType(source, R.id.rv_list_building_pic, "field 'rvListBuildingPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Can run only once: target is cleared first, so a second call throws. The listeners are removed
   * and the references dropped, so the views no longer point back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuildingPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackCommonTop = null;
    target.tvTitleCommonTop = null;
    target.ivSearchCommonTop = null;
    target.rlSearchCommonTop = null;
    target.rvListBuildingPic = null;
    target.btnSubmit = null;

    ivBackCommonTopView.setOnClickListener(null);
    ivBackCommonTopView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
