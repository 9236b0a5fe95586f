/*
 * Binds the activity's four view fields and clears them again. The constructor looks up each
 * required id under the given root and casts it to the field's type. The one-argument form uses
 * the window's decor view as that root. unbind nulls the stored target before it clears the
 * fields, so it works only once; a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.per.edit.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VContactListActivity_ViewBinding implements Unbinder {
  private VContactListActivity target;

  @UiThread
  public VContactListActivity_ViewBinding(VContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VContactListActivity_ViewBinding(VContactListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", SlideRecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VContactListActivity target = this.target;
    // A second unbind reaches this line with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which is why a repeat call fails at
    // the check above.
    this.target = null;

    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.editTextSearch = null;
  }
}
