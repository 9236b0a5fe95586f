/*
 * Wires the leave-request screen. It looks up twelve views under a root view and stores each one
 * in the matching activity field. Six of those views get a click listener, and all six forward to
 * the activity's single onViewClicked. The clickable views are kept here so unbind can later clear
 * their listeners and null the activity fields, which releases the activity. Binding runs once
 * after the layout exists, and unbind may run only once after that.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave;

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

/**
 * Connects the activity's view fields and click handler to the layout, and undoes it in unbind.
 */
public class VAskLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which also marks the binding as cleared.
   */
  private VAskLeaveActivity target;
  /**
   * These six hold the clickable views. unbind needs them to remove the listeners after the
   * activity's fields have already been nulled.
   */
  private View btnRecordView;
  private View rlPickTypeView;
  private View rlPickStartView;
  private View rlPickEndView;
  private View rlPickPerView;
  private View btnSubmitView;

  @UiThread
  public VAskLeaveActivity_ViewBinding(VAskLeaveActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAskLeaveActivity_ViewBinding(final VAskLeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and castView throws when the
    // view is not the given type. The quoted text names the field in that error message.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // Every clickable view forwards to the same onViewClicked, so the activity must tell them
    // apart by v's id. The debouncing listener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pick_type, "field 'rlPickType' and method 'onViewClicked'");
    target.rlPickType = Utils.castView(view, R.id.rl_pick_type, "field 'rlPickType'", RelativeLayout.class);
    rlPickTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pick_start, "field 'rlPickStart' and method 'onViewClicked'");
    target.rlPickStart = Utils.castView(view, R.id.rl_pick_start, "field 'rlPickStart'", RelativeLayout.class);
    rlPickStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pick_end, "field 'rlPickEnd' and method 'onViewClicked'");
    target.rlPickEnd = Utils.castView(view, R.id.rl_pick_end, "field 'rlPickEnd'", RelativeLayout.class);
    rlPickEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.recyclewViewMendian = Utils.findRequiredViewAsType(source, R.id.recyclewView_mendian, "field 'recyclewViewMendian'", RecyclerView.class);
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

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    VAskLeaveActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind. Activity code that
    // touches them afterwards gets null.
    target.btnRecord = null;
    target.txtType = null;
    target.rlPickType = null;
    target.txtStart = null;
    target.rlPickStart = null;
    target.txtEnd = null;
    target.rlPickEnd = null;
    target.edtContent = null;
    target.recyclewViewMendian = null;
    target.txtPer = null;
    target.rlPickPer = null;
    target.btnSubmit = null;

    // Each anonymous listener holds the activity. Removing it lets the views drop that reference
    // too.
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    rlPickTypeView.setOnClickListener(null);
    rlPickTypeView = null;
    rlPickStartView.setOnClickListener(null);
    rlPickStartView = null;
    rlPickEndView.setOnClickListener(null);
    rlPickEndView = null;
    rlPickPerView.setOnClickListener(null);
    rlPickPerView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
