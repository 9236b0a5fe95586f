/*
 * Looks up the two RecyclerViews of VVideoDetailActivity by id, assigns them to its fields and
 * clears them on unbind. Both ids are required, so a layout lacking either fails in the
 * constructor. No listeners are attached, so unbind only nulls the two fields, and a second unbind
 * throws.
 */
package com.welvinix.mvp.tfj.detail.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VVideoDetailActivity_ViewBinding implements Unbinder {
  private VVideoDetailActivity target;

  @UiThread
  public VVideoDetailActivity_ViewBinding(VVideoDetailActivity target) {
    // Searches the whole window's decor view for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VVideoDetailActivity_ViewBinding(VVideoDetailActivity target, View source) {
    this.target = target;

    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.recyclewTag = Utils.findRequiredViewAsType(source, R.id.recyclew_tag, "field 'recyclewTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.recyclewTag = null;
  }
}
