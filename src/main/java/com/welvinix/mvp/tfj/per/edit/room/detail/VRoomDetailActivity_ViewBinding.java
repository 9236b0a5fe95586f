/*
 * Connects VRoomDetailActivity's annotated fields to the views in its layout and routes clicks on
 * the edit button and the detail image to onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument one takes any root view. unbind reverses every
 * assignment and can be called once per binding.
 */
package com.welvinix.mvp.tfj.per.edit.room.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VRoomDetailActivity_ViewBinding implements Unbinder {
  private VRoomDetailActivity target;

  /**
   * Click views are kept here so that unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View btnEditClickView;

  private View imageViewDetailClickView;

  @UiThread
  public VRoomDetailActivity_ViewBinding(VRoomDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRoomDetailActivity_ViewBinding(final VRoomDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditClickView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtHuxing = Utils.findRequiredViewAsType(source, R.id.txt_huxing, "field 'txtHuxing'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
    target.txtFirection = Utils.findRequiredViewAsType(source, R.id.txt_firection, "field 'txtFirection'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_detail, "field 'imageViewDetail' and method 'onViewClicked'");
    target.imageViewDetail = Utils.castView(view, R.id.imageView_detail, "field 'imageViewDetail'", ImageView.class);
    imageViewDetailClickView = view;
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
    VRoomDetailActivity target = this.target;
    // Nulling target first makes a second unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
    target.txtUnit = null;
    target.txtNum = null;
    target.txtHuxing = null;
    target.txtLevel = null;
    target.txtArea = null;
    target.txtFirection = null;
    target.txtPrice = null;
    target.txtStatus = null;
    target.imageViewDetail = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    btnEditClickView.setOnClickListener(null);
    btnEditClickView = null;
    imageViewDetailClickView.setOnClickListener(null);
    imageViewDetailClickView = null;
  }
}
