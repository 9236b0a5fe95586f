/*
 * Finds the two RecyclerViews by id under the given root and stores them in the activity's fields;
 * the one-argument constructor uses the activity's decor view as that root. A missing view, or one
 * of the wrong type, makes the lookup throw. unbind nulls both fields and can run only once,
 * because a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.detail.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VImageDetailActivity_ViewBinding implements Unbinder {
  private VImageDetailActivity target;

  @UiThread
  public VImageDetailActivity_ViewBinding(VImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VImageDetailActivity_ViewBinding(VImageDetailActivity target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.recyclewTag = Utils.findRequiredViewAsType(source, R.id.recyclew_tag, "field 'recyclewTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.recyclewTag = null;
  }
}
