/*
 * Connects the activity's fields and click handlers to the views of its layout: the constructor
 * looks up each required view by id, casts it into the matching field, and routes clicks on the
 * check, reset and confirm buttons to onViewClicked. unbind undoes this once, clearing the fields
 * and listeners, and refuses a second call.
 */
package com.welvinix.mvp.tfj.live.invite.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VLiveSelectCompanyActivity_ViewBinding implements Unbinder {
  private VLiveSelectCompanyActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewBtnCheck;

  private View viewBtnReset;

  private View viewBtnConfirm;

  @UiThread
  public VLiveSelectCompanyActivity_ViewBinding(VLiveSelectCompanyActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLiveSelectCompanyActivity_ViewBinding(final VLiveSelectCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    viewBtnCheck = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step.
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    target.linearlayoutStatus = Utils.findRequiredViewAsType(source, R.id.linearlayout_status, "field 'linearlayoutStatus'", LinearLayout.class);
    target.backTitlebarIv = Utils.findRequiredViewAsType(source, R.id.back_titlebar_iv, "field 'backTitlebarIv'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.imageViewSearch = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'imageViewSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VLiveSelectCompanyActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws instead of failing
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.editTextSearch = null;
    target.linearlayoutStatus = null;
    target.backTitlebarIv = null;
    target.llBack = null;
    target.imageViewSearch = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;

    // Listeners are removed so the views no longer call into the released activity.
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
