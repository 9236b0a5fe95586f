/*
 * Binds views from a layout to the fields of a VBaoBeiDetailActivity. It looks up each view by id,
 * checks its type and stores it in the matching field. Taps on the check text and on the confirm
 * button both go to the activity's single onViewClicked handler. Those two clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears every field set here and
 * can run only once; a second call throws.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.detail;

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

public class VBaoBeiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null marks the bindings as
   * cleared.
   */
  private VBaoBeiDetailActivity target;

  /**
   * The check text view is kept here only so that unbind can remove its click listener.
   */
  private View view7f0906ef;

  /**
   * The confirm button is kept here for the same reason, so that its listener can be removed in
   * unbind.
   */
  private View view7f0900b1;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public VBaoBeiDetailActivity_ViewBinding(VBaoBeiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBaoBeiDetailActivity_ViewBinding(final VBaoBeiDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the click listener, so the field
    // and the handler always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.txt_btn_check, "field 'txtBtnCheck' and method 'onViewClicked'");
    target.txtBtnCheck = Utils.castView(view, R.id.txt_btn_check, "field 'txtBtnCheck'", TextView.class);
    view7f0906ef = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share this handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", TextView.class);
    target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txt_client_name, "field 'txtClientName'", TextView.class);
    target.txtCarNum = Utils.findRequiredViewAsType(source, R.id.txt_car_num, "field 'txtCarNum'", TextView.class);
    target.txtClientTel = Utils.findRequiredViewAsType(source, R.id.txt_client_tel, "field 'txtClientTel'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtTimein = Utils.findRequiredViewAsType(source, R.id.txt_timein, "field 'txtTimein'", TextView.class);
    target.txtCreatetime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txtCreatetime'", TextView.class);
    target.txtBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_beizhu, "field 'txtBeizhu'", TextView.class);
    target.recriveName = Utils.findRequiredViewAsType(source, R.id.recrive_name, "field 'recriveName'", TextView.class);
    target.recriveTel = Utils.findRequiredViewAsType(source, R.id.recrive_tel, "field 'recriveTel'", TextView.class);
    target.llRecieve = Utils.findRequiredViewAsType(source, R.id.ll_recieve, "field 'llRecieve'", LinearLayout.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.llFollowRecord = Utils.findRequiredViewAsType(source, R.id.ll_follow_record, "field 'llFollowRecord'", LinearLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    target.txtBaobeiName = Utils.findRequiredViewAsType(source, R.id.txt_baobei_name, "field 'txtBaobeiName'", TextView.class);
    target.txtBaobeiTel = Utils.findRequiredViewAsType(source, R.id.txt_baobei_tel, "field 'txtBaobeiTel'", TextView.class);
    target.txtBaobeiCompany = Utils.findRequiredViewAsType(source, R.id.txt_baobei_company, "field 'txtBaobeiCompany'", TextView.class);
    target.imageViewQrocde = Utils.findRequiredViewAsType(source, R.id.imageView_qrocde, "field 'imageViewQrocde'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBaoBeiDetailActivity target = this.target;
    // Guards against a second unbind, because the fields and listeners below were already cleared
    // by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so any later call hits the guard above.
    this.target = null;

    target.txtBtnCheck = null;
    target.txtName = null;
    target.txtPay = null;
    target.llBasic = null;
    target.txtClientName = null;
    target.txtCarNum = null;
    target.txtClientTel = null;
    target.txtCount = null;
    target.txtTimein = null;
    target.txtCreatetime = null;
    target.txtBeizhu = null;
    target.recriveName = null;
    target.recriveTel = null;
    target.llRecieve = null;
    target.recycleContent = null;
    target.llFollowRecord = null;
    target.edtContent = null;
    target.btnConfirm = null;
    target.rlFollow = null;
    target.txtBaobeiName = null;
    target.txtBaobeiTel = null;
    target.txtBaobeiCompany = null;
    target.imageViewQrocde = null;

    // Removing the listener drops the anonymous listener that captures target, so the view no
    // longer keeps the activity reachable.
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
