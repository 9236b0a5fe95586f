/*
 * Fills VNewDetailActivity's six @BindView fields from a view hierarchy and sends clicks on the
 * title bar text and the share button to onViewClicked. Both clickable views are also kept in
 * view-numbered fields, so unbind can remove their listeners after nulling the activity's fields.
 * The constructor throws, naming the quoted field, when a view is missing or has the wrong type. A
 * second call to unbind throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.home.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VNewDetailActivity_ViewBinding implements Unbinder {
  private VNewDetailActivity target;

  private View view2131298257;

  private View view2131297775;

  @UiThread
  public VNewDetailActivity_ViewBinding(VNewDetailActivity target) {
    // Searches the whole window's hierarchy, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VNewDetailActivity_ViewBinding(final VNewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webViewNews = Utils.findRequiredViewAsType(source, R.id.webView_news, "field 'webViewNews'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    // Fetched first as a plain View so the same object can be cast for the field and also kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.title_titlebar_tv, "field 'titleTitlebarTv' and method 'onViewClicked'");
    target.titleTitlebarTv = Utils.castView(view, R.id.title_titlebar_tv, "field 'titleTitlebarTv'", TextView.class);
    view2131298257 = view;
    // The debouncing listener lets only one of several taps in quick succession reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_share, "field 'imgbtnShare' and method 'onViewClicked'");
    target.imgbtnShare = Utils.castView(view, R.id.imgbtn_share, "field 'imgbtnShare'", ImageButton.class);
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VNewDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewNews = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtCount = null;
    target.titleTitlebarTv = null;
    target.imgbtnShare = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null. Each listener holds the activity, so leaving one in place would keep the activity
    // reachable from its view.
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
  }
}
