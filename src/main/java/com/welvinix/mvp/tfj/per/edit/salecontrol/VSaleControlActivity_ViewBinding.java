/*
 * Binds the views of VSaleControlActivity's layout into the activity's fields and routes five
 * clickable views to its onViewClicked; unbind undoes both. The constructor searches a source view
 * for each id with Utils.findRequiredViewAsType or findRequiredView plus castView, which throw
 * when a view is missing or has another type, and the quoted field names end up in that error. The
 * five clickable views are also kept in this class's own fields, because unbind needs them to
 * detach their listeners after the activity's fields are cleared. unbind may run only once, and
 * afterwards every bound field of the activity is null.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VSaleControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private VSaleControlActivity target;

  /**
   * This and the next four fields hold the clickable views, so unbind can remove their listeners
   * without going through the activity's fields.
   */
  private View view2131297663;

  private View view2131296850;

  private View view2131296852;

  private View view2131296851;

  private View view2131296359;

  @UiThread
  public VSaleControlActivity_ViewBinding(VSaleControlActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSaleControlActivity_ViewBinding(final VSaleControlActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast into the target
    // field, saved here and given a listener.
    View view;
    target.recyclewViewHetong = Utils.findRequiredViewAsType(source, R.id.recyclewView_hetong, "field 'recyclewViewHetong'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtProName = Utils.findRequiredViewAsType(source, R.id.txt_pro_name, "field 'txtProName'", TextView.class);
    target.txtRoomNum = Utils.findRequiredViewAsType(source, R.id.txt_room_num, "field 'txtRoomNum'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
    target.txtHuxing = Utils.findRequiredViewAsType(source, R.id.txt_huxing, "field 'txtHuxing'", TextView.class);
    target.txtClientname = Utils.findRequiredViewAsType(source, R.id.txt_clientname, "field 'txtClientname'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtNameBelong = Utils.findRequiredViewAsType(source, R.id.txt_name_belong, "field 'txtNameBelong'", TextView.class);
    target.txtPhoneBelong = Utils.findRequiredViewAsType(source, R.id.txt_phone_belong, "field 'txtPhoneBelong'", TextView.class);
    target.txtCompanyBelong = Utils.findRequiredViewAsType(source, R.id.txt_company_belong, "field 'txtCompanyBelong'", TextView.class);
    target.txtBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_beizhu, "field 'txtBeizhu'", TextView.class);
    target.llAuto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'llAuto'", LinearLayout.class);
    target.edtClientName = Utils.findRequiredViewAsType(source, R.id.edt_client_name, "field 'edtClientName'", EditText.class);
    // The view is found untyped first because it is used twice, as a field and as a click source,
    // and the description names both uses so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    view2131297663 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five click sources share this one method, which gets the clicked view so it can tell
        // them apart.
        target.onViewClicked(clickedView);
      }
    });
    target.edtClientPhone = Utils.findRequiredViewAsType(source, R.id.edt_client_phone, "field 'edtClientPhone'", EditText.class);
    target.edtInfoBelong = Utils.findRequiredViewAsType(source, R.id.edt_info_belong, "field 'edtInfoBelong'", EditText.class);
    target.edtPhoneBelong = Utils.findRequiredViewAsType(source, R.id.edt_phone_belong, "field 'edtPhoneBelong'", EditText.class);
    target.edtCompanyBelong = Utils.findRequiredViewAsType(source, R.id.edt_company_belong, "field 'edtCompanyBelong'", EditText.class);
    target.edtBeizhu = Utils.findRequiredViewAsType(source, R.id.edt_beizhu, "field 'edtBeizhu'", EditText.class);
    target.llHand = Utils.findRequiredViewAsType(source, R.id.ll_hand, "field 'llHand'", LinearLayout.class);
    // Wired the same way as iv_contact, to the same shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_btn_ding, "field 'txtBtnDing' and method 'onViewClicked'");
    target.txtBtnDing = Utils.castView(view, R.id.txt_btn_ding, "field 'txtBtnDing'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_btn_loan, "field 'txtBtnLoan' and method 'onViewClicked'");
    target.txtBtnLoan = Utils.castView(view, R.id.txt_btn_loan, "field 'txtBtnLoan'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_btn_all, "field 'txtBtnAll' and method 'onViewClicked'");
    target.txtBtnAll = Utils.castView(view, R.id.txt_btn_all, "field 'txtBtnAll'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtFirst = Utils.findRequiredViewAsType(source, R.id.edt_first, "field 'edtFirst'", EditText.class);
    target.edtLoan = Utils.findRequiredViewAsType(source, R.id.edt_loan, "field 'edtLoan'", EditText.class);
    target.llLoan = Utils.findRequiredViewAsType(source, R.id.ll_loan, "field 'llLoan'", LinearLayout.class);
    target.edtDing = Utils.findRequiredViewAsType(source, R.id.edt_ding, "field 'edtDing'", EditText.class);
    target.llDing = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'llDing'", LinearLayout.class);
    target.edtAll = Utils.findRequiredViewAsType(source, R.id.edt_all, "field 'edtAll'", EditText.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VSaleControlActivity target = this.target;
    // A second unbind fails here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so unbind
    // must come after the activity's last view access.
    target.recyclewViewHetong = null;
    target.txtPrice = null;
    target.txtProName = null;
    target.txtRoomNum = null;
    target.txtArea = null;
    target.txtHuxing = null;
    target.txtClientname = null;
    target.txtPhone = null;
    target.txtNameBelong = null;
    target.txtPhoneBelong = null;
    target.txtCompanyBelong = null;
    target.txtBeizhu = null;
    target.llAuto = null;
    target.edtClientName = null;
    target.ivContact = null;
    target.edtClientPhone = null;
    target.edtInfoBelong = null;
    target.edtPhoneBelong = null;
    target.edtCompanyBelong = null;
    target.edtBeizhu = null;
    target.llHand = null;
    target.txtBtnDing = null;
    target.txtBtnLoan = null;
    target.txtBtnAll = null;
    target.edtFirst = null;
    target.edtLoan = null;
    target.llLoan = null;
    target.edtDing = null;
    target.llDing = null;
    target.edtAll = null;
    target.llAll = null;
    target.btnSubmit = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // activity. This must run on the saved fields, because the activity's own fields are already
    // null.
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
