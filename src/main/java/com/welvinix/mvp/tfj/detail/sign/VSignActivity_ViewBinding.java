/*
 * Finds the form's views by id under the given root and assigns them to VSignActivity's fields;
 * the one-argument constructor uses the decor view as that root. Clicks on the submit button and
 * the time text go through debouncing listeners to onViewClicked, which tells the two apart by
 * view id. The two clickable views are also kept here, so that unbind can detach their listeners
 * after it nulls the activity's fields.
 */
package com.welvinix.mvp.tfj.detail.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.CircleImageView;

public class VSignActivity_ViewBinding implements Unbinder {
  private VSignActivity target;

  /**
   * Held only so unbind can remove the submit button's listener; view7f0905bc does the same for
   * the time text.
   */
  private View view7f090128;

  private View view7f0905bc;

  @UiThread
  public VSignActivity_ViewBinding(VSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSignActivity_ViewBinding(final VSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_time, "field 'textViewTime' and method 'onViewClicked'");
    target.textViewTime = Utils.castView(view, R.id.textView_time, "field 'textViewTime'", TextView.class);
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageAvator = Utils.findRequiredViewAsType(source, R.id.image_avator, "field 'imageAvator'", CircleImageView.class);
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.edtCar = Utils.findRequiredViewAsType(source, R.id.edt_car, "field 'edtCar'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.editTel, "field 'editTel'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSignActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.textViewTime = null;
    target.imageAvator = null;
    target.edtCount = null;
    target.edtCar = null;
    target.editName = null;
    target.editTel = null;

    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
