/*
 * Binds the verification activity's views by resource id and wires six of them to the activity's
 * single onViewClicked handler, then undoes both in unbind. The constructor stores each found view
 * in an activity field. The clickable ones are also kept in this object's own fields so unbind can
 * detach their listeners. unbind may be called at most once, and afterwards the activity's view
 * fields are null.
 */
package com.welvinix.mvp.tfj.center.verify.head;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VVerifyHeadActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and a null value marks the bindings as already released.
   */
  private VVerifyHeadActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View zhizhaoView;

  private View checkLeftView;

  private View checkRightView;

  private View submitView;

  private View timeView;

  private View areaView;

  @UiThread
  public VVerifyHeadActivity_ViewBinding(VVerifyHeadActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VVerifyHeadActivity_ViewBinding(final VVerifyHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent, and
    // castView checks the type. The assignment inside the call leaves the found view in view for
    // the listener set next.
    target.imageViewZhizhao = Utils.castView(view = Utils.findRequiredView(source, R.id.imageView_zhizhao, "field 'imageViewZhizhao' and method 'onViewClicked'"), R.id.imageView_zhizhao, "field 'imageViewZhizhao'", ImageView.class);
    zhizhaoView = view;
    // The debouncing listener ignores rapid repeat clicks. All six clickable views call the same
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnCheckleft = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_checkleft, "field 'btnCheckleft' and method 'onViewClicked'"), R.id.btn_checkleft, "field 'btnCheckleft'", Button.class);
    checkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnCheckright = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_checkright, "field 'btnCheckright' and method 'onViewClicked'"), R.id.btn_checkright, "field 'btnCheckright'", Button.class);
    checkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and type-checked.
    target.recyclewViewHetong = Utils.findRequiredViewAsType(source, R.id.recyclewView_hetong, "field 'recyclewViewHetong'", RecyclerView.class);
    target.btnSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'"), R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDaili = Utils.findRequiredViewAsType(source, R.id.ll_daili, "field 'llDaili'", LinearLayout.class);
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.rlTime = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'"), R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edtTel'", EditText.class);
    target.edtProName = Utils.findRequiredViewAsType(source, R.id.edt_pro_name, "field 'edtProName'", EditText.class);
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edtLocation'", EditText.class);
    target.txtArea = Utils.castView(view = Utils.findRequiredView(source, R.id.txt_area, "field 'txtArea' and method 'onViewClicked'"), R.id.txt_area, "field 'txtArea'", TextView.class);
    areaView = view;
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
    VVerifyHeadActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views in this layout.
    target.imageViewZhizhao = null;
    target.btnCheckleft = null;
    target.btnCheckright = null;
    target.recyclewViewHetong = null;
    target.btnSubmit = null;
    target.llDaili = null;
    target.nest = null;
    target.textViewTime = null;
    target.rlTime = null;
    target.edtName = null;
    target.edtTel = null;
    target.edtProName = null;
    target.edtLocation = null;
    target.txtArea = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    zhizhaoView.setOnClickListener(null);
    zhizhaoView = null;
    checkLeftView.setOnClickListener(null);
    checkLeftView = null;
    checkRightView.setOnClickListener(null);
    checkRightView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
