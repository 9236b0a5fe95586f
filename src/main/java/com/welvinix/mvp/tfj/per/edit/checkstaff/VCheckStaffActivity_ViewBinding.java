/*
 * Binds a VCheckStaffActivity's view fields to views looked up by id in its inflated layout, and
 * sends clicks from nine of those views to the activity's single onViewClicked method. All binding
 * happens inside the constructor, so the activity's fields are usable as soon as it returns.
 * unbind undoes this: it nulls the activity's fields and detaches every listener, and it may run
 * only once. Each clickable view is also kept in a field here so that its listener can still be
 * removed after the activity's own reference has been cleared.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VCheckStaffActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field, so a null value means the bindings are already cleared and a second
   * unbind throws.
   */
  private VCheckStaffActivity target;

  /**
   * The *Click fields hold the same views that were given listeners. unbind needs them because by
   * the time it removes the listeners it has already nulled the activity's fields.
   */
  private View btnClientClick;
  private View btnConditionClick;
  private View rlChuqingClick;
  private View rlWaiqingClick;
  private View rlRestClick;
  private View rlAbsentClick;
  private View rlEarlyQuitClick;
  private View llClientEmptyClick;
  private View llTimeEmptyClick;

  @UiThread
  public VCheckStaffActivity_ViewBinding(VCheckStaffActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view. Otherwise each required lookup fails and this constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCheckStaffActivity_ViewBinding(final VCheckStaffActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException, and the message names
    // the field and method. If the view is not a Button, castView throws. The description string
    // is used only in those error messages.
    view = Utils.findRequiredView(source, R.id.btn_client, "field 'btnClient' and method 'onViewClicked'");
    target.btnClient = Utils.castView(view, R.id.btn_client, "field 'btnClient'", Button.class);
    btnClientClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // All nine listeners forward to the same onViewClicked, so that method has to branch on the id
    // of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_condition, "field 'btnCondition' and method 'onViewClicked'");
    target.btnCondition = Utils.castView(view, R.id.btn_condition, "field 'btnCondition'", Button.class);
    btnConditionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. Views bound this way
    // get no listener, so unbind only nulls them.
    target.tvBaobei = Utils.findRequiredViewAsType(source, R.id.tv_baobei, "field 'tvBaobei'", TextView.class);
    target.tvDaikan = Utils.findRequiredViewAsType(source, R.id.tv_daikan, "field 'tvDaikan'", TextView.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    target.rlYongjin = Utils.findRequiredViewAsType(source, R.id.rl_yongjin, "field 'rlYongjin'", RelativeLayout.class);
    target.tvChuqing = Utils.findRequiredViewAsType(source, R.id.tv_chuqing, "field 'tvChuqing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chuqing, "field 'rlChuqing' and method 'onViewClicked'");
    target.rlChuqing = Utils.castView(view, R.id.rl_chuqing, "field 'rlChuqing'", RelativeLayout.class);
    rlChuqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaiqing = Utils.findRequiredViewAsType(source, R.id.tv_waiqing, "field 'tvWaiqing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_waiqing, "field 'rlWaiqing' and method 'onViewClicked'");
    target.rlWaiqing = Utils.castView(view, R.id.rl_waiqing, "field 'rlWaiqing'", RelativeLayout.class);
    rlWaiqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rest, "field 'rlRest' and method 'onViewClicked'");
    target.rlRest = Utils.castView(view, R.id.rl_rest, "field 'rlRest'", RelativeLayout.class);
    rlRestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tvAbsent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_absent, "field 'rlAbsent' and method 'onViewClicked'");
    target.rlAbsent = Utils.castView(view, R.id.rl_absent, "field 'rlAbsent'", RelativeLayout.class);
    rlAbsentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEarlyQuit = Utils.findRequiredViewAsType(source, R.id.tv_early_quit, "field 'tvEarlyQuit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_early_quit, "field 'rlEarlyQuit' and method 'onViewClicked'");
    target.rlEarlyQuit = Utils.castView(view, R.id.rl_early_quit, "field 'rlEarlyQuit'", RelativeLayout.class);
    rlEarlyQuitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two RecyclerViews get no listener, while llClientEmpty and llTimeEmpty, bound just after
    // them, are clickable and route to onViewClicked like the buttons.
    target.recyclerViewClient = Utils.findRequiredViewAsType(source, R.id.recyclerView_client, "field 'recyclerViewClient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_client_empty, "field 'llClientEmpty' and method 'onViewClicked'");
    target.llClientEmpty = Utils.castView(view, R.id.ll_client_empty, "field 'llClientEmpty'", LinearLayout.class);
    llClientEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClient = Utils.findRequiredViewAsType(source, R.id.ll_client, "field 'llClient'", LinearLayout.class);
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recyclerView_time, "field 'recyclerViewTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_empty, "field 'llTimeEmpty' and method 'onViewClicked'");
    target.llTimeEmpty = Utils.castView(view, R.id.ll_time_empty, "field 'llTimeEmpty'", LinearLayout.class);
    llTimeEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCheckStaffActivity target = this.target;
    // This guard makes a repeated unbind fail with a clear message instead of a
    // NullPointerException on the click fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views after unbinding.
    target.btnClient = null;
    target.btnCondition = null;
    target.tvBaobei = null;
    target.tvDaikan = null;
    target.tvDeal = null;
    target.tvYongjin = null;
    target.rlYongjin = null;
    target.tvChuqing = null;
    target.rlChuqing = null;
    target.tvWaiqing = null;
    target.rlWaiqing = null;
    target.tvRest = null;
    target.rlRest = null;
    target.tvAbsent = null;
    target.rlAbsent = null;
    target.tvEarlyQuit = null;
    target.rlEarlyQuit = null;
    target.recyclerViewClient = null;
    target.llClientEmpty = null;
    target.llClient = null;
    target.recyclerViewTime = null;
    target.llTimeEmpty = null;
    target.llTime = null;
    target.llCondition = null;
    target.tvName = null;

    // Each anonymous listener captures target, so removing it through the stored view drops that
    // reference. Setting the fields to null afterwards releases the views from this binding as
    // well.
    btnClientClick.setOnClickListener(null);
    btnClientClick = null;
    btnConditionClick.setOnClickListener(null);
    btnConditionClick = null;
    rlChuqingClick.setOnClickListener(null);
    rlChuqingClick = null;
    rlWaiqingClick.setOnClickListener(null);
    rlWaiqingClick = null;
    rlRestClick.setOnClickListener(null);
    rlRestClick = null;
    rlAbsentClick.setOnClickListener(null);
    rlAbsentClick = null;
    rlEarlyQuitClick.setOnClickListener(null);
    rlEarlyQuitClick = null;
    llClientEmptyClick.setOnClickListener(null);
    llClientEmptyClick = null;
    llTimeEmptyClick.setOnClickListener(null);
    llTimeEmptyClick = null;
  }
}
