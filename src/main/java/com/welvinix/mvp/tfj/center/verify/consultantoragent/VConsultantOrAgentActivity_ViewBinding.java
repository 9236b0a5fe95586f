/*
 * Binds the activity's annotated fields to views found under a root view and sends clicks on the
 * area row, submit button, check image and agreement row to its onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. Lookups fail at bind time, naming the
 * field, if a view is missing or has the wrong type. unbind clears the fields and click listeners
 * once; a second call throws.
 */
package com.welvinix.mvp.tfj.center.verify.consultantoragent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.hyphenate.tfj.R;

public class VConsultantOrAgentActivity_ViewBinding implements Unbinder {
  private VConsultantOrAgentActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields are nulled.
   */
  private View rlAreaView;
  private View btnSubmitView;
  private View imageViewCheckView;
  private View llAgreeView;

  @UiThread
  public VConsultantOrAgentActivity_ViewBinding(VConsultantOrAgentActivity target) {
    // Using the decor view as root lets every view in the activity's window be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VConsultantOrAgentActivity_ViewBinding(final VConsultantOrAgentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    // The debouncing listener drops a click that comes right after another, so one tap does not
    // reach onViewClicked twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and checks its type in one call, failing with the quoted field name on a
    // mismatch.
    target.edittextCompany = Utils.findRequiredViewAsType(source, R.id.edittext_company, "field 'edittextCompany'", EditText.class);
    target.edittextName = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittextName'", EditText.class);
    target.edittextPhome = Utils.findRequiredViewAsType(source, R.id.edittext_phome, "field 'edittextPhome'", EditText.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click listener is attached to it.
    target.llConsultant = Utils.findRequiredViewAsType(source, R.id.ll_consultant, "field 'llConsultant'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'textViewType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_check, "field 'imageViewCheck' and method 'onViewClicked'");
    target.imageViewCheck = Utils.castView(view, R.id.imageView_check, "field 'imageViewCheck'", ImageView.class);
    imageViewCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    llAgreeView = view;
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
    VConsultantOrAgentActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlArea = null;
    target.edittextCompany = null;
    target.edittextName = null;
    target.edittextPhome = null;
    target.recycleContent = null;
    target.btnSubmit = null;
    target.llConsultant = null;
    target.textViewTitle = null;
    target.txtArea = null;
    target.llHint = null;
    target.textViewType = null;
    target.imageViewCheck = null;
    target.llAgree = null;

    // The listeners capture the target to call onViewClicked, so removing them means the views no
    // longer hold the activity.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imageViewCheckView.setOnClickListener(null);
    imageViewCheckView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
  }
}
