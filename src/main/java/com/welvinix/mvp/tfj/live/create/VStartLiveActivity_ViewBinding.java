/*
 * Binds the views of VStartLiveActivity's layout into its fields and routes clicks on seven of
 * them to its onViewClicked, then undoes both on unbind. The constructor finds each view by id
 * under a root view and assigns it to the activity field. For each clickable view it also keeps a
 * private reference so unbind can detach the listener later. Binding must run on the UI thread
 * after the layout is set, and unbind may run only once.
 */
package com.welvinix.mvp.tfj.live.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

/**
 * Keeps the activity and each clickable view so listeners can be removed in unbind; a null target
 * marks the binding as cleared.
 */
public class VStartLiveActivity_ViewBinding implements Unbinder {
  private VStartLiveActivity target;

  private View btnRecordYesView;

  private View btnRecordNoView;

  private View btnMoneyLeftView;

  private View btnMoneyRightView;

  private View btnStartView;

  private View llAgreementView;

  private View imageAddView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content view.
   */
  @UiThread
  public VStartLiveActivity_ViewBinding(VStartLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is missing or the
   * view has another type. A layout change that drops or retypes one of these ids therefore fails
   * here, at bind time, rather than later as a null field.
   */
  @UiThread
  public VStartLiveActivity_ViewBinding(final VStartLiveActivity target, View source) {
    this.target = target;

    View view;
    target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.editText_title, "field 'editTextTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_record_yes, "field 'btnRecordYes' and method 'onViewClicked'");
    target.btnRecordYes = Utils.castView(view, R.id.btn_record_yes, "field 'btnRecordYes'", Button.class);
    btnRecordYesView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once. All seven listeners pass the clicked view, and onViewClicked
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record_no, "field 'btnRecordNo' and method 'onViewClicked'");
    target.btnRecordNo = Utils.castView(view, R.id.btn_record_no, "field 'btnRecordNo'", Button.class);
    btnRecordNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_left, "field 'btnMoneyLeft' and method 'onViewClicked'");
    target.btnMoneyLeft = Utils.castView(view, R.id.btn_money_left, "field 'btnMoneyLeft'", Button.class);
    btnMoneyLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_right, "field 'btnMoneyRight' and method 'onViewClicked'");
    target.btnMoneyRight = Utils.castView(view, R.id.btn_money_right, "field 'btnMoneyRight'", Button.class);
    btnMoneyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check image and the title field get no listener, so they need no saved view reference.
    target.imageViewCheck = Utils.findRequiredViewAsType(source, R.id.imageView_check, "field 'imageViewCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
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
    VStartLiveActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextTitle = null;
    target.btnRecordYes = null;
    target.btnRecordNo = null;
    target.btnMoneyLeft = null;
    target.btnMoneyRight = null;
    target.imageViewCheck = null;
    target.btnStart = null;
    target.llAgreement = null;
    target.imageAdd = null;

    // Each anonymous listener captures the activity, so a listener left on a view that outlives
    // the activity would keep it reachable.
    btnRecordYesView.setOnClickListener(null);
    btnRecordYesView = null;
    btnRecordNoView.setOnClickListener(null);
    btnRecordNoView = null;
    btnMoneyLeftView.setOnClickListener(null);
    btnMoneyLeftView = null;
    btnMoneyRightView.setOnClickListener(null);
    btnMoneyRightView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
  }
}
