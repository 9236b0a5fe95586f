/*
 * Wires the activity's @BindView fields to views found under a root view and clears them again.
 * The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each of the fourteen ids and assigns the matching field, and unbind nulls
 * the same fields and drops the target.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VDealDataDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private VDealDataDetailActivity target;

  @UiThread
  public VDealDataDetailActivity_ViewBinding(VDealDataDetailActivity target) {
    // The decor view covers the whole window, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDealDataDetailActivity_ViewBinding(VDealDataDetailActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has another type, so each id
    // here must exist in the layout with this type.
    target.txtProName = Utils.findRequiredViewAsType(source, R.id.txt_pro_name, "field 'txtProName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txt_client_name, "field 'txtClientName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtHouseInfo = Utils.findRequiredViewAsType(source, R.id.txt_house_info, "field 'txtHouseInfo'", TextView.class);
    target.txtDealTime = Utils.findRequiredViewAsType(source, R.id.txt_deal_time, "field 'txtDealTime'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtNameBelong = Utils.findRequiredViewAsType(source, R.id.txt_name_belong, "field 'txtNameBelong'", TextView.class);
    target.txtPhoneBelong = Utils.findRequiredViewAsType(source, R.id.txt_phone_belong, "field 'txtPhoneBelong'", TextView.class);
    target.txtCompanyBelong = Utils.findRequiredViewAsType(source, R.id.txt_company_belong, "field 'txtCompanyBelong'", TextView.class);
    target.txtStatusBelow = Utils.findRequiredViewAsType(source, R.id.txt_status_below, "field 'txtStatusBelow'", TextView.class);
    target.imageViewJieyong = Utils.findRequiredViewAsType(source, R.id.imageView_jieyong, "field 'imageViewJieyong'", ImageView.class);
    target.llJieyong = Utils.findRequiredViewAsType(source, R.id.ll_jieyong, "field 'llJieyong'", LinearLayout.class);
    target.recyclewVer = Utils.findRequiredViewAsType(source, R.id.recyclew_ver, "field 'recyclewVer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VDealDataDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null.
    target.txtProName = null;
    target.txtType = null;
    target.txtClientName = null;
    target.txtPhone = null;
    target.txtHouseInfo = null;
    target.txtDealTime = null;
    target.txtStatus = null;
    target.txtNameBelong = null;
    target.txtPhoneBelong = null;
    target.txtCompanyBelong = null;
    target.txtStatusBelow = null;
    target.imageViewJieyong = null;
    target.llJieyong = null;
    target.recyclewVer = null;
  }
}
