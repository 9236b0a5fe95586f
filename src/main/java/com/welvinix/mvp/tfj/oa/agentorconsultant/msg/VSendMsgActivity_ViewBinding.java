/*
 * Connects VSendMsgActivity's annotated fields to views in a root view and sends clicks on the
 * date, time, person and submit views to onViewClicked. The constructor looks up each view,
 * assigns it to the activity and gives the four clickable ones a DebouncingOnClickListener. It
 * keeps those four views in fields so unbind can detach their listeners. unbind clears every field
 * and listener and works only once for each binding.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VSendMsgActivity_ViewBinding implements Unbinder {
  private VSendMsgActivity target;

  private View rlPickDateView;
  private View rlPickTimeView;
  private View rlPickPerView;
  private View btnSubmitView;

  @UiThread
  public VSendMsgActivity_ViewBinding(VSendMsgActivity target) {
    // With no root given, the lookups search the activity window's decor view, so the content view
    // must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSendMsgActivity_ViewBinding(final VSendMsgActivity target, View source) {
    this.target = target;

    View view;
    // These are ButterKnife's required lookups: an absent id or a view of the wrong type throws,
    // with the quoted field description in the message.
    target.recyclewViewMendian = Utils.findRequiredViewAsType(source, R.id.recyclewView_mendian, "field 'recyclewViewMendian'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    // A clickable view is found first, then cast, and kept in a field so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.rl_pick_date, "field 'rlPickDate' and method 'onViewClicked'");
    target.rlPickDate = Utils.castView(view, R.id.rl_pick_date, "field 'rlPickDate'", RelativeLayout.class);
    rlPickDateView = view;
    // The debouncing wrapper filters out a tap that follows another too closely before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pick_time, "field 'rlPickTime' and method 'onViewClicked'");
    target.rlPickTime = Utils.castView(view, R.id.rl_pick_time, "field 'rlPickTime'", RelativeLayout.class);
    rlPickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPer = Utils.findRequiredViewAsType(source, R.id.txt_per, "field 'txtPer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pick_per, "field 'rlPickPer' and method 'onViewClicked'");
    target.rlPickPer = Utils.castView(view, R.id.rl_pick_per, "field 'rlPickPer'", RelativeLayout.class);
    rlPickPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VSendMsgActivity target = this.target;
    // A second unbind throws instead of clearing everything again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so this binding no longer holds the activity even though the
    // activity's fields are still being nulled below.
    this.target = null;

    target.recyclewViewMendian = null;
    target.edtContent = null;
    target.txtDate = null;
    target.rlPickDate = null;
    target.txtTime = null;
    target.rlPickTime = null;
    target.txtPer = null;
    target.rlPickPer = null;
    target.btnSubmit = null;

    // Listeners come off the held views so that later taps no longer reach the activity's
    // onViewClicked.
    rlPickDateView.setOnClickListener(null);
    rlPickDateView = null;
    rlPickTimeView.setOnClickListener(null);
    rlPickTimeView = null;
    rlPickPerView.setOnClickListener(null);
    rlPickPerView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
