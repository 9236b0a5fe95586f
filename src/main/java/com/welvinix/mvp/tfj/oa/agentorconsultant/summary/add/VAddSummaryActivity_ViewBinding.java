/*
 * Binds the add-summary activity's views by id and routes clicks on the day, month, submit and
 * pick-person controls to onViewClicked. The constructor looks up each view and stores it in the
 * activity's field. For the four clickable views it also keeps the view in a field of its own, so
 * unbind can detach the listener later. unbind may run only once, after which the activity's view
 * fields are null.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAddSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private VAddSummaryActivity target;

  private View view2131296552;

  private View view2131296496;

  private View view2131296442;

  private View view2131298134;

  @UiThread
  public VAddSummaryActivity_ViewBinding(VAddSummaryActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the window
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddSummaryActivity_ViewBinding(final VAddSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout; the string names the field in
    // that error.
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", EditText.class);
    // Looked up as a plain View first because the same view also receives the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onViewClicked'");
    target.btnMonth = Utils.castView(view, R.id.btn_month, "field 'btnMonth'", Button.class);
    view2131296496 = view;
    // Debounced so a burst of taps reaches onViewClicked once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onViewClicked'");
    target.btnDay = Utils.castView(view, R.id.btn_day, "field 'btnDay'", Button.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click handler here, so no view is kept for unbind.
    target.recyclewViewMendian = Utils.findRequiredViewAsType(source, R.id.recyclewView_mendian, "field 'recyclewViewMendian'", RecyclerView.class);
    target.textViewPickPer = Utils.findRequiredViewAsType(source, R.id.textView_pickPer, "field 'textViewPickPer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtbtn_pickper, "field 'txtbtnPickper' and method 'onViewClicked'");
    target.txtbtnPickper = Utils.castView(view, R.id.txtbtn_pickper, "field 'txtbtnPickper'", TextView.class);
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296552 = view;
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
    VAddSummaryActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.edtInfo = null;
    target.btnMonth = null;
    target.btnDay = null;
    target.recyclewViewMendian = null;
    target.textViewPickPer = null;
    target.txtbtnPickper = null;
    target.btnSubmit = null;

    // Listeners are detached because each one holds the target activity.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
