/*
 * Connects BaseInfoActivity's annotated fields and its click handler to views, and releases them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id in the given source view and casts it to the field's type. For the five clickable
 * views, it also keeps the view and attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind nulls every field, detaches those listeners and works only once, because
 * the cleared target marks it as done.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.welvinix.widget.person.EtAndTvView;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. A null value means the bindings have already been cleared.
   */
  private BaseInfoActivity target;

  /**
   * These five fields hold the views that got click listeners, one per clickable id, so unbind can
   * detach each listener later.
   */
  private View view7f0902cc;

  private View view7f090204;

  private View view7f090206;

  private View view7f0901f8;

  private View view7f090128;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // The decor view is the root, so the lookup covers the whole window, including both the title
    // and the content containers.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error raised when
    // the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
    target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
    view7f0902cc = view;
    // Rapid repeat clicks are filtered out before reaching onViewClicked, which receives the
    // clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need no stored reference, so lookup and cast are done in one
    // call.
    target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
    target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
    target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
    target.rvPropertyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rv_property_base_info, "field 'rvPropertyBaseInfo'", RecyclerView.class);
    target.etGreenRate = Utils.findRequiredViewAsType(source, R.id.et_green_rate, "field 'etGreenRate'", EditText.class);
    target.etYearLimit = Utils.findRequiredViewAsType(source, R.id.et_year_limit, "field 'etYearLimit'", EditText.class);
    target.rvDecorateBaseInfo = Utils.findRequiredViewAsType(source, R.id.rv_decorate_base_info, "field 'rvDecorateBaseInfo'", RecyclerView.class);
    target.etPlotRatio = Utils.findRequiredViewAsType(source, R.id.et_plot_ratio, "field 'etPlotRatio'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_main_force, "field 'etMainForce' and method 'onViewClicked'");
    target.etMainForce = Utils.castView(view, R.id.et_main_force, "field 'etMainForce'", EditText.class);
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_opening_time, "field 'etOpeningTime' and method 'onViewClicked'");
    target.etOpeningTime = Utils.castView(view, R.id.et_opening_time, "field 'etOpeningTime'", EditText.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_delivery_date, "field 'etDeliveryDate' and method 'onViewClicked'");
    target.etDeliveryDate = Utils.castView(view, R.id.et_delivery_date, "field 'etDeliveryDate'", EditText.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the custom EtAndTvView class, matching the field's declared type.
    target.etPropertyFee = Utils.findRequiredViewAsType(source, R.id.et_property_fee, "field 'etPropertyFee'", EtAndTvView.class);
    target.etPropertyCompany = Utils.findRequiredViewAsType(source, R.id.et_property_company, "field 'etPropertyCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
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
    BaseInfoActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.ivBackCommonTop = null;
    target.tvTitleCommonTop = null;
    target.ivSearchCommonTop = null;
    target.rlSearchCommonTop = null;
    target.rvPropertyBaseInfo = null;
    target.etGreenRate = null;
    target.etYearLimit = null;
    target.rvDecorateBaseInfo = null;
    target.etPlotRatio = null;
    target.etMainForce = null;
    target.etOpeningTime = null;
    target.etDeliveryDate = null;
    target.etPropertyFee = null;
    target.etPropertyCompany = null;
    target.btnSubmit = null;

    // Removing each listener drops the reference the anonymous listener holds back to the target,
    // and then the stored view is released.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
