/*
 * Connects VAboutAppActivity to its layout: it looks up seven text views by id, assigns them to
 * the activity's fields, and attaches click listeners to six of them, all forwarding to
 * onViewClicked. The clickable views are also kept in this object's own fields, so that unbind can
 * detach their listeners after clearing the activity's references.
 */
package com.welvinix.mvp.tfj.per.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAboutAppActivity_ViewBinding implements Unbinder {
  private VAboutAppActivity target;

  private View view2131298006;

  private View view2131297893;

  private View view2131297883;

  private View view2131297905;

  private View view2131297953;

  private View view2131297800;

  @UiThread
  public VAboutAppActivity_ViewBinding(VAboutAppActivity target) {
    // With only the activity given, the window's decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAboutAppActivity_ViewBinding(final VAboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the layout has no such
    // view, so a missing id stops binding at this point.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Kept so that unbind can remove the listener, because the activity's field is nulled before
    // the listeners are detached.
    view2131298006 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one.
    // Otherwise it passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_content has no click handler, so it is looked up and cast in one step, and no separate
    // reference is kept for unbind.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hezuo, "field 'tvHezuo' and method 'onViewClicked'");
    target.tvHezuo = Utils.castView(view, R.id.tv_hezuo, "field 'tvHezuo'", TextView.class);
    view2131297883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'tvMail' and method 'onViewClicked'");
    target.tvMail = Utils.castView(view, R.id.tv_mail, "field 'tvMail'", TextView.class);
    view2131297905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onViewClicked'");
    target.tvAddr = Utils.castView(view, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VAboutAppActivity target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvContent = null;
    target.tvKefu = null;
    target.tvHezuo = null;
    target.tvMail = null;
    target.tvQq = null;
    target.tvAddr = null;

    // Each kept view loses its listener, which holds a reference to the activity, before this
    // object drops its reference to the view.
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
    view2131297905.setOnClickListener(null);
    view2131297905 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
  }
}
