/*
 * Ties VPayWillActivity to its layout. The constructor looks up each required view by id, casts it
 * into the matching activity field and gives the four buttons a debouncing click listener that
 * calls onViewClicked. unbind undoes all of this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.welvinix.mvp.tfj.live.PayWill;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VPayWillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second call is detected.
   */
  private VPayWillActivity target;

  /**
   * Each view field is kept only so unbind can remove the click listener set on it.
   */
  private View view7f090091;

  private View view7f090092;

  private View view7f090133;

  private View view7f0900fa;

  @UiThread
  public VPayWillActivity_ViewBinding(VPayWillActivity target) {
    // Uses the window's decor view as the root to search for ids, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VPayWillActivity_ViewBinding(final VPayWillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    view7f090091 = view;
    // The debouncing listener ignores a click that follows right after one it handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali, "field 'btnAli' and method 'onViewClicked'");
    target.btnAli = Utils.castView(view, R.id.btn_ali, "field 'btnAli'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", Button.class);
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_, "field 'webview'", WebView.class);
    target.txtWillmoney = Utils.findRequiredViewAsType(source, R.id.txt_willmoney, "field 'txtWillmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VPayWillActivity target = this.target;
    // A second unbind fails straight away instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAgree = null;
    target.btnAli = null;
    target.btnWechat = null;
    target.btnPay = null;
    target.webview = null;
    target.txtWillmoney = null;

    // Listeners are removed too, since each one holds the activity as its target.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
  }
}
