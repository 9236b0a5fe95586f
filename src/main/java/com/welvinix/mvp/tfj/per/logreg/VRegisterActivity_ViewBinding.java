/*
 * Binds the registration screen's eleven annotated view fields to their views and clears them
 * again. The constructors resolve each field by resource id under one root view;
 * ButterKnife.bind(this) in the activity's onCreate leads here. The send-code button, id
 * btn_getCode, is stored in the field named textviewYzm as a Button. unbind() nulls the same
 * fields and the stored target, so a second call fails.
 */
package com.welvinix.mvp.tfj.per.logreg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); that null check is what rejects
   * repeated unbinding.
   */
  private VRegisterActivity target;

  @UiThread
  public VRegisterActivity_ViewBinding(VRegisterActivity target) {
    // Searches the whole window through the decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRegisterActivity_ViewBinding(VRegisterActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids or holding the wrong view
    // type fails here with a message naming the field.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.editTextLogAcc = Utils.findRequiredViewAsType(source, R.id.editText_logAcc, "field 'editTextLogAcc'", EditText.class);
    target.editTextLogPsd = Utils.findRequiredViewAsType(source, R.id.editText_logPsd, "field 'editTextLogPsd'", EditText.class);
    target.editTextYzm = Utils.findRequiredViewAsType(source, R.id.editText_yzm, "field 'editTextYzm'", EditText.class);
    target.textviewYzm = Utils.findRequiredViewAsType(source, R.id.btn_getCode, "field 'textviewYzm'", Button.class);
    target.btnLog = Utils.findRequiredViewAsType(source, R.id.btn_log, "field 'btnLog'", Button.class);
    target.textViewTop1 = Utils.findRequiredViewAsType(source, R.id.textView_top1, "field 'textViewTop1'", TextView.class);
    target.textViewTop2 = Utils.findRequiredViewAsType(source, R.id.textView_top2, "field 'textViewTop2'", TextView.class);
    target.editTextRepass = Utils.findRequiredViewAsType(source, R.id.editText_repass, "field 'editTextRepass'", EditText.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.imageViewCheck = Utils.findRequiredViewAsType(source, R.id.imageView_check, "field 'imageViewCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRegisterActivity target = this.target;
    // Rejects a second unbind() instead of clearing fields that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later click handler or timer callback
    // that reads them would see null.
    target.imagebtnBack = null;
    target.editTextLogAcc = null;
    target.editTextLogPsd = null;
    target.editTextYzm = null;
    target.textviewYzm = null;
    target.btnLog = null;
    target.textViewTop1 = null;
    target.textViewTop2 = null;
    target.editTextRepass = null;
    target.llAgreement = null;
    target.imageViewCheck = null;
  }
}
