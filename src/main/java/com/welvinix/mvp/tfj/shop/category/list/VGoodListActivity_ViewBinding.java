/*
 * Fills the activity's four annotated view fields and clears them on unbind. The one-argument
 * constructor searches the window's decor view, so it finds the views only once the content view
 * has been set. The two-argument one accepts any root view. Each lookup throws if its id is absent
 * from that root, naming the field.
 */
package com.welvinix.mvp.tfj.shop.category.list;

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

public class VGoodListActivity_ViewBinding implements Unbinder {
  private VGoodListActivity target;

  @UiThread
  public VGoodListActivity_ViewBinding(VGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VGoodListActivity_ViewBinding(VGoodListActivity target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VGoodListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call. Afterwards all four
    // view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.editTextSearch = null;
  }
}
