/*
 * Binder that fills the detail activity's twelve view fields from a layout root and routes clicks
 * on btn_edit and tv_btn_check to onViewClicked. The two clickable views are also kept in their
 * own fields so unbind can detach their listeners. unbind nulls every field and the target, so a
 * second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.per.shopmanage.detail;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.RoundAngleImageView;

public class VMyShopDetailActivity_ViewBinding implements Unbinder {
  private VMyShopDetailActivity target;

  /**
   * Kept after construction only so unbind can remove this view's click listener.
   */
  private View btnEditClickedView;

  private View tvBtnCheckClickedView;

  @UiThread
  public VMyShopDetailActivity_ViewBinding(VMyShopDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMyShopDetailActivity_ViewBinding(final VMyShopDetailActivity target, View source) {
    // target is final so the anonymous click listeners below can capture it.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names both the field and the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    // castView checks that the found view is a Button before it is assigned to the field.
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditClickedView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, which keeps a double tap from starting the child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundAngleImageView.class);
    target.recycleFirms = Utils.findRequiredViewAsType(source, R.id.recycle_firms, "field 'recycleFirms'", RecyclerView.class);
    target.ivZhizhao = Utils.findRequiredViewAsType(source, R.id.iv_zhizhao, "field 'ivZhizhao'", RoundAngleImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Same pattern as btn_edit: both clickable views call onViewClicked, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_btn_check, "field 'tvBtnCheck' and method 'onViewClicked'");
    target.tvBtnCheck = Utils.castView(view, R.id.tv_btn_check, "field 'tvBtnCheck'", TextView.class);
    tvBtnCheckClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlManager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rlManager'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of running
    // twice.
    this.target = null;

    target.btnEdit = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvMaster = null;
    target.tvAddr = null;
    target.tvIntro = null;
    target.ivLogo = null;
    target.recycleFirms = null;
    target.ivZhizhao = null;
    target.tvCount = null;
    target.tvBtnCheck = null;
    target.rlManager = null;

    // The anonymous listeners hold the activity, so removing them drops that reference from the
    // views before the saved fields are cleared.
    btnEditClickedView.setOnClickListener(null);
    btnEditClickedView = null;
    tvBtnCheckClickedView.setOnClickListener(null);
    tvBtnCheckClickedView = null;
  }
}
