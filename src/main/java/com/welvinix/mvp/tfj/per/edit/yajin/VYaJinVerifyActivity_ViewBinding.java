/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on six views
 * to onViewClicked; ButterKnife.bind uses this class to do so. The constructor looks up every view
 * and gives each clickable one a DebouncingOnClickListener, keeping that view in a field. unbind
 * clears the activity's fields and removes those listeners, and it can succeed only once per
 * binding.
 */
package com.welvinix.mvp.tfj.per.edit.yajin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.welvinix.widget.CircleImageView;

public class VYaJinVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private VYaJinVerifyActivity target;

  /**
   * Each of the six view fields keeps one clickable view so unbind can remove its listener:
   * view7f090128 is btn_submit, view7f09034e is ll_agree, view7f09012f is btn_verify, view7f090105
   * is btn_record, view7f090496 is rl_btn_verify and view7f0900dd is btn_level_name.
   */
  private View view7f090496;

  private View view7f090105;

  private View view7f0900dd;

  private View view7f09012f;

  private View view7f09034e;

  private View view7f090128;

  @UiThread
  public VYaJinVerifyActivity_ViewBinding(VYaJinVerifyActivity target) {
    // Searches from the window's decor view, so every view must already be in the activity's
    // content layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VYaJinVerifyActivity_ViewBinding(final VYaJinVerifyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message names the field; findRequiredViewAsType also checks the
    // view's class.
    target.viewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'viewPlaceholder'");
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", TabLayout.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    // A clickable view is found once, cast to its field type, kept for unbind and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVerifty = Utils.findRequiredViewAsType(source, R.id.tv_verifty, "field 'tvVerifty'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", CircleImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_verify, "field 'rlBtnVerify' and method 'onViewClicked'");
    target.rlBtnVerify = Utils.castView(view, R.id.rl_btn_verify, "field 'rlBtnVerify'", RelativeLayout.class);
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_level_name, "field 'btnLevelName' and method 'onViewClicked'");
    target.btnLevelName = Utils.castView(view, R.id.btn_level_name, "field 'btnLevelName'", Button.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VYaJinVerifyActivity target = this.target;
    // Guards against a second unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds views after unbinding.
    target.viewPlaceholder = null;
    target.tabBar = null;
    target.recycleContent = null;
    target.btnSubmit = null;
    target.tvVerifty = null;
    target.tvReason = null;
    target.ivCheck = null;
    target.llAgree = null;
    target.btnVerify = null;
    target.rlVerify = null;
    target.ivAvator = null;
    target.tvLevel = null;
    target.btnRecord = null;
    target.rlBtnVerify = null;
    target.btnLevelName = null;
    target.tvMoney = null;
    target.tvLevelName = null;
    target.tvDesc = null;
    target.ivVip = null;

    // Removing the listeners breaks the link from each view back to the activity through its click
    // callback.
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}
