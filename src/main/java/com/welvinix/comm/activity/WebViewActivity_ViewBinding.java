/*
 * Binds two views from WebViewActivity's layout into the activity's fields and routes clicks on
 * both to its single onViewClicked handler. The one-argument constructor searches from the
 * window's decor view. unbind clears the fields and listeners and may run only once.
 */
package com.welvinix.comm.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View llBackView;

  private View titleTitlebarTvView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_titlebar_tv, "field 'titleTitlebarTv' and method 'onViewClicked'");
    target.titleTitlebarTv = Utils.castView(view, R.id.title_titlebar_tv, "field 'titleTitlebarTv'", TextView.class);
    titleTitlebarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // target is cleared first, so a second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.titleTitlebarTv = null;

    // Removing the listeners stops the views from holding the inner listeners, which refer to the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    titleTitlebarTvView.setOnClickListener(null);
    titleTitlebarTvView = null;
  }
}
