/*
 * Connects VInviteLiveActivity's annotated fields and its company-button click to views in the
 * activity's window, and disconnects them again. The constructor looks up each view by id and
 * sends btn_company clicks to onViewClicked through a debouncing listener. unbind nulls every
 * bound field and removes that listener, and it can run only once.
 */
package com.welvinix.mvp.tfj.live.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

public class VInviteLiveActivity_ViewBinding implements Unbinder {
  private VInviteLiveActivity target;

  private View viewBtnCompany;

  @UiThread
  public VInviteLiveActivity_ViewBinding(VInviteLiveActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VInviteLiveActivity_ViewBinding(final VInviteLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ContentRecyclerView.class);
    target.rl_foot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rl_foot'", RelativeLayout.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recycleContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_company, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
    viewBtnCompany = view;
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
    VInviteLiveActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.rl_foot = null;
    target.mScrollLayout = null;
    target.root = null;
    target.editTextSearch = null;
    target.recycleContent = null;
    target.llNodata = null;
    target.smartFresh = null;

    // Detaching the listener stops later clicks from reaching the activity whose fields were just
    // cleared.
    viewBtnCompany.setOnClickListener(null);
    viewBtnCompany = null;
  }
}
