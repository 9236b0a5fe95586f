/*
 * Fills the five view fields of VNewsListActivity by resource id and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view; the other searches any
 * given root. findRequiredViewAsType fails when a view is missing or has another type, so the
 * layout must contain all five ids.
 */
package com.welvinix.mvp.tfj.home.news;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VNewsListActivity_ViewBinding implements Unbinder {
  private VNewsListActivity target;

  @UiThread
  public VNewsListActivity_ViewBinding(VNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VNewsListActivity_ViewBinding(VNewsListActivity target, View source) {
    this.target = target;

    target.recyclewTag = Utils.findRequiredViewAsType(source, R.id.recyclew_tag, "field 'recyclewTag'", RecyclerView.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VNewsListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.recyclewTag = null;
    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.editTextSearch = null;
  }
}
