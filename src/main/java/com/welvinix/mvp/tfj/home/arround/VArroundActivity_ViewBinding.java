/*
 * Binds eight views from an inflated layout to fields of VArroundActivity and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one accepts any root view. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which fails at bind time if an id is missing or of the wrong
 * class. unbind may run only once, because it nulls the held target first.
 */
package com.welvinix.mvp.tfj.home.arround;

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

public class VArroundActivity_ViewBinding implements Unbinder {
  private VArroundActivity target;

  @UiThread
  public VArroundActivity_ViewBinding(VArroundActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's content, not only in one fragment.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VArroundActivity_ViewBinding(VArroundActivity target, View source) {
    this.target = target;

    // The quoted field names only appear in the exception message a failed lookup produces.
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textViewLocation'", TextView.class);
    target.recyclewTag = Utils.findRequiredViewAsType(source, R.id.recyclew_tag, "field 'recyclewTag'", RecyclerView.class);
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.recycleViewContentMendian = Utils.findRequiredViewAsType(source, R.id.recycleView_content_mendian, "field 'recycleViewContentMendian'", RecyclerView.class);
    target.llNodataMendian = Utils.findRequiredViewAsType(source, R.id.ll_nodata_mendian, "field 'llNodataMendian'", LinearLayout.class);
    target.smartFreshMendian = Utils.findRequiredViewAsType(source, R.id.smartFresh_mendian, "field 'smartFreshMendian'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VArroundActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity.
    this.target = null;

    // The activity's fields are nulled so it stops holding its views; any use of them after unbind
    // raises a NullPointerException.
    target.textViewLocation = null;
    target.recyclewTag = null;
    target.recycleViewContent = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.recycleViewContentMendian = null;
    target.llNodataMendian = null;
    target.smartFreshMendian = null;
  }
}
