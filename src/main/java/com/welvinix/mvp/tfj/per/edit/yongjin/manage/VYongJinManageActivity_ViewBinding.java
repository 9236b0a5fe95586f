/*
 * Wires the activity to its layout. The constructor finds each annotated view by id in the source
 * view and stores it in the activity's field. It also attaches a click listener to the apply
 * button that calls onViewClicked. unbind must run once, after which the fields are null and the
 * button no longer holds a listener.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.manage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;

public class VYongJinManageActivity_ViewBinding implements Unbinder {
  private VYongJinManageActivity target;

  private View btnJieyongView;

  @UiThread
  public VYongJinManageActivity_ViewBinding(VYongJinManageActivity target) {
    // With no source given, the window's decor view is used, so the activity's content must
    // already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VYongJinManageActivity_ViewBinding(final VYongJinManageActivity target, View source) {
    this.target = target;

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
    View view;
    // The button is kept both as a field and in btnJieyongView, so unbind can still detach its
    // listener after the field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_jieyong, "field 'btnJieyong' and method 'onViewClicked'");
    target.btnJieyong = Utils.castView(view, R.id.btn_jieyong, "field 'btnJieyong'", Button.class);
    btnJieyongView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession before passing
    // one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VYongJinManageActivity target = this.target;
    // A second unbind finds target null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewpager = null;
    target.recycleContent = null;
    target.btnJieyong = null;
    target.llApply = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnJieyongView.setOnClickListener(null);
    btnJieyongView = null;
  }
}
