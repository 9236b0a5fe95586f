package com.welvinix.mvp.tfj.home.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the four view fields of VJingjiListActivity by resource id and clears them on unbind. The
 * one-argument constructor searches the activity's window decor view. findRequiredViewAsType fails
 * when a view is missing or has another type.
 */
public class VJingjiListActivity_ViewBinding implements Unbinder {
  private VJingjiListActivity target;

  @UiThread
  public VJingjiListActivity_ViewBinding(VJingjiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VJingjiListActivity_ViewBinding(VJingjiListActivity target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textViewCount'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VJingjiListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.textViewCount = null;
    target.llNodata = null;
    target.smartFresh = null;
  }
}
