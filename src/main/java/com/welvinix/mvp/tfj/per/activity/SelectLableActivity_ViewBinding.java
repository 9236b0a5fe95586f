/*
 * Connects a SelectLableActivity to its layout. The constructor finds each required view under a
 * root, casts it to the field's type and assigns it to the activity. It also wires the back arrow
 * and the submit button to the activity's onViewClicked through debounced listeners. Those two
 * views are kept here so unbind can detach their listeners, and unbind clears every bound field
 * and throws if called a second time.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectLableActivity_ViewBinding implements Unbinder {
  private SelectLableActivity target;

  private View view7f0902cc;

  private View view7f090128;

  @UiThread
  public SelectLableActivity_ViewBinding(SelectLableActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLableActivity_ViewBinding(final SelectLableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
    target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
    target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
    target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // smartFresh must be a SmartRefreshLayout in the layout, because the activity registers its
    // refresh listener on it.
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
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
    SelectLableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the activity's fields are nulled.
    this.target = null;

    target.ivBackCommonTop = null;
    target.tvTitleCommonTop = null;
    target.ivSearchCommonTop = null;
    target.rlSearchCommonTop = null;
    target.recycler = null;
    target.smartFresh = null;
    target.btnSubmit = null;

    // Detaching the listeners removes the path from the views back to the activity through the
    // captured target.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
