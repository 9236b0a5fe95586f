/*
 * Fills VBonusDetailActivity's four text view fields by required, type-checked lookups under a
 * root view, which defaults to the window's decor view, and clears them in unbind.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VBonusDetailActivity_ViewBinding implements Unbinder {
  private VBonusDetailActivity target;

  @UiThread
  public VBonusDetailActivity_ViewBinding(VBonusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBonusDetailActivity_ViewBinding(VBonusDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView; the quoted text names
    // the field in that failure.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtSn = Utils.findRequiredViewAsType(source, R.id.txt_sn, "field 'txtSn'", TextView.class);
    target.txtCreatetime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txtCreatetime'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBonusDetailActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.txtSn = null;
    target.txtCreatetime = null;
    target.txtIntro = null;
  }
}
