/*
 * Binds VBuildListActivity's views from a layout root and wires the add button to onViewClicked;
 * unbind reverses this by nulling the fields and the click listener. Required lookups throw when
 * their id is missing, so the content view must be set first, and unbind may run only once.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VBuildListActivity_ViewBinding implements Unbinder {
  private VBuildListActivity target;

  private View imageBtnAddView;

  @UiThread
  public VBuildListActivity_ViewBinding(VBuildListActivity target) {
    // The window's decor view is the root, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBuildListActivity_ViewBinding(final VBuildListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerViewMessage'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_add, "field 'imageBtnAdd' and method 'onViewClicked'");
    target.imageBtnAdd = Utils.castView(view, R.id.imageBtn_add, "field 'imageBtnAdd'", ImageButton.class);
    imageBtnAddView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so quick taps do not call
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBuildListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessage = null;
    target.imageBtnAdd = null;
    target.llNodata = null;

    imageBtnAddView.setOnClickListener(null);
    imageBtnAddView = null;
  }
}
