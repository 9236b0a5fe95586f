/*
 * Ties each of the activity's fourteen view fields to its view in the layout, and later releases
 * them all. Both constructors look every view up by resource id under one root view and assign it
 * to the matching field of the target. unbind() clears the same fields and the stored target, so
 * it can run only once per instance.
 */
package com.welvinix.mvp.tfj.per.logreg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.RoundAngleImageView;

public class VLogActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() is called; null afterwards, which is how a second unbind()
   * is detected.
   */
  private VLogActivity target;

  @UiThread
  public VLogActivity_ViewBinding(VLogActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLogActivity_ViewBinding(VLogActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception
    // whose message names the field given as the third argument.
    target.imageviewLogo = Utils.findRequiredViewAsType(source, R.id.imageview_logo, "field 'imageviewLogo'", RoundAngleImageView.class);
    target.editTextLogAcc = Utils.findRequiredViewAsType(source, R.id.editText_logAcc, "field 'editTextLogAcc'", EditText.class);
    target.editTextLogPsd = Utils.findRequiredViewAsType(source, R.id.editText_logPsd, "field 'editTextLogPsd'", EditText.class);
    target.imagebtnVisible = Utils.findRequiredViewAsType(source, R.id.imagebtn_visible, "field 'imagebtnVisible'", ImageButton.class);
    target.btnLog = Utils.findRequiredViewAsType(source, R.id.btn_log, "field 'btnLog'", Button.class);
    target.btnReg = Utils.findRequiredViewAsType(source, R.id.btn_reg, "field 'btnReg'", Button.class);
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", Button.class);
    target.imagebtnWechat = Utils.findRequiredViewAsType(source, R.id.imagebtn_wechat, "field 'imagebtnWechat'", ImageButton.class);
    target.btnLoginPass = Utils.findRequiredViewAsType(source, R.id.btn_login_pass, "field 'btnLoginPass'", Button.class);
    target.btnLoginCode = Utils.findRequiredViewAsType(source, R.id.btn_login_code, "field 'btnLoginCode'", Button.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_getCode, "field 'btnGetCode'", Button.class);
    target.textViewLoghint = Utils.findRequiredViewAsType(source, R.id.textView_loghint, "field 'textViewLoghint'", TextView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VLogActivity target = this.target;
    // A second call fails here instead of silently nulling fields that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this instance keeps no reference to the activity
    // once unbinding has started.
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbind.
    target.imageviewLogo = null;
    target.editTextLogAcc = null;
    target.editTextLogPsd = null;
    target.imagebtnVisible = null;
    target.btnLog = null;
    target.btnReg = null;
    target.btnForget = null;
    target.imagebtnWechat = null;
    target.btnLoginPass = null;
    target.btnLoginCode = null;
    target.btnGetCode = null;
    target.textViewLoghint = null;
    target.rlWechat = null;
    target.llRegister = null;
  }
}
