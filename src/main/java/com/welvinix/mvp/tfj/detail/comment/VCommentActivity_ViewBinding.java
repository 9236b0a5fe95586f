/*
 * Binds VCommentActivity's comment button, list, no-data view and refresh layout from a root view,
 * and routes button clicks to onViewClicked; unbind reverses this by clearing the fields and
 * detaching the listener. Lookups throw if any required id is missing, so the content view must be
 * set first, and unbind may be called only once.
 */
package com.welvinix.mvp.tfj.detail.comment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VCommentActivity_ViewBinding implements Unbinder {
  private VCommentActivity target;

  private View btnCommentView;

  @UiThread
  public VCommentActivity_ViewBinding(VCommentActivity target) {
    // The decor view is the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCommentActivity_ViewBinding(final VCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", Button.class);
    btnCommentView = view;
    // Debouncing ignores rapid repeated taps, so they do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCommentActivity target = this.target;
    // target is cleared first, so a repeated unbind fails instead of carrying on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComment = null;
    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;

    // The listener is removed through the stored view, because the field holding the button was
    // already nulled above.
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
