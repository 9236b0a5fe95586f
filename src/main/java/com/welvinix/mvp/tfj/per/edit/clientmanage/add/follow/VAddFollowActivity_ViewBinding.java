/*
 * Connects VAddFollowActivity's view fields and its click method to the layout, then releases
 * them. The constructor looks up each bound view by id in the source view, casts it to the field's
 * type, and sends clicks on the edit and submit buttons to onViewClicked. unbind nulls every field
 * and detaches both listeners, and it may run only once.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow;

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

public class VAddFollowActivity_ViewBinding implements Unbinder {
  private VAddFollowActivity target;

  private View btnEditView;

  private View btnSubmitView;

  @UiThread
  public VAddFollowActivity_ViewBinding(VAddFollowActivity target) {
    // With one argument, the window's decor view is the source, so ids are searched across the
    // whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddFollowActivity_ViewBinding(final VAddFollowActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used when reporting a
    // missing or wrongly typed view.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    // The button is kept here so unbind can remove its listener later.
    btnEditView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a button
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields need no listener, so each is found and cast in a single call.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txtTel'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'txtSource'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
    target.txtHuxing = Utils.findRequiredViewAsType(source, R.id.txt_huxing, "field 'txtHuxing'", TextView.class);
    target.txtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'txtAreaName'", TextView.class);
    target.txtBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_beizhu, "field 'txtBeizhu'", TextView.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept, like the edit button, so unbind can detach its listener.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtWilltype = Utils.findRequiredViewAsType(source, R.id.txt_willtype, "field 'txtWilltype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAddFollowActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails at the check
    // above.
    this.target = null;

    target.btnEdit = null;
    target.txtName = null;
    target.txtType = null;
    target.txtTel = null;
    target.txtLevel = null;
    target.txtSource = null;
    target.txtPrice = null;
    target.txtArea = null;
    target.txtHuxing = null;
    target.txtAreaName = null;
    target.txtBeizhu = null;
    target.recycleContent = null;
    target.edtContent = null;
    target.btnSubmit = null;
    target.txtWilltype = null;

    // Removing the listeners stops the buttons from holding a reference back to the activity after
    // unbinding.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
