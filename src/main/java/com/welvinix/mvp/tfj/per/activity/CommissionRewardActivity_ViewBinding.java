/*
 * Connects CommissionRewardActivity's annotated fields and click handler to the views in its
 * window, and later releases them. The constructor looks up each id under a root view, casts it to
 * the field's type and stores it on the activity. The four clickable views also get a listener
 * that forwards to onViewClicked, and each is kept in its own field so unbind can detach it.
 * unbind nulls every field it set and works only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.person.EtAndTvView;

public class CommissionRewardActivity_ViewBinding implements Unbinder {
  private CommissionRewardActivity target;

  private View view7f0902cc;

  private View view7f090128;

  private View view7f0900cb;

  private View view7f090102;

  @UiThread
  public CommissionRewardActivity_ViewBinding(CommissionRewardActivity target) {
    // The one-argument form roots lookups at the window's decor view, so both the title container
    // and the content container are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionRewardActivity_ViewBinding(final CommissionRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, using the quoted description in its
    // message, so both inflated layouts must already be in the window when binding runs.
    view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
    target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
    view7f0902cc = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, which
    // keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
    target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
    target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
    target.etDownPayments = Utils.findRequiredViewAsType(source, R.id.et_down_payments, "field 'etDownPayments'", EtAndTvView.class);
    target.etFixedMin = Utils.findRequiredViewAsType(source, R.id.et_fixed_min, "field 'etFixedMin'", EtAndTvView.class);
    target.etFixedMax = Utils.findRequiredViewAsType(source, R.id.et_fixed_max, "field 'etFixedMax'", EtAndTvView.class);
    target.etRewards = Utils.findRequiredViewAsType(source, R.id.et_rewards, "field 'etRewards'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fix, "field 'btnFix' and method 'onViewClicked'");
    target.btnFix = Utils.castView(view, R.id.btn_fix, "field 'btnFix'", Button.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ratio, "field 'btnRatio' and method 'onViewClicked'");
    target.btnRatio = Utils.castView(view, R.id.btn_ratio, "field 'btnRatio'", Button.class);
    view7f090102 = view;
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
    CommissionRewardActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackCommonTop = null;
    target.tvTitleCommonTop = null;
    target.ivSearchCommonTop = null;
    target.rlSearchCommonTop = null;
    target.etDownPayments = null;
    target.etFixedMin = null;
    target.etFixedMax = null;
    target.etRewards = null;
    target.btnSubmit = null;
    target.btnFix = null;
    target.btnRatio = null;

    // The anonymous listeners capture target, so removing them from the stored views drops those
    // references along with the fields.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
