/*
 * Connects the activity's two ImageView fields to the btn_zheng and btn_fan views and routes their
 * clicks to onViewClicked; unbind reverses this. Each view must exist and be an ImageView, or the
 * lookup fails. The view references are kept so that unbind can clear their listeners.
 */
package com.welvinix.mvp.tfj.per.edit.ID;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VUploadIdActivity_ViewBinding implements Unbinder {
  private VUploadIdActivity target;

  private View zhengViewRef;
  private View fanViewRef;

  @UiThread
  public VUploadIdActivity_ViewBinding(VUploadIdActivity target) {
    // Searches the whole window's decor view for the two ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VUploadIdActivity_ViewBinding(final VUploadIdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_zheng, "field 'btnZheng' and method 'onViewClicked'");
    target.btnZheng = Utils.castView(view, R.id.btn_zheng, "field 'btnZheng'", ImageView.class);
    zhengViewRef = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fan, "field 'btnFan' and method 'onViewClicked'");
    target.btnFan = Utils.castView(view, R.id.btn_fan, "field 'btnFan'", ImageView.class);
    fanViewRef = view;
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
    VUploadIdActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnZheng = null;
    target.btnFan = null;

    zhengViewRef.setOnClickListener(null);
    zhengViewRef = null;
    fanViewRef.setOnClickListener(null);
    fanViewRef = null;
  }
}
