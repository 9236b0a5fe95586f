/*
 * Wires the apply page to its layout: two images, two option rows, the submit button and two text
 * inputs are looked up in a view tree and stored in the activity's fields. The two rows and the
 * button also get debouncing listeners that forward to onViewClicked, and those views are kept
 * here so unbind can detach them.
 */
package com.welvinix.mvp.tfj.per.edit.caipan;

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

public class VApplyCaiPanActivity_ViewBinding implements Unbinder {
  private VApplyCaiPanActivity target;

  private View llVideoClickView;

  private View llVrClickView;

  private View submitClickView;

  @UiThread
  public VApplyCaiPanActivity_ViewBinding(VApplyCaiPanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VApplyCaiPanActivity_ViewBinding(final VApplyCaiPanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; views without a click handler need no
    // saved reference.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    // Stored because unbind must remove this listener after target.llVideo has been nulled.
    llVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vr, "field 'llVr' and method 'onViewClicked'");
    target.llVr = Utils.castView(view, R.id.ll_vr, "field 'llVr'", LinearLayout.class);
    llVrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ediUsename = Utils.findRequiredViewAsType(source, R.id.edi_usename, "field 'ediUsename'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VApplyCaiPanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.llVideo = null;
    target.ivVr = null;
    target.llVr = null;
    target.btnSubmit = null;
    target.ediUsename = null;
    target.edtPhone = null;

    // Only the three clickable views carry listeners; the images and inputs only need their fields
    // cleared.
    llVideoClickView.setOnClickListener(null);
    llVideoClickView = null;
    llVrClickView.setOnClickListener(null);
    llVrClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
